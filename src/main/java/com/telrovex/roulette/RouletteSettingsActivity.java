/*
 * Shows the roulette settings screen in the stored language, attaches a layout listener to the
 * settings container and a click listener to the cancel button. The back key does the default
 * handling and then calls finish.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.ActionClickListener;
import unnamed.LocaleWrapper;
import unnamed.RouletteRepository;
import unnamed.LayoutListener;

public class RouletteSettingsActivity extends AppCompatActivity {

    public LinearLayout setting;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String language = prefs.getString("LANG", "en");

        //Apply the stored language
        final Resources resources = LocaleWrapper.setLocale(this, language).getResources();

        setContentView(R.layout.activity_roulette_settings);

        RouletteRepository database = new RouletteRepository(this);


        setting = (LinearLayout) findViewById(R.id.llSettings);

        ViewTreeObserver vto = setting.getViewTreeObserver();

        // A global layout listener is called on layout passes of llSettings, so LayoutListener
        // runs once its views are measured.
        vto.addOnGlobalLayoutListener(new LayoutListener(12, this));

        // Falls back to roulette 1 when the extra is absent.
        final int id = getIntent().getIntExtra("RouletteID", 1);
        Button cancel = (Button) findViewById(R.id.btnCancel);

        cancel.setOnClickListener(new ActionClickListener(4, this));



    }
}
