/*
 * Shows six font samples, each drawn in its own typeface, with a border around the sample
 * currently chosen. It returns the sample the user taps to the activity that started it. onCreate
 * applies the saved language, sets the title in the saved main font, loads the six sample
 * typefaces and uses the FontType extra to decide which sample to mark. changeFont turns the
 * tapped view into a font number from 1 to 6 and finishes with that number in the result intent.
 * Leaving by back finishes without setting a result.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ThemeHelper;
import unnamed.LayoutListener;
import unnamed.LocaleWrapper;
import androidx.appcompat.app.AppCompatActivity;

public class FontActivity extends AppCompatActivity {
    public LinearLayout fontLayout;
    public ThemeHelper fontUtil;
    /**
     * Sample views for font numbers 1 to 6 in this order; the border switch in onCreate and the id
     * checks in changeFont both depend on this mapping.
     */
    public TextView arialText, andalusText, groboldText, shrikhandText, kgHappyText, frijoleText;


    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context passes through LocaleWrapper.wrap before the activity attaches it, so
        // resources resolve against whatever context that returns.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onBackPressed() {
        // setResult is never called on this path, so the caller gets RESULT_CANCELED and no FontID
        // extra.
        super.onBackPressed();

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Runs before setContentView, so any locale it applies is already in place when the layout
        // is inflated.
        LocaleWrapper.setLocale(this, prefs.getString("LANG", "en"));

        setContentView(R.layout.activity_select_font);

        this.fontUtil = new ThemeHelper(16);

        TextView tvFont = (TextView) findViewById(R.id.tvFont);
        // FontID falls back to 4 when nothing is saved, the same default used below when FontType
        // is 1.
        int mainFontId = prefs.getInt("FontID", 4);
        String fontPath = this.fontUtil.getFontPath(mainFontId);
        tvFont.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));

        this.fontLayout = (LinearLayout) findViewById(R.id.llFont);

        this.fontLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(7, this));

        this.arialText = (TextView) findViewById(R.id.txtArialFont);
        this.andalusText = (TextView) findViewById(R.id.txtAndalusFont);
        this.groboldText = (TextView) findViewById(R.id.txtGroboldFont);
        this.shrikhandText = (TextView) findViewById(R.id.txtShrikhandFont);
        this.kgHappyText = (TextView) findViewById(R.id.txtKGHappyFont);
        this.frijoleText = (TextView) findViewById(R.id.txtFrijoleFont);

        // Numbers 1, 5 and 6 get their asset path from fontUtil.getFontPath, while 2, 3 and 4 use
        // fixed paths under fonts/; createFromAsset throws if a path does not name an existing
        // asset.
        AssetManager am2 = getAssets();
        String arialfont = this.fontUtil.getFontPath(1);
        Typeface arialtf = Typeface.createFromAsset(am2, arialfont);
        this.arialText.setTypeface(arialtf);

        AssetManager am3 = getAssets();
        String andalusfont = "fonts/Andalus.ttf";
        Typeface andalustf = Typeface.createFromAsset(am3, andalusfont);
        this.andalusText.setTypeface(andalustf);

        AssetManager am4 = getAssets();
        String groboldfont = "fonts/GROBOLD.ttf";
        Typeface groboldtf = Typeface.createFromAsset(am4, groboldfont);
        this.groboldText.setTypeface(groboldtf);

        AssetManager am5 = getAssets();
        String shrikhandfont = "fonts/Shrikhand.ttf";
        Typeface shrikhandtf = Typeface.createFromAsset(am5, shrikhandfont);
        this.shrikhandText.setTypeface(shrikhandtf);

        AssetManager am6 = getAssets();
        String kgHappyfont = this.fontUtil.getFontPath(5);
        Typeface kgHappytf = Typeface.createFromAsset(am6, kgHappyfont);
        this.kgHappyText.setTypeface(kgHappytf);

        AssetManager am7 = getAssets();
        String frijolefont = this.fontUtil.getFontPath(6);
        Typeface frijoletf = Typeface.createFromAsset(am7, frijolefont);
        this.frijoleText.setTypeface(frijoletf);

        int selectedFontId;
        // FontType 1 marks the saved main font, 2 marks the saved ResultFont (default 6), and any
        // other value marks Arial; a missing extra counts as 1. Example: FontType 2 with no saved
        // ResultFont gives 6, so the Frijole sample gets the border.
        if (getIntent().getIntExtra("FontType", 1) == 1) {
            selectedFontId = prefs.getInt("FontID", 4);
        } else {
            if (getIntent().getIntExtra("FontType", 1) == 2) {
                selectedFontId = prefs.getInt("ResultFont", 6);
            } else {
                selectedFontId = 1;
            }
        }

        // A stored number outside 1 to 6 matches no case, so no sample is bordered.
        switch (selectedFontId) {
            case 1:
                Drawable draw = getResources().getDrawable(R.drawable.black_border_selected);
                this.arialText.setBackground(draw);
                break;
            case 2:
                Drawable draw2 = getResources().getDrawable(R.drawable.black_border_selected);
                this.andalusText.setBackground(draw2);
                break;
            case 3:
                Drawable draw3 = getResources().getDrawable(R.drawable.black_border_selected);
                this.groboldText.setBackground(draw3);
                break;
            case 4:
                Drawable draw4 = getResources().getDrawable(R.drawable.black_border_selected);
                this.shrikhandText.setBackground(draw4);
                break;
            case 5:
                Drawable draw5 = getResources().getDrawable(R.drawable.black_border_selected);
                this.kgHappyText.setBackground(draw5);
                break;
            case 6:
                Drawable draw6 = getResources().getDrawable(R.drawable.black_border_selected);
                this.frijoleText.setBackground(draw6);
                break;
        }
    }

    public void changeFont(View view) {
        // Example: tapping the Grobold sample gives fontId 3.
        int i = view.getId();

        // Arial is also used when the view matches none of the fonts
        int fontId = 1;
        if (i != R.id.txtArialFont) {
            if (i == R.id.txtAndalusFont) {
                fontId = 2;
            } else if (i == R.id.txtGroboldFont) {
                fontId = 3;
            } else if (i == R.id.txtShrikhandFont) {
                fontId = 4;
            } else if (i == R.id.txtKGHappyFont) {
                fontId = 5;
            } else if (i == R.id.txtFrijoleFont) {
                fontId = 6;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("FontID", fontId);
        // The caller reads "FontID" from the intent only on RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }
}
