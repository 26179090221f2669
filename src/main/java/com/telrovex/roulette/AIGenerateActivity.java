/*
 * A screen for generating a named list: it applies the saved language and font, inflates its
 * layout and hands this activity to separate handler objects for the generate, get-list, cancel
 * and back actions. The Random/Top spinner is passed to the generate handler, so the choice is
 * read when the button is clicked. resetControls hides the progress image and re-enables the
 * generate button and both text fields.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.BackPressCallback;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ButtonListener;
import unnamed.ClickHandler;
import unnamed.ThemeHelper;
import unnamed.LayoutListener;
import unnamed.LocaleWrapper;
import unnamed.WindowHelper;

public class AIGenerateActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public LinearLayout aiGenerateLayout;
    public ThemeHelper fontProvider;
    public EditText resultNumberInput;
    public EditText listNameInput;
    public ImageView progressImage;
    public ListView generatedList;
    public Button getListButton;
    public LinearLayout generateButton;
    public final ArrayList<String> generatedItems = new ArrayList<>();

    @Override
    public final void attachBaseContext(Context newBase) {
        // The wrapped context becomes the base before any resources are resolved, so every later
        // lookup through this activity goes through it.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language is read from the default preferences under "LANG" and falls back to "en"
        // when unset; it is applied before setContentView and the getString calls below.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String lang = prefs.getString("LANG", "en");
        LocaleWrapper.setLocale(this, lang);

        setContentView(R.layout.activity_ai_generate);

        fontProvider = new ThemeHelper(16);

        TextView aiGenerateTV = findViewById(R.id.tvAIGenerate);
        // Only the heading gets the custom font: the "FontID" preference (default 4) is turned
        // into an asset path by a ThemeHelper built with 16.
        aiGenerateTV.setTypeface(Typeface.createFromAsset(getAssets(), fontProvider.getFontPath(prefs.getInt("FontID", 4))));

        aiGenerateLayout = findViewById(R.id.llAIGenerataive);
        // A global layout listener fires on every layout pass of this tree for as long as it stays
        // registered.
        aiGenerateLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(0, this));

        // The blur-behind setup runs only on API 31 (S) and later, and is skipped when there is no
        // window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Window window = getWindow();
            if (window != null) {
                WindowHelper.applyLayoutParams(window.getAttributes());
                window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            }
        }

        generatedList = findViewById(R.id.lvGenerated);
        getListButton = findViewById(R.id.btnGetList);
        generateButton = findViewById(R.id.btnGenerate);

        Button cancelButton = findViewById(R.id.btnCancel);

        listNameInput = findViewById(R.id.txtListName);
        resultNumberInput = findViewById(R.id.txtResultNumber);

        // Get List starts disabled, and resetControls does not enable it either.
        getListButton.setEnabled(false);

        progressImage = findViewById(R.id.imgProgress);
        progressImage.setVisibility(View.GONE);

        Spinner spinner = findViewById(R.id.spTopRandom);
        // The order sets the spinner positions: 0 is Random and 1 is Top.
        String[] options = {getString(R.string.AI_Random), getString(R.string.AI_Top)};
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, options));

        generateButton.setOnClickListener(new ClickHandler(this, spinner, 0));
        // One listener class serves both buttons, told apart by the selector: 0 for Get List and 1
        // for Cancel.
        getListButton.setOnClickListener(new ButtonListener(this, 0));
        cancelButton.setOnClickListener(new ButtonListener(this, 1));

        // The list name field takes focus and the soft keyboard is forced open, so typing can
        // start at once.
        listNameInput.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        // Because the callback is tied to this activity's lifecycle, the dispatcher drops it when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 0));
    }

    public final void resetControls() {
        // The animation is cleared before hiding so the progress image does not keep animating
        // while gone.
        progressImage.clearAnimation();
        progressImage.setVisibility(View.GONE);
        generateButton.setEnabled(true);
        listNameInput.setEnabled(true);
        resultNumberInput.setEnabled(true);
    }
}
