/*
 * A three-column grid of color themes is shown with the applied language and font. The theme
 * number passed in the "ColorThemeNo" extra is handed to the adapter, and selections go to a
 * ThemeSelectListener created with 3 and this activity.
 */
package com.telrovex.roulette;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.ColorThemeAdapter;
import unnamed.ThemeHelper;
import unnamed.LayoutListener;
import unnamed.LocaleWrapper;
import unnamed.ColorThemes;
import unnamed.ThemeSelectListener;

public class ColorThemeSelectorActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public LinearLayout colorThemeLayout;
    public ThemeHelper fontProvider;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Missing language preference defaults to "en" and is applied before the layout is
        // inflated.
        String lang = pref.getString("LANG", "en");
        LocaleWrapper.setLocale(this, lang);

        setContentView(R.layout.activity_color_theme_selector);

        fontProvider = new ThemeHelper(16);

        TextView themeTV = findViewById(R.id.tvTheme);
        // Font index comes from "FontID", defaulting to 4.
        themeTV.setTypeface(Typeface.createFromAsset(getAssets(), fontProvider.getFontPath(pref.getInt("FontID", 4))));

        Intent intent = getIntent();
        // An intent without the extra yields theme 0.
        int colorThemeNo = intent.getIntExtra("ColorThemeNo", DEFAULT_VALUE);

        colorThemeLayout = findViewById(R.id.llColorTheme);
        // Selector 6 is given to the layout listener along with this activity.
        colorThemeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(6, this));

        RecyclerView recyclerView = findViewById(R.id.rvColorThemeList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives the full theme list, the current number and the selection listener
        // together.
        recyclerView.setAdapter(new ColorThemeAdapter(
                ColorThemes.getColorThemes(), colorThemeNo,
                new ThemeSelectListener(3, this)));
    }
}
