/*
 * Builds the random-pick dialog in onCreate by applying the saved language and font, then loading
 * the wheel summaries once. It draws one index and keeps that summary's id in rouletteId, which
 * the Open button later sends as the "RouletteID" extra. Both buttons end the activity with
 * finish.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

import unnamed.LayoutListener;
import unnamed.LocaleWrapper;
import unnamed.RouletteRepository;
import unnamed.RouletteSummary;
import unnamed.ThemeHelper;

/**
 * Popup of the home screen's app icon: picks one of the saved wheels at random, shows its name
 * and opens it on the wheel screen.
 */
public class Random_Activity extends AppCompatActivity {

    /**
     * Stays in rouletteId when no wheel is saved; Open is disabled in that case.
     */
    public static final int DEFAULT_VALUE = 0;

    public LinearLayout randomLayout;
    public int rouletteId = DEFAULT_VALUE;

    @Override
    public final void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so every resource lookup of this activity goes
        // through the context returned by LocaleWrapper.wrap.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Falls back to "en" when no LANG value has been saved.
        LocaleWrapper.setLocale(this, prefs.getString("LANG", "en"));
        setContentView(R.layout.activity_random);

        randomLayout = (LinearLayout) findViewById(R.id.llRandomActivity);
        randomLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, randomLayout, 1));

        TextView title = (TextView) findViewById(R.id.tvRandom);
        // FontID falls back to 4 when no font has been chosen.
        title.setTypeface(Typeface.createFromAsset(getAssets(), ThemeHelper.getFontPath(prefs.getInt("FontID", 4))));

        TextView nameText = (TextView) findViewById(R.id.tvRandomName);
        Button openButton = (Button) findViewById(R.id.btnOpenRandom);
        Button cancelButton = (Button) findViewById(R.id.btnCancel);

        ArrayList summaries = new RouletteRepository(this).loadRouletteSummaries();
        if (summaries.isEmpty()) {
            nameText.setText(R.string.Random_NoRoulette);
            openButton.setEnabled(false);
        } else {
            // nextInt(size) returns 0 to size-1, so with 3 summaries index 0, 1 or 2 is picked;
            // the empty branch above keeps nextInt(0), which throws, from being reached.
            RouletteSummary picked = (RouletteSummary) summaries.get(new Random().nextInt(summaries.size()));
            rouletteId = picked.id;
            nameText.setText(picked.name);
        }

        openButton.setOnClickListener(view -> {
            Intent intent = new Intent(Random_Activity.this, RouletteActivity.class);
            intent.putExtra("RouletteID", rouletteId);
            startActivity(intent);
            // Finishing after starting the wheel screen means back from the wheel does not return
            // to this popup.
            finish();
        });
        cancelButton.setOnClickListener(view -> finish());
    }
}
