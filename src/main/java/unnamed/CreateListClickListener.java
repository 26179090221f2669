/*
 * Single click handler for the list editor, where the constructor's type picks the action. The
 * actions are adding an item, opening the colour picker for one item, toggling shuffle, cycling
 * repeat mode, going back, or opening the theme, colour-theme, sound or AI screens for a result.
 * Those screens use request codes 1 (colour), 2 (theme), 5 (colour theme), 3 (sound) and 4 (AI).
 * Any type outside 0 to 9 runs the save path. That path validates the name and item count, then
 * writes the roulette row, its interface settings and its slices through activity.dbHelper. It
 * then opens RouletteActivity, finishes this screen and may show an interstitial ad.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.telrovex.roulette.AIGenerateActivity;
import com.telrovex.roulette.ColorThemeSelectorActivity;
import com.telrovex.roulette.CreateListActivity;
import com.telrovex.roulette.R;
import com.telrovex.roulette.RouletteActivity;
import com.telrovex.roulette.SelectColorNewActivity;
import com.telrovex.roulette.SoundActivity;
import com.telrovex.roulette.ThemeActivity;

import java.util.Calendar;

public final class CreateListClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 9 have their own cases and every other value saves.
     */
    public final int type;
    public final CreateListActivity activity;

    public CreateListClickListener(CreateListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                activity.addItem();
                return;
            }
            case 1: {
                // Item views carry ids from 4001 upward, so id - 4000 is the 1-based serial number
                // and id - 4001 the list index. For example, id 4003 sends SrNo 3 and the colour
                // of element 2.
                int id = view.getId();
                Intent intent = new Intent(activity, SelectColorNewActivity.class);
                intent.putExtra("SrNo", id - 4000);
                intent.putExtra("ColorNum", ((ListEntry) activity.details_Items.get(id - 4001)).color);
                activity.startActivityForResult(intent, 1);
                return;
            }
            // Identical to case 1, so either type opens the colour picker for the clicked item.
            case 2: {
                int id = view.getId();
                Intent intent = new Intent(activity, SelectColorNewActivity.class);
                intent.putExtra("SrNo", id - 4000);
                intent.putExtra("ColorNum", ((ListEntry) activity.details_Items.get(id - 4001)).color);
                activity.startActivityForResult(intent, 1);
                return;
            }
            case 3: {
                // The compound XOR flips isShuffle in place and passes the new value, so the icon
                // always matches the stored flag.
                activity.updateShuffleIcon(activity.isShuffle ^= true);
                return;
            }
            case 4: {
                activity.repeatDeactivated = true;
                // Cycle the repeat mode, wrapping back to the first one
                if (++activity.repeatMode > activity.maxRepeatMode()) {
                    // With maxRepeatMode() returning 3, clicks move the mode 1, 2, 3, then 4
                    // exceeds the limit and resets to 1.
                    activity.repeatMode = 1;
                }
                // Set after the wrap so the icon never reflects an out-of-range mode.
                activity.repeatIcon.setImageResource(ThemeHelper.getMultiplierResId(activity.repeatMode));
                return;
            }
            case 5: {
                activity.onBackPressed();
                return;
            }
            case 6: {
                Intent intent = new Intent(activity, ThemeActivity.class);
                intent.putExtra("ThemeNo", activity.bg_Icon);
                activity.startActivityForResult(intent, 2);
                activity.overridePendingTransition(R.anim.grow_from_top, R.anim.fade_out);
                return;
            }
            case 7: {
                Intent intent = new Intent(activity, ColorThemeSelectorActivity.class);
                intent.putExtra("ColorThemeNo", activity.currentColorId);
                activity.startActivityForResult(intent, 5);
                activity.overridePendingTransition(R.anim.grow_from_top, R.anim.fade_out);
                return;
            }
            case 8: {
                Intent intent = new Intent(activity, SoundActivity.class);
                intent.putExtra("SoundID", activity.soundId);
                activity.startActivityForResult(intent, 3);
                activity.overridePendingTransition(R.anim.grow_from_top, R.anim.fade_out);
                return;
            }
            case 9: {
                // The AI screen is launched only on API 28 (P) and newer; older devices just see a
                // short toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    activity.startActivityForResult(new Intent(activity, AIGenerateActivity.class), 4);
                    activity.overridePendingTransition(R.anim.grow_from_top, R.anim.fade_out);
                } else {
                    Toast.makeText(activity, "AI Features are not available for your Android ver.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // Counts failed checks; nothing is written unless both the name check and the
                // item-count check pass.
                int errors;
                // Trimming means a name made only of spaces is treated as empty and gets the error
                // plus focus.
                if (activity.etListText.getText().toString().trim().equals("")) {
                    activity.etListText.setError(activity.getResources().getString(R.string.New_Roulette_Name_Mandatory));
                    activity.etListText.requestFocus();
                    errors = 1;
                } else {
                    errors = 0;
                }
                // A roulette needs at least two items; with 0 or 1 a long toast is shown and
                // errors rises.
                if (activity.details_Items.size() < 2) {
                    errors++;
                    Toast.makeText(activity, activity.getResources().getString(R.string.New_Less_Than_2), Toast.LENGTH_LONG).show();
                }
                if (errors == 0) {
                    // "New" and "NewAI" take identical steps, stamping the row with the current
                    // time via Date.toString(). Every other Status value is handled as an edit of
                    // an existing roulette.
                    if (activity.getIntent().getStringExtra("Status").equals("New")) {
                        Calendar calendar = Calendar.getInstance();
                        // Shuffle is stored as 1 or 0.
                        activity.dbHelper.insertRouletteRow(activity.rouletteID_Main, activity.etListText.getText().toString(), calendar.getTime().toString(), activity.isShuffle ? 1 : 0, 0);
                        activity.dbHelper.saveInterface(activity.rouletteID_Main, activity.bg_Icon, "", activity.ri_Icon, "", activity.soundId, activity.repeatMode, activity.currentColorId);
                        activity.saveSlices(activity.details_Items);
                    } else if (activity.getIntent().getStringExtra("Status").equals("NewAI")) {
                        Calendar calendar = Calendar.getInstance();
                        activity.dbHelper.insertRouletteRow(activity.rouletteID_Main, activity.etListText.getText().toString(), calendar.getTime().toString(), activity.isShuffle ? 1 : 0, 0);
                        activity.dbHelper.saveInterface(activity.rouletteID_Main, activity.bg_Icon, "", activity.ri_Icon, "", activity.soundId, activity.repeatMode, activity.currentColorId);
                        activity.saveSlices(activity.details_Items);
                    } else {
                        // Editing an existing roulette: update its row and replace interface and details
                        RouletteRepository repository = activity.dbHelper;
                        Integer rouletteId = activity.rouletteID_Main;
                        String name = activity.etListText.getText().toString();
                        // The edit keeps the original creation date, read from the first element
                        // of lItems, so that list must not be empty here.
                        String date = ((RouletteItem) activity.lItems.get(0)).date;
                        Integer randomSet = activity.isShuffle ? 1 : 0;
                        SQLiteDatabase database = ((RouletteDatabaseHelper) repository.target).getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("RouletteName", name);
                        values.put("RouletteDate", date);
                        values.put("RandomSet", randomSet);
                        database.update("Roulette", values, " RouletteID = " + rouletteId, null);
                        SQLiteDatabase interfaceDatabase = ((RouletteDatabaseHelper) activity.dbHelper.target).getWritableDatabase();
                        // Old interface rows for this roulette are removed before saveInterface
                        // writes the current settings.
                        interfaceDatabase.delete("RouletteInterface", " RouletteID = ? ", new String[]{String.valueOf(activity.rouletteID_Main)});
                        activity.dbHelper.saveInterface(activity.rouletteID_Main, activity.bg_Icon, "", activity.ri_Icon, "", activity.soundId, activity.repeatMode, activity.currentColorId);
                        SQLiteDatabase detailsDatabase = ((RouletteDatabaseHelper) activity.dbHelper.target).getWritableDatabase();
                        // Old detail rows are removed the same way before saveSlices writes the
                        // edited items.
                        detailsDatabase.delete("RouletteDetails", " RouletteID = ? ", new String[]{String.valueOf(activity.rouletteID_Main)});
                        activity.saveSlices(activity.details_Items);
                    }
                    // Reached only after a successful save; the new screen gets the roulette id
                    // and this one finishes.
                    Intent intent = new Intent(activity, RouletteActivity.class);
                    intent.putExtra("RouletteID", activity.rouletteID_Main);
                    activity.startActivity(intent);
                    activity.finish();
                    // An ad is shown only when removeAdsStatus is 0; a null helper just logs and
                    // the flow continues.
                    if (activity.removeAdsStatus == 0L) {
                        AdHolder helper = activity.helper;
                        if (helper != null) {
                            helper.show(activity);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                    }
                }
                return;
            }
        }
    }
}
