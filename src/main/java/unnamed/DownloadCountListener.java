/*
 * Only a successful task changes the counter text; a failed one leaves the text as it was and logs
 * a warning with the cause.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.firestore.AggregateQuerySnapshot;
import com.telrovex.roulette.RouletteStoreView;

/**
 * Shows how many times the store wheel was downloaded: the count of its RouletteStats documents.
 */
public final class DownloadCountListener implements AsyncResult.CompletionListener {
    public final RouletteStoreView activity;

    public DownloadCountListener(RouletteStoreView activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(AsyncResult task) {
        if (!task.isSuccessful()) {
            Log.w("RouletteStore", "The download count could not be loaded", task.getException());
            return;
        }
        // getCount returns a long, shown as plain decimal text, e.g. 42 shows as "42".
        activity.downloadCountText.setText(String.valueOf(((AggregateQuerySnapshot) task.getResult()).getCount()));
    }
}
