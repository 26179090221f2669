/*
 * Start screen that either waits on a splash timer or first asks for a language. A saved LANG
 * value starts a SplashTimer; without one the language picker slides in and back presses are
 * allowed. Choosing a language by tapping a language view stores its code and opens MainActivity.
 * launchMain fades the logo, opens MainActivity, records one more launch and finishes this
 * activity.
 */
package com.telrovex.roulette;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.List;

import unnamed.SaveClickListener;
import unnamed.SplashTimer;

public class LoadingActivity extends Activity {
    public static final int initialState;
    public Button saveButton;
    public long launchCount;
    public SharedPreferences.Editor editor;
    public int languageSelection = 0;
    public ImageView logoImage;
    public Spinner languageSpinner;
    public LinearLayout languageLayout;

    static {
        initialState = 0;
    }

    /**
     * Static and given the activity, so outside code such as a timer callback can finish the
     * splash; it relies on editor, logoImage and launchCount having been set in onCreate.
     */
    public static void launchMain(LoadingActivity loadingActivity) {
        loadingActivity.startActivity(new Intent(loadingActivity, MainActivity.class));
        Animation loadAnimation = AnimationUtils.loadAnimation(loadingActivity, R.anim.fade_out);
        loadAnimation.setFillAfter(true);
        loadingActivity.logoImage.startAnimation(loadAnimation);
        // launchCount was read once in onCreate, so each pass through here stores that value plus
        // one.
        loadingActivity.editor.putLong("launch_count", loadingActivity.launchCount + 1);
        // commit writes synchronously, so the new count is stored before finish tears this
        // activity down.
        loadingActivity.editor.commit();
        loadingActivity.finish();
    }

    public void ChangeLanguage(View view) {
        int id = view.getId();
        // Maps the tapped view's id to a language code; the same code is also the default, so any
        // id not in the chain falls back to "en".
        String language = id != R.id.tvLangEN ? id != R.id.tvLangFR ? id != R.id.tvLangAR ? id != R.id.tvLangPT ? id != R.id.tvLangES ? id != R.id.tvLangIT ? id != R.id.tvLangRU ? id != R.id.tvLangIN ? id != R.id.tvLangTR ? id != R.id.tvLangHI ? id != R.id.tvLangDE ? id != R.id.tvLangZH ? id != R.id.tvLangJA ? "en" : "ja" : "zh" : "de" : "hi" : "tr" : "in" : "ru" : "it" : "es" : "pt" : "ar" : "fr" : "en";
        this.editor.putString("LANG", language);
        // commit is synchronous, so MainActivity sees the new LANG when it starts.
        this.editor.commit();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    // Back is ignored on the splash screen; only the language picker can be left with it.
    @Override
    public final void onBackPressed() {
        if (this.languageSelection == 0) {
            return;
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_loading);
        // Hides the status and navigation bars; the sticky immersive flag lets a swipe reveal them
        // only briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        this.editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        this.logoImage = (ImageView) findViewById(R.id.img);
        this.languageLayout = (LinearLayout) findViewById(R.id.llLanguageLayout);
        this.saveButton = (Button) findViewById(R.id.btnSave);
        this.languageSpinner = (Spinner) findViewById(R.id.spLanguage);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        this.launchCount = defaultSharedPreferences.getLong("launch_count", 0L);
        // null, not a default code, marks that no language has ever been saved, which is what
        // picks the picker path.
        String savedLanguage = defaultSharedPreferences.getString("LANG", null);
        Animation logoShiftDown = AnimationUtils.loadAnimation(this, R.anim.shiftdown);
        logoShiftDown.setFillAfter(true);
        Animation pickerShiftDown = AnimationUtils.loadAnimation(this, R.anim.layoutshiftdown);
        pickerShiftDown.setFillAfter(true);
        // Starts hidden so the picker never shows on the splash path.
        this.languageLayout.setVisibility(View.INVISIBLE);
        if (savedLanguage != null) {
            new SplashTimer(this, 1000).start();
        } else {
            // Marks the picker as shown, which makes onBackPressed finish instead of ignoring the
            // press.
            this.languageSelection = 1;
            Spinner spinner = (Spinner) findViewById(R.id.spLanguage);
            List<Language> languages = LanguageData.getLanguageList();
            LanguageAdapter adapter = new LanguageAdapter(this, languages);
            spinner.setAdapter(adapter);
            this.logoImage.startAnimation(logoShiftDown);
            this.languageLayout.startAnimation(pickerShiftDown);
            this.languageLayout.setVisibility(View.VISIBLE);
        }
        // The save listener is attached on both paths, although on the splash path the button is
        // never shown.
        this.saveButton.setOnClickListener(new SaveClickListener(this, 0));
    }
}
