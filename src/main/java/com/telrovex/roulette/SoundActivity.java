/*
 * Shows nine sound choices, borders the one passed in the "SoundID" extra, and returns the tapped
 * choice to the caller. changeSound maps a row's view ID to a raw sound resource, puts it in the
 * result as "SoundID" with RESULT_OK and finishes; playSound maps each play button to the same
 * resources and previews it. A single MediaPlayer field is shared: each preview stops and releases
 * the previous player before creating the next, and onDestroy releases the last. Previews play
 * only while the "SoundOn" preference is true.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.BackPressCallback;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ThemeHelper;
import unnamed.LayoutListener;
import unnamed.LocaleWrapper;
import unnamed.ResourceHelper;

public class SoundActivity extends AppCompatActivity {
    public TextView taDaText;
    public TextView notificationText;
    public TextView toneText;
    public TextView yaaaText;
    public TextView woooText;
    public TextView booText;
    public TextView failText;
    public TextView haayText;
    public TextView clapsText;
    /**
     * Built with 16, it maps the stored "FontID" to a font asset path for the heading.
     */
    public ThemeHelper fontProvider;
    /**
     * playSound reads "SoundOn" from here on each tap, so a settings change applies to the next
     * preview.
     */
    public SharedPreferences preferences;
    public MediaPlayer mediaPlayer;
    public LinearLayout soundLayout;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the player of the last sound played here.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        String language = sharedPref.getString("LANG", "en");
        // Applied before setContentView so the layout inflates in the stored language, default
        // "en".
        LocaleWrapper.setLocale(this, language);
        setContentView(R.layout.activity_select_sound);

        fontProvider = new ThemeHelper(16);
        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        TextView textView = findViewById(R.id.tvSound);
        AssetManager assetManager = getAssets();
        // Font 4 is used when no "FontID" has been saved.
        int fontID = sharedPref.getInt("FontID", 4);

        Typeface fontFace = Typeface.createFromAsset(assetManager, fontProvider.getFontPath(fontID));
        textView.setTypeface(fontFace);

        soundLayout = findViewById(R.id.llSound);
        // LayoutListener gets tag 15 and this activity and is registered as a global layout
        // listener.
        soundLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(15, this));

        taDaText = findViewById(R.id.txtTaDa);
        notificationText = findViewById(R.id.txtNotification);
        toneText = findViewById(R.id.txtTone);
        yaaaText = findViewById(R.id.txtYaaa);
        woooText = findViewById(R.id.txtWooo);
        booText = findViewById(R.id.txtBooo);
        failText = findViewById(R.id.txtFail);
        haayText = findViewById(R.id.txtHaay);
        clapsText = findViewById(R.id.txtClaps);

        Intent intent = getIntent();
        // Without the extra, sound1's row is marked; an ID matching none of the nine leaves every
        // row unbordered.
        int selectedSoundId = intent.getIntExtra("SoundID", R.raw.sound1);
        // One drawable is loaded and at most one row receives it.
        Drawable selectionBorder = ResourceHelper.loadDrawable(this, R.drawable.black_border_selected);
        if (selectedSoundId == R.raw.sound1) {
            taDaText.setBackground(selectionBorder);
        } else if (selectedSoundId == R.raw.sound2) {
            notificationText.setBackground(selectionBorder);
        } else if (selectedSoundId == R.raw.sound3) {
            toneText.setBackground(selectionBorder);
        } else if (selectedSoundId == R.raw.yaa) {
            yaaaText.setBackground(selectionBorder);
        } else if (selectedSoundId == R.raw.woo) {
            woooText.setBackground(selectionBorder);
        } else if (selectedSoundId == R.raw.boo) {
            booText.setBackground(selectionBorder);
        } else if (selectedSoundId == R.raw.fail) {
            failText.setBackground(selectionBorder);
        } else if (selectedSoundId == R.raw.haay) {
            haayText.setBackground(selectionBorder);
        } else if (selectedSoundId == R.raw.claps) {
            clapsText.setBackground(selectionBorder);
        }

        // Back presses go to BackPressCallback with tag 8.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 8));
    }

    // Click event handler for the sound layouts
    public void changeSound(View view) {
        int id = view.getId();
        // A view that is none of the nine rows returns sound1.
        int chosenSound = R.raw.sound1;

        if (id == R.id.txtTaDa) {
            chosenSound = R.raw.sound1;
        } else if (id == R.id.txtNotification) {
            chosenSound = R.raw.sound2;
        } else if (id == R.id.txtTone) {
            chosenSound = R.raw.sound3;
        } else if (id == R.id.txtYaaa) {
            chosenSound = R.raw.yaa;
        } else if (id == R.id.txtWooo) {
            chosenSound = R.raw.woo;
        } else if (id == R.id.txtBooo) {
            chosenSound = R.raw.boo;
        } else if (id == R.id.txtFail) {
            chosenSound = R.raw.fail;
        } else if (id == R.id.txtHaay) {
            chosenSound = R.raw.haay;
        } else if (id == R.id.txtClaps) {
            chosenSound = R.raw.claps;
        }

        // The caller reads "SoundID" from this result; the activity closes right after.
        Intent result = new Intent();
        result.putExtra("SoundID", chosenSound);
        setResult(RESULT_OK, result);
        finish();
    }

    // Click event handler for Play button
    public void playSound(View view) {
        int viewId = view.getId();
        // A view that is none of the nine play buttons previews sound1.
        int resId = R.raw.sound1;

        if (viewId == R.id.imgPlayTaDa) {
            resId = R.raw.sound1;
        } else if (viewId == R.id.imgPlayNotification) {
            resId = R.raw.sound2;
        } else if (viewId == R.id.imgPlayTone) {
            resId = R.raw.sound3;
        } else if (viewId == R.id.imgPlayYaaa) {
            resId = R.raw.yaa;
        } else if (viewId == R.id.imgPlayWooo) {
            resId = R.raw.woo;
        } else if (viewId == R.id.imgPlayBooo) {
            resId = R.raw.boo;
        } else if (viewId == R.id.imgPlayFail) {
            resId = R.raw.fail;
        } else if (viewId == R.id.imgPlayHaay) {
            resId = R.raw.haay;
        } else if (viewId == R.id.imgPlayClaps) {
            resId = R.raw.claps;
        }
        try {
            boolean sound = preferences.getBoolean("SoundOn", true);
            if (sound) {
                // Stopping and releasing the old player first keeps only one preview playing and
                // one player held.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
                // MediaPlayer.create returns null when the resource cannot be prepared; the
                // resulting exception on start, like any other in this block, is caught and
                // ignored.
                mediaPlayer = MediaPlayer.create(this, resId);
                mediaPlayer.start();
            } else {
                // With sound off, a toast is shown instead and any existing player is left
                // untouched.
                Toast.makeText(this, "Sound should be enabled from settings", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
}
