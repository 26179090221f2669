/*
 * Lets the user build or edit a roulette as a scrollable list of rows, each with a number, a color
 * box, a text field and a delete button. Every row's views are found through fixed id offsets from
 * the row's 1-based item number: the row itself, +1000 number, +2000 text, +3000 delete, +4000
 * color box, +5000 color container. Each row has a ListEntry in details_Items at index itemNo-1,
 * and the add, remove, recolor and save paths all depend on that matching. onCreate builds either
 * two blank rows or the rows loaded from RouletteRepository. Picker screens return through
 * onActivityResult to change colors, theme, sound or the item list.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import unnamed.AdRequestBuilder;
import unnamed.AdHolder;
import unnamed.AdRequestData;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ColorPreset;
import unnamed.ThemeHelper;
import unnamed.CreateListClickListener;
import unnamed.DeleteClickListener;
import unnamed.FocusRunnable;
import unnamed.InterfaceSettings;
import unnamed.InterstitialLoader;
import unnamed.InterstitialCallback;
import unnamed.ListEntry;
import unnamed.LocaleWrapper;
import unnamed.ColorThemes;
import unnamed.PostRunnable;
import unnamed.RouletteItem;
import unnamed.RouletteRepository;
import unnamed.RowCollapseAnimation;
import unnamed.RowRemovalListener;

public class CreateListActivity extends AppCompatActivity {
    public ScrollView scrollView;

    public EditText etListText;

    public ImageView themeIcon, repeatIcon, soundIcon, shuffleIcon;
    public LinearLayout themeLayout, repeatLayout, soundLayout, shuffleLayout, llColorTheme, llAIGenerataive;

    public LinearLayout itemsLayout;
    /**
     * Read from the "remove_ads" preference in onCreate; when it is 0 the interstitial ad is
     * requested.
     */
    public long removeAdsStatus;


    /* General Variables */
    public final int maxChar = 50;
    /**
     * itemCount is both the number of rows and the highest item number, because rows are always
     * numbered 1..itemCount. currentColorId indexes colorThemes, and 0 means random per-row
     * colors.
     */
    public int itemCount = 0, rouletteID_Main, repeatMode = 1, bg_Icon = 0, ri_Icon = 0, currentColorId = 0, soundId = R.raw.sound1;
    public final static int INITIAL_VALUE = 0x00;
    /**
     * While false, adding or removing rows resets repeatMode to computeRepeatMode(). While true,
     * the current repeatMode is kept and only clamped in addItem.
     */
    public boolean repeatDeactivated = false;
    public boolean isShuffle = false;
    public SharedPreferences prefs;
    public ThemeHelper tb;
    public AdHolder helper;

    /**
     * Holds one entry per visible row, in item-number order, so entry i belongs to the views with
     * ids i+1, i+2001, i+4001 and so on.
     */
    public ArrayList<ListEntry> details_Items = new ArrayList<>();
    public ArrayList<RouletteItem> lItems = new ArrayList<>();
    public ArrayList<InterfaceSettings> iSettings = new ArrayList<>();
    /**
     * Stays null until near the end of onCreate, so createItemView can build rows earlier only
     * while currentColorId is 0 and the palette is never read.
     */
    public ArrayList<ColorPreset> colorThemes;



    /* DB Variables */
    public RouletteRepository dbHelper;

    public ThemePreviewView previewView;

    /**
     * Retourne l'icône correspondant au son choisi.
     *
     * @param soundResId ID de la ressource son.
     * @return L'ID de l'icône correspondant au son.
     */
    public static int getSoundIconColor(int soundResId) {
        int resultResId;

        if(soundResId == R.raw.sound2){
            resultResId = R.mipmap.ic_sound_notification_b;
        }
        else if(soundResId == R.raw.sound3){
            resultResId = R.mipmap.ic_sound_tone_b;
        }
        else if(soundResId == R.raw.yaa){
            resultResId = R.mipmap.ic_sound_yaaa_b;
        }
        else if(soundResId == R.raw.woo){
            resultResId = R.mipmap.ic_sound_wooo_b;
        }
        else if(soundResId == R.raw.boo){
            resultResId = R.mipmap.ic_sound_booo_b;
        }
        else if(soundResId == R.raw.fail){
            resultResId = R.mipmap.ic_sound_fail_b;
        }
        else if(soundResId == R.raw.haay){
            resultResId = R.mipmap.ic_sound_haay_b;
        }
        else if(soundResId == R.raw.claps){
            resultResId = R.mipmap.ic_sound_claps_b;
        }
        else{
            // Any other id falls here, including R.raw.sound1, the default for new roulettes, so
            // the default sound shows the tada icon.
            resultResId = R.mipmap.ic_sound_tada_b;
        }

        return resultResId;
    }

    /**
     * Inserts one detail row per entry, taking the text live from the row's EditText rather than
     * from entry.text, which createItemView leaves empty. If any row throws, the loop stops and
     * the method returns normally without inserting the rest.
     */
    public final void saveSlices(ArrayList<ListEntry> array_slice) {
        try {
            /* Saving Details */

            for (int i = 0; i < array_slice.size(); i++) {
                // Entry i is item number i+1, so its text field has id i+1+2000.
                EditText et_item = (EditText) findViewById(i + 2001);

                dbHelper.insertDetailRow(
                        array_slice.get(i).rouletteId,
                        array_slice.get(i).itemNo,
                        et_item.getText().toString(),
                        array_slice.get(i).whiteText,
                        array_slice.get(i).color);

            }
        } catch (Exception ex) {
        }
    }
    /**
     * Shows the shuffle icon when true and the ordered icon when false. The caller must have
     * already updated isShuffle.
     */
    public final void updateShuffleIcon(boolean isShuffle) {
        if (isShuffle) {
            shuffleIcon.setImageResource(R.mipmap.ic_shuffle_b);
        } else {
            shuffleIcon.setImageResource(R.mipmap.ic_order_b);
        }
    }


    /**
     * Collapses the row owning the tapped delete button (id 3000+n) from its measured height to 0
     * over 100 ms. The actual detaching and renumbering is done by RemoveItemWithoutAnim, which
     * also re-enables the delete buttons.
     */
    public void RemoveItem(View view) {


        final int id = view.getId();
        final int del_item_index = id - 3000;

        // Disabling the ImageButtons during animation to avoid onClick clashes
        for (int i = 1; i <= itemCount; i++) {
            // All delete buttons (ids 3001..3000+itemCount) are disabled, so a second tap cannot
            // start a removal while row ids are about to shift.
            ImageButton ib = (ImageButton) findViewById(3000 + i);
            ib.setEnabled(false);
        }

        // Receives the item number n (button id minus 3000) so the listener can act on the right
        // row when the animation ends.
        RowRemovalListener l = new RowRemovalListener(this, del_item_index);

        final LinearLayout lay = (LinearLayout) findViewById(del_item_index);
        // The animation shrinks from this height to 0; it is read before the animation starts,
        // while the row still has its full size.
        final int initialHeight = lay.getMeasuredHeight();

        final Animation a = new RowCollapseAnimation(lay, initialHeight, 0);
        a.setAnimationListener(l);
        a.setDuration(100);
        lay.startAnimation(a);
    }

    /**
     * Removes row n at once (n = button id - 3000) and shifts every later row down by one number
     * so that ids and details_Items stay contiguous. It works the same for the last row, where the
     * renumber loop simply does not run.
     */
    public void RemoveItemWithoutAnim(View view) {
        final int id = view.getId();

        final int del_item_index = id - 3000;
        // This is the index of row n's ListEntry, since entries are stored at itemNo-1.
        final int c = id - 3001;
        LinearLayout l = (LinearLayout) findViewById(del_item_index);
        TextView tv = (TextView) findViewById(id - 2000);
        EditText et = (EditText) findViewById(id - 1000);
        ImageButton ib = (ImageButton) findViewById(id);
        // id+1000 is n+4000, the color box, and id+2000 is n+5000, its container. The box is
        // detached from the container first and the container then from the row.
        LinearLayout ctl = (LinearLayout) findViewById(id + 1000);
        LinearLayout lp = (LinearLayout) findViewById(id + 2000);

        int col = details_Items.get(c).color;

        // Dissociating the views from this row from the layout
        ((ViewManager) tv.getParent()).removeView(tv);
        ((ViewManager) et.getParent()).removeView(et);
        ((ViewManager) ib.getParent()).removeView(ib);
        ((ViewManager) ctl.getParent()).removeView(ctl);
        ((ViewManager) lp.getParent()).removeView(lp);
        ((ViewManager) l.getParent()).removeView(l);

        // Removing the entry shifts every later entry one index left. The loop below therefore
        // reads the entry for old item j at index j-2.
        details_Items.remove(c);

        // Renumbering the IDs of the following rows
        for (int j = id - 2999; j <= itemCount; j++) {
            // Each later row j gets all six ids and its label lowered by one. For example,
            // deleting item 2 of 4 (id 3002) loops j = 3..4, making row 3 into row 2 and row 4
            // into row 3. Rows are handled in ascending order, so row j-1's old ids are already
            // free when j takes them.
            View v = findViewById(j);
            LinearLayout lv1 = (LinearLayout) v;
            v = findViewById(j + 1000);
            TextView lv2 = (TextView) v;
            v = findViewById(j + 2000);
            EditText lv3 = (EditText) v;
            v = findViewById(j + 3000);
            ImageButton lv4 = (ImageButton) v;
            v = findViewById(j + 4000);
            LinearLayout lv5 = (LinearLayout) v;
            v = findViewById(j + 5000);
            LinearLayout lv6 = (LinearLayout) v;

            lv1.setId(j - 1);
            lv2.setId(j + 999);
            lv3.setId(j + 1999);
            lv4.setId(j + 2999);
            lv5.setId(j + 3999);
            lv6.setId(j + 4999);

            lv2.setText(String.valueOf(j - 1));
            // The entry now at index j-2 is the former item j, so its number becomes j-1, matching
            // its views.
            details_Items.get(j - 2).itemNo = j - 1;
        }

        // Decremented only after renumbering, because the loop's upper bound must be the old
        // highest item number.
        itemCount--;

        if (!repeatDeactivated) {
            // The recomputed mode depends on the new count. For example, going from 4 rows to 3
            // changes the mode from 2 to 3.
            repeatMode = computeRepeatMode();
            repeatIcon.setImageResource(tb.getMultiplierResId(repeatMode));

        }

        // Reactivating the delete buttons
        for (int i = 1; i <= itemCount; i++) {
            ImageButton ibu = (ImageButton) findViewById(3000 + i);
            ibu.setEnabled(true);
        }

        // Recolors the remaining rows, since palette colors are assigned by position and every
        // later row just moved up one slot.
        applyColorTheme(currentColorId);
    }

    /**
     * Appelé avant que l'activité ne soit affichée.
     * Applique la locale courante aux ressources de cette activité,
     * ce qui garantit que les chaînes de caractères et autres ressources
     * localisées seront dans la bonne langue.
     *
     * @param newBase Contexte de base, généralement utilisé par attachBaseContext.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        // onCreate also rewrites the resource configuration from the "LANG" preference, after this
        // wrapped context is in place.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    /**
     * The request codes are 1 (item color), 2 (background theme), 3 (sound), 4 (AI-generated list)
     * and 5 (color theme). Each case changes state only when the result is RESULT_OK.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 1: // Item color activity
                if (resultCode == RESULT_OK) {
                    // SrNo is the 1-based item number of the row whose color was picked. It
                    // selects both entry Ser-1 and color box Ser+4000.
                    int Ser = data.getIntExtra("SrNo", 1);
                    int newCol = data.getIntExtra("ColorNum", 1);
                    details_Items.get(Ser - 1).color = newCol; // ListEntry Colour
                    // whiteText becomes 1 for dark colors so the slice text can be drawn light on
                    // them.
                    details_Items.get(Ser - 1).whiteText = (!tb.isDarkColor(newCol)) ? 0 : 1; // ListEntry White
                    LinearLayout lv = (LinearLayout) findViewById(Ser + 4000); // Location of slice colour
                    // The background is reset to layout_border_inv first, so the cast below gets a
                    // GradientDrawable that can be tinted with the new color.
                    lv.setBackgroundResource(R.drawable.layout_border_inv);
                    ((GradientDrawable) lv.getBackground()).setColor(newCol);
                }
                break;

            case 5: // Color theme activity
                if (resultCode == RESULT_OK) {
                    // ThemeColorNo indexes colorThemes. The preview and every row color follow it,
                    // and 0 re-enables per-row picking in applyColorTheme.
                    currentColorId = data.getIntExtra("ThemeColorNo", 0);
                    previewView.setColors(colorThemes.get(currentColorId).colors);
                    applyColorTheme(currentColorId);
                }
                break;
            case 2: // Background theme activity
                if (resultCode == RESULT_OK) {
                    bg_Icon = data.getIntExtra("ThemeNo", 0);
                    // Both the background icon and the pointer icon take the same ThemeNo value.
                    ri_Icon = data.getIntExtra("ThemeNo", 0);

                    themeIcon.setImageResource(tb.getIconResId(bg_Icon));
                }
                break;
            case 3: // Sound theme activity
                if (resultCode == RESULT_OK) {
                    // Falls back to R.raw.sound1 when the result carries no SoundID.
                    soundId = data.getIntExtra("SoundID", R.raw.sound1);// Update selected sound
                    soundIcon.setImageResource(getSoundIconColor(soundId));// Update selected sound
                }
                break;

            case 4: // AI generate activity
                if (resultCode == RESULT_OK) {
                    // The AI-suggested name is used only when the user has not typed one (blank
                    // after trimming).
                    if (etListText.getText().toString().trim().equals("")) {
                        etListText.setText(data.getStringExtra("RouletteNameAI"));
                    }
                    aiItems = data.getStringArrayListExtra("AIListArray");
                    for (int i = 0; i < aiItems.size(); i++) {

                        // addItem increments itemCount, so rows are added just as the list grows
                        // past the current count. For example, 2 rows and 5 suggestions add rows
                        // 3, 4 and 5 when i reaches 2, 3 and 4.
                        if (i >= itemCount) {
                            addItem();
                        }
                        EditText etApChoice = (EditText) findViewById(i + 2001);// EditText
                        etApChoice.setText(aiItems.get(i).toString());
                    }

                    // Extra rows are deleted from the last one down. Each removal is then of the
                    // highest row, so RemoveItemWithoutAnim has no later rows to renumber. For
                    // example, 5 rows and 3 suggestions remove rows 5 and 4.
                    if (itemCount > aiItems.size()) {
                        for (int i = itemCount; i > aiItems.size(); i--) {
                            ImageButton btn_delete = (ImageButton) findViewById(i + 3000);// Delete Button
                            RemoveItemWithoutAnim(btn_delete);// AI Remove

                        }
                    }
                }
                break;

        }
    }

    /**
     * Holds the item texts from the last AI result, request code 4.
     */
    public ArrayList<String> aiItems = new ArrayList<>();

    /**
     * The "Status" extra chooses the path. "New" builds two blank rows, "NewAI" does the same and
     * then opens the AI generator, and anything else loads the roulette named by "RouletteID".
     * Click listeners and the theme preview are wired after any path.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This is computed once and reused as the sound icon for both new-roulette paths.
        int sound_IconColor = getSoundIconColor(R.raw.sound1);
        super.onCreate(savedInstanceState);

        String lang = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("LANG", "en");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Russian is given an explicit country. Every other LANG value is used as a bare language
        // code, with "en" as the default when the preference is unset.
        if (lang.equals("ru")) {
            conf.setLocale(new Locale("ru", "RU"));

        } else {
            conf.setLocale(new Locale(lang));
        }
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_create_list);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainlayout);

        // Initializing sharedPreferences
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        tb = new ThemeHelper(16);

        removeAdsStatus = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getLong("remove_ads", 0L);

        // Only users without the remove-ads flag get an interstitial load for this screen.
        if (removeAdsStatus == 0) {
            AdRequestBuilder config = new AdRequestBuilder(1);
            AdRequestData request = new AdRequestData(config);
            InterstitialLoader.load(
                    this,
                    getString(R.string.ads_interstitial_createlist),
                    request,
                    new InterstitialCallback(this, 0)
            );
        }

        // Initializing values
        dbHelper = new RouletteRepository(this);
        itemsLayout = (LinearLayout) findViewById(R.id.llRouletteItems);
        scrollView = (ScrollView) findViewById(R.id.scroll);
        TextView tvCaption = (TextView) findViewById(R.id.tvletsLoulette);
        themeIcon = (ImageView) findViewById(R.id.imgTheme);
        repeatIcon = (ImageView) findViewById(R.id.imgRepeat);
        shuffleIcon = (ImageView) findViewById(R.id.imgShuffle);
        soundIcon = (ImageView) findViewById(R.id.imgSound);
        repeatLayout = (LinearLayout) findViewById(R.id.llRepeat);
        soundLayout = (LinearLayout) findViewById(R.id.llSound);
        shuffleLayout = (LinearLayout) findViewById(R.id.llShuffle);

        themeLayout = (LinearLayout) findViewById(R.id.llTheme);
        llColorTheme = (LinearLayout) findViewById(R.id.llColorTheme);
        llAIGenerataive = (LinearLayout) findViewById(R.id.llAIGenerataive);
        etListText = (EditText) findViewById(R.id.etRouletteName); // Locating text box
        // Changing font
        AssetManager assetManager = getAssets();
        int fontNumber = prefs.getInt("FontID", 4);
        Typeface tf = Typeface.createFromAsset(assetManager, tb.getFontPath(fontNumber));
        tvCaption.setTypeface(tf);
        // The value must be non-null: "New", "NewAI" or an edit request.
        String status = getIntent().getStringExtra("Status");
        // Initializing an empty roulette
        if (status.equals("New")) {
            // The id is set before any row is built, because createItemView copies rouletteID_Main
            // into each new ListEntry.
            rouletteID_Main = dbHelper.maxRouletteId() + 1;
            LinearLayout temp;
            // currentColorId is still 0 here, so rows get random colors and colorThemes, still
            // null, is not read.
            temp = createItemView(this, 1);
            itemsLayout.addView(temp);
            temp = createItemView(this, 2);
            itemsLayout.addView(temp);
            bg_Icon = 0;
            // itemCount is still 0 when computeRepeatMode runs below, which yields 3, the same as
            // for the 2 rows set afterwards.
            ri_Icon = 0;
            // Set New Roulette Repeat
            repeatMode = computeRepeatMode();

            currentColorId = 0;
            // Sets the icon image depending on the theme photo picked
            themeIcon.setImageResource(tb.getIconResId(bg_Icon));
            isShuffle = false;
            updateShuffleIcon(isShuffle); // New Roulette Shuffle
            soundId = R.raw.sound1;
            soundIcon.setImageResource(sound_IconColor);// New Roulette Sound
            // Set after the two createItemView calls, which take their numbers directly rather
            // than from itemCount.
            itemCount = 2; // Number of parts so far
        } else if (status.equals("NewAI")) {

            rouletteID_Main = dbHelper.maxRouletteId() + 1;
            LinearLayout temp;
            temp = createItemView(this, 1);
            itemsLayout.addView(temp);
            temp = createItemView(this, 2);
            itemsLayout.addView(temp);

            bg_Icon = 0;
            ri_Icon = 0;
            // Set New Roulette Repeat
            repeatMode = computeRepeatMode();

            currentColorId = 0;
            // Sets the icon image depending on the theme photo picked
            themeIcon.setImageResource(tb.getIconResId(bg_Icon));
            isShuffle = false;
            updateShuffleIcon(isShuffle); // New Roulette Shuffle
            soundId = R.raw.sound1;
            soundIcon.setImageResource(sound_IconColor);// New Roulette Sound
            itemCount = 2; // Number of parts so far

            // Its result returns as request code 4, which fills or trims the two starting rows.
            Intent i = new Intent(this, AIGenerateActivity.class);
            startActivityForResult(i, 4);
            overridePendingTransition(R.anim.grow_from_top, R.anim.fade_out);


        } else {
            // When the extra is absent, roulette 1 is loaded.
            rouletteID_Main = getIntent().getIntExtra("RouletteID",
                    1);
            lItems = dbHelper
                    .loadRoulette(rouletteID_Main);
            details_Items = dbHelper.loadDetails(rouletteID_Main);
            iSettings = dbHelper.loadRouletteList(rouletteID_Main);

            // The first settings row supplies the saved theme, repeat mode, color theme and sound.
            // A stored sound of 0 is treated as R.raw.sound1.
            if (iSettings.size() > 0) {
                // Used to store the settings for this roulette
                bg_Icon = iSettings.get(0).centerType;
                ri_Icon = iSettings.get(0).cursorType;
                repeatMode = iSettings.get(0).repeatTimes;
                currentColorId = iSettings.get(0).themeColor;
                soundId = (iSettings.get(0).spinSound != 0) ? iSettings.get(0).spinSound : R.raw.sound1;
            } else {
                // No rows are built yet, so itemCount is 0 and computeRepeatMode gives 3.
                bg_Icon = 0;
                ri_Icon = 0;

                // Set repeat based on item count
                repeatMode = computeRepeatMode();

                currentColorId = 0;
                soundId = R.raw.sound1;
            }

            // Setting values for each varible in activity

            // Sets the icon image depending on the theme photo picked
            themeIcon.setImageResource(tb.getIconResId(bg_Icon));
            soundIcon.setImageResource(getSoundIconColor(soundId));
            if (lItems.size() > 0) {
                etListText.setText(lItems.get(0).name);
                // Shuffle is on only when the stored flag equals 1. With no roulette row the name
                // is blank and shuffle is off.
                isShuffle = (lItems.get(0).shuffle == 1);
                // Check whether to shuffle or not
            } else {
                etListText.setText("");

                isShuffle = false;
            }
            updateShuffleIcon(isShuffle);

            // Adding parts
            for (int i = 0; i < details_Items.size(); i++) {
                // Loaded rows are built inline with the same id offsets as createItemView. Unlike
                // createItemView, they add nothing to details_Items, because the entries already
                // came from loadDetails.
                final int ItemNum = details_Items.get(i).itemNo;
                final String itemString = details_Items.get(i).text;
                final int col = details_Items.get(i).color;

                // Individual entry (edittext and imagebutton view area)
                final LinearLayout llItem = new LinearLayout(this);
                // The id arithmetic elsewhere assumes the loaded item numbers run 1..N in list
                // order.
                llItem.setId(ItemNum);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(10, 10, 10, 10);
                llItem.setLayoutParams(layoutParams);

                // Sets the background for each item created - row
                llItem.setBackgroundResource(R.drawable.white_box);
                llItem.setGravity(Gravity.CENTER);
                llItem.setOrientation(LinearLayout.HORIZONTAL);

                final TextView tv = new TextView(this);
                tv.setId(ItemNum + 1000);
                tv.setText(String.valueOf(ItemNum));

                float cardViewResTextSize = getResources().getDimensionPixelSize(R.dimen.create_Details_text);

                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardViewResTextSize);
                tv.setGravity(Gravity.CENTER);
                int size = getResources().getDimensionPixelSize(R.dimen.create_color_box);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 10, 0);
                tv.setLayoutParams(lp);


                LinearLayout llItemColor = new LinearLayout(this);
                llItemColor.setId(ItemNum + 5000);
                {
                    size = getResources().getDimensionPixelSize(R.dimen.create_color_box_width);
                    int heightOfTheRow = getResources().getDimensionPixelSize(R.dimen.create_color_box);
                    LinearLayout.LayoutParams colorParams = new LinearLayout.LayoutParams(size, heightOfTheRow);
                    colorParams.setMargins(0, 0, 0, 0);
                    llItemColor.setLayoutParams(colorParams);
                }
                llItemColor.setOrientation(LinearLayout.HORIZONTAL);
                {
                    LinearLayout colorBox = new LinearLayout(this);
                    colorBox.setId(ItemNum + 4000);

                    LinearLayout.LayoutParams lpColBox = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    lpColBox.setMargins(5, 5, 5, 5);
                    colorBox.setLayoutParams(lpColBox);

                    colorBox.setBackgroundResource(R.drawable.layout_border_inv);
                    ((GradientDrawable) colorBox.getBackground()).setColor(col);
                    colorBox.setOnClickListener(new CreateListClickListener(this, 2));
                    llItemColor.addView(colorBox);
                }

                RelativeLayout rl = new RelativeLayout(this);
                LinearLayout.LayoutParams rl_llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rl.setLayoutParams(rl_llp);

                LinearLayout hli = new LinearLayout(this);
                LinearLayout.LayoutParams hli_llp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                hli.setLayoutParams(hli_llp);
                hli.setOrientation(LinearLayout.HORIZONTAL);

                final EditText et = new EditText(this);
                et.setId(ItemNum + 2000);
                et.setMaxLines(1);
                et.setSingleLine(true);
                et.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardViewResTextSize);
                et.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                et.setText(itemString);
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxChar)});
                et.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                et.setGravity(Gravity.CENTER_HORIZONTAL);
                et.setFocusableInTouchMode(true);

                LinearLayout.LayoutParams deleteButtonParams = new LinearLayout.LayoutParams(getResources()
                        .getDimensionPixelSize(R.dimen.create_color_box), getResources().getDimensionPixelSize(R.dimen.create_color_box));

                rl.addView(et);
                hli.addView(rl);

                ImageButton imgBtn = new ImageButton(this);
                imgBtn.setId(ItemNum + 3000);
                imgBtn.setBackgroundColor(getResources().getColor(R.color.transparent));
                imgBtn.setImageResource(R.mipmap.ic_delete3);
                imgBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imgBtn.setPadding(20, 20, 20, 20);
                deleteButtonParams.setMargins(20, 20, 20, 20);
                imgBtn.setLayoutParams(deleteButtonParams);
                imgBtn.setOnClickListener(new DeleteClickListener(this, imgBtn, 1));

                // Adding relevant views to this part (number, imagebutton and edittext views)
                llItem.addView(tv);
                llItem.addView(llItemColor);
                llItem.addView(hli);
                llItem.addView(imgBtn);
                itemsLayout.addView(llItem);
                // After the loop, itemCount equals the last entry's item number, which is the row
                // count when numbers are contiguous.
                itemCount = details_Items.get(i).itemNo;
            }

        }

        previewView = findViewById(R.id.preview);
        // Loaded here, after all rows exist. From this point createItemView and applyColorTheme
        // can index palettes for non-zero themes.
        colorThemes = ColorThemes.getColorThemes();
        previewView.setColors(colorThemes.get(currentColorId).colors);

        // Uses whichever repeatMode the chosen path set: computed, loaded or default.
        repeatIcon.setImageResource(tb.getMultiplierResId(repeatMode)); // Create Activity: Initialize Repeat Icon

        ImageButton btn = (ImageButton) findViewById(R.id.btnAddItem);
        btn.setOnClickListener(new CreateListClickListener(this, 0));
        shuffleLayout.setOnClickListener(new CreateListClickListener(this, 3));
        repeatLayout.setOnClickListener(new CreateListClickListener(this, 4));

        ImageView b_back = (ImageView) findViewById(R.id.imgBack);
        // The back image is made visible only for Arabic, though its click listener is attached
        // for every language.
        if (lang.equals("ar")) {

            b_back.setVisibility(View.VISIBLE);

        }
        b_back.setOnClickListener(new CreateListClickListener(this, 5));
        themeLayout.setOnClickListener(new CreateListClickListener(this, 6));
        llColorTheme.setOnClickListener(new CreateListClickListener(this, 7));

        soundLayout.setOnClickListener(new CreateListClickListener(this, 8));
        llAIGenerataive.setOnClickListener(new CreateListClickListener(this, 9));


        LinearLayout lpButton = (LinearLayout) findViewById(R.id.btnCreateRoulette);
        lpButton.setOnClickListener(new CreateListClickListener(this, 10));
    }

    public final void addItem() {
        // Rows are capped at 100. The add runs while itemCount is at most 99, and at 100 only the
        // toast appears.
        if (itemCount <= 99) {
            itemCount++;
            // itemCount is raised first, so the new row gets the next number and its ListEntry
            // lands at index itemCount-1.
            LinearLayout temp = createItemView(this, itemCount);
            itemsLayout.addView(temp);
            final EditText et = (EditText) findViewById(itemCount + 2000);
            scrollView.smoothScrollBy(0, itemsLayout.getHeight());
            scrollView.post(
                    new PostRunnable(12, this));
            // Focus is requested 10 ms later, so the new field is attached and laid out before it
            // takes focus.
            new Handler().postDelayed(new FocusRunnable(6, et), 10);

            // Update the multiplier for the new number of parts
            if (!repeatDeactivated) {
                repeatMode = computeRepeatMode();
                repeatIcon.setImageResource(tb.getMultiplierResId(repeatMode));
            }

        } else {
            Toast.makeText(this,getResources().getString(R.string.New_More_Than_35), Toast.LENGTH_SHORT).show();
        }
        // Check max allowed multipliers for the new part count
        if (repeatMode > maxRepeatMode()) {
            // A value from computeRepeatMode never exceeds this limit for the same count. The
            // clamp therefore acts on modes loaded from settings or kept while repeatDeactivated
            // is true. For example, mode 6 with 19 rows drops to 5.
            repeatMode = maxRepeatMode();
            repeatIcon.setImageResource(tb.getMultiplierResId(repeatMode));
        }
    }

    /**
     * Create a dynamic row for the roulette item list.
     * Each row includes:
     *  - A numbered label.
     *  - A color box.
     *  - A text input field.
     *  - A remove button.
     */
    public final LinearLayout createItemView(CreateListActivity activity, Integer itemNo) {
        // Create row container
        LinearLayout rowLayout = new LinearLayout(activity);
        // The row is numbered by itemNo, and its child views use the same number plus 1000 through
        // 5000. The caller must pass the next number in sequence, because the new entry is
        // appended to details_Items.
        rowLayout.setId(itemNo);

        LinearLayout.LayoutParams rowParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
        rowParams.setMargins(10, 10, 10, 10);

        rowLayout.setLayoutParams(rowParams);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        rowLayout.setBackgroundResource(R.drawable.white_box);
        rowLayout.setGravity(Gravity.CENTER);
        rowLayout.setPadding(10, 0, 10, 0);

        // -------------------------
        // Number TextView
        // -------------------------
        TextView numberText = new TextView(activity);
        numberText.setId(itemNo + 1000);
        numberText.setText(String.valueOf(itemNo));

        float textSize = getResources()
                .getDimensionPixelSize(R.dimen.create_Details_text);

        numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        LinearLayout.LayoutParams numberParams =
                new LinearLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.create_color_box),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

        numberParams.setMargins(0, 0, 0, 0);
        numberText.setGravity(Gravity.CENTER);
        numberText.setLayoutParams(numberParams);

        // -------------------------
        // Color Box Layout
        // -------------------------
        LinearLayout colorLayout = new LinearLayout(activity);
        colorLayout.setId(itemNo + 5000);

        LinearLayout.LayoutParams colorLayoutParams =
                new LinearLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.create_color_box_width),
                        getResources().getDimensionPixelSize(R.dimen.create_color_box)
                );

        colorLayoutParams.setMargins(0, 0, 0, 0);
        colorLayout.setLayoutParams(colorLayoutParams);
        colorLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout colorBox = new LinearLayout(activity);
        colorBox.setId(itemNo + 4000);

        LinearLayout.LayoutParams colorBoxParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );

        colorBoxParams.setMargins(5, 5, 5, 5);
        colorBox.setLayoutParams(colorBoxParams);

        colorBox.setBackgroundResource(R.drawable.layout_border_inv);

        int assignedColor;

        if (currentColorId == 0) {
            // Random color
            Random random = new Random();
            // Theme 0 draws each channel uniformly from 0..255, so a new row's color is
            // independent of its neighbours.
            assignedColor = Color.rgb(
                    random.nextInt(256),
                    random.nextInt(256),
                    random.nextInt(256)
            );
        } else {
            // Color from predefined palette
            int[] palette = colorThemes.get(currentColorId).colors;
            // Palette colors cycle by position. For example, with a 5-color palette, item 7 gets
            // palette[(7-1) % 5] = palette[1], the same slot applyColorTheme uses.
            assignedColor =
                    palette[(itemNo - 1) % palette.length];
        }

        ((GradientDrawable) colorBox.getBackground()).setColor(assignedColor);

        colorBox.setOnClickListener(
                new CreateListClickListener(this, 1)
        );

        colorLayout.addView(colorBox);

        // -------------------------
        // Text Input Field
        // -------------------------
        RelativeLayout inputContainer = new RelativeLayout(activity);

        inputContainer.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
        );

        LinearLayout inputLayout = new LinearLayout(activity);

        inputLayout.setLayoutParams(
                new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                )
        );

        inputLayout.setOrientation(LinearLayout.HORIZONTAL);

        EditText editText = new EditText(activity);
        editText.setId(itemNo + 2000);

        editText.setMaxLines(1);
        editText.setSingleLine(true);

        editText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textSize
        );

        editText.setInputType(
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        );

        editText.setFilters(
                new InputFilter[]{
                        new InputFilter.LengthFilter(maxChar)
                }
        );

        editText.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
        );

        editText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        editText.setFocusableInTouchMode(true);

        LinearLayout.LayoutParams buttonParams =
                new LinearLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.create_color_box),
                        getResources().getDimensionPixelSize(R.dimen.create_color_box)
                );

        inputContainer.addView(editText);
        inputLayout.addView(inputContainer);

        // -------------------------
        // Delete Button
        // -------------------------
        ImageButton deleteButton = new ImageButton(activity);

        deleteButton.setId(itemNo + 3000);

        deleteButton.setBackgroundColor(
                getResources().getColor(R.color.transparent)
        );

        deleteButton.setImageResource(
                R.mipmap.ic_delete3
        );

        deleteButton.setScaleType(
                ImageView.ScaleType.FIT_CENTER
        );

        deleteButton.setOnClickListener(
                new DeleteClickListener(this, deleteButton, 0)
        );

        deleteButton.setPadding(20, 20, 20, 20);
        deleteButton.setLayoutParams(buttonParams);

        // -------------------------
        // Assemble Row
        // -------------------------
        rowLayout.addView(numberText);
        rowLayout.addView(colorLayout);
        rowLayout.addView(inputLayout);
        rowLayout.addView(deleteButton);

        // -------------------------
        // Add entry to slices list
        // -------------------------
        ListEntry entry = new ListEntry();

        // The entry starts with empty text. saveSlices reads the current text from the EditText
        // instead.
        entry.rouletteId = rouletteID_Main;
        entry.itemNo = itemNo;
        entry.text = "";

        entry.whiteText =
                tb.isDarkColor(assignedColor)
                        ? 1
                        : 0;

        entry.color = assignedColor;

        // Appending keeps the rule that entry itemNo-1 belongs to row itemNo, as long as rows are
        // created in number order.
        details_Items.add(entry);

        return rowLayout;
    }

    /**
     * Theme 0 leaves existing colors as they are and only re-enables the color boxes for per-row
     * picking. Any other theme overwrites each entry's color and whiteText from the palette and
     * disables the boxes. Any exception is logged, which stops the recoloring partway through.
     */
    public final void applyColorTheme(int themeId){

        try {
            if (themeId == 0) { // Random
                for (int i = 0; i < details_Items.size(); i++) {
                    // Color box ids run 4001..4000+size, one per entry.
                    LinearLayout ll = (LinearLayout) findViewById(i + 4001);
                    ll.setEnabled(true);
                }
        }

        else {
                int[] selectedTheme = colorThemes.get(themeId).colors;
                for (int i = 0; i < details_Items.size(); i++) {
                    // Entry i is item i+1, so this matches createItemView's (itemNo-1) % length.
                    // With a 4-color palette, entries 0 and 4 share a color.
                    int newColor = selectedTheme[i % selectedTheme.length];

                    details_Items.get(i).color = newColor;
                    details_Items.get(i).whiteText = (tb.isDarkColor(newColor)) ? 1 : 0;

                    LinearLayout box = (LinearLayout) findViewById(i + 4001);
                    box.setBackgroundResource(R.drawable.layout_border_inv);
                    ((GradientDrawable) box.getBackground()).setColor(newColor);

                    // Disabled boxes ignore taps, so single rows cannot be recolored while a
                    // palette theme is active.
                    box.setEnabled(false);
                }
            }
        } catch (Exception throwable) {
            Log.e("changeColorsInSlices", "Error while changing slice colors", throwable);
        }

    }

    /**
     * The default repeat mode falls as the row count grows: 3 for up to 3 rows, 2 for 4 to 7 rows
     * and 1 for more than 7. For example, 5 rows give 2.
     */
    public final int computeRepeatMode() {

        if (itemCount > 7) {
            return 1;
        }
        if (itemCount > 3) {
            return 2;
        }
        return 3;

    }

    /**
     * The allowed repeat mode falls as the row count grows: 6 for up to 18 rows, 5 for 19 to 22, 4
     * for 23 to 30, 3 for 31 to 35, 2 for 36 to 50 and 1 above 50. For example, 20 rows allow at
     * most 5.
     */
    public final int maxRepeatMode() {
        if (itemCount > 50) {
            return 1;
        } else if (itemCount > 35) {
            return 2;

        } else if (itemCount > 30) {
            return 3;

        } else if (itemCount > 22) {
            return 4;

        } else if (itemCount > 18) {
            return 5;

        } else {
            return 6;

        }
    }
}
