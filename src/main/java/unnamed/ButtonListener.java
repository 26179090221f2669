package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telrovex.roulette.AIGenerateActivity;

/**
 * The AI screen's buttons, one code each: 0 (Get List) hands the topic and the generated items
 * back to the list screen, 1 (Cancel) closes the screen without a result.
 */
public final class ButtonListener implements View.OnClickListener {
    public final AIGenerateActivity activity;
    public final int code;

    public ButtonListener(AIGenerateActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 0) {
            Intent result = new Intent();
            result.putExtra("RouletteNameAI", activity.listNameInput.getText().toString().trim());
            result.putStringArrayListExtra("AIListArray", activity.generatedItems);
            activity.setResult(Activity.RESULT_OK, result);
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }
}
