/*
 * Lists the saved roulettes as a grid of cards, two per row, each showing its name, a mini wheel
 * and spin, edit and delete buttons, and ends the grid with a tile that starts a new roulette.
 * onCreate applies the saved language and background, loads an interstitial ad unless ads are
 * turned off, and reads the roulettes from DBAdapter. The grid itself is built only on the first
 * global layout of the list container, because card size depends on its measured width. Every
 * generated view gets an id that encodes its index, and click handlers subtract the matching
 * offset to find the roulette. Each action starts another activity and finishes this one; deleting
 * restarts this activity.
 */
package com.telrovex.roulette;

import unnamed.LocaleWrapper;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LoadRoulette extends AppCompatActivity {

    /**
     * Supplies the roulette list and each roulette's items, and performs the four deletes behind
     * the delete dialog.
     */
    DBAdapter dbAdapter;
    /**
     * Read once in onCreate from the "remove_ads" preference; 0 means ads are shown, and the click
     * handlers check it again before touching interstitialAd.
     */
    long remove_ads;
    /**
     * Created only when remove_ads is 0, so any use must be guarded by that same check, as the
     * click handlers do.
     */
    InterstitialAd interstitialAd;
    /**
     * Side length in pixels of each mini wheel, set on first layout as half the list width minus
     * load_margin; for example 1000 px wide and a margin of 40 gives 460.
     */
    int LayoutWidth;
    /**
     * Reassigned for every roulette inside the layout loop; CreateView draws the wheel from this
     * field, which at that moment holds the items of the card being built.
     */
    List<RouletteDetailsList> rouletteDetails = new ArrayList<>();
    /**
     * Saved roulettes in the order getRoulette returns them; the indexes into this list are what
     * the card, wheel and button ids encode.
     */
    List<RouletteList> roulette = new ArrayList<>();

    /**
     * Sets locale and background before any views are used, then defers building the grid to the
     * layout listener below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Language code from the "LANG" preference, defaulting to "en"; it also decides which back
        // icon is shown.
        String lang = sharedPreferences.getString("LANG", "en");

        // From API 17 the locale is set on the resources' configuration directly; older versions
        // go through LocaleWrapper instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            Resources standardResources = getResources();
            DisplayMetrics dm = standardResources.getDisplayMetrics();
            Configuration config = standardResources.getConfiguration();
            // "ru" is given an explicit RU country, while every other code builds a language-only
            // Locale.
            if(lang.equals("ru"))
                config.setLocale(new Locale("ru","RU"));
            else
                config.setLocale(new Locale(lang));
            // Done before setContentView so the strings inflated from the layout resolve in the
            // chosen language.
            standardResources.updateConfiguration(config, dm);
        }
        else
        {
            LocaleWrapper.setLocale(this, lang);
        }

        setContentView(R.layout.activity_load_roulette);

        LinearLayout llLayout = (LinearLayout) findViewById(R.id.mainlayout);

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // "Background" defaults to 1; the value 10 selects the gradient built by GetBGColor, and
        // any other value is turned into a drawable id. onResume repeats this same choice.
        int bg = preferences.getInt("Background", 1);
        GetBGColor objBGColor = new GetBGColor();
        if (bg != 10)
        {
            // setBackground only exists from API 16, so older devices use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                llLayout.setBackgroundDrawable(ContextCompat.getDrawable(this, objBGColor.getDrawableID(bg)));
            else
                llLayout.setBackground(ContextCompat.getDrawable(this, objBGColor.getDrawableID(bg)));
        }
        else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                llLayout.setBackgroundDrawable(objBGColor.getGradientBG(this));
            else
                llLayout.setBackground(objBGColor.getGradientBG(this));
        }

        // The ad is requested here so it has time to load before a card or the new tile is tapped.
        this.remove_ads = preferences.getLong("remove_ads", 0);
        if(this.remove_ads == 0)
        {
            //Initialize mobile Ads
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_createlist));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        dbAdapter = new DBAdapter(this);

        TextView tvRoulette = (TextView) findViewById(R.id.tvRoulette);
        // The same asset font is loaded again in CreateNewView for the new tile.
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/font1.ttf");

        tvRoulette.setTypeface(custom_font);
        // Must be filled before the layout listener runs, since the loop and the row counts below
        // read this list.
        this.roulette = dbAdapter.getRoulette();

        ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
        ImageView imgBack2 = (ImageView) findViewById(R.id.imgBack2);

        // For "ar" the second back icon is shown and the first hidden; both icons just call
        // onBackPressed.
        if(lang.equals("ar"))
        {
            imgBack.setVisibility(View.GONE);
            imgBack2.setVisibility(View.VISIBLE);
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imgBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Before layout the container width is 0, so card sizes are computed in this listener,
        // which removes itself at the end so the grid is built only once.
        final LinearLayout llListLayout = (LinearLayout) findViewById(R.id.llListLayout);
        llListLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        LayoutWidth = (llListLayout.getWidth()/2) -  getResources().getInteger(R.integer.load_margin);

                        final int margin_Top_10 = 10;
                        final int margin_Bottom_30 = 30;

                        final int margin_right_10 = 10;
                        final int margin_left_10 = 10;

                        // Card i goes into row i/2: cards 0 and 1 share row id 5000, cards 2 and 3
                        // row id 5001, and so on, with a new row made at every even i.
                        for (int i=0; i< roulette.size();i++)
                        {

                            // Two roulettes per row
                            if(i % 2 == 0)
                            {
                                LinearLayout linear = new LinearLayout(LoadRoulette.this);
                                linear.setId(5000+(i/2));
                                final LinearLayout.LayoutParams relparams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                relparams.setMargins(margin_left_10,margin_Top_10,margin_right_10,margin_Bottom_30);
                                linear.setLayoutParams(relparams);
                                linear.setOrientation(LinearLayout.HORIZONTAL);
                                linear.setGravity(Gravity.CENTER);
                                llListLayout.addView(linear);
                            }

                            // Finds the row created at the start of this pair; it relies on the
                            // 5000-based row ids being distinct from all other ids in the layout.
                            final LinearLayout childView = (LinearLayout) findViewById(5000+(i/2));

                            rouletteDetails = dbAdapter.getItemsByID(roulette.get(i).RouletteID);
                            // This is the same list object, not a copy, so each pass adds the
                            // list's current contents to itself: 3 items become 6, then 12, which
                            // ends the loop. The isEmpty check keeps an empty roulette from
                            // looping forever.
                            List<RouletteDetailsList> TempRouletteDetails = rouletteDetails;
                            // Repeat the items until the mini wheel has at least 8 slices
                            while(!rouletteDetails.isEmpty() && rouletteDetails.size() < 8)
                            {
                                rouletteDetails.addAll(TempRouletteDetails);
                            }
                            childView.addView(CreateView(LoadRoulette.this,i,  LayoutWidth, roulette, rouletteDetails));
                        }

                        // With an even count, including zero, the last row is full, so the new
                        // tile needs a fresh row: 4 roulettes fill rows 5000 and 5001 and the tile
                        // goes into 5002. With 3, row 5001 holds one card and the tile fills its
                        // second slot.
                        if(roulette.size() %2 == 0) {
                            LinearLayout linear = new LinearLayout(LoadRoulette.this);
                            linear.setId((roulette.size()/2)+5000);
                            final LinearLayout.LayoutParams relparams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            relparams.setMargins(margin_left_10,margin_Top_10,margin_right_10,margin_Bottom_30);
                            linear.setLayoutParams(relparams);
                            linear.setOrientation(LinearLayout.HORIZONTAL);
                            linear.setGravity(Gravity.CENTER);
                            llListLayout.addView(linear);
                        }

                        // size/2 + 5000 is either the half-filled last row or the row just
                        // created, matching both cases above.
                        final LinearLayout childView = (LinearLayout) findViewById(roulette.size()/2 + 5000);
                        childView.addView(CreateNewView(LoadRoulette.this,LayoutWidth));
                        // Alone in its row the tile would stretch to full width, so a blank view
                        // with the same weight takes the other half.
                        if(roulette.size() %2 == 0)
                            childView.addView(CreateBlankView(LoadRoulette.this));

                        // Without this removal every later layout pass would add the whole grid
                        // again.
                        llListLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleWrapper so the saved language also applies to the
        // context the activity is built on.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private class GetRoulettes extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
                return "Executed";
        }


        @Override
        protected void onPostExecute(String result) {

        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Builds one card: a vertical container with the name, a size-by-size wheel and a row of three
     * buttons each size/5 square. counter is the index into arrRouletteList, and the ids set here
     * are offsets of it.
     */
    private LinearLayout CreateView(final Context context, final Integer counter, int size, final List<RouletteList> arrRouletteList, final List<RouletteDetailsList> arrRouletteDetailList)
    {
        final int margin_small = getResources().getInteger(R.integer.margin_small);
        final int margin_big = getResources().getInteger(R.integer.margin_big);

        LinearLayout llMainLayout = new LinearLayout(context);
        llMainLayout.setId(counter);

        // Width 0 with weight 1 makes the two cards in a row share its width equally.
        LinearLayout.LayoutParams lyLLparams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
        lyLLparams.setMargins(margin_small, margin_small, margin_small, margin_small);

        llMainLayout.setLayoutParams(lyLLparams);
        llMainLayout.setOrientation(LinearLayout.VERTICAL);
        llMainLayout.setGravity(Gravity.CENTER_HORIZONTAL);


        LinearLayout rouletteLayout = new LinearLayout(context);
        // The wheel container's id is counter + 1000 so its click handler can recover the index.
        rouletteLayout.setId(counter + 1000);

        LinearLayout.LayoutParams lyLLparams1 = new LinearLayout.LayoutParams(
                size,
                size);
        lyLLparams1.setMargins(margin_small, margin_small, margin_small, margin_small);

        rouletteLayout.setLayoutParams(lyLLparams1);

        MiniRouletteView cview= new MiniRouletteView(this, size,rouletteDetails, 0, 0);
        rouletteLayout.addView(cview);

        rouletteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Card 3's wheel container has id 1003, giving index 3 back.
                int tagID = view.getId() - 1000;

                Intent i = new Intent(LoadRoulette.this,RouletteActivity.class);
                i.putExtra("RouletteID", arrRouletteList.get(tagID).RouletteID);
                startActivity(i);
                // The ad is shown after the next activity is started and this one finished, and
                // only if it has already loaded; a tap before loading finishes gets no ad.
                finish();

                if(LoadRoulette.this.remove_ads == 0)
                {
                    if(interstitialAd.isLoaded())
                    {
                        interstitialAd.show();
                    }
                }
            }
        });


        final TextView rName = new TextView(context);
        rName.setText(arrRouletteList.get(counter).RouletteName);
        // getDimensionPixelSize already returns pixels, so the size is applied with
        // COMPLEX_UNIT_PX to avoid scaling it twice.
        rName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.create_Details_text));
        // One line with an end ellipsis keeps long names from widening the card.
        rName.setMaxLines(1);
        rName.setEllipsize(TextUtils.TruncateAt.END);
        rName.setTextColor(getResources().getColor(R.color.white));
        LinearLayout.LayoutParams lyparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lyparams.setMargins(20,10,20,0);
        lyparams.gravity = Gravity.CENTER_HORIZONTAL;
        rName.setLayoutParams(lyparams);

        LinearLayout lyButtons = new LinearLayout(context);
        LinearLayout.LayoutParams lyLLparams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lyLLparams2.setMargins(margin_small, margin_small, margin_small, margin_small);

        lyButtons.setLayoutParams(lyLLparams2);
        lyButtons.setOrientation(LinearLayout.HORIZONTAL);

        // ly1 and ly2 are empty weight-1 views that sit on both sides of the buttons and share one
        // LayoutParams.
        final LinearLayout ly1 = new LinearLayout(context);
        LinearLayout.LayoutParams lyLLparams3 = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
        ly1.setLayoutParams(lyLLparams3);

        final LinearLayout ly2 = new LinearLayout(context);
        ly2.setLayoutParams(lyLLparams3);


        final ImageButton btnDelete = new ImageButton(context);
        // counter + 2000 lets the dialog's yes handler recover the index from the tapped button.
        btnDelete.setId(counter + 2000);
        btnDelete.setImageResource(R.mipmap.ic_delete_white_48dp);
        btnDelete.setBackgroundResource(R.drawable.red_round_button);
        btnDelete.setScaleType(ImageView.ScaleType.FIT_CENTER);
        btnDelete.setPadding(margin_big, margin_big, margin_big, margin_big);
        LinearLayout.LayoutParams lyparam1 = new LinearLayout.LayoutParams(
                size/5,
                size/5);
        lyparam1.setMargins(margin_big, margin_big, margin_big, margin_big);
        btnDelete.setLayoutParams(lyparam1);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(LoadRoulette.this);
                // The message is the two Load_Delete strings with the roulette name placed between
                // them.
                builder.setMessage(getResources().getString(R.string.Load_Delete_msg1) + arrRouletteList.get(counter).RouletteName + getResources().getString(R.string.Load_Delete_msg2));
                builder.setCancelable(true);

                builder.setPositiveButton(
                        getResources().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                // Index recovered from the button id (counter + 2000). The
                                // roulette, its items, history and settings are deleted separately.
                                int tagID = view.getId() - 2000;
                                dbAdapter.DeleteRoulette(arrRouletteList.get(tagID).RouletteID);
                                dbAdapter.DeleteRouletteDetails(arrRouletteList.get(tagID).RouletteID);
                                dbAdapter.DeleteRouletteHistory(arrRouletteList.get(tagID).RouletteID);
                                dbAdapter.DeleteRouletteInterface(arrRouletteList.get(tagID).RouletteID);
                                Toast.makeText(LoadRoulette.this, "Roulette Deleted",Toast.LENGTH_SHORT).show();
                                //Load New
                                Intent i = new Intent(LoadRoulette.this, LoadRoulette.class);
                                // A fresh LoadRoulette rebuilds the grid from the database,
                                // dropping the deleted card and the stale in-memory list.
                                startActivity(i);
                                finish();
                            }
                        });

                builder.setNegativeButton(
                        getResources().getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            // Declining only closes the dialog; nothing is deleted.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog deleteDialog = builder.create();
                deleteDialog.show();

            }
        });

        final ImageButton btnSpin = new ImageButton(context);
        // counter + 3000; spin opens the same RouletteActivity as tapping the wheel, but never
        // shows the interstitial.
        btnSpin.setId(counter + 3000);
        btnSpin.setImageResource(R.mipmap.ic_spin_white_48dp);
        btnSpin.setBackgroundResource(R.drawable.square_button);
        btnSpin.setScaleType(ImageView.ScaleType.FIT_CENTER);
        btnSpin.setPadding(margin_big, margin_big, margin_big, margin_big);
        LinearLayout.LayoutParams lyparam2 = new LinearLayout.LayoutParams(
                size/5,
                size/5);
        lyparam2.setMargins(margin_big, margin_big, margin_big, margin_big);
        btnSpin.setLayoutParams(lyparam2);
        btnSpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spin button id 3002 gives index 2.
                int tagID = view.getId() - 3000;

                Intent i2 = new Intent(LoadRoulette.this,RouletteActivity.class);
                i2.putExtra("RouletteID", arrRouletteList.get(tagID).RouletteID);
                startActivity(i2);
                finish();
            }
        });

        final ImageButton btnEdit = new ImageButton(context);
        // counter + 4000, recovered the same way by the edit handler.
        btnEdit.setId(counter + 4000);
        btnEdit.setImageResource(R.mipmap.edit_white);
        btnEdit.setBackgroundResource(R.drawable.square_button);
        btnEdit.setScaleType(ImageView.ScaleType.FIT_CENTER);
        btnEdit.setPadding(margin_big, margin_big, margin_big, margin_big);
        LinearLayout.LayoutParams lyparam3 = new LinearLayout.LayoutParams(
                size/5,
                size/5);
        lyparam3.setMargins(margin_big, margin_big, margin_big, margin_big);
        btnEdit.setLayoutParams(lyparam3);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tagID = view.getId() - 4000;

                Intent i1 = new Intent(LoadRoulette.this,CreateListActivity.class);
                // "Update" with a RouletteID opens the editor on an existing roulette; the new
                // tile sends "New" with no id.
                i1.putExtra("Status","Update");
                i1.putExtra("RouletteID", arrRouletteList.get(tagID).RouletteID);
                startActivity(i1);
                finish();
            }
        });

        lyButtons.addView(ly1);
        lyButtons.addView(btnSpin);
        lyButtons.addView(btnEdit);

        lyButtons.addView(btnDelete);
        lyButtons.addView(ly2);

        llMainLayout.addView(rName);
        llMainLayout.addView(rouletteLayout);
        llMainLayout.addView(lyButtons);

        return llMainLayout;
    }

    /**
     * Builds the new-roulette tile: id 6001, height size and weight 1 so it matches a card's width
     * in its row. A tap opens CreateListActivity in "New" mode and may show the interstitial as
     * the wheel tap does.
     */
    private LinearLayout CreateNewView(final Context context, int size)
    {

        final int onMargin = getResources().getInteger(R.integer.margin);

        LinearLayout llLayout = new LinearLayout(context);
        llLayout.setId(6001);
        final LinearLayout.LayoutParams relparams = new LinearLayout.LayoutParams(
                0,
                size,1.0f);
        relparams.setMargins(onMargin,onMargin,onMargin,onMargin);
        llLayout.setLayoutParams(relparams);
        llLayout.setOrientation(LinearLayout.VERTICAL);
        llLayout.setGravity(Gravity.CENTER);
        llLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(LoadRoulette.this,CreateListActivity.class);
                i.putExtra("Status","New");
                startActivity(i);
                finish();
                if(LoadRoulette.this.remove_ads == 0)
                {
                    if(interstitialAd.isLoaded())
                    {
                        interstitialAd.show();
                    }
                }
            }
        });

        TextView tvNew = new TextView(context);
        tvNew.setText(getResources().getString(R.string.Load_Create_New));
        tvNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.roulette_text2));
        tvNew.setMaxLines(2);
        tvNew.setTextColor(getResources().getColor(R.color.white));
        // The text view is a square smaller than the tile by the shadow integer on each axis.
        LinearLayout.LayoutParams lyparams = new LinearLayout.LayoutParams(
                size - getResources().getInteger(R.integer.shadow),
                size - getResources().getInteger(R.integer.shadow));
        lyparams.gravity = Gravity.CENTER;

        // anim_bg must be an AnimationDrawable, since the background is cast to that type below
        // and started.
        tvNew.setBackgroundDrawable(getResources().getDrawable(R.drawable.anim_bg));

        tvNew.setLayoutParams(lyparams);
        tvNew.setPadding(5,5,5,5);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "fonts/font1.ttf");
        tvNew.setTypeface(custom_font);
        tvNew.setGravity(Gravity.CENTER);


        AnimationDrawable frameAnimation = (AnimationDrawable) tvNew.getBackground();
        // One-second fades smooth the change between animation frames.
        frameAnimation.setEnterFadeDuration(1000);
        frameAnimation.setExitFadeDuration(1000);
        frameAnimation.start();

        llLayout.addView(tvNew);

        return  llLayout;
    }


    /**
     * Empty weight-1 view with id 6002 and the card margins, used only to hold the second half of
     * a row the new tile would otherwise fill alone.
     */
    private LinearLayout CreateBlankView(final Context context)
    {
        final int margin_small = getResources().getInteger(R.integer.margin_small);
        LinearLayout llBlankLayout = new LinearLayout(context);
        llBlankLayout.setId(6002);
        LinearLayout.LayoutParams lyBlank = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
        lyBlank.setMargins(margin_small, margin_small, margin_small, margin_small);

        llBlankLayout.setLayoutParams(lyBlank);
        llBlankLayout.setOrientation(LinearLayout.VERTICAL);
        llBlankLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        return llBlankLayout;
    }

    /**
     * Re-reads the Background preference on every resume, so the screen shows the current value
     * after returning from another activity; the mapping matches onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();

        LinearLayout llLayout = (LinearLayout) findViewById(R.id.mainlayout);

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        int bg = preferences.getInt("Background", 1);
        GetBGColor objBGColor = new GetBGColor();
        if (bg != 10)
        {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                llLayout.setBackgroundDrawable(ContextCompat.getDrawable(this, objBGColor.getDrawableID(bg)));
            else
                llLayout.setBackground(ContextCompat.getDrawable(this, objBGColor.getDrawableID(bg)));
        }
        else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                llLayout.setBackgroundDrawable(objBGColor.getGradientBG(this));
            else
                llLayout.setBackground(objBGColor.getGradientBG(this));
        }
    }


    /**
     * Maps 1 to 5 to the colors bg1 to bg5; any other number, including 0 or a negative, falls
     * back to bg1.
     */
    private int getBGByNum(int num)
    {
        switch (num)
        {
            case 1:
                return R.color.bg1;
            case 2:
                return R.color.bg2;
            case 3:
                return R.color.bg3;
            case 4:
                return R.color.bg4;
            case 5:
                return R.color.bg5;
            default:
                return R.color.bg1;
        }
    }
}
