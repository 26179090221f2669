package unnamed;

import android.content.Intent;
import android.view.View;

import com.telrovex.roulette.ThemeActivity;

/** A theme icon of the theme screen: its number goes back as "ThemeNo". */
public final class ThemeClickListener implements View.OnClickListener {
    public final ThemeActivity activity;
    public final int themeNo;

    public ThemeClickListener(ThemeActivity activity, int themeNo) {
        this.activity = activity;
        this.themeNo = themeNo;
    }

    @Override
    public void onClick(View view) {
        Intent result = new Intent();
        result.putExtra("ThemeNo", themeNo);
        activity.setResult(ThemeActivity.RESULT_OK, result);
        activity.finish();
    }
}
