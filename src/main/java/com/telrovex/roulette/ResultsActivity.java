/*
 * Shows the outcome of a spin full screen: the result text from the launching intent, drawn with a
 * font, background image, frame and colours picked from shared preferences, while an optional
 * sound plays. onCreate applies the stored language before inflating the layout, then reads the
 * intent extras "Results", "SoundID" and "ColorID" and attaches the tap, share and hide-label
 * listeners. The MediaPlayer held in mp is created in onCreate and released in onDestroy, and
 * finish replaces the default exit transition with its own animations.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.ContextHelper;
import unnamed.LocaleWrapper;
import unnamed.ResultClickListener;
import unnamed.ResultLayoutListener;
import unnamed.ShareClickListener;
import unnamed.ThemeHelper;

/**
 * Result Activity
 *
 * This class will show the results of the spin in Roulette Activity
 *
 */


public class ResultsActivity extends AppCompatActivity{

    /**
     * Default shared preferences, read in onCreate for the language, sound, font, background and
     * frame choices.
     */
    public SharedPreferences prefs;

    public MediaPlayer mp;
    public LinearLayout hidelabel;
    public View decorView;


    @Override
    public final void attachBaseContext(Context base) {
        // The superclass receives the context that LocaleWrapper.wrap returns, so this activity's
        // resources resolve through it.
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so the appear and disappear animations replace the default
        // exit transition.
        overridePendingTransition(R.anim.appear, R.anim.disappear);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the player of the last sound played here.
        if (mp != null) {
            mp.release();
        }
    }

    public ThemeHelper fontProvider;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String language = prefs.getString("LANG", "en");

        Locale locale = null;

        //First get locale, and then set Language
        final Resources resources = getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        final Configuration config = resources.getConfiguration();


        //Russian gets the RU region, other languages only the language code
        if (language.equals("ru"))
            locale = new Locale("ru", "RU");
        else
            locale = new Locale(language);

        config.setLocale(locale);
        // The locale is written into the resources before setContentView, so the layout inflates
        // in the stored language, which is "en" when nothing is stored.
        resources.updateConfiguration(config, dm);

        // One helper supplies both the font asset path and the dark-colour test used further down.
        fontProvider = new ThemeHelper(16);

        setContentView(R.layout.activity_results);

        try{
            // Sound counts as on when "SoundOn" was never stored.
            boolean soundOn = prefs.getBoolean("SoundOn", true);
            if(soundOn) {
                if(mp != null){
                    mp.stop();
                    mp.release();
                }

                // From API level R the player is built on the context
                // ContextHelper.attributionContext returns, and on older versions on the activity
                // itself; either way the sound id comes from the "SoundID" extra, with sound1 when
                // it is absent.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    mp = MediaPlayer.create(ContextHelper.attributionContext(ResultsActivity.this), getIntent().getIntExtra("SoundID", R.raw.sound1));

                }else{
                    mp = MediaPlayer.create(ResultsActivity.this, getIntent().getIntExtra("SoundID", R.raw.sound1));

                }

                // MediaPlayer.create returns null when it cannot prepare the sound; the exception
                // start then throws is caught below, like any other here, so the result still
                // shows, just without sound.
                mp.start();
            }
        }catch(Exception e){}


        TextView textView = (TextView) findViewById(R.id.tvResultText);

        AssetManager assetManager = getAssets();

        // "ResultFont" defaults to 6; getFontPath turns that number into the asset path
        // Typeface.createFromAsset loads.
        Typeface myFont = Typeface.createFromAsset(assetManager, fontProvider.getFontPath(prefs.getInt("ResultFont", 6)));


        textView.setTypeface(myFont);


        ImageView background = (ImageView) findViewById(R.id.imgBackGround);
        LinearLayout llBackground = (LinearLayout) findViewById(R.id.llBackground);
        ImageView resultBackground = (ImageView) findViewById(R.id.imgResultBackground);

        // Stored values 0 to 5 pick the matching background image; any other number, negative or
        // above 5, falls into the default branch and shows result_bg0.
        switch (prefs.getInt("ResultBackground", 0)) {
            case 0:
            default:
                background.setImageResource(R.mipmap.result_bg0);
                break;
            case 1:
                background.setImageResource(R.mipmap.result_bg1);
                break;
            case 2:
                background.setImageResource(R.mipmap.result_bg2);
                break;
            case 3:
                background.setImageResource(R.mipmap.result_bg3);
                break;
            case 4:
                background.setImageResource(R.mipmap.result_bg4);
                break;
            case 5:
                background.setImageResource(R.mipmap.result_bg5);
                break;
        }

        //Frame around the result
        switch (prefs.getInt("ResultFrame", 0)) {
            // Frames 0 to 3 map to result_border0 to result_border3; any other stored number uses
            // result_border0.
            case 0:
            default:
                resultBackground.setImageResource(R.mipmap.result_border0);
                break;
            case 1:
                resultBackground.setImageResource(R.mipmap.result_border1);
                break;
            case 2:
                resultBackground.setImageResource(R.mipmap.result_border2);
                break;
            case 3:
                resultBackground.setImageResource(R.mipmap.result_border3);
                break;
        }

        // The wheel colour the caller sent as "ColorID"; without it the blue colour resource is
        // used.
        int backgroundColor = getIntent().getIntExtra("ColorID", getResources().getColor(R.color.blue));


        // Only a stored background of exactly 0 keeps the solid colour layer, tinted with the
        // wheel colour; every other value hides it with GONE so that only the image shows.
        if(prefs.getInt("ResultBackground",0) == 0)
            llBackground.setBackgroundColor(backgroundColor);
        else
            llBackground.setVisibility(View.GONE);

        ImageView shareResult = (ImageView) findViewById(R.id.imgShareResult);

        ImageView hidelabelicon = (ImageView) findViewById(R.id.imgHideLabel);
        TextView hidetext = (TextView) findViewById(R.id.txtHideLabel);


        // With frame 0 the result text, share icon and hide-label icon switch between a white and
        // a black set according to isDarkColor on the wheel colour; for example, a dark wheel
        // colour gives white text, ic_share and ic_remove_winner. Other frames keep the colours
        // from the layout.
        if(prefs.getInt("ResultFrame", 0) == 0){
            //Color will be based on BG Color

            if(fontProvider.isDarkColor(backgroundColor)){
                //Dark background, so light texts
                textView.setTextColor(getResources().getColor(R.color.white));
                shareResult.setImageResource(R.mipmap.ic_share);

                hidetext.setTextColor(getResources().getColor(R.color.white));
                hidelabelicon.setImageResource(R.mipmap.ic_remove_winner);
            }else{
                //Light background, so dark texts
                textView.setTextColor(getResources().getColor(R.color.black));
                shareResult.setImageResource(R.mipmap.ic_share_b);

                hidetext.setTextColor(getResources().getColor(R.color.black));
                hidelabelicon.setImageResource(R.mipmap.ic_remove_winner_b);
            }
        }

        // The same listener class serves the background tap with mode 0 and the hide-label button
        // with mode 1.
        background.setOnClickListener(new ResultClickListener(this, 0));

        textView.setText(getIntent().getStringExtra("Results"));

        hidelabel = (LinearLayout) findViewById(R.id.btnHideLabel);

        // The background image and result text go to ResultLayoutListener with mode 0;
        // RouletteActivity registers the same class with mode 1 on its canvas views.
        background.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ResultLayoutListener(this, background, textView, 0));

        decorView = getWindow().getDecorView();

        shareResult.setOnClickListener(new ShareClickListener(this, shareResult, 1));

        hidelabel.setOnClickListener(new ResultClickListener(this, 1));
    }

}
