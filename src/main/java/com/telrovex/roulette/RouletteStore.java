/*
 * Shows a store grid of roulette wheels, with a query on the Firestore collection "Roulettes"
 * ordered by "CreateDate" whose results go to a RouletteQueryListener. Two lists are kept:
 * allItems is the full set of wheels, and rouletteItems is the list the grid adapter displays.
 * Category clicks and resetRouletteList rebuild rouletteItems from allItems and then call
 * notifyDataSetChanged. isFiltering records whether a category other than the first is active. The
 * category toggle, its animations and the search box are wired to listener objects in onCreate.
 */
package com.telrovex.roulette;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.ActivityAnimationListener;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestData;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.CoroutineUtil;
import unnamed.FieldPathValue;
import unnamed.FieldRef;
import unnamed.QueryRef;
import unnamed.QuerySpec;
import unnamed.RouletteQueryListener;
import unnamed.SearchTextWatcher;
import unnamed.SortOrder;
import unnamed.Validation;

public class RouletteStore extends AppCompatActivity implements CategoryAdapter.OnCategoryClickListener{

    public ProgressDialog loadingDialog;
    public RecyclerView rouletteListView;
    /**
     * Items the grid currently shows. This same list object is handed to rouletteAdapter in
     * onCreate, so it is cleared and refilled in place, and each change is followed by
     * notifyDataSetChanged.
     */
    public ArrayList rouletteItems;
    /**
     * Full set of wheels that filtering and resetRouletteList copy from. Entries are cast to
     * StoreWheels when filtering, so every element must be one.
     */
    public ArrayList allItems;
    public StoreAdapter rouletteAdapter;
    /**
     * True while a category other than the first one ("All") is selected; only
     * onCategoryClickListener sets it.
     */
    public boolean isFiltering=false;
    public FirebaseFirestore firestore;
    public RecyclerView categoryListView;
    public EditText searchEditText;
    public Animation expandAnimation;
    public Animation shrinkAnimation;

    public HorizontalScrollView categoryScroll;
    public ImageButton showCategoryButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_roulette_store);
        // setCancelable(false) stops the user from dismissing the dialog, and no method of this
        // class hides it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Fetching Data...");
        loadingDialog.show();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Ads show only when "remove_ads" is 0, which is also the default when the key is absent;
        // any other stored number leaves the ad view untouched. setVisibility(0) is View.VISIBLE.
        if (defaultSharedPreferences.getLong("remove_ads", 0) == 0) {
            AdView adView = (AdView) findViewById(R.id.adView);
            adView.a(new AdRequestData(new AdRequestBuilder(1)));
            adView.setVisibility(0);
        }

        TextView tv = (TextView) findViewById(R.id.tvLoadRoulette);
        AssetManager am = getAssets();
        String font_name;
        // FontID defaults to 4, which maps to Shrikhand. Ids 2 to 6 pick their own fonts, and any
        // other value, such as 1 or 7, falls back to Arial; the int is widened to long for the
        // comparisons.
        long font_id = defaultSharedPreferences.getInt("FontID", 4);
        if (font_id == 2)
            font_name = "fonts/Andalus.ttf";
        else if (font_id == 3)
            font_name = "fonts/GROBOLD.ttf";
        else if (font_id == 4)
            font_name = "fonts/Shrikhand.ttf";
        else if (font_id == 5)
            font_name = "fonts/KGHAPPY.ttf";
        else if (font_id == 6)
            font_name = "fonts/Frijole.ttf";
        else
            font_name = "fonts/Arial.ttf";
        tv.setTypeface(Typeface.createFromAsset(am, font_name));
        categoryScroll  =findViewById(R.id.svCategories);
        // The category strip starts hidden.
        categoryScroll.setVisibility(View.GONE);
        showCategoryButton = findViewById(R.id.btnShowCategory);
        rouletteListView=findViewById(R.id.rvRouletteList);
        // The column count comes from the MainScreen_IconInRow integer resource, so it can differ
        // per screen configuration.
        rouletteListView.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.MainScreen_IconInRow)));
        firestore = FirebaseFirestore.getInstance();
        rouletteItems=new ArrayList();
        allItems=new ArrayList();
        rouletteAdapter=new StoreAdapter(this, rouletteItems);
        rouletteListView.setAdapter(rouletteAdapter);
        // Order the "Roulettes" collection by "CreateDate" and load it
        QueryRef roulettes = firestore.collection("Roulettes");
        FieldPathValue createDate = FieldRef.of("CreateDate").path;
        Validation.checkNotNull(1, "Provided direction must not be null.");
        QuerySpec baseSpec = roulettes.spec;
        SortOrder order = new SortOrder(1, createDate);
        // Ordering a query that targets a single document is rejected here. The new spec copies
        // the existing orderings and appends CreateDate, leaving roulettes.spec itself unchanged.
        CoroutineUtil.check(!baseSpec.isDocumentQuery(), "No ordering is allowed for document query");
        List orderings = baseSpec.orderings;
        ArrayList newOrderings = new ArrayList<>(orderings);
        newOrderings.add(order);
        QuerySpec orderedSpec = new QuerySpec(baseSpec.path, baseSpec.filters, newOrderings);
        FirebaseFirestore queryFirestore = roulettes.firestore;
        // Results of the ordered query are delivered to RouletteQueryListener along with this
        // activity.
        new QueryRef(orderedSpec, queryFirestore).addListener(new RouletteQueryListener(this));
        categoryListView=findViewById(R.id.rvCategory);
        ArrayList categoryItems=new ArrayList<>();
        // Label order defines the positions passed to onCategoryClickListener. Position 0 must
        // stay "All", because that position clears the filter instead of matching a name.
        categoryItems.add(CategoryData.setCategoryParam("All"));
        categoryItems.add(CategoryData.setCategoryParam("Tools"));
        categoryItems.add(CategoryData.setCategoryParam("Sports"));
        categoryItems.add(CategoryData.setCategoryParam("Fun"));
        categoryItems.add(CategoryData.setCategoryParam("Natural"));
        categoryItems.add(CategoryData.setCategoryParam("TV Shows"));
        categoryItems.add(CategoryData.setCategoryParam("Music"));
        categoryItems.add(CategoryData.setCategoryParam("Games"));
        categoryItems.add(CategoryData.setCategoryParam("People"));
        categoryItems.add(CategoryData.setCategoryParam("Auto"));
        categoryItems.add(CategoryData.setCategoryParam("Travel"));
        CategoryAdapter categoryAdapter=new CategoryAdapter(this, categoryItems);
        // Marks "All" as selected at start, matching the unfiltered grid.
        categoryAdapter.selectedPosition=0;
        // One column per label (11 here) puts every category in a single row inside the horizontal
        // scroll view.
        categoryListView.setLayoutManager(new GridLayoutManager(this, categoryItems.size()));
        categoryListView.setAdapter(categoryAdapter);
        expandAnimation= AnimationUtils.loadAnimation(this,R.anim.expand_from_top);
        shrinkAnimation= AnimationUtils.loadAnimation(this,R.anim.shrink_to_top);
        showCategoryButton.setOnClickListener(new ActionClickListener(5,this));
        shrinkAnimation.setAnimationListener(new ActivityAnimationListener(this, 2));
        searchEditText = (EditText) findViewById(R.id.etSearchRoulette);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Refills the displayed list from allItems in their stored order and redraws; used when the
     * first category is chosen.
     */
    public final void resetRouletteList() {
        rouletteItems.clear();
        Iterator iterator = allItems.iterator();
        // Every stored wheel is copied back, so the grid shows them all again.
        while (iterator.hasNext()) {
            rouletteItems.add(iterator.next());
        }
        rouletteAdapter.notifyDataSetChanged();
    }

    /**
     * Shows only the wheels of the chosen category; the first label, "All", shows every wheel.
     */
    @Override
    public void onCategoryClickListener(int pos, String categoryName) {
        // Position, not the label text, decides the reset.
        if (pos == 0) {
            isFiltering = false;
            resetRouletteList();
            return;
        }
        isFiltering = true;
        rouletteItems.clear();
        for (Object item : allItems) {
            // Matching is exact and case-sensitive. With "TV Shows" chosen, a wheel whose Category
            // is "tv shows" or null is left out. An entry that is not a StoreWheels would throw
            // ClassCastException here.
            if (categoryName.equals(((StoreWheels) item).Category)) {
                rouletteItems.add(item);
            }
        }
        rouletteAdapter.notifyDataSetChanged();
    }
}
