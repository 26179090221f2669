/*
 * Each edit of the search box rebuilds the store's visible list, rouletteItems, from its full
 * list, allItems. The isFiltering flag set here tells the store whether a filter is active, and an
 * empty box hands the list back to resetRouletteList.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.telrovex.roulette.RouletteStore;
import com.telrovex.roulette.StoreWheels;

import java.util.Locale;

/**
 * The store's search box: shows only the wheels whose name contains the typed text (ignoring
 * case); an empty box shows every wheel again.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final RouletteStore store;

    public SearchTextWatcher(RouletteStore store) {
        this.store = store;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Trimming makes a box of only spaces count as empty, and both sides are lowercased with
        // Locale.ROOT, so typing "di" matches "Dice".
        String search = text.toString().trim().toLowerCase(Locale.ROOT);
        if (search.isEmpty()) {
            store.isFiltering = false;
            store.resetRouletteList();
            return;
        }
        store.isFiltering = true;
        // The visible list is cleared first so it holds only matches of the current text, not
        // leftovers from earlier keystrokes.
        store.rouletteItems.clear();
        for (Object item : store.allItems) {
            if (((StoreWheels) item).getName().toLowerCase(Locale.ROOT).contains(search)) {
                store.rouletteItems.add(item);
            }
        }
        store.rouletteAdapter.notifyDataSetChanged();
    }
}
