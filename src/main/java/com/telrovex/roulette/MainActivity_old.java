/*
 * Builds the app's start screen: it applies the saved language and layout direction before
 * inflating the layout, styles the title and buttons with an asset font, sets up a blurred
 * backdrop over a spinning decorative wheel, and wires buttons to other screens, sharing, rating
 * and a one-time in-app purchase. The purchase state lives in the "remove_ads" preference (1 once
 * bought, 0 otherwise) and is mirrored in a field that decides whether the VIP icon shows. Billing
 * runs through one BillingClient: it connects in onCreate, a VIP tap queries product details and
 * launches the purchase flow, and results reach the client's listener, which passes each purchase
 * to handlepurchase to store and acknowledge it. Back presses go through a two-press counter
 * before the app exits.
 */
package com.telrovex.roulette;

import unnamed.LocaleWrapper;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableList;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity_old extends AppCompatActivity implements PurchasesUpdatedListener {
    BlurView blurView;
    DBAdapter dbAdapter;
    private static ReviewInfo reviewInfo;
    private static ReviewManager manager;
    Context context;
    LinearLayout btnNew, btnLoad;
    SharedPreferences shared;
    /**
     * Purchase flag loaded from the "remove_ads" preference; 1 hides the VIP icon and 0 leaves it
     * visible.
     */
    long remove_ads;
    ImageView imgVIP;
    BillingClient billingClient;
    List<String> skulist = new ArrayList<>();
    /**
     * Product ID of the one-time purchase; both the product-details query and handlepurchase match
     * against it.
     */
    String ProductId= "com.telrovex.roulette.removeads";

    /**
     * Counts back presses for the exit confirmation in onBackPressed; nothing in this class lowers
     * it.
     */
    private int backButtonCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language code saved under "LANG" picks the locale, and "en" is used when nothing is
        // stored.
        String lanCode = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("LANG", "en");

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Russian gets an explicit country, while every other code is used as a bare language tag.
        if(lanCode.equals("ru")){
            conf.setLocale(new Locale("ru", "RU"));
        }
        else{
            conf.setLocale(new Locale(lanCode));
        }

        // The configuration must be updated before setContentView, so the layout inflates with
        // strings from the chosen locale.
        res.updateConfiguration(conf, dm);

        Configuration config;
        config = getResources().getConfiguration();

        // Only Arabic switches the layout to right-to-left; every other language is forced
        // left-to-right.
        if (lanCode.equals("ar"))
            config.setLayoutDirection(new Locale("ar"));
        else
            config.setLayoutDirection(Locale.ENGLISH);

        getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());

        setContentView(R.layout.activity_main);

        // The application context, not the activity, backs the toasts shown from the billing
        // callbacks.
        this.context = getApplicationContext();

        dbAdapter = new DBAdapter(this);

        LinearLayout llmainLayout = (LinearLayout) findViewById(R.id.llmainLayout);
        TextView tvAppNameSuper = (TextView) findViewById(R.id.tvAppNameSuper);
        TextView tvAppNameRoulette = (TextView) findViewById(R.id.tvAppNameRoulette);
        btnNew = (LinearLayout) findViewById(R.id.btnNew);
        btnLoad = (LinearLayout) findViewById(R.id.btnLoad);

        String fontPath = "fonts/mainfont.ttf";

        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
        tvAppNameSuper.setTypeface(tf);
        tvAppNameRoulette.setTypeface(tf);

        TextView txtNew = (TextView) findViewById(R.id.txtNew);
        TextView txtLoad = (TextView) findViewById(R.id.txtLoad);
        txtNew.setTypeface(tf);
        txtLoad.setTypeface(tf);

        // Initializes the mobile ads SDK once the layout is in place.
        MobileAds.initialize(this);

        shared = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // An absent key reads as 0, so a fresh install shows the VIP icon.
        remove_ads = shared.getLong("remove_ads", 0);
        imgVIP = (ImageView) findViewById(R.id.imgVIP);

        // Billing results are routed to this anonymous listener; each branch writes the flag with
        // commit, which stores it synchronously before the field is updated.
        billingClient = BillingClient.newBuilder(MainActivity_old.this)
                .enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        // One editor serves all branches below, and only the branch taken writes
                        // to it.
                        SharedPreferences.Editor editor = shared.edit();
                        if (list != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {                          //if list is not null and response code is ok, buying was successful
                            for (Purchase purchase : list) {                                                                               //handle every purchased item
                                handlepurchase(purchase);
                                // With several purchases in the list, the toast shows once per
                                // purchase and the same flag value is written again each time.
                                Toast.makeText(context, "You Purchased VIP Successfully, Enjoy", Toast.LENGTH_SHORT).show();
                                imgVIP.setVisibility(View.GONE);
                                editor.putLong("remove_ads", 1);
                                editor.commit();
                                remove_ads = 1;
                            }
                        }
                        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {                        //check if user cancelled the purchase
                            // A cancel resets the stored flag to 0 but leaves the icon's
                            // visibility as it was.
                            Toast.makeText(context, "VIP Purchase Was Cancelled", Toast.LENGTH_SHORT).show();
                            editor.putLong("remove_ads", 0);
                            editor.commit();
                            remove_ads = 0;
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {                 //check if item is already purchased
                            Toast.makeText(context, "VIP already Purchased", Toast.LENGTH_SHORT).show();
                            imgVIP.setVisibility(View.GONE);
                            editor.putLong("remove_ads", 1);
                            editor.commit();
                            remove_ads = 1;
                        } else if (billingResult.getResponseCode() == 8) {                         //item not owned
                            editor.putLong("remove_ads", 0);
                            editor.commit();
                            remove_ads = 0;
                        }
                    }
                }).build();

        // The connection opens asynchronously and its callbacks only log the outcome; the VIP
        // tap's billing calls depend on this connection having completed.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.e("Bill Log", "Successfully connected");
                } else {
                    Log.e("Bill Log", "Failed to connect");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

                Log.e("Bill Log", "Disconnected from client");

            }
        });

        // A single in-app product, built once here and reused by the details query on every VIP
        // tap.
        ImmutableList productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(ProductId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();


        // The canvas is sized to twice the display in each dimension, so a 1080×2340 display gives
        // 2160×4680.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int deviceWidth = size.x*2;
        int deviceHeight = size.y*2;

        final LinearLayout canvasLayout = (LinearLayout) findViewById(R.id.llCanvas);
        // The background choice defaults to 1 when no value is stored.
        int backgroundValueNum = shared.getInt("Background", 1);

        // 10 selects the gradient background, every other value a color drawable
        if (backgroundValueNum != 10) {
            GetBGColor getBGColor = new GetBGColor();
            canvasLayout.setBackground(ContextCompat.getDrawable(MainActivity_old.this, getBGColor.getDrawableID(backgroundValueNum)));
        } else {
            GetBGColor getBGColor2 = new GetBGColor();
            canvasLayout.setBackground(getBGColor2.getGradientBG(MainActivity_old.this));
        }

        // The blur samples the activity's content view and updates automatically as the wheel
        // beneath it animates; the window background is drawn as the base of each frame.
        blurView = findViewById(R.id.blurView);
        final View decorView = getWindow().getDecorView();
        final ViewGroup rootView = decorView.findViewById(android.R.id.content);
        final Drawable windowsBackground = decorView.getBackground();

        blurView.setupWith(rootView)
                .setFrameClearDrawable(windowsBackground)
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(20f)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(true);

        // Set before layout, so the listener below measures the doubled size.
        canvasLayout.setLayoutParams(new FrameLayout.LayoutParams(deviceWidth, deviceHeight));
        // The wheel and the text sizing need measured widths, which exist only after the first
        // layout pass.
        canvasLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the wheel is added only once; adding a view triggers another
                // layout pass, which would otherwise add yet another wheel.
                canvasLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The smaller side sets the wheel's diameter so it fits the canvas: 2160×4680
                // gives 2160.
                int rouletteSize = Math.min(canvasLayout.getWidth(), canvasLayout.getHeight());
                //create rouletteSize image and add to canvas
                canvasLayout.addView(new MainRouletteView(MainActivity_old.this, rouletteSize));

                // Titles may use 90% of the main layout width, so 1000 px gives 900.
                correctWidth(tvAppNameRoulette, llmainLayout.getWidth()-(llmainLayout.getWidth()/10));
                correctWidth(tvAppNameSuper, llmainLayout.getWidth()-(llmainLayout.getWidth()/10));

                // The Load label gets three quarters of half the width (1000 px gives 500 − 125 =
                // 375), and the New label then copies its size so both buttons match.
                correctButtonWidth(txtLoad, (llmainLayout.getWidth()/2)-((llmainLayout.getWidth()/2)/4));
                txtNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtLoad.getTextSize());
            }
        });

        // One animation object fades all four views in together over one second, and fillAfter
        // keeps them opaque after it ends.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f , 1.0f );
        fadeIn.setDuration(1000);
        fadeIn.setFillAfter(true);
        tvAppNameSuper.startAnimation(fadeIn);
        tvAppNameRoulette.startAnimation(fadeIn);
        btnLoad.startAnimation(fadeIn);
        btnNew.startAnimation(fadeIn);

        //Go to CreateList when click New
        btnNew.setOnClickListener(view -> {
            Intent createListIntent = new Intent(MainActivity_old.this, CreateListActivity.class);
            createListIntent.putExtra("Status", "New");
            startActivity(createListIntent);
        });

        //Go to LoadRoulette when click Load
        btnLoad.setOnClickListener(view -> {
            Intent loadRouletteIntent = new Intent(MainActivity_old.this, LoadRoulette_New.class);
            startActivity(loadRouletteIntent);
        });

        //Random when click App Image
        final ImageView imgApp = (ImageView) findViewById(R.id.imgApp);
        Animation pulse = AnimationUtils.loadAnimation(this, R.anim.pulse2);
        imgApp.startAnimation(pulse);

        final ImageView imgSettings = (ImageView) findViewById(R.id.imgSettings);
        final ImageView imgShare = (ImageView) findViewById(R.id.imgShare);
        final ImageView imgRate = (ImageView) findViewById(R.id.imgRate);

        //Go to Customize when click Settings
        imgSettings.setOnClickListener(view -> {
            Intent customizeIntent = new Intent(MainActivity_old.this, CustomizeActivity.class);
            customizeIntent.putExtra("FromMain", 1);
            startActivity(customizeIntent);
        });

        // Any failure to start the screen is caught and ignored, so a failing tap does nothing;
        // the share and rate handlers below do the same.
        imgApp.setOnClickListener(view -> {
            try {
                Intent randomIntent = new Intent(MainActivity_old.this, Random_Activity.class);
                startActivity(randomIntent);
            }
            catch (Exception ex) {
            }
        });

        imgShare.setOnClickListener(view1 -> {
            try {
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Roulette - Wheel of Luck");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.telrovex.roulette");
                startActivity(Intent.createChooser(share, "Choose One"));
            }
            catch (Exception ex) {
            }
        });

        imgRate.setOnClickListener(view1 -> {
            try {
                AppRater.call_rate(MainActivity_old.this);
            }
            catch (Exception ex) {
            }
        });

        // Hides the icon at start from the stored flag alone, without asking the billing service.
        if(remove_ads == 1) {
            imgVIP.setVisibility(View.GONE);
        }
        // Each tap queries the product's details and launches the purchase flow for every product
        // returned; the outcome comes back through the client's purchase listener.
        imgVIP.setOnClickListener(view1 -> {
            try {
                billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {

                        // A null list or a non-OK response ends the tap with no feedback.
                        if (productDetailsList != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                            for (ProductDetails productDetails : productDetailsList) {

                                ImmutableList productDetailsParamsList = ImmutableList.of(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(productDetails)
                                                .build());

                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(productDetailsParamsList)
                                        .build();

                                billingClient.launchBillingFlow(MainActivity_old.this, billingFlowParams);
                            }
                        }
                    }
                });
            }
            catch (Exception ex) {
            }
        });

            // Reports the launch to AppRater on every onCreate.
            AppRater.app_launched(MainActivity_old.this);
    }

    /**
     * Handles purchase results passed to the activity: an OK result hands only the first purchase
     * to handlepurchase, and an already-owned result queries existing subscription-type purchases
     * and handles the first one returned.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            handlepurchase(list.get(0));
        }
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                            // An empty result handles nothing.
                            if(list.size() > 0){
                                handlepurchase(list.get(0));
                            }
                        }
                    });
        }
    }

    /**
     * Acts only when the purchase includes ProductId: it stores the flag, hides the icon, then
     * acknowledges the purchase by its token; the acknowledgment callback logs whatever the
     * response code.
     */
    private void handlepurchase(Purchase list) {

        if(list.getSkus().contains(ProductId)) {
            //store remove_ads = 1 so the ads stay hidden
            SharedPreferences.Editor editor = shared.edit();

            editor.putLong("remove_ads", 1);
            editor.commit();
            remove_ads = 1;

            Toast.makeText(context, "You Purchased VIP Successfully, Enjoy", Toast.LENGTH_SHORT).show();
            imgVIP.setVisibility(View.GONE);

            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(list.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    Log.d("Purchase", "Purchase acknowledged");
                }
            });

            // Goes through the back-press counter, so the first call shows the press-again toast
            // and increments the count, and any later call leaves the app.
            onBackPressed();

        }
    }

    @Override
    public void onBackPressed()
    {
        // The first press only warns and counts; any later press opens the home screen, finishes
        // this activity and ends the process with System.exit(0).
        if (backButtonCount >= 1)
        {
            super.onBackPressed();
            //close current activity
            Intent a = new Intent(Intent.ACTION_MAIN);
            a.addCategory(Intent.CATEGORY_HOME);
            a. setFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
            startActivity(a);
            this.finish();
            System.exit(0);
        }
        else
        {
            Toast.makeText(this, getString(R.string.Notification_PressBackAgain), Toast.LENGTH_SHORT).show();
            backButtonCount++;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wraps the base context through LocaleWrapper before any resources are loaded, since
        // attachBaseContext runs ahead of onCreate.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        // Reapplies the background on every resume, so a choice changed on another screen shows on
        // return; it reads the preference afresh instead of using the shared field.
        super.onResume();

        final LinearLayout canvasLayout = (LinearLayout) findViewById(R.id.llCanvas);
        int backgroundValueNum = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt("Background", 1);

        // 10 selects the gradient background, every other value a color drawable
        if (backgroundValueNum != 10) {
            GetBGColor getBGColor = new GetBGColor();
            canvasLayout.setBackground(ContextCompat.getDrawable(MainActivity_old.this, getBGColor.getDrawableID(backgroundValueNum)));
        } else {
            GetBGColor getBGColor2 = new GetBGColor();
            canvasLayout.setBackground(getBGColor2.getGradientBG(MainActivity_old.this));
        }
    }

    /**
     * Shrinks the font 1 px at a time until the measured text fits: a 60 px title measuring 1100
     * px against a 900 px limit steps down until its bounds are at most 900. Empty text measures 0
     * wide and keeps its size. The size is applied in pixels to match getTextSize.
     */
    public void correctWidth(TextView textView, int maxTextWidth) {
        Paint testPaint = new Paint();
        Rect bounds = new Rect();
        testPaint.setTypeface(textView.getTypeface());
        float currentTextSize = textView.getTextSize();
        testPaint.setTextSize(currentTextSize);
        String text = textView.getText().toString();
        testPaint.getTextBounds(
                text, 0, text.length(), bounds);
        while ((bounds.width() > maxTextWidth)) {
            currentTextSize = currentTextSize - 1;
            testPaint.setTextSize(currentTextSize);
            testPaint.getTextBounds(
                    text, 0, text.length(), bounds);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
    }

    /**
     * The same 1 px shrinking loop as correctWidth, used for the button labels.
     */
    public void correctButtonWidth(TextView textView, int maxTextWidth) {
        Paint testPaint = new Paint();
        Rect bounds = new Rect();
        testPaint.setTypeface(textView.getTypeface());
        float currentTextSize = textView.getTextSize();
        testPaint.setTextSize(currentTextSize);
        String text = textView.getText().toString();
        testPaint.getTextBounds(
                text, 0, text.length(), bounds);
        while ((bounds.width() > maxTextWidth)) {
            currentTextSize = currentTextSize - 1;
            testPaint.setTextSize(currentTextSize);
            testPaint.getTextBounds(
                    text, 0, text.length(), bounds);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
    }

    /**
     * Maps 2 through 5 to bg2–bg5, and any other number, including 1, falls back to bg1.
     */
    private int getBGByNum(int num) {
        int colorId = R.color.bg1;
        switch (num) {
            case 2:
                colorId = R.color.bg2;
                break;
            case 3:
                colorId = R.color.bg3;
                break;
            case 4:
                colorId = R.color.bg4;
                break;
            case 5:
                colorId = R.color.bg5;
                break;
        }
        return colorId;
    }

}
