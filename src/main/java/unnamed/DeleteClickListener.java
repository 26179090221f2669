package unnamed;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageButton;

import com.telrovex.roulette.CreateListActivity;
import com.telrovex.roulette.LoadRoulette_New;
import com.telrovex.roulette.R;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

/**
 * Click listener of the delete buttons.
 * Codes 0 and 1: the delete button of a CreateListActivity row (0 for rows added on the screen,
 * 1 for rows loaded from a saved roulette); both remove that row with its collapse animation.
 * Code 2: the delete button of a LoadRoulette_New row; after the user confirms, it deletes the
 * roulette with its items, history and settings, and removes the row from the list.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final int type;
    public CreateListActivity activity;
    public ImageButton button;

    public DeleteClickListener(CreateListActivity activity, ImageButton button, int type) {
        this.type = type;
        this.activity = activity;
        this.button = button;
    }

    public LoadRoulette_New listActivity;
    public ArrayList summaries;
    public Integer index;
    public LinearLayout row;

    public DeleteClickListener(LoadRoulette_New listActivity, ArrayList summaries, Integer index, LinearLayout row) {
        this.type = 2;
        this.listActivity = listActivity;
        this.summaries = summaries;
        this.index = index;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
            case 1:
                // The button's id is the row's current delete id (row + 3000), renumbered on removals
                activity.RemoveItem(button);
                break;
            case 2:
                final RouletteSummary summary = (RouletteSummary) summaries.get(index.intValue());
                AlertDialog.Builder builder = new AlertDialog.Builder(listActivity);
                builder.setMessage(listActivity.getString(R.string.Load_Delete_msg1) + summary.name
                        + listActivity.getString(R.string.Load_Delete_msg2));
                builder.setCancelable(true);
                builder.setPositiveButton(listActivity.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SQLiteDatabase db = ((RouletteDatabaseHelper) listActivity.repository.target).getWritableDatabase();
                        String[] args = new String[]{String.valueOf(summary.id)};
                        db.delete("Roulette", " RouletteID = ? ", args);
                        db.delete("RouletteDetails", " RouletteID = ? ", args);
                        db.delete("RouletteHistory", " RouletteID = ? ", args);
                        db.delete("RouletteInterface", " RouletteID = ? ", args);
                        listActivity.listLayout.removeView(row);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(listActivity.getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
                break;
        }
    }
}
