package unnamed;

import android.content.Intent;
import android.view.View;

import com.telrovex.roulette.CreateListActivity;
import com.telrovex.roulette.LoadRoulette_New;
import com.telrovex.roulette.RouletteStore;

/**
 * Buttons of the saved-list screen: 0 and 1 the back arrows (1 is the mirrored one shown for
 * right-to-left languages), 2 the New button that opens an empty list, 3 the Store button.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final LoadRoulette_New activity;
    public final int code;

    public NavigationClickListener(LoadRoulette_New activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0:
            case 1:
                activity.onBackPressed();
                return;
            case 2:
                {
                    Intent intent = new Intent(activity, CreateListActivity.class);
                    intent.putExtra("Status", "New");
                    activity.startActivity(intent);
                    return;
                }
            default:
                activity.startActivity(new Intent(activity, RouletteStore.class));
        }
    }
}
