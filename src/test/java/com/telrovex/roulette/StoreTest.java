/*
 * Robolectric tests of the wheel store, which check that the home and saved-wheel screens open
 * RouletteStore, and then cover the store list, the category strip, search, a wheel's detail
 * screen and downloading a wheel into the local database. Most expected lists come from reading
 * stubs/firestore/store.json directly and rebuilding what the screen should show, so the tests
 * follow that file's data. waitFor drives the main looper until asynchronous loads finish.
 * openStore and openWheel chain the activity starts, and shown and byText read rows, or find rows
 * to click, by their visible text.
 */
package com.telrovex.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.RouletteDatabaseHelper;
import unnamed.RouletteRepository;

/** Issue 8: the online store of wheels, answered by the local Firestore replacement (stubs/firestore). */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Polls up to 1000 rounds of 10 ms, about ten seconds, idling the main looper each round so
     * that posted callbacks run. The final idle flushes work queued after the last check, and the
     * assert fails the test on timeout.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** The documents directly under prefix in the replacement's data file that pass the test, by CreateDate and SrNo. */
    static List<JSONObject> docs(String prefix, Predicate<JSONObject> test) throws Exception {
        // Reads the whole file on every call, with a relative path, so the test must run from a
        // working directory where stubs/firestore/store.json resolves.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/firestore/store.json")), "UTF-8"));
        List<JSONObject> docs = new ArrayList<>();
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            String path = it.next();
            // Keeps only direct children of prefix: with Roulettes/, the key Roulettes/tools01
            // passes, but Roulettes/tools01/Items/1 is skipped because its remainder still
            // contains a slash.
            if (path.startsWith(prefix) && !path.substring(prefix.length()).contains("/") && test.test(data.getJSONObject(path))) docs.add(data.getJSONObject(path));
        }
        // Orders by CreateDate plus SrNo, with a missing field counting as 0 through optLong, so
        // item documents without CreateDate sort by SrNo alone.
        docs.sort(Comparator.comparingLong(d -> d.optLong("CreateDate") + d.optLong("SrNo")));
        return docs;
    }

    /** What the store query selects: wheels with a CreateDate, in its order. */
    static List<String> wheels(Predicate<JSONObject> test) throws Exception {
        List<String> names = new ArrayList<>();
        // CreateDate is required before the caller's test runs, so wheel documents without it
        // never appear in any expected list.
        for (JSONObject w : docs("Roulettes/", w -> w.has("CreateDate") && test.test(w))) names.add(w.optString("Name"));
        return names;
    }

    static List<String> items(String wheel, boolean numbered) throws Exception {
        List<String> texts = new ArrayList<>();
        // When numbered is true, each text gets its 1-based position in the sorted list, as in
        // 1:first, 2:second, to match the itemNo:text rows read back from the database.
        for (JSONObject d : docs("Roulettes/" + wheel + "/Items/", d -> true)) texts.add((numbered ? texts.size() + 1 + ":" : "") + d.optString("Text"));
        return texts;
    }

    static List<String> shown(RecyclerView rv, int textId) {
        List<String> names = new ArrayList<>();
        // Reads only the rows the RecyclerView currently has attached as children, in child order.
        for (int i = 0; i < rv.getChildCount(); i++) names.add(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString());
        return names;
    }

    static RouletteStore openStore() throws Exception {
        // setup() runs create, start and resume, so the home screen is fully built before its
        // store button is clicked.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnStore).performClick();
        // Robolectric records the started Intent instead of launching it, so the store activity is
        // then built by hand from that same Intent.
        Intent i = shadowOf(home).getNextStartedActivity();
        assertEquals(RouletteStore.class.getName(), i.getComponent().getClassName());
        RouletteStore store = Robolectric.buildActivity(RouletteStore.class, i).setup().get();
        // Returns only after the loading dialog has closed, and the callers expect the list to be
        // filled by then.
        waitFor(() -> !store.loadingDialog.isShowing());
        return store;
    }

    static View byText(View v, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the given string, ignoring case, and uses the first
        // match; with no match, get(0) throws IndexOutOfBoundsException.
        v.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void homeAndSavedListsOpenStoreWithWheelsByCreateDateAndImages() throws Exception {
        LoadRoulette_New saved = Robolectric.buildActivity(LoadRoulette_New.class).setup().get();
        saved.findViewById(R.id.btnStore).performClick();
        // Only the started Intent is checked here; the store activity is not built from the
        // saved-wheels screen.
        assertEquals(RouletteStore.class.getName(), shadowOf(saved).getNextStartedActivity().getComponent().getClassName());

        RouletteStore store = openStore();
        // getLatestDialog still returns the dialog after it is dismissed, so its message can be
        // read once loading has ended.
        assertEquals("Fetching Data...", shadowOf((android.app.ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertEquals(wheels(w -> true), shown(store.rouletteListView, R.id.txtRouletteName));
        // Images arrive after the names, so only the first row's image is awaited.
        waitFor(() -> ((ImageView) store.rouletteListView.getChildAt(0).findViewById(R.id.imgRoulette)).getDrawable() != null);
    }

    @Test
    public void categoryStripTogglesAndFilters() throws Exception {
        RouletteStore store = openStore();
        store.findViewById(R.id.btnShowCategory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, store.categoryScroll.getVisibility());
        for (String category : new String[]{"Sports", "Fun", "All"}) {
            ((View) byText(store.categoryListView, category).getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // All matches every wheel, so this last pass expects the full list again after the two
            // filters.
            assertEquals(wheels(w -> category.equals("All") || category.equals(w.optString("Category"))), shown(store.rouletteListView, R.id.txtRouletteName));
        }
        store.findViewById(R.id.btnShowCategory).performClick();
        // Polled with waitFor, so the test still passes if the change to GONE lands on a later
        // looper pass.
        waitFor(() -> store.categoryScroll.getVisibility() == View.GONE);
    }

    @Test
    public void searchShowsMatchingNamesAndClearingShowsAll() throws Exception {
        RouletteStore store = openStore();
        EditText search = store.findViewById(R.id.etSearchRoulette);
        // Upper-case GA must match names containing ga in any case, as the lowercased expectation
        // below shows.
        search.setText("GA");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(wheels(w -> w.optString("Name").toLowerCase().contains("ga")), shown(store.rouletteListView, R.id.txtRouletteName));
        search.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(wheels(w -> true), shown(store.rouletteListView, R.id.txtRouletteName));
    }

    static RouletteStoreView openWheel(RouletteStore store, String name) throws Exception {
        ((View) byText(store.rouletteListView, name).getParent()).performClick();
        RouletteStoreView view = Robolectric.buildActivity(RouletteStoreView.class, shadowOf(store).getNextStartedActivity()).setup().get();
        // The detail screen counts as ready once the download control is enabled and the count
        // text is not empty.
        waitFor(() -> view.downloadLayout.isEnabled() && view.downloadCountText.length() > 0);
        return view;
    }

    @Test
    public void wheelShowsItsDataCountAndCancelCloses() throws Exception {
        RouletteStoreView view = openWheel(openStore(), "Garage Tools");
        assertEquals("Garage Tools", view.nameText.getText().toString());
        waitFor(() -> ((ImageView) view.findViewById(R.id.imgRouletteImage)).getDrawable() != null);
        assertEquals("Tools", view.categoryText.getText().toString());
        // The expected count is the number of RouletteStats documents whose RouletteID is tools01,
        // the id used for Garage Tools in this data.
        assertEquals(String.valueOf(docs("RouletteStats/", d -> d.optString("RouletteID").equals("tools01")).size()), view.downloadCountText.getText().toString());
        List<String> texts = new ArrayList<>();
        for (Object item : view.itemList) texts.add(((StoreWheelItems) item).getText());
        // Compares the item texts in the SrNo order that items() produces.
        assertEquals(items("tools01", false), texts);
        view.findViewById(R.id.btnCancel).performClick();
        assertTrue(view.isFinishing());
    }

    @Test
    public void downloadWritesWheelRecordsItAndShowsInSavedList() throws Exception {
        RouletteStore store = openStore();
        RouletteStoreView view = openWheel(store, "Party Dares");
        // Records the count before downloading, because the reopened view must show this value
        // plus one.
        long before = Long.parseLong(view.downloadCountText.getText().toString());
        view.downloadLayout.performClick();
        // The label is read straight after the click with no wait, so the change to View must
        // happen synchronously.
        assertEquals("View", ((TextView) view.findViewById(R.id.txtDownload)).getText().toString());

        RouletteRepository repo = new RouletteRepository(view);
        // Opens the app database through the repository's helper and joins the wheel to its
        // interface row by RouletteID, finding it by the store id held in Unamed1.
        Cursor c = ((RouletteDatabaseHelper) repo.target).getReadableDatabase().rawQuery(
                "Select r.RouletteID, RouletteName, CenterType, CurserType, i.Unamed1 From Roulette r Join RouletteInterface i On i.RouletteID = r.RouletteID Where r.Unamed1 = ?", new String[]{"fun01"});
        assertTrue(c.moveToFirst());
        int id = c.getInt(0);
        // Packs the name, CenterType, CurserType and the interface's Unamed1 into one string, e.g.
        // Party Dares/12/9/3, so one assertion covers all four values.
        assertEquals("Party Dares/12/9/3", c.getString(1) + "/" + c.getInt(2) + "/" + c.getInt(3) + "/" + c.getInt(4));
        c.close();
        Set<String> rows = new HashSet<>();
        for (Object e : repo.loadDetails(id)) rows.add(((unnamed.ListEntry) e).itemNo + ":" + ((unnamed.ListEntry) e).text);
        // The rows are compared as sets, so the order from loadDetails does not matter, though
        // duplicate rows would collapse into one.
        assertEquals(new HashSet<>(items("fun01", true)), rows);

        // A second click on a downloaded wheel opens it instead of downloading again, and passes
        // the local RouletteID.
        view.downloadLayout.performClick();
        Intent wheel = shadowOf(view).getNextStartedActivity();
        assertEquals(RouletteActivity.class.getName(), wheel.getComponent().getClassName());
        assertEquals(id, wheel.getIntExtra("RouletteID", 0));

        // Reopening from the same store must show View and the incremented count from stored
        // state.
        RouletteStoreView again = openWheel(store, "Party Dares");
        assertEquals("View", ((TextView) again.findViewById(R.id.txtDownload)).getText().toString());
        assertEquals(String.valueOf(before + 1), again.downloadCountText.getText().toString());

        LoadRoulette_New saved = Robolectric.buildActivity(LoadRoulette_New.class).setup().get();
        // The first child of the row's parent is the marker checked here: it is visible for the
        // downloaded Party Dares and gone for Letters.
        View icon = ((ViewGroup) byText(saved.getWindow().getDecorView(), "Party Dares").getParent()).getChildAt(0);
        assertEquals(View.VISIBLE, icon.getVisibility());
        View plain = ((ViewGroup) byText(saved.getWindow().getDecorView(), "Letters").getParent()).getChildAt(0);
        assertEquals(View.GONE, plain.getVisibility());
    }
}
