/*
 * This activity is the settings screen for a roulette app. The user picks a language, result
 * background and frame, sound, spin speed, shake shuffle and two fonts, and every choice is kept
 * in the default SharedPreferences. onCreate applies the stored language to the resources before
 * inflating the layout. It then restores each control from its stored value and only afterwards
 * attaches the listener helpers. changeRBG and changeResultFrame highlight a tile and commit its
 * index, and changeRBG can call changeResultFrame because the frame choice depends on the
 * background. ChangeLang stores a language and restarts the screen, and onActivityResult stores a
 * returned font ID and refreshes the fonts through applyFonts.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BackPressCallback;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BitUtils;
import unnamed.ClickRouter;
import unnamed.LocaleWrapper;
import unnamed.SeekBarListener;
import unnamed.SpinnerSelectListener;
import unnamed.SwitchCheckListener;
import unnamed.ThemeHelper;

/**
 * Every handler below writes through the single prefsEditor created in onCreate and commits at
 * once. So each choice is persisted synchronously, before the handler returns.
 */
public class CustomizeActivity extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context baseContext) {
        // The context from LocaleWrapper becomes the activity's base context before onCreate runs.
        // Resources resolved afterwards therefore come from that wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(baseContext));
    }

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ThemeHelper fontLoader;

    public Spinner soundSpinner;

    public LinearLayout appFontLayout;
    public LinearLayout resultFontLayout;
    public TextView appFontText;
    public TextView resultFontText;
    public MediaPlayer mediaPlayer;

    public ImageView resultFrame0;
    public ImageView resultFrame1;
    public ImageView resultFrame2;
    public ImageView resultFrame3;

    public TextView languageLabel;
    public TextView resultBackgroundLabel;
    public TextView spinSpeedLabel;
    public TextView soundLabel;
    public TextView fontLabel;
    public TextView resultFrameLabel;
    public TextView otherLabel;

    public TextView langEnView;
    public TextView langFrView;
    public TextView langArView;
    public TextView langPtView;
    public TextView langEsView;
    public TextView langItView;
    public TextView langRuView;
    public TextView langInView;
    public TextView langTrView;
    public TextView langHiView;
    public TextView langDeView;
    public TextView langZhView;
    public TextView langJaView;

    /**
     * Both indices are read from "ResultFrame" (0-3) and "ResultBackground" (0-5) in onCreate.
     * They are used only to find the tile to highlight at startup.
     */
    public int resultFrameIndex = 0;
    public int resultBackgroundIndex = 0;

    /**
     * Stays 0 unless the launching intent carries the extra "FromMain". ChangeLang relaunches with
     * 1, so the language row stays visible after a language switch.
     */
    public int fromMainFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        // The default is "en" when no language has been saved. "ru" gets an explicit RU country,
        // and every other code becomes a language-only Locale.
        String currentLang = settings.getString("LANG", "en");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        if (currentLang.equals("ru")) {
            conf.setLocale(new Locale("ru", "RU"));
        } else {
            conf.setLocale(new Locale(currentLang));
        }
        // The configuration must be updated before setContentView so that the inflated layout
        // resolves its strings in the chosen locale.
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_customize);
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainlayout);

        prefs = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        prefsEditor = prefs.edit();

        this.fontLoader = new ThemeHelper(16);

        resultFrame0 = (ImageView) findViewById(R.id.resultframe0);
        resultFrame1 = (ImageView) findViewById(R.id.resultframe1);
        resultFrame2 = (ImageView) findViewById(R.id.resultframe2);
        resultFrame3 = (ImageView) findViewById(R.id.resultframe3);
        String picName;

        // Reads the stored ResultBackground (default 0) and ResultFrame (default 0) indices; the
        // Background value is read but not used anywhere in the code shown.
        int background = prefs.getInt("Background", 1);
        resultBackgroundIndex = prefs.getInt("ResultBackground", 0);
        resultFrameIndex = prefs.getInt("ResultFrame", 0);

        // The tile id is built from its name, so a stored background of 3 yields "rbg3" and
        // resolves to the view with id rbg3. changeRBG then highlights that tile and recommits the
        // same index.
        picName = "rbg" + resultBackgroundIndex;
        ImageView resultbg = (ImageView) findViewById(getResources().getIdentifier(picName, "id", getPackageName()));
        changeRBG(resultbg);

        picName = "resultframe" + resultFrameIndex;
        ImageView resultFrameView = (ImageView) findViewById(getResources().getIdentifier(picName, "id", getPackageName()));
        changeResultFrame(resultFrameView);

        LinearLayout langll = (LinearLayout) findViewById(R.id.llLanguage);
        final Intent launchIntent = getIntent();
        fromMainFlag = launchIntent.getIntExtra("FromMain", 0);
        // The language row appears only when the screen was opened with FromMain set to a nonzero
        // value.
        if (fromMainFlag == 0) {
            langll.setVisibility(View.GONE);
        }
        LinearLayout resultbgll = (LinearLayout) findViewById(R.id.llresultbackground);

        languageLabel = (TextView) findViewById(R.id.tvLanguage);
        resultBackgroundLabel = (TextView) findViewById(R.id.tvResultBackground);
        spinSpeedLabel = (TextView) findViewById(R.id.tvSpinSpeed);
        soundLabel = (TextView) findViewById(R.id.tvSound);
        Switch soundSwitch = (Switch) findViewById(R.id.swSound);
        fontLabel = (TextView) findViewById(R.id.tvFont);
        resultFrameLabel = (TextView) findViewById(R.id.tvResultFrame);
        otherLabel = (TextView) findViewById(R.id.tvOther);
        Switch shuffleSwitch = (Switch) findViewById(R.id.swShuffle);

        soundSpinner = (Spinner) findViewById(R.id.spSound);

        appFontLayout = (LinearLayout) findViewById(R.id.spAppFont);
        resultFontLayout = (LinearLayout) findViewById(R.id.spResultFont);
        appFontText = (TextView) findViewById(R.id.txtAppFont);
        resultFontText = (TextView) findViewById(R.id.txtResultFont);

        List<String> spinnerArray = new ArrayList<String>();
        spinnerArray.add("TaDa");
        spinnerArray.add("Notification");
        spinnerArray.add("Tone");
        spinnerArray.add("Yaaa");
        spinnerArray.add("Wooo");
        spinnerArray.add("Booo");
        spinnerArray.add("Fail");
        spinnerArray.add("Haay");
        spinnerArray.add("Claps");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, spinnerArray);

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        soundSpinner.setAdapter(adapter);

        // The stored value is a raw resource id, and the default is sound1, which maps to position
        // 0. An id that matches none of the nine leaves index at 0, so the first entry is shown.
        int soundId = prefs.getInt("SoundID", R.raw.sound1);
        int index = 0;
        if (soundId == R.raw.sound1) {
            index = 0;
        } else if (soundId == R.raw.sound2) {
            index = 1;
        } else if (soundId == R.raw.sound3) {
            index = 2;
        } else if (soundId == R.raw.yaa) {
            index = 3;
        } else if (soundId == R.raw.woo) {
            index = 4;
        } else if (soundId == R.raw.boo) {
            index = 5;
        } else if (soundId == R.raw.fail) {
            index = 6;
        } else if (soundId == R.raw.haay) {
            index = 7;
        } else if (soundId == R.raw.claps) {
            index = 8;
        }
        soundSpinner.setSelection(index, false);

        // Each clickable view gets its own ClickRouter, built with this activity and a distinct
        // integer code.
        appFontLayout.setOnClickListener(new ClickRouter(this, 0));
        resultFontLayout.setOnClickListener(new ClickRouter(this, 1));

        ImageView back = (ImageView) findViewById(R.id.imgBack);
        ImageView play = (ImageView) findViewById(R.id.imgPlay);

        back.setOnClickListener(new ClickRouter(this, 2));

        boolean soundOn = prefs.getBoolean("SoundOn", true);
        if (soundOn) {
            soundSwitch.setChecked(true);
        } else {
            soundSwitch.setChecked(false);
        }

        boolean shuffleOn = prefs.getBoolean("ShakeShuffle", false);
        if (shuffleOn) {
            shuffleSwitch.setChecked(true);
        } else {
            shuffleSwitch.setChecked(false);
        }

        soundSpinner.setOnItemSelectedListener(new SpinnerSelectListener(0, this));

        play.setOnClickListener(new ClickRouter(this, 3));
        soundSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, soundSwitch, 0));
        shuffleSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, shuffleSwitch, 1));
        SeekBar sbSpinSpeed = (SeekBar) findViewById(R.id.sbSpinSpeed);
        // SpinSpeed defaults to 2 when nothing is stored.
        sbSpinSpeed.setProgress (prefs.getInt("SpinSpeed", 2));
        sbSpinSpeed.setOnSeekBarChangeListener(new SeekBarListener(this, 3));

        // back press
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));

        langEnView = (TextView) findViewById(R.id.tvLangEN);
        langFrView = (TextView) findViewById(R.id.tvLangFR);
        langArView = (TextView) findViewById(R.id.tvLangAR);
        langPtView = (TextView) findViewById(R.id.tvLangPT);
        langEsView = (TextView) findViewById(R.id.tvLangES);
        langItView = (TextView) findViewById(R.id.tvLangIT);
        langRuView = (TextView) findViewById(R.id.tvLangRU);
        langInView = (TextView) findViewById(R.id.tvLangIN);
        langTrView = (TextView) findViewById(R.id.tvLangTR);
        langHiView = (TextView) findViewById(R.id.tvLangHI);
        langDeView = (TextView) findViewById(R.id.tvLangDE);
        langZhView = (TextView) findViewById(R.id.tvLangZH);
        langJaView = (TextView) findViewById(R.id.tvLangJA);

        // All thirteen language buttons are first reset to the plain background. Only the one
        // whose code equals the current language is then switched to the pressed drawable. A
        // stored code outside these thirteen leaves every button plain.
        BitUtils.applyBackground(this, R.drawable.white_button, langEnView);
        BitUtils.applyBackground(this, R.drawable.white_button, langFrView);
        BitUtils.applyBackground(this, R.drawable.white_button, langArView);
        BitUtils.applyBackground(this, R.drawable.white_button, langPtView);
        BitUtils.applyBackground(this, R.drawable.white_button, langEsView);
        BitUtils.applyBackground(this, R.drawable.white_button, langItView);
        BitUtils.applyBackground(this, R.drawable.white_button, langRuView);
        BitUtils.applyBackground(this, R.drawable.white_button, langInView);
        BitUtils.applyBackground(this, R.drawable.white_button, langTrView);
        BitUtils.applyBackground(this, R.drawable.white_button, langHiView);
        BitUtils.applyBackground(this, R.drawable.white_button, langDeView);
        BitUtils.applyBackground(this, R.drawable.white_button, langZhView);
        langJaView.setBackground(getResources().getDrawable(R.drawable.white_button));

        if (currentLang.equals("en")) {
            BitUtils.applyBackground(this, R.drawable.white_button_pressed, langEnView);
        }
        if (currentLang.equals("fr")) {
            BitUtils.applyBackground(this, R.drawable.white_button_pressed, langFrView);
        }
        if (currentLang.equals("ar")) {
            BitUtils.applyBackground(this, R.drawable.white_button_pressed, langArView);
        }
        if (currentLang.equals("pt")) {
            BitUtils.applyBackground(this, R.drawable.white_button_pressed, langPtView);
        }
        if (currentLang.equals("es")) {
            BitUtils.applyBackground(this, R.drawable.white_button_pressed, langEsView);
        }
        if (currentLang.equals("it")) {
            BitUtils.applyBackground(this, R.drawable.white_button_pressed, langItView);
        }
        if (currentLang.equals("ru")) {
            BitUtils.applyBackground(this, R.drawable.white_button_pressed, langRuView);
        }
        if (currentLang.equals("in")) {
            BitUtils.applyBackground(this, R.drawable.white_button_pressed, langInView);
        }
        if (currentLang.equals("tr")) {
            BitUtils.applyBackground(this, R.drawable.white_button_pressed, langTrView);
        }
        if (currentLang.equals("hi")) {
            BitUtils.applyBackground(this, R.drawable.white_button_pressed, langHiView);
        }
        if (currentLang.equals("de")) {
            BitUtils.applyBackground(this, R.drawable.white_button_pressed, langDeView);
        }
        if (currentLang.equals("zh")) {
            BitUtils.applyBackground(this, R.drawable.white_button_pressed, langZhView);
        }
        if (currentLang.equals("ja")) {
            BitUtils.applyBackground(this, R.drawable.white_button_pressed, langJaView);
        }

        applyFonts();
    }

    @Override
    public final void onResume() {
        super.onResume();
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainlayout);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
    }

    /**
     * The clicked view's id selects the language code. A view matching none of the thirteen ids
     * keeps the initial "en".
     */
    public void ChangeLang(View view) {
        String newlang = "en";
        if (view.getId() == R.id.tvLangEN) {
            newlang = "en";
        } else if (view.getId() == R.id.tvLangFR) {
            newlang = "fr";
        } else if (view.getId() == R.id.tvLangAR) {
            newlang = "ar";
        } else if (view.getId() == R.id.tvLangPT) {
            newlang = "pt";
        } else if (view.getId() == R.id.tvLangES) {
            newlang = "es";
        } else if (view.getId() == R.id.tvLangIT) {
            newlang = "it";
        } else if (view.getId() == R.id.tvLangRU) {
            newlang = "ru";
        } else if (view.getId() == R.id.tvLangIN) {
            newlang = "in";
        } else if (view.getId() == R.id.tvLangTR) {
            newlang = "tr";
        } else if (view.getId() == R.id.tvLangHI) {
            newlang = "hi";
        } else if (view.getId() == R.id.tvLangDE) {
            newlang = "de";
        } else if (view.getId() == R.id.tvLangZH) {
            newlang = "zh";
        } else if (view.getId() == R.id.tvLangJA) {
            newlang = "ja";
        }

        prefsEditor.putString("LANG", newlang);
        prefsEditor.commit();

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        String currentLang = settings.getString("LANG", "en");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Only "ru" gets special treatment, with the RU country. The "en", "ar" and "de" branches
        // build the same language-only Locale as the else branch.
        if (currentLang.equals("en")) {
            conf.setLocale(new Locale("en"));
        } else if (currentLang.equals("ar")) {
            conf.setLocale(new Locale("ar"));
        } else if (currentLang.equals("de")) {
            conf.setLocale(new Locale("de"));
        } else if (currentLang.equals("ru")) {
            conf.setLocale(new Locale("ru", "RU"));
        } else {
            conf.setLocale(new Locale(currentLang));
        }
        res.updateConfiguration(conf, dm);

        // A fresh instance is started with FLAG_ACTIVITY_CLEAR_TOP and FromMain set to 1, and then
        // this one finishes. The new instance inflates its layout under the new locale and keeps
        // the language row visible.
        Intent i = new Intent(this, CustomizeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("FromMain", 1);

        startActivity(i);
        this.finish();
    }

    /**
     * IDs 1 to 6 map to their own labels. Any other value, such as 0 or 7, falls through the
     * switch and returns "Font 1".
     */
    public static String fontName(int fontID) {
        switch (fontID) {
            case 1:
                return "Font 1";
            case 2:
                return "Font 2";
            case 3:
                return "Font 3";
            case 4:
                return "Font 4";
            case 5:
                return "Font 5";
            case 6:
                return "Font 6";
        }

        return "Font 1";
    }

    /**
     * All four frame tiles are cleared and only the chosen one is painted in the accent color, so
     * exactly one is highlighted. The view is matched by id, and any view that is not one of the
     * four is stored as frame 1.
     */
    public void changeResultFrame(View view) {
        resultFrame0.setBackgroundResource(0);
        resultFrame1.setBackgroundResource(0);
        resultFrame2.setBackgroundResource(0);
        resultFrame3.setBackgroundResource(0);

        int color = getResources().getColor(R.color.accentColor);
        view.setBackgroundColor(color);

        int index = 0;

        if (view.getId() == resultFrame0.getId()) {
            index = 0;
        } else if (view.getId() == resultFrame1.getId()) {
            index = 1;
        } else if (view.getId() == resultFrame2.getId()) {
            index = 2;
        } else if (view.getId() == resultFrame3.getId()) {
            index = 3;
        } else {
            index = 1;
        }

        prefsEditor.putInt("ResultFrame", index);
        prefsEditor.commit();
    }

    /**
     * The six background tiles are looked up on every call, and all six are cleared before the
     * chosen one is painted in the accent color.
     */
    public void changeRBG(View view) {
        ImageView rbg0 = (ImageView) findViewById(R.id.rbg0);
        ImageView rbg1 = (ImageView) findViewById(R.id.rbg1);
        ImageView rbg2 = (ImageView) findViewById(R.id.rbg2);
        ImageView rbg3 = (ImageView) findViewById(R.id.rbg3);
        ImageView rbg4 = (ImageView) findViewById(R.id.rbg4);
        ImageView rbg5 = (ImageView) findViewById(R.id.rbg5);

        rbg0.setBackgroundResource(0);
        rbg1.setBackgroundResource(0);
        rbg2.setBackgroundResource(0);
        rbg3.setBackgroundResource(0);
        rbg4.setBackgroundResource(0);
        rbg5.setBackgroundResource(0);

        int color = getResources().getColor(R.color.accentColor);
        view.setBackgroundColor(color);

        int index = 0;
        // Frame 0 is enabled only with background 0, and choosing that background also selects
        // frame 0. Any other background disables frame 0 and dims it to half opacity.
        if (view.getId() == rbg0.getId()) {
            index = 0;
            resultFrame0.setEnabled(true);
            resultFrame0.setAlpha(1);
            changeResultFrame(resultFrame0);
        } else {
            resultFrame0.setEnabled(false);
            resultFrame0.setAlpha(0.5f);
        }

        // rbg0 is not in this chain, so it keeps the index 0 set above. A view matching none of
        // the six also stores 0.
        if (view.getId() == rbg1.getId()) {
            index = 1;
        } else if (view.getId() == rbg2.getId()) {
            index = 2;
        } else if (view.getId() == rbg3.getId()) {
            index = 3;
        } else if (view.getId() == rbg4.getId()) {
            index = 4;
        } else if (view.getId() == rbg5.getId()) {
            index = 5;
        }

        // The stored frame is the one chosen last. For example, with frame 0, choosing
        // background 3 stores frame 1, because frame 0 is only allowed with background 0.
        if ((prefs.getInt("ResultFrame", 0) == 0) && (index != 0)) {
            changeResultFrame(resultFrame1);
        }

        // The background is committed after any frame change made above. After one call, the
        // stored frame and background are therefore a consistent pair.
        prefsEditor.putInt("ResultBackground", index);
        prefsEditor.commit();
    }

    public final void applyFonts() {
        // Both typefaces are loaded from asset paths given by fontLoader for the stored IDs. The
        // app font defaults to 4 and the result font to 6, and those defaults must match the ones
        // in onActivityResult. The app font is applied to the section labels and to the app font
        // text, and the result font only to the result font text.
        Typeface mytypeface = Typeface.createFromAsset(getAssets(), fontLoader.getFontPath(prefs.getInt("FontID", 4)));
        languageLabel.setTypeface(mytypeface);
        resultBackgroundLabel.setTypeface(mytypeface);
        spinSpeedLabel.setTypeface(mytypeface);
        soundLabel.setTypeface(mytypeface);
        fontLabel.setTypeface(mytypeface);
        appFontText.setTypeface(mytypeface);
        appFontText.setText(fontName(prefs.getInt("FontID", 4)));
        resultFrameLabel.setTypeface(mytypeface);
        otherLabel.setTypeface(mytypeface);

        Typeface resulttypeface = Typeface.createFromAsset(getAssets(), fontLoader.getFontPath(prefs.getInt("ResultFont", 6)));
        resultFontText.setTypeface(resulttypeface);
        resultFontText.setText(fontName(prefs.getInt("ResultFont", 6)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 returns the app font and request code 2 the result font. Both read the
        // extra "FontID" but store it under different keys. Other request codes, and results other
        // than RESULT_OK, change nothing.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // data is used without a null check, so a RESULT_OK result must carry an
                    // intent. If the extra is missing, the defaults 4 and 6 are stored, matching
                    // those in applyFonts.
                    int fontID = data.getIntExtra("FontID", 4);
                    prefsEditor.putInt("FontID", fontID);
                    prefsEditor.commit();

                    applyFonts();

                    appFontText.setText(fontName(fontID));
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    int fontID = data.getIntExtra("FontID", 6);
                    prefsEditor.putInt("ResultFont", fontID);
                    prefsEditor.commit();

                    applyFonts();

                    resultFontText.setText(fontName(fontID));
                }
                break;
        }
    }
}
