package unnamed;

import android.widget.LinearLayout;

import com.telrovex.roulette.LoadRoulette_New;

import java.util.ArrayList;

/**
 * Posted by LayoutListener (code 0) once per saved roulette, 100 ms apart, so the rows of the
 * saved-list screen appear one after another. Builds row index of LoadRoulette_New with its
 * preview wheel and adds it to the list.
 */
public final class DelayedEntryTask implements Runnable {
    public final LayoutListener listener;
    public final int index;
    public final int code;

    public DelayedEntryTask(LayoutListener listener, int index, int code) {
        this.listener = listener;
        this.index = index;
        this.code = code;
    }

    @Override
    public final void run() {
        LoadRoulette_New activity = (LoadRoulette_New) listener.host;
        RouletteSummary summary = (RouletteSummary) activity.summaries.get(index);
        ArrayList items = activity.repository.loadDetails(summary.id);
        ArrayList settings = activity.repository.loadRouletteList(summary.id);
        int centerType = 0;
        int cursorType = 0;
        if (settings.size() > 0) {
            centerType = ((InterfaceSettings) settings.get(0)).centerType;
            cursorType = ((InterfaceSettings) settings.get(0)).cursorType;
        }
        LinearLayout row = activity.createListRow(activity, index, activity.previewSize, activity.summaries, items,
                centerType, cursorType);
        activity.listLayout.addView(row);
    }
}
