/*
 * One listener class serves every home-screen control, and the code given at construction picks
 * the action on click. Most codes start another screen and pass a "Status", "RouletteID" or
 * "FromMain" extra for it to read. Codes 0 to 4 also make waitScreen visible while the next screen
 * opens. Settings, random pick, share and rate leave waitScreen as it is.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.telrovex.roulette.AppRater;
import com.telrovex.roulette.CreateListActivity;
import com.telrovex.roulette.CustomizeActivity;
import com.telrovex.roulette.LoadRoulette_New;
import com.telrovex.roulette.MainActivity;
import com.telrovex.roulette.Random_Activity;
import com.telrovex.roulette.RouletteActivity;
import com.telrovex.roulette.RouletteStore;

/**
 * The home screen's clicks, one code each: 0 New list, 1 a top roulette (its view id is its index in
 * rouletteList) opens on the wheel screen, 2 the top roulettes area opens every saved list, 3 Store,
 * 4 AI list, 5 settings, 6 app icon (random pick), 7 share, 8 rate.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int code;

    public MainClickListener(MainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0:
                Intent createListIntent = new Intent(activity, CreateListActivity.class);
                createListIntent.putExtra("Status", "New");
                activity.startActivity(createListIntent);
                activity.waitScreen.setVisibility(View.VISIBLE);
                return;
            case 1:
                // Code 1 relies on the clicked view's id being the roulette's index in
                // rouletteList. Any other id would fetch the wrong item or throw
                // IndexOutOfBoundsException.
                RouletteSummary roulette = (RouletteSummary) activity.rouletteList.get(view.getId());
                Intent rouletteIntent = new Intent(activity, RouletteActivity.class);
                rouletteIntent.putExtra("RouletteID", roulette.id);
                activity.startActivity(rouletteIntent);
                activity.waitScreen.setVisibility(View.VISIBLE);
                return;
            case 2:
                activity.startActivity(new Intent(activity, LoadRoulette_New.class));
                activity.waitScreen.setVisibility(View.VISIBLE);
                return;
            case 3:
                activity.startActivity(new Intent(activity, RouletteStore.class));
                activity.waitScreen.setVisibility(View.VISIBLE);
                return;
            case 4:
                Intent aiIntent = new Intent(activity, CreateListActivity.class);
                // "NewAI" opens the same list editor as code 0, and only this Status value tells
                // the two apart.
                aiIntent.putExtra("Status", "NewAI");
                activity.startActivity(aiIntent);
                activity.waitScreen.setVisibility(View.VISIBLE);
                return;
            case 5:
                Intent customizeIntent = new Intent(activity, CustomizeActivity.class);
                // FromMain is 1 here. The wheel screen's menu opens the same settings screen
                // without this extra.
                customizeIntent.putExtra("FromMain", 1);
                activity.startActivity(customizeIntent);
                return;
            case 6:
                activity.startActivity(new Intent(activity, Random_Activity.class));
                return;
            case 7:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Roulette - Wheel of Luck");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.telrovex.roulette");
                // The chooser lets the user pick the sharing app, and the shared text is the store
                // link to this app.
                activity.startActivity(Intent.createChooser(share, "Choose One"));
                return;
            // Default catches code 8 and any other code not listed, so each of them opens the
            // rating prompt.
            default:
                AppRater.call_rate(activity);
        }
    }
}
