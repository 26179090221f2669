/*
 * Loads one roulette, chosen by the "RouletteID" extra, from RouletteRepository; builds the sector
 * list from its items according to its repeat and shuffle settings; and hosts the menu buttons,
 * banner ad, shake sensor and remove-ads purchase. ShowResult opens ResultsActivity with request
 * code 1, and onActivityResult then drops the winning label from visibleItems and fades the
 * canvas. onPurchasesUpdated passes a successful purchase to handlePurchase, which stores
 * "remove_ads" as 1 so that later launches hide the ads. The accelerometer listener is registered
 * in onCreate and onResume and removed in onPause.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import unnamed.AdRequestBuilder;
import unnamed.AdRequestData;
import unnamed.AcknowledgeListener;
import unnamed.AcknowledgeParams;
import unnamed.BackPressCallback;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BillingSetup;
import unnamed.ClickHandler;
import unnamed.ConnectionStateListener;
import unnamed.Checks;
import unnamed.Filter;
import unnamed.GoToListClickListener;
import unnamed.HideAnimationEndAction;
import unnamed.InterfaceSettings;
import unnamed.ListEntry;
import unnamed.ListListener;
import unnamed.LocaleWrapper;
import unnamed.MenuClickListener;
import unnamed.PurchaseListCallback;
import unnamed.ProductList;
import unnamed.ProductQuery;
import unnamed.ListHelper;
import unnamed.PurchaseParams;
import unnamed.PurchasesQueryTask;
import unnamed.ResultLayoutListener;
import unnamed.RouletteItem;
import unnamed.RouletteRepository;
import unnamed.ServiceListener;
import unnamed.ShakeListener;
import unnamed.ThemeHelper;
import unnamed.ThreadConfig;
import unnamed.PurchasesTimeoutTask;

/**
 * Roulette Activity
 *
 * This class will spin the Roulette, Create the Roulette, Create buttons, List all roulette items in canvas
 * Check database and get Rotation start value and end value
 * Get Roulette items
 * get Roulette settings
 *
 *
 */

public class RouletteActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    public ImageView homeButton, customizeButton, historyButton, resetButton, removeAdsButton, goToListButton;

    /**
     * Used once in onCreate to load the roulette row, its settings rows and its items.
     */
    public RouletteRepository database;

    public SharedPreferences prefs;

    public TextView rouletteNameTv;


    public Context appContext;

    /**
     * 1 once remove-ads has been bought, read from "remove_ads" with a default of 0; any other
     * value keeps the banner ad.
     */
    public long adsRemoved;

    /**
     * Only element 0 is read, for the name and the shuffle flag, so the repository must return at
     * least one row for the id.
     */
    public ArrayList<RouletteItem> rouletteInfos = new ArrayList<>();

    /**
     * When this list is empty, the rotation, repeat and sound fields keep their built-in defaults.
     */
    public ArrayList<InterfaceSettings> rouletteSettings = new ArrayList<>();

    /**
     * Every sector after the repeats are added: the loaded items followed by repeat - 1 extra
     * copies of the item set.
     */
    public ArrayList<ListEntry> rouletteItems = new ArrayList<>();
    /**
     * Copy of the loaded items; its contents are appended once for each extra repeat.
     */
    public ArrayList<ListEntry> shuffledItems = new ArrayList<>();

    /**
     * Copy of the final sector list; winners are removed from this copy only, so rouletteItems and
     * nSectors keep the full wheel.
     */
    public ArrayList<ListEntry> visibleItems = new ArrayList<>();

    /**
     * Equals rouletteItems.size() once the repeats have been added.
     */
    public int nSectors = 0;

    /**
     * Taken from the first settings row's centerType, or 0 when there are no settings.
     */
    public int nRotationStart = 0;

    /**
     * Taken from the first settings row's cursorType, or 0 when there are no settings.
     */
    public int nRotationEnd = 0;

    /**
     * How many times the item set appears on the wheel; 1 means once.
     */
    public int repeat = 1;

    public boolean shuffle = false;
    /**
     * Raw sound resource passed to ResultsActivity as "SoundID".
     */
    public int sound = com.telrovex.roulette.R.raw.sound1;

    // True while the wheel turns by itself (read by the shake listener, set by the wheel views)
    public boolean isRotate = false;


    public ThemeHelper themeHelper;

    public static final int zeroValue = 0;

    public ThreadConfig billingClient;

    /**
     * The same id is used for the product query in onCreate and for the check in handlePurchase.
     */
    public final String removeAdsProductId = "com.telrovex.roulette.removeads";


    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    /**
     * Implemented from PurchaseListener interface to listen to user purchse
     * Once the user purchased the item
     * handlePurchase function will be called
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // In Play Billing, 0 means OK and 7 means the item is already owned; only the first
        // purchase in the list is handled.
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && purchases != null) {
            handlePurchase(purchases.get(0));
        } else if (responseCode == 7) {
            // Item already owned: query the owned in-app products
            ThreadConfig theBillingClient = billingClient;
            ListListener listener = new PurchaseListCallback(19, this);
            PurchasesQueryTask queryRunnable = new PurchasesQueryTask(theBillingClient, listener, "inapp");
            // Owned "inapp" purchases are queried asynchronously, with PurchasesTimeoutTask on the
            // timeout path; if runAsync returns null the query did not start, so the outcome is
            // logged and the listener still gets a call, with an empty list.
            if (ThreadConfig.runAsync(queryRunnable, 30000L, new PurchasesTimeoutTask(theBillingClient, 0, listener), theBillingClient.getHandler(), theBillingClient.getExecutor()) == null) {
                theBillingClient.logResult(25, 9, theBillingClient.getTimeoutResult());
                List startLoading = ImmutableList.of();

                listener.onItems(startLoading);
            }
        }
    }


    /**
     * Get Results from the started activity
     * Update the Roulette accordingly
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // check if the request code is same as what is passed  here it is 1
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is the request code ShowResult uses when it starts ResultsActivity.
        if (requestCode == 1) {
            if(resultCode == RESULT_OK){
                //Get the label id and hide the winner label
                int winnerLabel = data.getIntExtra("hidelabel", 0);

                //If the items have more than 2 different labels, then do hide
                //Else dont hide the label

                Set<Integer> unique = new HashSet<>();

                // Collects the distinct labels (itemNo) among the sectors still visible.
                for(int i=0; i<visibleItems.size();i++){
                    unique.add(visibleItems.get(i).itemNo);
                }

                // The winner is removed only when more than two distinct labels are present, so at
                // least two stay on the wheel; for example, labels {1, 2, 3} with winner 2 leave
                // {1, 3}, while {1, 2} is left untouched.
                if(unique.size() > 2){

                    for(int i=0; i<visibleItems.size(); i++){
                        if(visibleItems.get(i).itemNo == winnerLabel){
                            visibleItems.remove(i);
                            // Stepping back after a removal rechecks the element that moved into
                            // index i; for example, [1, 2, 1, 3] with winner 1 loses index 0,
                            // giving [2, 1, 3], then rechecks index 0, keeps 2, removes the next 1
                            // and ends as [2, 3].
                            i--;
                        }
                    }

                    // The canvas fades to alpha 0 over animationDuration, and
                    // HideAnimationEndAction runs once the fade ends.
                    final LinearLayout llCanvas = (LinearLayout) findViewById(com.telrovex.roulette.R.id.llCanvas);

                    //Animate Hide element(Winner Label)
                    llCanvas.animate()
                            .alpha(0f)
                            .setDuration(animationDuration)
                            .withEndAction(new HideAnimationEndAction(this, llCanvas, 0));
                }
            }

            if (resultCode == RESULT_CANCELED) {
                // A cancelled result is only logged; no sectors change.
                Log.d("Status","Result Canceled");
            }
        }
    }

    /**
     * Once the activity created acc to xml Layout
     */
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

        // The locale is applied before setContentView so the layout inflates in the stored
        // language.
        resources.updateConfiguration(config, dm);

        setContentView(com.telrovex.roulette.R.layout.activity_roulette);

        RelativeLayout mainLayout = (RelativeLayout) findViewById(com.telrovex.roulette.R.id.mainlayout);

        //Initializing VARIABLES
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        appContext = getApplicationContext();
        // Ads show until a purchase stores 1 under "remove_ads".
        adsRemoved = prefs.getLong("remove_ads", 0);

        themeHelper = new ThemeHelper(16);

        database = new RouletteRepository(this);

        //Get variables from Previous Activity, Get Roulette, items, settings
        int rouletteid = getIntent().getIntExtra("RouletteID",1);
        rouletteInfos = database.loadRoulette(rouletteid);
        rouletteSettings = database.loadRouletteList(rouletteid);

        //------------------------------------------------------------------------------------------
        // Intializing SETTINGS
        // - Shuffle, Sound, Start, End, Repeat
        shuffle = rouletteInfos.get(0).shuffle == 1;

        // Only the first settings row is read; a spinSound of 0 falls back to sound1.
        if(rouletteSettings.size() > 0){
            nRotationStart = rouletteSettings.get(0).centerType;
            nRotationEnd = rouletteSettings.get(0).cursorType;
            repeat = rouletteSettings.get(0).repeatTimes;
            sound = (rouletteSettings.get(0).spinSound != 0) ? rouletteSettings.get(0).spinSound : com.telrovex.roulette.R.raw.sound1;

        }
        else{
            nRotationStart = 0;
            nRotationEnd = 0;
            repeat = 1;
            sound = com.telrovex.roulette.R.raw.sound1;
        }



        // The items are added once more for each repeat,
        // shuffled again each time if shuffle is on
        //------------------------------------------------------------------------------------------
        rouletteItems = database.loadDetails(rouletteid);
        // The copy is made before any shuffle, so shuffledItems starts in the loaded order.
        ArrayList<ListEntry> cleanShuffleItems = new ArrayList<>(rouletteItems.size());
        cleanShuffleItems.addAll(rouletteItems);
        shuffledItems = cleanShuffleItems;

        // The two lists are shuffled separately, so the first pass around the wheel can be in a
        // different order from the later copies.
        if(shuffle == true){
            Collections.shuffle(rouletteItems);
            Collections.shuffle(shuffledItems);
        }

        // Runs repeat - 1 times, and a repeat of 1 or less adds nothing; for example, 4 items with
        // repeat 3 give 4 + 4 + 4 = 12 sectors. addAll copies the current element order, so a
        // later reshuffle of shuffledItems does not reorder copies already appended.
        for(int i = repeat; i > 1; i--){
            if(shuffle == true) {
                Collections.shuffle(shuffledItems);
                rouletteItems.addAll(shuffledItems);

            }else{
                rouletteItems.addAll(shuffledItems);
            }

        }

        nSectors = rouletteItems.size();

        ArrayList<ListEntry> cleanItems = new ArrayList<>(rouletteItems.size());
        cleanItems.addAll(rouletteItems);
        visibleItems = cleanItems;


        //------------------------------------------------------------------------------------------
        // Name of Roulette
        // Different Font
        //------------------------------------------------------------------------------------------
        rouletteNameTv = (TextView) findViewById(com.telrovex.roulette.R.id.tvRouletteName);
        rouletteNameTv.setText(rouletteInfos.get(0).name);

        //Font
        AssetManager assetManager = getAssets();

        //Adjust Text Size of their length
        if(rouletteNameTv.getText().length() > 12)
        {
            // Names longer than 12 characters switch to the create_Header_edit dimension; the unit
            // is COMPLEX_UNIT_PX because getDimensionPixelSize returns pixels.
            rouletteNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(com.telrovex.roulette.R.dimen.create_Header_edit));

        }

        //Font id 4 is the default
        Typeface myFont = Typeface.createFromAsset(assetManager, themeHelper.getFontPath(prefs.getInt("FontID", 4)));

        //Apply Font settings to Roulette name
        rouletteNameTv.setTypeface(myFont);


        //Canvas Layout of Roulette
        LinearLayout llCanvas = (LinearLayout) findViewById(com.telrovex.roulette.R.id.llCanvas);

        LinearLayout llLayout = (LinearLayout) findViewById(com.telrovex.roulette.R.id.llLayout);

        // The canvas and llLayout go to ResultLayoutListener with mode 1, while ResultsActivity
        // uses mode 0.
        llCanvas.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ResultLayoutListener(this, llCanvas, llLayout, 1));


        Animation appearAnimation = AnimationUtils.loadAnimation(this, com.telrovex.roulette.R.anim.roulette_appear);

        llCanvas.startAnimation(appearAnimation);

        // The billing client is built and connected here; onPurchasesUpdated and handlePurchase
        // use it later.
        final BillingSetup theBuilder = new BillingSetup(this);
        theBuilder.pendingPurchases = new Filter(5);
        theBuilder.purchasesListener = new ServiceListener(this);
        billingClient = theBuilder.build();
        billingClient.startConnection(new ConnectionStateListener(16));

        final ProductQuery theBuilder1 = new ProductQuery();

        // Describes a single "inapp" product, the remove-ads id.
        theBuilder1.productId = removeAdsProductId;
        theBuilder1.productType = "inapp";

        final ProductList productList = ListHelper.singletonOf(theBuilder1.build());

        // validateProducts checks the one-product list, and the resulting target field, read as a
        // List, decides whether the rest of setup runs.
        RouletteRepository theList1 = new RouletteRepository(15, false);
        theList1.validateProducts(productList);
        List mProductIdList1 = (List) theList1.target;

        // Buttons, ads, the shake sensor and the back callback are set up only in this branch,
        // which ends with return; Checks.fail is reached only when target is null. sensorManager,
        // which onPause and onResume use, is assigned only here.
        if (mProductIdList1 != null) {
            PurchaseParams consumeParams = new PurchaseParams(theList1);

            //Initialize Button and ImageView, TextView, and all
            homeButton= (ImageView) findViewById(com.telrovex.roulette.R.id.imgHome);
            goToListButton = (ImageView) findViewById(com.telrovex.roulette.R.id.imgGoToList);
            removeAdsButton = (ImageView) findViewById(com.telrovex.roulette.R.id.imgRemoveAds);
            customizeButton = (ImageView) findViewById(com.telrovex.roulette.R.id.imgCustomize);
            resetButton = (ImageView) findViewById(com.telrovex.roulette.R.id.imgReset);
            historyButton = (ImageView) findViewById(com.telrovex.roulette.R.id.imgHistory);

            //Click Listeners for Home Button
            homeButton.setOnClickListener(new MenuClickListener(this, 0));
            goToListButton.setOnClickListener(new GoToListClickListener(this, rouletteid));
            customizeButton.setOnClickListener(new MenuClickListener(this, 1));
            // The remove-ads button gets the purchase parameters built from the validated product
            // list.
            removeAdsButton.setOnClickListener(new ClickHandler(this, consumeParams, 3));
            resetButton.setOnClickListener(new MenuClickListener(this, 2));
            historyButton.setOnClickListener(new MenuClickListener(this, 3));

            //------------------------------------------------------------------------------------------
            // AD VIEW
            // VIP = no ads, else load the banner ad
            //------------------------------------------------------------------------------------------
            AdView mAdView =  (AdView)findViewById(com.telrovex.roulette.R.id.adView);


            // Only an exact 1 hides both the remove-ads row and the banner.
            if(adsRemoved == 1){
                LinearLayout ll = (LinearLayout) findViewById(com.telrovex.roulette.R.id.llRemoveAds);
                ll.setVisibility(mAdView.GONE);

                mAdView.setVisibility(mAdView.GONE);
            }
            else{
                // Load the banner ad
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder(1);
                // Any other value builds an ad request and shows the banner.
                mAdView.a(new AdRequestData(adRequestBuilder));
                mAdView.setVisibility(mAdView.VISIBLE);
            }


            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            // Objects.requireNonNull throws a NullPointerException if the sensor service is
            // unavailable, before registerListener is reached.
            Objects.requireNonNull(sensorManager).registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
            shakeThreshold = 10f;
            // Both X readings start at SensorManager.GRAVITY_EARTH and the threshold at 10 before
            // any sensor event arrives.
            accelerationCurrentX = lastAccelerationX = SensorManager.GRAVITY_EARTH;
            // Registered with this activity as LifecycleOwner, so the callback is dropped when the
            // activity is destroyed.
            getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 6));
            return;
        }

        Checks.fail("Product list must be set to a non empty list.");

    }

    /**
     *  SHAKE EVENTS
     *
     */
    public SensorManager sensorManager;
    public float accelerationCurrentX;
    public float lastAccelerationX;
    public float shakeThreshold;
    /**
     * Fade length in milliseconds for hiding the winner in onActivityResult.
     */
    public final int animationDuration = 500;

    public boolean shakeEnabled = false;

    /**
     * One listener instance, so unregisterListener in onPause removes the same object that
     * onCreate and onResume register.
     */
    public final ShakeListener shakeListener = new ShakeListener(this);

    @Override
    public final void onPause() {
        // Stops accelerometer events while the activity is not in the foreground.
        sensorManager.unregisterListener(shakeListener);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // FontID is read again on every resume, so a font changed while this screen was hidden is
        // applied to the name.
        SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        AssetManager assetManager = this.getAssets();
        Typeface myFont = Typeface.createFromAsset(assetManager, this.themeHelper.getFontPath(prefs1.getInt("FontID", 4)));
        this.rouletteNameTv.setTypeface(myFont);
        sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Opens the result page for the winner: its text, its number in the list and its colour
     */
    public final void ShowResult(String result, int srNo, int colorNumber) {
        // "Results", "SoundID" and "ColorID" are the extra keys ResultsActivity reads, and request
        // code 1 routes its answer to onActivityResult.
        Intent resultIntent = new Intent(this, ResultsActivity.class);
        resultIntent.putExtra("Results", result);
        resultIntent.putExtra("SrNo", srNo);
        resultIntent.putExtra("SoundID", sound);
        resultIntent.putExtra("ColorID", colorNumber);
        startActivityForResult(resultIntent, 1);
        overridePendingTransition(com.telrovex.roulette.R.anim.grow_from_center, com.telrovex.roulette.R.anim.fade_out);
    }

    /**
     * After the purchase done, store in sharedPref as here
     * Remove ADS Features Unlocked and Will not show ADS anymore
     *
     */
    public final void handlePurchase(Purchase purchase) {
        // Only the remove-ads product unlocks anything; other product ids are ignored.
        if (purchase.getProductId().equals(removeAdsProductId)) {
            SharedPreferences.Editor editor = prefs.edit();
            // Persisted so later onCreate calls read 1 and hide the ads.
            editor.putLong("remove_ads", 1);
            editor.apply();
            adsRemoved = 1;
            Toast.makeText(appContext,
                    "You Purchased VIP Successfully, Enjoy",
                    Toast.LENGTH_SHORT).show();

            // The token comes from the purchase JSON key "token", with "purchaseToken" as the
            // fallback when that key is absent.
            String purchaseToken = purchase.originalJson.optString("token", purchase.originalJson.optString("purchaseToken"));

            if (purchaseToken != null) {
                AcknowledgeParams consumeParams = new AcknowledgeParams(3, false);
                consumeParams.purchaseToken = purchaseToken;
                // The purchase is acknowledged through the billing client, and the screen is then
                // left through onBackPressed.
                billingClient.acknowledgePurchase(consumeParams, new AcknowledgeListener(2));

                onBackPressed();

            } else Checks.fail("Purchase token must be set");
        }
    }


}
