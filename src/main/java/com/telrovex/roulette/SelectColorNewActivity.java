/*
 * Lets the user pick a replacement for a color passed in through the "ColorNum" intent extra,
 * either with a color picker wheel and brightness slider or from a grid of 63 preset cells.
 * onCreate applies the locale and layout, fills colorList so that grid cell i shows colorList
 * entry i-1, and wires the buttons, seek bars, picker and back handling to helper listener
 * objects. selectLayout and switchToColorSelector both change newColor and selectedIndex, and
 * highlightColorCell repaints the grid from a cell number. The chosen mode is saved under the
 * "DefaultPicker" preference, and onCreate opens the preset grid when that preference holds
 * anything other than "Picker".
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import java.util.ArrayList;

import unnamed.AnimationEndListener;
import unnamed.BackPressCallback;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ButtonClickListener;
import unnamed.ColorItem;
import unnamed.ColorPickListener;
import unnamed.IdNames;
import unnamed.LayoutListener;
import unnamed.LocaleWrapper;
import unnamed.SeekBarListener;

public class SelectColorNewActivity extends AppCompatActivity {
    /**
     * Static, so all instances share it, and each onCreate overwrites it with the incoming extra.
     */
    public static int initialColor;
    /**
     * Starts equal to initialColor and seeds the old-color swatch and the picker's starting color.
     */
    public int currentColor;
    /**
     * The candidate color: set from the extra, replaced by a clicked preset in selectLayout, and
     * copied into the spare grid entry by switchToColorSelector.
     */
    public int newColor;
    /**
     * 1-based grid cell that is highlighted; 63 is the last cell, which onCreate fills with the
     * incoming color, so that color is marked on first display.
     */
    public int selectedIndex = 63;

    public Button cancelButton;
    public Button selectColorButton;
    public ColorPickerView colorPickerView;
    public LinearLayout oldColorLayout;
    public LinearLayout newColorLayout;

    /**
     * Raw list of ColorItem entries, cast on every read; index i-1 backs grid cell i, so the 1 to
     * 63 loops below need exactly 63 entries.
     */
    public ArrayList colorList;

    public LinearLayout selectColorsLayout;
    public LinearLayout preSavedColorLayout;
    public LinearLayout colorPickerLayout;
    public LinearLayout oldColorSwatch;
    public LinearLayout newColorSwatch;
    public ImageButton colorPickerButton;
    public ImageButton colorSelectorButton;
    public SharedPreferences.Editor prefsEditor;

    public Animation shrinkToRightAnim;
    public Animation expandToLeftAnim;
    public Animation shrinkToLeftAnim;
    public Animation expandToRightAnim;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    /**
     * Wraps a "#RRGGBB" string in a ColorItem with only hex set; later reads pass hex to
     * Color.parseColor, so it must stay in that format.
     */
    public static ColorItem createColorEntry(String hex) {
        ColorItem entry = new ColorItem();
        entry.hex = hex;
        return entry;
    }

    public SeekBar redBar;
    public SeekBar greenBar;
    public SeekBar blueBar;
    public TextView redValueText;
    public TextView greenValueText;
    public TextView blueValueText;
    public int spareColorIndexC = 0;
    public int spareColorIndexD = 0;
    public int spareColorIndexE = 0;
    public int spareColorIndexA;
    public int spareColorIndexB;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String PREF_KEY = "LANG";
        String DEFAULT_LANG = "en";
        // Language defaults to "en"; setLocale runs before setContentView so the layout inflates
        // with that locale.
        String language = preferences.getString(PREF_KEY, DEFAULT_LANG);

        // One editor is kept for the activity's lifetime; switchToColorSelector writes
        // "DefaultPicker" through it.
        prefsEditor = preferences.edit();

        LocaleWrapper.setLocale(SelectColorNewActivity.this, language);
        // Read now but acted on only after the default picker-mode state is set up below, so
        // switchToColorSelector has that state to flip.
        String pickerStatus = preferences.getString("DefaultPicker", "Picker");
        setContentView(R.layout.activity_select_color_new);

        // Widget detection
        colorPickerView = findViewById(R.id.colorPickerView);

        selectColorsLayout = findViewById(R.id.llSelectColors);
        preSavedColorLayout = findViewById(R.id.llPreSavedColor);
        colorPickerLayout = findViewById(R.id.llColorPicker);
        // LayoutListener gets tag 14 and this activity and is registered as a global layout
        // listener on the color area.
        selectColorsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(14, this));
        oldColorLayout = findViewById(R.id.llOldColor);
        newColorLayout = findViewById(R.id.llNewColor);

        // Get old color value from bundle
        Intent intentThatStartedThis = getIntent();
        String DEFAULT_COLOR_TAG = "ColorNum";
        int DEFAULT_COLOR_NUM = 1;
        // Both fields read the same key with default 1, so the old and new swatches start with the
        // same color until the user picks another.
        initialColor = intentThatStartedThis.getIntExtra(DEFAULT_COLOR_TAG, DEFAULT_COLOR_NUM);
        newColor = intentThatStartedThis.getIntExtra(DEFAULT_COLOR_TAG, DEFAULT_COLOR_NUM);

        currentColor = initialColor;
        oldColorLayout.setBackgroundColor(currentColor);
        newColorLayout.setBackgroundColor(newColor);
        colorPickerView.setInitialColor(currentColor);

        // Create predefined colors list
        colorList = new ArrayList<>();
        // Preset palette in grid order: the entry on this line backs cell 1 and each following
        // line the next cell.
        colorList.add(createColorEntry("#E57373"));
        colorList.add(createColorEntry("#FF8A80"));
        colorList.add(createColorEntry("#F06292"));
        colorList.add(createColorEntry("#FF80AB"));
        colorList.add(createColorEntry("#CE93D8"));
        colorList.add(createColorEntry("#EA80FC"));
        colorList.add(createColorEntry("#8C9EFF"));
        colorList.add(createColorEntry("#64B5F6"));
        colorList.add(createColorEntry("#4DD0E1"));
        colorList.add(createColorEntry("#18FFFF"));
        colorList.add(createColorEntry("#4DB6AC"));
        colorList.add(createColorEntry("#69F0AE"));
        colorList.add(createColorEntry("#AED581"));
        colorList.add(createColorEntry("#B2FF59"));
        colorList.add(createColorEntry("#DCE775"));
        colorList.add(createColorEntry("#EEFF41"));
        colorList.add(createColorEntry("#FFB74D"));
        colorList.add(createColorEntry("#BCAAA4"));
        colorList.add(createColorEntry("#B0BEC5"));
        colorList.add(createColorEntry("#00FF00"));
        colorList.add(createColorEntry("#3EA99F"));
        colorList.add(createColorEntry("#4863A0"));
        colorList.add(createColorEntry("#0020C2"));
        colorList.add(createColorEntry("#726E6D"));
        colorList.add(createColorEntry("#008080"));
        colorList.add(createColorEntry("#728C00"));
        colorList.add(createColorEntry("#254117"));
        colorList.add(createColorEntry("#413839"));
        colorList.add(createColorEntry("#E8A317"));
        colorList.add(createColorEntry("#CD7F32"));
        colorList.add(createColorEntry("#966F33"));
        colorList.add(createColorEntry("#C35817"));
        colorList.add(createColorEntry("#E42217"));
        colorList.add(createColorEntry("#C04000"));
        colorList.add(createColorEntry("#7E3517"));
        colorList.add(createColorEntry("#810541"));
        colorList.add(createColorEntry("#C12283"));
        colorList.add(createColorEntry("#4B0082"));
        colorList.add(createColorEntry("#7D1B7E"));
        colorList.add(createColorEntry("#8E35EF"));
        colorList.add(createColorEntry("#808080"));
        colorList.add(createColorEntry("#000080"));
        colorList.add(createColorEntry("#C0C0C0"));
        colorList.add(createColorEntry("#800000"));
        colorList.add(createColorEntry("#FF0000"));
        colorList.add(createColorEntry("#FF4500"));
        colorList.add(createColorEntry("#808000"));
        colorList.add(createColorEntry("#008000"));
        colorList.add(createColorEntry("#0000FF"));
        colorList.add(createColorEntry("#800080"));
        colorList.add(createColorEntry("#2F4F4F"));
        colorList.add(createColorEntry("#A52A2A"));
        colorList.add(createColorEntry("#4169E1"));
        colorList.add(createColorEntry("#00BFFF"));
        colorList.add(createColorEntry("#FF7F50"));
        colorList.add(createColorEntry("#F0E68C"));
        colorList.add(createColorEntry("#FFE4E1"));
        colorList.add(createColorEntry("#F5F5DC"));
        colorList.add(createColorEntry("#FF00FF"));
        colorList.add(createColorEntry("#00FFFF"));
        colorList.add(createColorEntry("#FFFF00"));
        colorList.add(createColorEntry("#000000"));
        // Index 62 (cell 63) holds the incoming color; masking with 0xFFFFFF drops alpha, so
        // 0x80123456 becomes "#123456" and later parses back as opaque.
        colorList.add(createColorEntry(String.format("#%06X", (0xFFFFFF & initialColor))));
        oldColorSwatch = findViewById(R.id.llcolOld);
        newColorSwatch = findViewById(R.id.llcolNew);
        oldColorSwatch.setBackgroundColor(initialColor);
        newColorSwatch.setBackgroundColor(newColor);
        // Index 61 (cell 62) gets newColor's hex, replacing its preset value before any cell is
        // shown.
        ColorItem spare = (ColorItem) colorList.get(61);
        spare.hex = String.format("#%06X", 0xFFFFFF & newColor);

        // Widget detection
        colorPickerButton = findViewById(R.id.btnColorPicker);
        colorSelectorButton = findViewById(R.id.btnColorSelector);
        // Loaded once and reused; switchToColorSelector plays shrinkToLeftAnim on the picker area.
        shrinkToRightAnim = AnimationUtils.loadAnimation(this, R.anim.shrink_to_right);
        expandToLeftAnim = AnimationUtils.loadAnimation(this, R.anim.expand_to_left);
        shrinkToLeftAnim = AnimationUtils.loadAnimation(this, R.anim.shrink_to_left);
        expandToRightAnim = AnimationUtils.loadAnimation(this, R.anim.expand_to_right);
        // Default state is picker mode: picker shown, grid hidden, picker button greyed and
        // disabled, selector button highlighted and enabled.
        colorPickerLayout.setVisibility(View.VISIBLE);
        preSavedColorLayout.setVisibility(View.GONE);
        colorPickerButton.setBackgroundColor(this.getColor(R.color.gray));
        colorSelectorButton.setBackgroundColor(this.getColor(R.color.highlight));
        colorPickerButton.setEnabled(false);
        colorSelectorButton.setEnabled(true);

        // A missing key reads as "Picker" and keeps picker mode; any other stored value opens grid
        // mode at startup.
        if (!pickerStatus.equals("Picker")) {
            switchToColorSelector();
        }

        // Each button gets its own tag on the same ButtonClickListener type: 0 and 1 here, 2 and 3
        // for select and cancel below.
        colorPickerButton.setOnClickListener(new ButtonClickListener(this, 0));
        colorSelectorButton.setOnClickListener(new ButtonClickListener(this, 1));
        colorPickerView.setColorListener(new ColorPickListener(this));

        BrightnessSlideBar brightnessSlideBar = findViewById(R.id.brightnessSlide);
        colorPickerView.attachBrightnessSlider(brightnessSlideBar);

        // Repaints the grid from selectedIndex, which is 63 in picker mode or the cell chosen by
        // switchToColorSelector when grid mode opened above.
        highlightColorCell(selectedIndex);

        // Widget detection
        redBar = findViewById(R.id.barRed);
        greenBar = findViewById(R.id.barGreen);
        blueBar = findViewById(R.id.barBlue);
        redValueText = findViewById(R.id.etRedValue);
        greenValueText = findViewById(R.id.etGreenValue);
        blueValueText = findViewById(R.id.etBlueValue);

        // Set event listeners for seek bars
        redBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        greenBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        blueBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));

        // Widget detection and event handler
        selectColorButton = findViewById(R.id.btnSelectColor);
        cancelButton = findViewById(R.id.btnCancel);

        selectColorButton.setOnClickListener(new ButtonClickListener(this, 2));
        cancelButton.setOnClickListener(new ButtonClickListener(this, 3));

        // Back presses go to BackPressCallback with tag 7, registered against this activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 7));
    }

    // Handler for the predefined color cells
    public void selectLayout(View view) {
        // Scans all 63 cells, greying each, and takes the color of the cell that is the clicked
        // view: a click on cell 5 sets selectedIndex to 5 and parses newColor from colorList index
        // 4. The clicked view is then painted with the selector color even if it matched no cell.
        LinearLayout layout;
        int i = 1;

        while (i <= 63) {
            String colID = IdNames.buildId(i, "lcol");

            // Cell IDs are resolved by name at run time, so the layout must define an ID named by
            // IdNames.buildId(i, "lcol") for every i from 1 to 63.
            layout = findViewById(getResources().getIdentifier(colID, "id", getPackageName()));
            layout.setBackgroundColor(getResources().getColor(R.color.gray));

            if (view == layout) {
                selectedIndex = i;
                ColorItem entry = (ColorItem) colorList.get(i - 1);
                newColor = Color.parseColor(entry.hex);
                newColorLayout.setBackgroundColor(newColor);
                // Re-seeds the picker so returning to picker mode starts from the preset just
                // chosen.
                colorPickerView.setInitialColor(Color.parseColor(((ColorItem) colorList.get(i - 1)).hex));
            }
            i++;
        }
        view.setBackgroundColor(getResources().getColor(R.color.selector));
    }

    /**
     * Moves to grid mode: swaps which mode button is enabled, plays the picker's shrink animation,
     * stores newColor in the spare entry, highlights the first preset equal to newColor and saves
     * the mode.
     */
    public final void switchToColorSelector() {
        colorPickerButton.setBackgroundColor(getResources().getColor(R.color.highlight));
        colorSelectorButton.setBackgroundColor(getResources().getColor(R.color.gray));
        colorPickerButton.setEnabled(true);
        colorSelectorButton.setEnabled(false);

        colorPickerLayout.startAnimation(shrinkToLeftAnim);

        // Writing newColor into index 61 first means the search below always finds a match at cell
        // 62 or earlier.
        int spareTag = 61;
        ColorItem spareEntry = (ColorItem) colorList.get(spareTag);
        String hexSpareColor = String.format("#%06X", 0xFFFFFF & newColor);
        spareEntry.hex = hexSpareColor;

        // Replaced by the search below, which stops at the first cell whose hex equals newColor's;
        // an earlier preset with the same hex wins over cell 62.
        selectedIndex = 62;
        newColorSwatch.setBackgroundColor(newColor);

        // Highlight the first predefined cell matching the new color
        int matchIndex = 1;
        while (matchIndex < 64) {
            ColorItem entry = (ColorItem) colorList.get(matchIndex - 1);
            String comparedHex = String.format("#%06X", 0xFFFFFF & newColor);
            // Both strings come from the same uppercase "#%06X" form, so exact comparison works; a
            // preset written in lowercase would never match.
            if (entry.hex.equals(comparedHex)) {
                highlightColorCell(matchIndex);
                selectedIndex = matchIndex;
                break;
            }
            matchIndex++;
        }

        // commit writes synchronously, so the mode is stored before this method returns.
        prefsEditor.putString("DefaultPicker", "Selector");
        prefsEditor.commit();

        // Attached after startAnimation but in the same call, before the animation's first frame,
        // so it still receives the end event.
        shrinkToLeftAnim.setAnimationListener(new AnimationEndListener(this, 1));
    }

    /**
     * Greys all 63 cells, then paints the cell numbered selectedIdentifier with the selector
     * color; the number must be 1 to 63 so a matching view exists.
     */
    public final void highlightColorCell(int selectedIdentifier) {
        int index = 1;

        while (index <= 63) {
            String layoutId = IdNames.buildId(index, "lcol");
            LinearLayout cell = findViewById(getResources().getIdentifier(layoutId, "id", getPackageName()));
            cell.setBackgroundColor(getResources().getColor(R.color.gray));
            index++;
        }

        String selectedLayoutId = IdNames.buildId(selectedIdentifier, "lcol");
        int selectedCellId = getResources().getIdentifier(selectedLayoutId, "id", getPackageName());
        LinearLayout selectedCell = findViewById(selectedCellId);
        selectedCell.setBackgroundColor(getResources().getColor(R.color.selector));
    }


}
