/*
 * Sets up the main menu screen: it applies the saved "LANG" locale and layout direction, inflates
 * the layout, styles and animates the buttons, wires their click listeners, blurs the background
 * and sizes a drawing canvas once layout is done. It also builds a billing client and a query for
 * the single in-app product removeAdsSku. Purchase results arrive in onPurchasesUpdated.
 * handlePurchase then stores "remove_ads" = 1 in the default preferences, hides the VIP image and
 * acknowledges the token. onCreate reads that same flag, so the VIP image stays hidden on later
 * launches. A rate dialog is shown from onCreate when the launch count and first-launch date
 * stored in the "apprater" preferences allow it.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import unnamed.ProductList;
import unnamed.Filter;
import unnamed.PurchasesQueryTask;
import unnamed.ViewBlurController;
import unnamed.ProductQuery;
import unnamed.ConnectionStateListener;
import unnamed.MainClickListener;
import unnamed.ClickHandler;
import unnamed.CanvasLayoutListener;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.PurchasesTimeoutTask;
import unnamed.ListListener;
import unnamed.AdsManager;
import unnamed.LocaleWrapper;
import unnamed.BackPressCallback;
import unnamed.ThreadConfig;
import unnamed.ServiceListener;
import unnamed.PurchaseListCallback;
import unnamed.PurchaseParams;
import unnamed.AcknowledgeListener;
import unnamed.RouletteRepository;
import unnamed.ListHelper;
import unnamed.AcknowledgeParams;
import unnamed.Checks;
import unnamed.BillingSetup;

public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    public static final int defaultFlag = 0;
    public int cardMargin;
    public int cardPadding;
    public BlurView blurView;
    /**
     * 1 once the product has been bought, otherwise 0; loaded from the "remove_ads" preference in
     * onCreate and set again by handlePurchase.
     */
    public long removeAdsFlag;
    public ImageView vipImage;
    public int showAdFailedCount;
    public int showAdFailedMaxCount;
    public LinearLayout newButton;
    public LinearLayout storeButton;
    public LinearLayout waitScreen;
    public RouletteRepository rouletteRepository;
    public ArrayList iconList = new ArrayList();
    /**
     * Filled in onCreate from the repository; its size, capped by a resource value, gives the
     * number of icons drawn on the canvas.
     */
    public ArrayList rouletteList = new ArrayList();
    public ArrayList pendingList = new ArrayList();
    public Context appContext;
    public SharedPreferences prefs;
    public ThreadConfig billingClient;
    /**
     * Product id that handlePurchase matches against and that onCreate puts in the product query.
     */
    public final String removeAdsSku = "com.telrovex.roulette.removeads";
    public int selectedColor = 0;

    // builds a full-width horizontal row of the given height, using the card padding as margins
    public static LinearLayout createRow(MainActivity activity, Context context, int height) {
        // cardPadding is loaded in onCreate, so a row built before that gets zero margins on all
        // four sides.
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        int margin = activity.cardPadding;
        params.setMargins(margin, margin, margin, margin);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        return layout;
    }

    @Override
    public final void attachBaseContext(Context newBase) {  //to language change
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Only a response code of 0 with a non-null list leads to handlePurchase, and only the
        // first purchase in the list is passed on. Codes other than 0 and 7 are ignored.
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && purchases != null) {
            handlePurchase((Purchase) purchases.get(0));
            return;
        }
        if (responseCode == 7) {
            // On code 7 the owned "inapp" purchases are queried again on the client's executor
            // with a 30000 ms timeout. If runAsync returns null, the timeout result is logged and
            // the listener gets an empty list, so it still receives exactly one callback.
            ThreadConfig threadConfig = this.billingClient;
            ListListener listener = new PurchaseListCallback(13, this);
            if (ThreadConfig.runAsync(new PurchasesQueryTask(threadConfig, listener, "inapp"), 30000L, new PurchasesTimeoutTask(threadConfig, 0, listener), threadConfig.getHandler(), threadConfig.getExecutor()) == null) {
                threadConfig.logResult(25, 9, threadConfig.getTimeoutResult());
                listener.onItems(ImmutableList.of());
            }
        }
    }

    public final void handlePurchase(Purchase purchase) {
        // Purchases that don't contain removeAdsSku change nothing.
        if (purchase.getProducts().contains(this.removeAdsSku)) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putLong("remove_ads", 1);
            // commit() writes synchronously, so the flag is on disk before the purchase is
            // acknowledged.
            edit.commit();
            this.removeAdsFlag = 1;
            Toast.makeText(this.appContext, "You Purchased VIP Successfully, Enjoy", Toast.LENGTH_SHORT).show();
            this.vipImage.setVisibility(View.GONE);
            JSONObject originalJson = purchase.originalJson;
            // The token is taken from "token", falling back to "purchaseToken" in the purchase's
            // original JSON.
            String optString = originalJson.optString("token", originalJson.optString("purchaseToken"));
            if (optString != null) {
                AcknowledgeParams acknowledgeParams = new AcknowledgeParams(3, false);
                acknowledgeParams.purchaseToken = optString;
                this.billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgeListener(2));
                // onBackPressed goes through the OnBackPressedDispatcher, so the BackPressCallback
                // registered in onCreate handles it.
                onBackPressed();
                return;
            }
            Checks.fail("Purchase token must be set");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale has to be applied before setContentView so the inflated layout uses the right
        // strings. "ru" gets the RU region, and any other code is used as a bare language, with
        // "en" as the default.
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

        Configuration config = getResources().getConfiguration();
//configuring direction
        if (language.equals("ar")) {
            config.setLayoutDirection(new Locale("ar"));
        } else {
            config.setLayoutDirection(java.util.Locale.ENGLISH);
        }
// update directions
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_main_new);
        this.appContext = getApplicationContext();
        this.rouletteRepository = new RouletteRepository(this);

        getWindow().setNavigationBarColor(Color.GRAY);
        LinearLayout mainScreenLL = (LinearLayout) findViewById(R.id.llmainLayout);
        TextView appNameTxt = (TextView) findViewById(R.id.tvAppNameRoulette);
        this.newButton = (LinearLayout) findViewById(R.id.btnNew);
        this.storeButton = (LinearLayout) findViewById(R.id.btnStore);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/mainfont.ttf");
        appNameTxt.setTypeface(typeface);
        TextView newText = (TextView) findViewById(R.id.txtNew);
        TextView storeText = (TextView) findViewById(R.id.txtStore);
        TextView aiText = (TextView) findViewById(R.id.txtAIButton);
        newText.setTypeface(typeface);
        storeText.setTypeface(typeface);
        aiText.setTypeface(typeface);
        AdsManager.getInstance().initialize(this, null);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        this.prefs = defaultSharedPreferences;
        // Defaults to 0 when nothing has been bought, which leaves the VIP image visible further
        // down.
        this.removeAdsFlag = defaultSharedPreferences.getLong("remove_ads", 0L);
        this.vipImage = (ImageView) findViewById(R.id.imgVIP);
        // The client is built with a pending-purchases Filter and a ServiceListener, and its
        // connection is started before the product query is prepared.
        BillingSetup builder = new BillingSetup(this);
        builder.pendingPurchases = new Filter(5);
        builder.purchasesListener = new ServiceListener(this);
        ThreadConfig client = builder.build();
        billingClient = client;
        client.startConnection(new ConnectionStateListener(2));
        ProductQuery productQuery = new ProductQuery();
        productQuery.productId = removeAdsSku;
        productQuery.productType = "inapp";
        ProductList products = ListHelper.singletonOf(productQuery.build());
        RouletteRepository focusable = new RouletteRepository(15, false);
        focusable.validateProducts(products);
        // If validation leaves no target, onCreate returns here, before the back callback, blur,
        // canvas, click listeners and rate check are set up.
        if (focusable.target == null) {
            Checks.fail("Product list must be set to a non empty list.");
            return;
        }
        // These params are handed to the VIP image's ClickHandler further down.
        PurchaseParams lifecycleImpl = new PurchaseParams(focusable);

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 5));
        Display display = getWindowManager().getDefaultDisplay();

        Point point = new Point();
        display.getSize(point);
        // The canvas is twice the screen size on each axis; for example, a 1080x2400 screen gives
        // a 2160x4800 canvas.
        int width = point.x * 2;
        int height = point.y * 2;
        LinearLayout llCanvas = (LinearLayout) findViewById(R.id.llCanvas);
        blurView = (BlurView) findViewById(R.id.blurView);
        View decorView = getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        ViewBlurController blurController = new ViewBlurController(blurView.overlayColor, blurView, rootView);
        // The BlurView's previous controller is destroyed before the new one replaces it. The new
        // one draws the window background as its clear frame, blurs with radius 20 and updates
        // itself automatically.
        blurView.blurController.destroy();
        blurView.blurController = blurController;
        blurController.frameClearDrawable = windowBackground;
        blurController.blurAlgorithm = new RenderScriptBlur(this);
        blurController.blurRadius = 20.0f;
        blurController.setBlurAutoUpdate(true);
        blurController.hasFixedTransformationMatrix = true;

        llCanvas.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        this.waitScreen = (LinearLayout) findViewById(R.id.llwaitScreen);
        // createRow reads cardPadding, so rows should only be built after this point.
        cardMargin = getResources().getInteger(R.integer.cardMargin);
        cardPadding = getResources().getInteger(R.integer.cardPadding);
        LinearLayout llTopRoulette = (LinearLayout) findViewById(R.id.lltopRoulette);
        RouletteRepository repository = new RouletteRepository(this);
        this.rouletteRepository = repository;
        this.rouletteList = repository.loadRouletteSummaries();
        int iconCount;

        // iconCount is the smaller of the list size and the MainScreen_IconCount resource; with a
        // cap of 6, for example, 10 roulettes give 6 icons and 4 roulettes give 4.
        if (this.rouletteList.size() > getResources().getInteger(R.integer.MainScreen_IconCount)) {
            iconCount = getResources().getInteger(R.integer.MainScreen_IconCount);
        } else {
            iconCount = this.rouletteList.size();
        }

        // The canvas content is built only after a layout pass, when view sizes are known, with
        // iconCount passed in.
        llCanvas.getViewTreeObserver().addOnGlobalLayoutListener(new CanvasLayoutListener(this, llCanvas, llTopRoulette, iconCount));

        // One animation instance is shared by three views; setFillAfter keeps them fully opaque
        // after the 1000 ms fade.
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(1000);
        fadeInAnimation.setFillAfter(true);
        appNameTxt.startAnimation(fadeInAnimation);
        this.newButton.startAnimation(fadeInAnimation);
        this.storeButton.startAnimation(fadeInAnimation);

        this.newButton.setOnClickListener(new MainClickListener(this, 0));
        this.storeButton.setOnClickListener(new MainClickListener(this, 3));
        ImageView imgApp = (ImageView) findViewById(R.id.imgApp);
        ImageView imgSettings = (ImageView) findViewById(R.id.imgSettings);
        ImageView imgShare = (ImageView) findViewById(R.id.imgShare);
        ImageView imgRate = (ImageView) findViewById(R.id.imgRate);
        LinearLayout btnAIROulette = (LinearLayout) findViewById(R.id.aiButton);

        // The AI button is hidden below API 28 (P), but its click listener is still attached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            btnAIROulette.setVisibility(View.GONE);
        }

        btnAIROulette.setOnClickListener(new MainClickListener(this, 4));
        imgSettings.setOnClickListener(new MainClickListener(this, 5));
        imgApp.setOnClickListener(new MainClickListener(this, 6));
        imgShare.setOnClickListener(new MainClickListener(this, 7));
        imgRate.setOnClickListener(new MainClickListener(this, 8));

        // Hides the VIP image for users who have already bought the product.
        if (this.removeAdsFlag == 1) {
            this.vipImage.setVisibility(View.GONE);
        }

        this.vipImage.setOnClickListener(new ClickHandler(this, lifecycleImpl, 2));

        // rate prompt: after 3 launches, once the remind-later interval in days has passed
        AppRater.context = this;
        AppRater.prefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (!AppRater.prefs.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor editor = AppRater.prefs.edit();
            // The launch count is read from the default preferences and copied into the "apprater"
            // file.
            long launch_count = PreferenceManager.getDefaultSharedPreferences(this).getLong("launch_count", 0L);
            editor.putLong("launch_count", launch_count);
            Long date_firstLaunch = Long.valueOf(AppRater.prefs.getLong("date_firstlaunch", 0L));
            // The first-launch date is recorded only once, together with a RemindLater_count of 1.
            if (date_firstLaunch.longValue() == 0) {
                date_firstLaunch = Long.valueOf(System.currentTimeMillis());
                editor.putLong("date_firstlaunch", date_firstLaunch.longValue());
                editor.putLong("RemindLater_count", 1L);
            }
            editor.commit();
            // For example, with launch_count 3 and RemindLater_count 1, the dialog shows from one
            // day after the first launch onwards; a RemindLater_count of 3 pushes that to day
            // three.
            if (launch_count >= 3 && System.currentTimeMillis() >= date_firstLaunch.longValue() + (AppRater.prefs.getLong("RemindLater_count", 1L) * DateUtils.DAY_IN_MILLIS)) {
                AppRater.showRateDialog(this);
            }
        }
        Log.d("ColorInHex", "#FFFF0000");
        int redColor = Color.parseColor("#FF0000");
        Log.d("ColorInInt", String.valueOf(redColor));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the wait screen is hidden again when the user comes back from
        // another screen.
        this.waitScreen.setVisibility(View.GONE);
    }

}
