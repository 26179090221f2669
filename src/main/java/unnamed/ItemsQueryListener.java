/*
 * Each snapshot event replaces the screen's itemList with one StoreWheelItems per document in the
 * result, carrying its id, text, colours and SrNo. A failed event leaves the list as it was and
 * shows a toast instead.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.telrovex.roulette.R;
import com.telrovex.roulette.RouletteStoreView;
import com.telrovex.roulette.StoreWheelItems;

/**
 * Receives the items of one store wheel (Roulettes/{id}/Items by SrNo) into the screen's
 * itemList, then turns the download button on.
 */
public final class ItemsQueryListener implements EventListener<QuerySnapshot> {
    public final RouletteStoreView activity;
    public final String rouletteDocumentId;

    public ItemsQueryListener(RouletteStoreView activity, String rouletteDocumentId) {
        this.activity = activity;
        this.rouletteDocumentId = rouletteDocumentId;
    }

    @Override
    public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
        // On error the method returns before clearing, so items already shown stay and the
        // download button keeps its state.
        if (error != null) {
            Log.w("RouletteStore", "Items of " + rouletteDocumentId + " could not be loaded", error);
            Toast.makeText(activity, R.string.store_load_failed, Toast.LENGTH_LONG).show();
            return;
        }
        activity.itemList.clear();
        for (DocumentSnapshot document : value.getDocuments()) {
            // Every document must hold TextColor, BGColor and SrNo. A missing field makes getLong
            // return null, and intValue then throws.
            activity.itemList.add(new StoreWheelItems(document.getId(), document.getString("Text"),
                    document.getLong("TextColor").intValue(), document.getLong("BGColor").intValue(),
                    document.getLong("SrNo").intValue()));
        }
        // Enabled only after the loop, once the list holds every document of this snapshot.
        activity.downloadLayout.setEnabled(true);
    }
}
