/*
 * Shows the saved roulettes as a list of cards. onCreate applies the language stored under LANG,
 * shows ads only while remove_ads is 0, and applies the chosen font. It loads the roulette
 * summaries from RouletteRepository into summaries. Navigation, store, new and back actions are
 * handed to listener objects that receive this activity and an integer code. createListRow builds
 * the card for the summary at index num: a text column with name, spin count, last spin and last
 * result, a bar of action buttons and a square RoulettePreviewView. It returns the card unattached
 * for the caller to place, and onResume hides the wait screen every time the activity returns.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.AdHolder;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestData;
import unnamed.BackPressCallback;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ClickHandler;
import unnamed.DeleteClickListener;
import unnamed.DuplicateClickListener;
import unnamed.HistoryClickListener;
import unnamed.InterstitialCallback;
import unnamed.InterstitialLoader;
import unnamed.LayoutListener;
import unnamed.LocaleWrapper;
import unnamed.NavigationClickListener;
import unnamed.PlayClickListener;
import unnamed.RoulettePreviewView;
import unnamed.RouletteRepository;
import unnamed.RouletteSummary;
import unnamed.ThemeHelper;

public class LoadRoulette_New extends AppCompatActivity {
    public static final int initialState;
    public ArrayList rowList = new ArrayList();
    /**
     * Replaced in onCreate by the repository's list, which createListRow callers pass in as
     * arrayList and index by num.
     */
    public ArrayList summaries = new ArrayList();
    public ArrayList itemList = new ArrayList();
    public int selectedIndex;
    public RouletteRepository repository;
    public ThemeHelper themeHelper;
    public SharedPreferences preferences;
    public AdHolder adHolder;
    /**
     * Copy of the remove_ads preference; 0 is the only value that makes onCreate request the
     * banner and interstitial.
     */
    public long removeAds;
    public int previewSize = 0;
    public int rowIndex = 0;
    public int pageNumber = 1;
    public LinearLayout listLayout;
    public LinearLayout waitScreen;
    public TextView storeText;
    public TextView newText;
    public LinearLayout storeButton;

    static {
        initialState = 0;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The base context is fixed before onCreate runs, so the locale wrapping has to happen
        // here; onCreate then also applies LANG to the resources configuration.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // LANG falls back to "en" when nothing has been stored yet.
        String language = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("LANG", "en");
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // "ru" gets an explicit RU country; every other code, including the default "en", becomes
        // a language-only Locale.
        if (language.equals("ru")) {
            configuration.setLocale(new Locale("ru", "RU"));
        } else {
            configuration.setLocale(new Locale(language));
        }
        // Runs before setContentView so the inflated layout and getString calls below resolve
        // against the chosen locale.
        resources.updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.activity_load_roulette);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.mainlayout);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Reads the same default preferences file that was just stored in preferences; any
        // non-zero value skips both ad paths.
        long removeAdsValue = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getLong("remove_ads", 0);
        this.removeAds = removeAdsValue;
        if (removeAdsValue == 0) {
            AdView adView = (AdView) findViewById(R.id.adView);
            adView.a(new AdRequestData(new AdRequestBuilder(1)));
            // The banner view is made visible only in this branch, so with ads removed it keeps
            // its layout visibility.
            adView.setVisibility(View.VISIBLE);
            // The interstitial's ad unit comes from the ads_interstitial_createlist string
            // resource and its result goes to an InterstitialCallback tied to this activity.
            InterstitialLoader.load(this, getString(R.string.ads_interstitial_createlist), new AdRequestData(new AdRequestBuilder(1)), new InterstitialCallback(this, 1));
        }
        this.repository = new RouletteRepository(this);
        this.themeHelper = new ThemeHelper(16);
        TextView textView = (TextView) findViewById(R.id.tvRoulette);
        // FontID defaults to 4 and is turned into an asset path by ThemeHelper.getFontPath; the
        // same Typeface is reused for the store and new texts below.
        Typeface typeface = Typeface.createFromAsset(getAssets(), ThemeHelper.getFontPath(this.preferences.getInt("FontID", 4)));
        textView.setTypeface(typeface);
        // Loaded once per onCreate, so changes made elsewhere appear only when the activity is
        // recreated or the list is reloaded.
        this.summaries = this.repository.loadRouletteSummaries();
        ImageView imageView = (ImageView) findViewById(R.id.imgBack);
        ImageView imageView2 = (ImageView) findViewById(R.id.imgBack2);
        // Right-to-left layout uses the mirrored back arrow
        if (language.equals("ar")) {
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.VISIBLE);
        }
        // Both arrows get a listener, with codes 0 and 1, so whichever one is visible for the
        // current language responds to taps.
        imageView.setOnClickListener(new NavigationClickListener(this, 0));
        imageView2.setOnClickListener(new NavigationClickListener(this, 1));
        this.storeText = (TextView) findViewById(R.id.txtStore);
        this.newText = (TextView) findViewById(R.id.txtNew);
        this.storeText.setTypeface(typeface);
        this.newText.setTypeface(typeface);
        this.storeButton = (LinearLayout) findViewById(R.id.btnStore);
        ((LinearLayout) findViewById(R.id.btnNew)).setOnClickListener(new NavigationClickListener(this, 2));
        this.storeButton.setOnClickListener(new NavigationClickListener(this, 3));
        this.waitScreen = (LinearLayout) findViewById(R.id.llwaitScreen);
        this.listLayout = (LinearLayout) findViewById(R.id.llListLayout);
        // Global-layout callbacks fire after the views are measured, so the listener on listLayout
        // can work with real sizes; it is also given the root layout.
        this.listLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, linearLayout, 0));
        // Registering with this activity as lifecycle owner ties the back callback to its
        // lifecycle, and the callback gets code 4.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 4));
    }

    // Builds one row of the saved roulettes list with its preview and action buttons.
    public final LinearLayout createListRow(Context context, Integer num, int previewSize, ArrayList arrayList, ArrayList items, int centerType, int cursorType) {
        // unit is a plain integer resource used as a pixel step: for unit 3 the card gets 21 px
        // side margins, 12 px top and bottom margins and 3 px padding.
        int unit = getResources().getInteger(R.integer.roulette_list_item_round_font_size_percentage);
        LinearLayout linearLayout = new LinearLayout(context);
        // num is both the card's view id and its index into arrayList, so it must be a valid index
        // there.
        linearLayout.setId(num.intValue());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(unit * 7, unit * 4, unit * 7, unit * 4);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setPadding(unit, unit, unit, unit);
        linearLayout.setBackground(getDrawable(R.drawable.roulette_list_border));
        // A tap anywhere on the card not taken by a child view goes to ClickHandler, which gets
        // the whole summary list.
        linearLayout.setOnClickListener(new ClickHandler(this, arrayList, 1));
        LinearLayout previewBox = new LinearLayout(context);
        // Child ids add fixed offsets to num (1000 here, 2000 to 5000 for the buttons), so ids
        // from different cards stay distinct only while num is below 1000.
        previewBox.setId(num.intValue() + 1000);
        // The preview box is always a previewSize square, whatever it contains.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(previewSize, previewSize);
        layoutParams2.setMargins(unit, unit, unit, unit);
        previewBox.setLayoutParams(layoutParams2);
        int size = items.size();
        // With an empty items list the previewSize square preview box is still added, but left blank, so rows
        // keep their alignment.
        if (size > 0) {
            previewBox.addView(new RoulettePreviewView(this, previewSize, items, centerType, cursorType));
        }
        LinearLayout textColumn = new LinearLayout(context);
        // Zero width with weight 4 makes the text column take whatever width the fixed-size
        // preview box leaves.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 4.0f);
        layoutParams3.setMargins(unit, unit, unit, unit);
        textColumn.setLayoutParams(layoutParams3);
        textColumn.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titleRow = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams4.gravity = Gravity.CENTER_VERTICAL;
        titleRow.setLayoutParams(layoutParams4);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        TextView nameLabel = new TextView(context);
        // The name is kept to one line and cut with an ellipsis at the end, like the other three
        // labels.
        nameLabel.setText(((RouletteSummary) arrayList.get(num.intValue())).name);
        nameLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getResources().getDimensionPixelSize(R.dimen.load_roulette_text));
        nameLabel.setMaxLines(1);
        nameLabel.setEllipsize(TextUtils.TruncateAt.END);
        nameLabel.setTextColor(getResources().getColor(R.color.black));
        nameLabel.setTypeface(nameLabel.getTypeface(), Typeface.BOLD);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, not multiples of unit, and this one LayoutParams object is
        // reused by all four labels.
        layoutParams5.setMargins(20, 10, 10, 10);
        layoutParams5.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        nameLabel.setLayoutParams(layoutParams5);
        ImageButton onlineIcon = new ImageButton(context);
        onlineIcon.setImageResource(R.mipmap.ic_from_internet2);
        onlineIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        onlineIcon.setBackgroundResource(R.color.transparent);
        // The icon is a fifth of previewSize wide and a quarter of previewSize tall, next to the name.
        onlineIcon.setLayoutParams(new LinearLayout.LayoutParams(previewSize / 5, previewSize / 4));
        // The online icon is shown only when onlineSource has text other than whitespace.
        if (((RouletteSummary) arrayList.get(num.intValue())).onlineSource.trim().equals("")) {
            onlineIcon.setVisibility(View.GONE);
        }
        // Added before the name so the icon sits at the start of the title row.
        titleRow.addView(onlineIcon);
        titleRow.addView(nameLabel);
        TextView spinsLabel = new TextView(context);
        // The spin count is appended straight after the localized Load_Spins text, with no
        // separator added here.
        spinsLabel.setText(context.getText(R.string.Load_Spins) + String.valueOf(((RouletteSummary) arrayList.get(num.intValue())).spinCount));
        spinsLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getResources().getDimensionPixelSize(R.dimen.load_roulette_text2));
        spinsLabel.setMaxLines(1);
        spinsLabel.setEllipsize(TextUtils.TruncateAt.END);
        spinsLabel.setTextColor(getResources().getColor(R.color.black));
        spinsLabel.setLayoutParams(layoutParams5);
        TextView lastSpinLabel = new TextView(context);
        // lastSpin is converted to text; "-" is shown unchanged and any other value goes through
        // Float.valueOf, so it must parse as a float.
        String lastSpin = String.valueOf(((RouletteSummary) arrayList.get(num.intValue())).lastSpin);
        String lastSpinText = "-";
        if (!lastSpin.equals("-")) {
            if (String.valueOf(((RouletteSummary) arrayList.get(num.intValue())).lastSpin).equals("-")) {
                lastSpinText = "-";
            } else {
                // formatTimeAgo turns the parsed float into the relative-time text shown after the
                // Load_Last_Spin label.
                lastSpinText = ThemeHelper.formatTimeAgo(Float.valueOf(((RouletteSummary) arrayList.get(num.intValue())).lastSpin).floatValue());
            }
        }
        lastSpinLabel.setText(context.getText(R.string.Load_Last_Spin) + lastSpinText);
        lastSpinLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getResources().getDimensionPixelSize(R.dimen.load_roulette_text2));
        lastSpinLabel.setMaxLines(1);
        lastSpinLabel.setEllipsize(TextUtils.TruncateAt.END);
        lastSpinLabel.setTextColor(getResources().getColor(R.color.black));
        lastSpinLabel.setLayoutParams(layoutParams5);
        TextView lastResultLabel = new TextView(context);
        StringBuilder sb = new StringBuilder();
        sb.append(context.getText(R.string.Load_Last_Result));
        // lastResult is appended unchanged after the Load_Last_Result label.
        sb.append(((RouletteSummary) arrayList.get(num.intValue())).lastResult);
        lastResultLabel.setText(sb.toString());
        lastResultLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getResources().getDimensionPixelSize(R.dimen.load_roulette_text2));
        lastResultLabel.setMaxLines(1);
        lastResultLabel.setEllipsize(TextUtils.TruncateAt.END);
        lastResultLabel.setTextColor(getResources().getColor(R.color.black));
        lastResultLabel.setLayoutParams(layoutParams5);
        LinearLayout buttonBar = new LinearLayout(context);
        // Zero height with weight 1 lets the button bar take the vertical space the text column
        // has left after the four labels.
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
        layoutParams6.setMargins(unit, unit, unit, unit);
        buttonBar.setLayoutParams(layoutParams6);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        buttonBar.setGravity(Gravity.START);
        // For previewSize = 200 this is 25, so each button is 50 by 50 px with 12 px gaps on each side.
        int buttonGap = (previewSize / 2) / 4;
        ImageButton deleteButton = new ImageButton(context);
        deleteButton.setId(num.intValue() + 2000);
        deleteButton.setImageResource(R.mipmap.ic_delete_white_48dp);
        deleteButton.setBackgroundResource(R.drawable.red_round_button);
        deleteButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Every action button is a previewSize/4 square, so buttons and gaps scale together with
        // the preview.
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(previewSize / 4, previewSize / 4);
        layoutParams7.setMargins(buttonGap / 2, 0, buttonGap / 2, 0);
        deleteButton.setPadding(15, 15, 15, 15);
        deleteButton.setLayoutParams(layoutParams7);
        // The delete listener is given the card view itself along with the list and index.
        deleteButton.setOnClickListener(new DeleteClickListener(this, arrayList, num, linearLayout));
        ImageButton historyButton = new ImageButton(context);
        historyButton.setId(num.intValue() + 3000);
        historyButton.setImageResource(R.mipmap.ic_history_192);
        historyButton.setBackgroundResource(R.drawable.green_round_button);
        historyButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        historyButton.setPadding(15, 15, 15, 15);
        LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(previewSize / 4, previewSize / 4);
        layoutParams8.setMargins(buttonGap / 2, 0, buttonGap / 2, 0);
        historyButton.setLayoutParams(layoutParams8);
        historyButton.setOnClickListener(new HistoryClickListener(this, arrayList, num, context));
        ImageButton playButton = new ImageButton(context);
        playButton.setId(num.intValue() + 4000);
        playButton.setImageResource(R.mipmap.ic_roulette);
        playButton.setBackgroundResource(R.drawable.blue_round_button);
        playButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        playButton.setPadding(15, 15, 15, 15);
        LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(previewSize / 4, previewSize / 4);
        // The play button has no start margin because it is added first and sits flush with the
        // bar's start.
        layoutParams9.setMargins(0, 0, buttonGap / 2, 0);
        playButton.setLayoutParams(layoutParams9);
        playButton.setOnClickListener(new PlayClickListener(this, arrayList, 0));
        ImageButton duplicateButton = new ImageButton(context);
        duplicateButton.setId(num.intValue() + 5000);
        duplicateButton.setImageResource(R.mipmap.ic_duplicate);
        duplicateButton.setBackgroundResource(R.drawable.purple_round_button);
        duplicateButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        duplicateButton.setPadding(15, 15, 15, 15);
        LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(previewSize / 4, previewSize / 4);
        layoutParams10.setMargins(buttonGap / 2, 0, buttonGap / 2, 0);
        duplicateButton.setLayoutParams(layoutParams10);
        // Unlike the other listeners, DuplicateClickListener takes its integer code as the first
        // argument.
        duplicateButton.setOnClickListener(new DuplicateClickListener(1, this, arrayList, num));
        // Display order is play, delete, duplicate, history, which differs from the order the
        // buttons were built in.
        buttonBar.addView(playButton);
        buttonBar.addView(deleteButton);
        buttonBar.addView(duplicateButton);
        buttonBar.addView(historyButton);
        textColumn.addView(titleRow);
        textColumn.addView(spinsLabel);
        textColumn.addView(lastSpinLabel);
        textColumn.addView(lastResultLabel);
        textColumn.addView(buttonBar);
        linearLayout.addView(textColumn);
        // Added after the text column, so the preview sits at the end of the card.
        linearLayout.addView(previewBox);
        // Every new card plays these animations: the preview slides in from the right and the
        // buttons appear.
        previewBox.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_right));
        buttonBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.appear));
        return linearLayout;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Whatever showed the wait screen, it is cleared each time the activity comes back to the
        // foreground.
        this.waitScreen.setVisibility(View.GONE);
    }
}
