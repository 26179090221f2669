/*
 * Shows the rate prompt screen in the language from the "LANG" preference. It attaches
 * RateClickListeners with modes 0, 1 and 2 to the btnRateRnds, btnRemindLater and btnNoThnks
 * buttons. It also opens an editor on the "apprater" preferences, the same file MainActivity reads
 * for dontshowagain, the first-launch date and RemindLater_count. Callers can pass "FromRoulette"
 * = 1 to hide the btnNoThnks button.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.LocaleWrapper;
import unnamed.LayoutListener;
import unnamed.RateClickListener;

public class Rate_Activity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public SharedPreferences prefs;

    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same locale rule as MainActivity: "ru" gets the RU region, and any other code is used as
        // a bare language. It is applied before setContentView so the layout inflates with those
        // strings.
        String language = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("LANG", "en");
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        if (language.equals("ru")) {
            conf.setLocale(new Locale("ru", "RU"));
        } else {
            conf.setLocale(new Locale(language));
        }
        resources.updateConfiguration(conf, dm);
        setContentView(R.layout.rate_activity);

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.llRateActivity);
        // The LayoutListener runs on global layout of the root, when its size is known.
        linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this,linearLayout,2));

        this.prefs = getBaseContext().getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // The editor is opened once and kept in a field, so any writes through it take effect only
        // when it is committed or applied.
        this.prefsEditor = this.prefs.edit();

        ((Button) findViewById(R.id.btnRateRnds)).setOnClickListener(new RateClickListener(this,0));
        ((Button) findViewById(R.id.btnRemindLater)).setOnClickListener(new RateClickListener(this,1));

        Button noThanksButton = (Button) findViewById(R.id.btnNoThnks);
        // The extra defaults to 0 when missing, so the button is shown unless the caller passes
        // exactly 1. Its listener is attached either way.
        if (getIntent().getIntExtra("FromRoulette", 0) == 1) {
            noThanksButton.setVisibility(View.GONE);
        }
        noThanksButton.setOnClickListener(new RateClickListener(this,2));
    }
}
