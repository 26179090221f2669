package unnamed;

import android.content.Intent;
import android.view.View;

import com.telrovex.roulette.CreateListActivity;
import com.telrovex.roulette.RouletteActivity;

/**
 * Opens this wheel's list for editing. Saving it there opens the wheel again, so this screen closes.
 */
public final class GoToListClickListener implements View.OnClickListener {
    public final RouletteActivity activity;
    public final int rouletteId;

    public GoToListClickListener(RouletteActivity activity, int rouletteId) {
        this.activity = activity;
        this.rouletteId = rouletteId;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, CreateListActivity.class);
        intent.putExtra("Status", "Update");
        intent.putExtra("RouletteID", rouletteId);
        activity.startActivity(intent);
        activity.finish();
    }
}
