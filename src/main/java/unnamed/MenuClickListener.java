/*
 * Each code wired to a menu control picks one action on the wheel screen. Restoring winners puts a
 * copy of rouletteItems into visibleItems, then fades llCanvas out. HideAnimationEndAction runs at
 * the end of the fade, so the rebuilt wheel reads the restored list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.telrovex.roulette.CustomizeActivity;
import com.telrovex.roulette.HistoryActivity;
import com.telrovex.roulette.MainActivity;
import com.telrovex.roulette.R;
import com.telrovex.roulette.RouletteActivity;

import java.util.ArrayList;

/**
 * The wheel screen's menu: 0 home, 1 settings, 2 bring back the removed winners, 3 this wheel's
 * history.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final RouletteActivity activity;
    public final int code;

    public MenuClickListener(RouletteActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0: {
                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP returns to a home screen already in the task instead of stacking
                // another one, and finish closes this wheel screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1:
                activity.startActivity(new Intent(activity, CustomizeActivity.class));
                return;
            case 2: {
                // A new list, so later changes to visibleItems do not alter rouletteItems itself.
                activity.visibleItems = new ArrayList<>(activity.rouletteItems);
                LinearLayout llCanvas = (LinearLayout) activity.findViewById(R.id.llCanvas);
                llCanvas.animate()
                        .alpha(0f)
                        .setDuration(activity.animationDuration)
                        .withEndAction(new HideAnimationEndAction(activity, llCanvas, 0));
                return;
            }
            case 3: {
                Intent intent = new Intent(activity, HistoryActivity.class);
                // The id comes from the intent that opened this screen, and 1 is used when it
                // carries none.
                intent.putExtra("RouletteID", activity.getIntent().getIntExtra("RouletteID", 1));
                activity.startActivity(intent);
                return;
            }
        }
    }
}
