/*
 * Builds a grid of 20 theme icons, four per row, inside llThemeList and fills the cell of the
 * theme passed as the "ThemeNo" extra with the accent color. Each icon gets a ThemeClickListener
 * holding its index, and the heading uses the font stored under "FontID".
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BackPressCallback;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ThemeHelper;
import unnamed.LayoutListener;
import unnamed.LocaleWrapper;
import unnamed.ThemeClickListener;

public class ThemeActivity extends AppCompatActivity {

    public ThemeHelper fontProvider;
    public LinearLayout themeLayout;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String language = sharedPref.getString("LANG", "en");
        // The locale-wrapped context returned here is also used to create the row layouts below.
        Context context = LocaleWrapper.setLocale(this, language);
        context.getResources();

        setContentView(R.layout.activity_theme);

        fontProvider = new ThemeHelper(16);
        TextView textView = findViewById(R.id.tvTheme);
        AssetManager assetManager = getAssets();

        int fontID = sharedPref.getInt("FontID", 4);

        String fontPath = fontProvider.getFontPath(fontID);
        Typeface fontFace = Typeface.createFromAsset(assetManager, fontPath);
        textView.setTypeface(fontFace);

        themeLayout = findViewById(R.id.llTheme);
        // LayoutListener gets tag 17 and this activity and is registered as a global layout
        // listener.
        themeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(17, this));


        // Get theme values from Intent
        Intent myIntent = getIntent();
        // Theme 0 is marked when no extra is given; a value outside 0 to 19 marks none.
        int selectedTheme = myIntent.getIntExtra("ThemeNo", 0);

        LinearLayout themeListContainer = findViewById(R.id.llThemeList);
        LinearLayout currentRow = null;

        // 20 themes laid out in rows of 4
        for (int i = 0; i < 20; i++) {
            // Rows start at i = 0, 4, 8, 12 and 16, giving five; i = 0 creates the first, so
            // currentRow is set before any cell is added. Height 0 with weight 1 makes the rows
            // split the container's height equally.
            if (i % 4 == 0) {
                currentRow = new LinearLayout(context);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0, 1);
                rowParams.setMargins(0,0,0,0);

                currentRow.setLayoutParams(rowParams);
                currentRow.setOrientation(LinearLayout.HORIZONTAL);

                themeListContainer.addView(currentRow);
            }

            LinearLayout container = new LinearLayout(this);
            // IDs are offset by index: theme 6 gets container 1006 and icon 2006, in row 1, column
            // 2 counting from 0.
            container.setId(i + 1000);

            // Width 0 with weight 1 gives the four cells in a row equal widths.
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);

            int THEME_MARGIN_VAL = 10;
            // Margins and padding are set in pixels, not dp.
            containerParams.setMargins(THEME_MARGIN_VAL, THEME_MARGIN_VAL, THEME_MARGIN_VAL, THEME_MARGIN_VAL);
            container.setLayoutParams(containerParams);
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setBackgroundResource(R.drawable.round_corners_theme);

            if (i == selectedTheme) {
                // The cast needs round_corners_theme to inflate to a GradientDrawable; its fill is
                // the accent color for the selected theme and transparent for the rest.
                GradientDrawable bg = (GradientDrawable) container.getBackground();
                bg.setColor(getColor(R.color.accentColor));
            } else {
                GradientDrawable bg = (GradientDrawable) container.getBackground();
                bg.setColor(getColor(R.color.transparent));
            }

            ImageView sprite = new ImageView(this);
            sprite.setId(i + 2000);
            int spriteResId = ThemeHelper.getIconResId(i);

            sprite.setImageResource(spriteResId);

            sprite.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int SPRITE_THEME_ITEM_PADDING_VAL = 5;
            sprite.setPadding(SPRITE_THEME_ITEM_PADDING_VAL, SPRITE_THEME_ITEM_PADDING_VAL, SPRITE_THEME_ITEM_PADDING_VAL, SPRITE_THEME_ITEM_PADDING_VAL);

            // The listener receives the theme index i, not the view IDs.
            sprite.setOnClickListener(new ThemeClickListener(this, i));

            // Retrieves ?selectableItemBackground attribute for Resource ID
            TypedValue outValue = new TypedValue();
            // Resolving this theme attribute gives the icon the standard touch-feedback
            // background.
            this.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            sprite.setBackgroundResource(outValue.resourceId);

            container.addView(sprite);

            currentRow.addView(container);
        }

        // Back presses go to BackPressCallback with tag 9.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 9));
    }
}
