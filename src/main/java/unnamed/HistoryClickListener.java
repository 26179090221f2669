/*
 * Builds an Intent for HistoryActivity that carries the row's roulette id under the "RouletteID"
 * extra. The intent is made with the stored context but started through the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telrovex.roulette.HistoryActivity;
import com.telrovex.roulette.LoadRoulette_New;

import java.util.ArrayList;

/**
 * History button of a saved-list row: opens the spin history of that roulette.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final LoadRoulette_New activity;
    public final ArrayList summaries;
    public final Integer index;
    public final Context context;

    public HistoryClickListener(LoadRoulette_New activity, ArrayList summaries, Integer index, Context context) {
        this.activity = activity;
        this.summaries = summaries;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(context, HistoryActivity.class);
        // The row index is unboxed here, so it must be non-null and within summaries when the
        // click happens. The element is cast to RouletteSummary.
        intent.putExtra("RouletteID", ((RouletteSummary) summaries.get(index.intValue())).id);
        activity.startActivity(intent);
    }
}
