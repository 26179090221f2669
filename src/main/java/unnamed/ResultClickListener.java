package unnamed;

import android.content.Intent;
import android.view.View;

import com.telrovex.roulette.ResultsActivity;

/**
 * The result screen: 0 (a tap anywhere) closes it; 1 ("remove winner") closes it and asks the
 * wheel to drop the winning item (its number, SrNo, goes back as "hidelabel").
 */
public final class ResultClickListener implements View.OnClickListener {
    public final ResultsActivity activity;
    public final int code;

    public ResultClickListener(ResultsActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0:
                activity.setResult(ResultsActivity.RESULT_CANCELED);
                activity.finish();
                return;
            case 1:
                Intent data = new Intent();
                data.putExtra("hidelabel", activity.getIntent().getIntExtra("SrNo", 0));
                activity.setResult(ResultsActivity.RESULT_OK, data);
                activity.finish();
                return;
        }
    }
}
