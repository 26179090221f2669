/*
 * One click handler with two branches, switched by the activity's shared isDownloaded flag. The
 * first click copies the store wheel into the local tables and sets that flag. Later clicks open
 * the saved copy by the id recorded at that point. The store's download counter is raised by
 * adding a RouletteStats document, apart from the local writes.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrovex.roulette.R;
import com.telrovex.roulette.RouletteActivity;
import com.telrovex.roulette.RouletteStoreView;
import com.telrovex.roulette.StoreWheelItems;

import java.util.Calendar;
import java.util.HashMap;

/**
 * The store wheel's Download / View button. Download writes the wheel, its items and its settings
 * into the local database, keeping the store document id in Roulette.Unamed1, records the
 * download in RouletteStats and turns the button into View. View opens the local wheel.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final RouletteStoreView activity;
    public final String name;
    public final String documentId;
    public final int centerType;
    public final int cursorType;
    public final int spinSound;
    public final int repeat;
    public final TextView downloadText;
    public final ImageView downloadImage;

    public DownloadClickListener(RouletteStoreView activity, String name, String documentId, int centerType, int cursorType,
                                 int spinSound, int repeat, TextView downloadText, ImageView downloadImage) {
        this.activity = activity;
        this.name = name;
        this.documentId = documentId;
        this.centerType = centerType;
        this.cursorType = cursorType;
        this.spinSound = spinSound;
        this.repeat = repeat;
        this.downloadText = downloadText;
        this.downloadImage = downloadImage;
    }

    @Override
    public void onClick(View view) {
        if (activity.isDownloaded) {
            Intent intent = new Intent(activity, RouletteActivity.class);
            intent.putExtra("RouletteID", activity.rouletteId);
            activity.startActivity(intent);
            return;
        }
        RouletteRepository repository = activity.databaseHelper;
        // The new id is one above the highest saved id, e.g. a highest id of 7 gives 8.
        int rouletteId = repository.maxRouletteId() + 1;
        repository.insertRouletteRow(rouletteId, name, Calendar.getInstance().getTime().toString(), 0, 0);
        SQLiteDatabase database = ((RouletteDatabaseHelper) repository.target).getWritableDatabase();
        // Runs after the insert so the row already exists; Unamed1 links the local wheel back to
        // its store document.
        database.execSQL("Update Roulette Set Unamed1 = ? Where RouletteID = ?", new Object[]{documentId, rouletteId});
        // The items arrive ordered by SrNo, so their place in the list is their local number.
        for (int i = 0; i < activity.itemList.size(); i++) {
            StoreWheelItems item = (StoreWheelItems) activity.itemList.get(i);
            // Item numbers start at 1: the first list entry is item 1 and the third is item 3.
            repository.insertDetailRow(rouletteId, i + 1, item.getText(), item.getTextColor(), item.getBGColor());
        }
        // No custom center or cursor image is stored (empty strings), and the theme color is 0.
        repository.saveInterface(rouletteId, centerType, "", cursorType, "", spinSound, repeat, 0);

        HashMap<String, Object> download = new HashMap<>();
        download.put("RouletteID", documentId);
        download.put("DownloadDate", System.currentTimeMillis());
        // The add is not awaited, so the button changes even if this write fails.
        activity.firestore.collection("RouletteStats").add(download);

        // Storing the id here lets the next click take the View branch with this wheel.
        activity.rouletteId = rouletteId;
        activity.isDownloaded = true;
        downloadText.setText("View");
        downloadImage.setImageResource(R.mipmap.ic_view);
    }
}
