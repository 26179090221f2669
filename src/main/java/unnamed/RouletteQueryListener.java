package unnamed;

import android.widget.Toast;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.telrovex.roulette.R;
import com.telrovex.roulette.RouletteStore;
import com.telrovex.roulette.StoreWheels;

/**
 * Receives the store's "Roulettes" query: every wheel becomes a StoreWheels record in the store's
 * full list (allItems), the grid shows them unless a filter is active, and the loading dialog
 * closes.
 */
public final class RouletteQueryListener implements EventListener<QuerySnapshot> {
    public final RouletteStore store;

    public RouletteQueryListener(RouletteStore store) {
        this.store = store;
    }

    @Override
    public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
        store.loadingDialog.dismiss();
        if (error != null) {
            Toast.makeText(store, R.string.store_load_failed, Toast.LENGTH_LONG).show();
            return;
        }
        store.allItems.clear();
        for (DocumentSnapshot document : value.getDocuments()) {
            store.allItems.add(new StoreWheels(document.getId(), document.getString("Name"), document.getLong("CreateDate"),
                    number(document, "SpinSound", 0), number(document, "CenterImage", 0), number(document, "CurserImage", 0),
                    number(document, "Repeat", 1), document.getString("Category"), document.getString("ImageURL")));
        }
        if (!store.isFiltering) {
            store.resetRouletteList();
        }
    }

    /** A whole-number field; a wheel without it gets the same default the detail screen uses. */
    private static int number(DocumentSnapshot document, String field, int defaultValue) {
        Long number = document.getLong(field);
        return number == null ? defaultValue : number.intValue();
    }
}
