package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.telrovex.roulette.LoadRoulette_New;
import com.telrovex.roulette.RouletteActivity;

import java.util.ArrayList;

/**
 * Play button of a saved-list row (code 0; the button's id is the row index + 4000): opens the
 * roulette on the wheel screen, then shows the loaded interstitial unless ads were removed.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final LoadRoulette_New activity;
    public final ArrayList summaries;
    public final int code;

    public PlayClickListener(LoadRoulette_New activity, ArrayList summaries, int code) {
        this.activity = activity;
        this.summaries = summaries;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        RouletteSummary summary = (RouletteSummary) summaries.get(view.getId() - 4000);
        Intent intent = new Intent(activity, RouletteActivity.class);
        intent.putExtra("RouletteID", summary.id);
        activity.startActivity(intent);
        if (activity.removeAds == 0) {
            AdHolder ad = activity.adHolder;
            if (ad != null) {
                ad.show(activity);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }
}
