package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
    public final int type;
    public final CreateListActivity activity;

    public CreateListClickListener(CreateListActivity activity, int t) {
        this.type = t;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CreateListActivity activity = this.activity;
        switch (type) {
            case 0: {
                int defaultValue = CreateListActivity.INITIAL_VALUE;
                activity.addItem();
                EditText input = (EditText) activity.findViewById(activity.itemCount + 2000);
                return;
            }
            case 1: {
                int defaultValue = CreateListActivity.INITIAL_VALUE;
                int id = view.getId();
                Intent intent = new Intent(activity, SelectColorNewActivity.class);
                intent.putExtra("SrNo", id - 4000);
                intent.putExtra("ColorNum", ((ListEntry) activity.details_Items.get(id - 4001)).color);
                activity.startActivityForResult(intent, 1);
                return;
            }
            case 2: {
                int defaultValue = CreateListActivity.INITIAL_VALUE;
                int id = view.getId();
                Intent intent = new Intent(activity, SelectColorNewActivity.class);
                intent.putExtra("SrNo", id - 4000);
                intent.putExtra("ColorNum", ((ListEntry) activity.details_Items.get(id - 4001)).color);
                activity.startActivityForResult(intent, 1);
                return;
            }
            case 3: {
                activity.updateShuffleIcon(activity.isShuffle ^= true);
                return;
            }
            case 4: {
                activity.repeatDeactivated = true;
                // Cycle the repeat mode, wrapping back to the first one
                if (++activity.repeatMode > activity.maxRepeatMode()) {
                    activity.repeatMode = 1;
                }
                ImageView repeatIcon = activity.repeatIcon;
                ThemeHelper themeMapper = activity.tb;
                int repeatMode = activity.repeatMode;
                themeMapper.getClass();
                repeatIcon.setImageResource(ThemeHelper.getMultiplierResId(repeatMode));
                return;
            }
            case 5: {
                int defaultValue = CreateListActivity.INITIAL_VALUE;
                activity.onBackPressed();
                return;
            }
            case 6: {
                int defaultValue = CreateListActivity.INITIAL_VALUE;
                Intent intent = new Intent(activity, ThemeActivity.class);
                intent.putExtra("ThemeNo", activity.bg_Icon);
                activity.startActivityForResult(intent, 2);
                activity.overridePendingTransition(R.anim.grow_from_top, R.anim.fade_out);
                return;
            }
            case 7: {
                int defaultValue = CreateListActivity.INITIAL_VALUE;
                Intent intent = new Intent(activity, ColorThemeSelectorActivity.class);
                intent.putExtra("ColorThemeNo", activity.currentColorId);
                activity.startActivityForResult(intent, 5);
                activity.overridePendingTransition(R.anim.grow_from_top, R.anim.fade_out);
                return;
            }
            case 8: {
                int defaultValue = CreateListActivity.INITIAL_VALUE;
                Intent intent = new Intent(activity, SoundActivity.class);
                intent.putExtra("SoundID", activity.soundId);
                activity.startActivityForResult(intent, 3);
                activity.overridePendingTransition(R.anim.grow_from_top, R.anim.fade_out);
                return;
            }
            case 9: {
                int defaultValue = CreateListActivity.INITIAL_VALUE;
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.startActivityForResult(new Intent(activity, AIGenerateActivity.class), 4);
                    activity.overridePendingTransition(R.anim.grow_from_top, R.anim.fade_out);
                } else {
                    Toast.makeText(activity, "AI Features are not available for your Android ver.", 0).show();
                }
                return;
            }
            default: {
                Integer zero = 0;
                int errors;
                if (activity.etListText.getText().toString().trim().equals("")) {
                    activity.etListText.setError(activity.getResources().getString(R.string.New_Roulette_Name_Mandatory));
                    activity.etListText.requestFocus();
                    errors = 1;
                } else {
                    errors = 0;
                }
                if (activity.details_Items.size() < 2) {
                    errors++;
                    Toast.makeText(activity, activity.getResources().getString(R.string.New_Less_Than_2), 1).show();
                }
                if (errors == 0) {
                    if (activity.getIntent().getStringExtra("Status").equals("New")) {
                        Calendar calendar = Calendar.getInstance();
                        activity.dbHelper.insertRouletteRow(activity.rouletteID_Main, activity.etListText.getText().toString(), calendar.getTime().toString(), activity.isShuffle ? 1 : 0, zero);
                        activity.dbHelper.saveInterface(activity.rouletteID_Main, activity.bg_Icon, "", activity.ri_Icon, "", activity.soundId, activity.repeatMode, activity.currentColorId);
                        activity.saveSlices(activity.details_Items);
                    } else if (activity.getIntent().getStringExtra("Status").equals("NewAI")) {
                        Calendar calendar = Calendar.getInstance();
                        activity.dbHelper.insertRouletteRow(activity.rouletteID_Main, activity.etListText.getText().toString(), calendar.getTime().toString(), activity.isShuffle ? 1 : 0, zero);
                        activity.dbHelper.saveInterface(activity.rouletteID_Main, activity.bg_Icon, "", activity.ri_Icon, "", activity.soundId, activity.repeatMode, activity.currentColorId);
                        activity.saveSlices(activity.details_Items);
                    } else {
                        // Editing an existing roulette: update its row and replace interface and details
                        RouletteRepository repository = activity.dbHelper;
                        Integer rouletteId = activity.rouletteID_Main;
                        String name = activity.etListText.getText().toString();
                        String date = ((RouletteItem) activity.lItems.get(0)).date;
                        Integer randomSet = activity.isShuffle ? 1 : 0;
                        SQLiteDatabase database = ((RouletteDatabaseHelper) repository.target).getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("RouletteName", name);
                        values.put("RouletteDate", date);
                        values.put("RandomSet", randomSet);
                        database.update("Roulette", values, " RouletteID = " + rouletteId, null);
                        SQLiteDatabase interfaceDatabase = ((RouletteDatabaseHelper) activity.dbHelper.target).getWritableDatabase();
                        interfaceDatabase.delete("RouletteInterface", " RouletteID = ? ", new String[]{String.valueOf(activity.rouletteID_Main)});
                        activity.dbHelper.saveInterface(activity.rouletteID_Main, activity.bg_Icon, "", activity.ri_Icon, "", activity.soundId, activity.repeatMode, activity.currentColorId);
                        SQLiteDatabase detailsDatabase = ((RouletteDatabaseHelper) activity.dbHelper.target).getWritableDatabase();
                        detailsDatabase.delete("RouletteDetails", " RouletteID = ? ", new String[]{String.valueOf(activity.rouletteID_Main)});
                        activity.saveSlices(activity.details_Items);
                    }
                    Intent intent = new Intent(activity, RouletteActivity.class);
                    intent.putExtra("RouletteID", activity.rouletteID_Main);
                    activity.startActivity(intent);
                    activity.finish();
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
