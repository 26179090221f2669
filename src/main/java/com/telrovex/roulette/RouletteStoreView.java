/*
 * Shows the detail page for one store roulette, identified by the intent extra "ID", with a
 * download button and a download count. onCreate first applies the saved language. It then looks
 * in the local database for a roulette already stored under that id, and if one is found it
 * switches the button to "View"; it also loads the image with Glide. After that it builds three
 * Firestore requests: the "Items" sub-collection ordered by "SrNo", a filter on "RouletteStats"
 * where "RouletteID" equals the id, and a count aggregation over that filtered query. Item results
 * go to ItemsQueryListener and the count goes to DownloadCountListener, while the download
 * button's listener receives the name, id and spin settings read from the intent.
 */
package com.telrovex.roulette;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityClickListener;
import unnamed.AggregationQuery;
import unnamed.AggregationResultHandler;
import unnamed.AggregationRunner;
import unnamed.Arguments;
import unnamed.AsyncResult;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.Checks;
import unnamed.ClientCore;
import unnamed.CountAggregate;
import unnamed.CoroutineUtil;
import unnamed.DocumentKeyValue;
import unnamed.DocumentRef;
import unnamed.DownloadClickListener;
import unnamed.DownloadCountListener;
import unnamed.ExecutorRefs;
import unnamed.Failures;
import unnamed.FieldCondition;
import unnamed.FieldPathValue;
import unnamed.FieldRef;
import unnamed.FilterNode;
import unnamed.FilterOperator;
import unnamed.ItemsQueryListener;
import unnamed.LayoutListener;
import unnamed.LocaleWrapper;
import unnamed.ParseContextInfo;
import unnamed.ParseState;
import unnamed.ParsedValue;
import unnamed.PlainTypeConverter;
import unnamed.QueryClient;
import unnamed.QueryRef;
import unnamed.QuerySpec;
import unnamed.ResultSource;
import unnamed.RouletteDatabaseHelper;
import unnamed.RouletteRepository;
import unnamed.SegmentPath;
import unnamed.SortOrder;
import unnamed.Strings;
import unnamed.UserDataReader;
import unnamed.Validation;
import unnamed.ValueFactory;

public class RouletteStoreView extends AppCompatActivity {

    public LinearLayout downloadLayout;
    /**
     * Largest local RouletteID found for this document id. A positive value means a local copy
     * exists.
     */
    public int rouletteId;
    public RouletteRepository databaseHelper;
    public TextView nameText;
    public TextView categoryText;
    public TextView downloadCountText;
    public FirebaseFirestore firestore;
    public ArrayList itemList;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set true in onCreate when the local lookup finds a positive id; the button then reads "View"
     * instead of its layout text.
     */
    public boolean isDownloaded=false;

    @Override
    public final void attachBaseContext(Context context) {
        // Every resource lookup of this activity goes through the context returned by
        // LocaleWrapper.wrap.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Calling overridePendingTransition right after finish makes the exit play fade_in and
        // shrink_from_bottom instead of the default transition.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.shrink_from_bottom);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        String lang = preferences.getString("LANG", "en");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The language comes from the "LANG" preference, default "en". "ru" gets an explicit RU
        // country, and any other code is used as a bare language. The configuration is updated
        // before setContentView, so the layout inflates with that locale's strings.
        if (lang.equals("ru")) {
            conf.setLocale(new Locale("ru", "RU"));
        } else {
            conf.setLocale(new Locale(lang));
        }
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.roulette_store_view_activity);
        final LinearLayout llRandomActivity = (LinearLayout) findViewById(R.id.llRandomActivity);
        llRandomActivity.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, llRandomActivity, 3));
        this.databaseHelper = new RouletteRepository(this);
        final String documentId = getIntent().getStringExtra("ID");
        String imageUrl = getIntent().getStringExtra("URL");
        String rouletteName = getIntent().getStringExtra("Name");
        String category = getIntent().getStringExtra("Category");
        // Missing extras default to 0 for the center, cursor and sound choices and to 1 for
        // Repeat, and they are passed unchanged to DownloadClickListener. The sender must use the
        // same "CurserImage" key spelling.
        final int centerType = getIntent().getIntExtra("CenterImage", 0);
        final int cursorType = getIntent().getIntExtra("CurserImage", 0);
        final int spinSound = getIntent().getIntExtra("SpinSound", 0);
        final int repeat = getIntent().getIntExtra("Repeat", 1);
        final TextView downloadText = (TextView) findViewById(R.id.txtDownload);
        final ImageView downloadImage = (ImageView) findViewById(R.id.imgDownload);
        // Finds the highest local RouletteID whose Unamed1 column holds this document id.
        String strSQL = "Select Max(RouletteID)  RouletteID  From Roulette Where Unamed1 = ?";
        Cursor rawQuery = ((RouletteDatabaseHelper) this.databaseHelper.target).getWritableDatabase()
                .rawQuery(strSQL, new String[]{String.valueOf(documentId)});
        int rouletteID = 0;
        if (rawQuery.getCount() > 0) {
            rawQuery.moveToFirst();
            // The loop keeps the value from the last row read; an aggregate MAX query yields a
            // single row.
            while (!rawQuery.isAfterLast()) {
                rouletteID = rawQuery.getInt(rawQuery.getColumnIndex("RouletteID"));
                rawQuery.moveToNext();
            }

        }
        rawQuery.close();
        // Example: if the local table holds ids 4 and 9 for this document, rouletteId becomes 9
        // and the button switches to View. A result of 0 keeps the layout's download state.
        this.rouletteId=rouletteID;
        if(rouletteID>0){
            isDownloaded=true;
            downloadText.setText("View");
            downloadImage.setImageResource(R.mipmap.ic_view);
        }
        this.nameText = (TextView) findViewById(R.id.txtRouletteName);
        this.categoryText = (TextView) findViewById(R.id.txtCategory);
        this.downloadCountText = (TextView) findViewById(R.id.txtDownloadCount);
        this.nameText.setText(rouletteName);
        this.categoryText.setText(category);
        ImageView rouletteImage = (ImageView) findViewById(R.id.imgRouletteImage);
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Load the roulette image into the view, scaled according to its scale type
        Glide.with(this).load(imageUrl).into(rouletteImage);
        this.firestore = FirebaseFirestore.getInstance();
        itemList = new ArrayList<>();
        // Items sub-collection of the selected roulette
        QueryRef roulettes = firestore.collection("Roulettes");
        Arguments.requireNonNull("Provided document path must not be null.", documentId);
        DocumentRef document = DocumentRef.create(
                roulettes.spec.path.append(SegmentPath.fromString(documentId)), roulettes.firestore);
        // The path is Roulettes/<id>/Items, which has three segments for a plain id.
        SegmentPath itemsPath = document.key.path.append(SegmentPath.fromString("Items"));
        FirebaseFirestore itemsFirestore = document.firestore;
        List emptyList;
        QuerySpec itemsSpec = new QuerySpec(itemsPath, emptyList = Collections.EMPTY_LIST, emptyList);
        // Collection queries need an odd segment count. "abc" gives Roulettes/abc/Items (3
        // segments) and proceeds. An id like "a/b" adds a segment, making 4, and skips straight to
        // the failure at the end of onCreate, so no listeners or buttons are set up.
        if (itemsPath.segments.size() % 2 == 1) {
            // Order the items by "SrNo" and load them
            FieldPathValue srNo = FieldRef.of("SrNo").path;
            Validation.checkNotNull(1, "Provided direction must not be null.");
            SortOrder order = new SortOrder(1, srNo);
            // Same ordering step as the store list: the document-query check, then a copy of the
            // orderings with SrNo appended, placed in a new spec.
            CoroutineUtil.check(!itemsSpec.isDocumentQuery(), "No ordering is allowed for document query");
            List orderings = itemsSpec.orderings;
            ArrayList newOrderings = new ArrayList<>(orderings);
            newOrderings.add(order);
            QuerySpec orderedSpec = new QuerySpec(itemsSpec.path, itemsSpec.filters, newOrderings);
            // Items are delivered to ItemsQueryListener along with the document id.
            new QueryRef(orderedSpec, itemsFirestore).addListener(new ItemsQueryListener(this, documentId));
            // Stats entries whose "RouletteID" equals the selected id
            QueryRef stats = firestore.collection("RouletteStats");
            FieldRef rouletteIdField = FieldRef.of("RouletteID");
            FilterOperator operator = FilterOperator.EQUAL;
            QuerySpec statsSpec = stats.spec;
            FieldPathValue fieldPath = rouletteIdField.path;
            // The filter value is built in one of two ways. For the document-id field it must be a
            // reference to a document path; otherwise the id string is parsed as an ordinary query
            // value.
            boolean isDocumentId = fieldPath.equals(FieldPathValue.DOCUMENT_ID);
            FirebaseFirestore statsFirestore = stats.firestore;
            ParsedValue value;
            if (isDocumentId) {
                QuerySpec documentSpec = stats.spec;
                // An empty id, or one containing "/", is reported through Failures.illegalArgument
                // and onCreate returns, leaving the count query and both buttons unset.
                if (documentId.isEmpty()) {
                    Failures.illegalArgument("Invalid query. When querying with FieldPath.documentId() you must provide a valid document ID, but it was an empty string.");
                    return;
                }
                if (documentId.contains("/")) {
                    Failures.illegalArgument(Strings.concat("Invalid query. When querying a collection by FieldPath.documentId() you must provide a plain document ID, but '",
                            documentId, "' contains a '/' character."));
                    return;
                }
                SegmentPath documentPath = documentSpec.path.append(SegmentPath.fromString(documentId));
                // The appended path must pass isDocumentPath; otherwise an
                // IllegalArgumentException quoting the path and its segment count is thrown.
                if (!DocumentKeyValue.isDocumentPath(documentPath)) {
                    String message = "Invalid query. When querying a collection group by FieldPath.documentId(), the value provided must result in a valid document path, but '"
                            + documentPath + "' is not because it has an odd number of segments (" + documentPath.segments.size() + ").";
                    throw new IllegalArgumentException(message);
                }
                value = ValueFactory.referenceValue(statsFirestore.databaseId, new DocumentKeyValue(documentPath));
            } else {
                UserDataReader reader = statsFirestore.userDataReader;
                ParseState state = new ParseState(4, 11);
                FieldPathValue emptyPath = FieldPathValue.EMPTY;
                ParseContextInfo parseContext = new ParseContextInfo(8, state, emptyPath, false);
                // The id is converted and then parsed with a context that carries a fresh
                // ParseState. The two checks after it require a non-null result and no field
                // transforms recorded in that state.
                value = reader.parseQueryValue(PlainTypeConverter.convert(documentId, ParseState.DEFAULT), parseContext);
                CoroutineUtil.check(value != null, "Parsed data should not be null.");
                CoroutineUtil.check(state.fieldTransforms.isEmpty(), "Field transforms should have been disallowed.");
            }
            FieldCondition condition = FieldCondition.create(fieldPath, operator, value);
            // A singleton list is never empty, so this block always runs and the loop below checks
            // the one new condition.
            if (!Collections.singletonList(condition).isEmpty()) {
                Iterator iterator = Collections.singletonList(condition).iterator();
                QuerySpec checkedSpec = statsSpec;
                // Reject operators that may not be combined with the existing filters
                while (iterator.hasNext()) {
                    FieldCondition newFilter = (FieldCondition) iterator.next();
                    FilterOperator newOperator = newFilter.operator;
                    List existingFilters = checkedSpec.filters;
                    FilterOperator notEqual = FilterOperator.NOT_EQUAL;
                    FilterOperator notIn = FilterOperator.NOT_IN;
                    int ordinal = newOperator.ordinal();
                    // Operators the new one cannot be combined with, chosen by its ordinal.
                    // Ordinal 3 conflicts with NOT_EQUAL and NOT_IN; 7 and 8 conflict with NOT_IN;
                    // 9 conflicts with ARRAY_CONTAINS_ANY, IN, NOT_IN and NOT_EQUAL; every other
                    // ordinal conflicts with nothing.
                    List conflicting = ordinal != 3
                            ? ordinal != 7 && ordinal != 8
                            ? ordinal != 9 ? new ArrayList<>()
                            : Arrays.asList(new FilterOperator[]{FilterOperator.ARRAY_CONTAINS_ANY, FilterOperator.IN, notIn, notEqual})
                            : Arrays.asList(new FilterOperator[]{notIn}) : Arrays.asList(new FilterOperator[]{notEqual, notIn});
                    Iterator filterIterator = existingFilters.iterator();
                    FilterOperator conflict;
                    // Walks every existing filter, flattened to its field conditions, and stops at
                    // the first condition whose operator is in the conflicting list; conflict
                    // stays null when none matches.
                    outer: while (true) {
                        if (!filterIterator.hasNext()) {
                            conflict = null;
                            break;
                        }
                        Iterator fieldIterator = ((FilterNode) filterIterator.next()).flattened().iterator();
                        FieldCondition existing;
                        do {
                            if (!fieldIterator.hasNext()) {
                                continue outer;
                            }
                            existing = (FieldCondition) fieldIterator.next();
                        } while (!conflicting.contains(existing.operator));
                        conflict = existing.operator;
                        break;
                    }
                    if (conflict != null) {
                        String text = newOperator.text;
                        // Reusing the same operator gets the "more than one" message, and a
                        // different conflicting operator gets a message naming both. Either way
                        // onCreate returns without running the count.
                        if (conflict == newOperator) {
                            Failures.illegalArgument(Strings.concat("Invalid Query. You cannot use more than one '", text, "' filter."));
                            return;
                        }
                        Failures.illegalArgument(Strings.finish(Strings.startBuilder("Invalid Query. You cannot use '", text, "' filters with '"), conflict.text, "' filters."));
                        return;
                    }
                    // checkedSpec accumulates the checked filters, so a later condition in the
                    // list would be tested against earlier ones too. The query itself is rebuilt
                    // from statsSpec below.
                    checkedSpec = checkedSpec.withFilter(newFilter);
                }
                // stats now refers to the filtered RouletteStats query that the count runs on.
                QuerySpec filteredSpec = statsSpec.withFilter(condition);
                FirebaseFirestore filteredFirestore = stats.firestore;
                stats = new QueryRef(filteredSpec, filteredFirestore);
            }
            // Count the matching stats entries
            List aggregates = Collections.singletonList(new CountAggregate());
            // Count aggregation over the filtered stats query; its answer arrives asynchronously
            // through resultSource.
            AggregationQuery countQuery = new AggregationQuery(stats, aggregates);
            ResultSource resultSource = new ResultSource();
            QueryClient client = stats.firestore.client;
            AsyncResult pending;
            // Client setup and the running check happen under the client's lock, before an
            // AggregationRunner is queued on the core's queue. pending is coreResult's task.
            synchronized (client) {
                client.ensureConfigured();
                ClientCore core = client.core;
                QuerySpec clientSpec = stats.spec;
                core.verifyRunning();
                ResultSource coreResult = new ResultSource();
                core.queue.enqueue(new AggregationRunner(core, clientSpec, aggregates, coreResult, 1));
                pending = coreResult.task;
            }
            // AggregationResultHandler is attached to pending on the default executor with
            // countQuery and resultSource, and DownloadCountListener waits on resultSource's task.
            pending.addCallback(ExecutorRefs.DEFAULT, new AggregationResultHandler(countQuery, 0, resultSource));
            resultSource.task.addCompletionListener(new DownloadCountListener(this));

            this.downloadLayout = (LinearLayout) findViewById(R.id.btnDawnload);
            // The download button starts disabled and this method never enables it. Its listener
            // gets the intent values and the two download views.
            this.downloadLayout.setEnabled(false);
            this.downloadLayout.setOnClickListener(new DownloadClickListener(this, rouletteName,documentId,centerType,cursorType,spinSound,repeat, downloadText, downloadImage));
            ((Button) findViewById(R.id.btnCancel)).setOnClickListener(new ActivityClickListener(this, 1));
            return;
        }
        // Reached only when the items path has an even segment count; the failure message reports
        // that count and the path.
        String canonical = itemsPath.canonicalString();
        Checks.fail("Invalid collection reference. Collection references must have an odd number of segments, but ",
                itemsPath.segments.size(), canonical);
    }

}
