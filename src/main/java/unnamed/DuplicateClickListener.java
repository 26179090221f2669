package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.telrovex.roulette.LoadRoulette_New;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Duplicate button of a saved-list row (code 1): saves a copy of the roulette (its name, shuffle
 * setting, look and sound settings and all items) under the next free id, dated now, and shows
 * the copy as a new row at the top of the list.
 */
public final class DuplicateClickListener implements View.OnClickListener {
    public final int code;
    public final LoadRoulette_New activity;
    public final ArrayList summaries;
    public final Integer index;

    public DuplicateClickListener(int code, LoadRoulette_New activity, ArrayList summaries, Integer index) {
        this.code = code;
        this.activity = activity;
        this.summaries = summaries;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        RouletteRepository repository = activity.repository;
        int sourceId = ((RouletteSummary) summaries.get(index.intValue())).id;
        int newId = repository.maxRouletteId() + 1;
        RouletteItem roulette = (RouletteItem) repository.loadRoulette(sourceId).get(0);
        repository.insertRouletteRow(newId, roulette.name, Calendar.getInstance().getTime().toString(), roulette.shuffle, 0);
        ArrayList settingsList = repository.loadRouletteList(sourceId);
        int centerType = 0;
        int cursorType = 0;
        // The wheel screens use the first settings row only, so only that one is copied.
        if (settingsList.size() > 0) {
            InterfaceSettings settings = (InterfaceSettings) settingsList.get(0);
            repository.saveInterface(newId, settings.centerType, settings.centerImage, settings.cursorType,
                    settings.cursorImage, settings.spinSound, settings.repeatTimes, settings.themeColor);
            centerType = settings.centerType;
            cursorType = settings.cursorType;
        }
        ArrayList items = repository.loadDetails(sourceId);
        for (int i = 0; i < items.size(); i++) {
            ListEntry item = (ListEntry) items.get(i);
            repository.insertDetailRow(newId, item.itemNo, item.text, item.whiteText, item.color);
        }
        ArrayList all = repository.loadRouletteSummaries();
        for (int i = 0; i < all.size(); i++) {
            RouletteSummary copy = (RouletteSummary) all.get(i);
            if (copy.id == newId) {
                summaries.add(copy);
                LinearLayout row = activity.createListRow(activity, summaries.size() - 1, activity.previewSize,
                        summaries, repository.loadDetails(newId), centerType, cursorType);
                activity.listLayout.addView(row, 0);
                return;
            }
        }
    }
}
