package unnamed;

import android.content.Intent;
import android.view.View;

import com.telrovex.roulette.LanguageData;
import com.telrovex.roulette.LoadingActivity;
import com.telrovex.roulette.MainActivity;

/**
 * Kind 0: Save on the first-run language picker. Stores the code of the language chosen in the spinner
 * (the adapter's items are positions into LanguageData's list) and opens the home screen.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final LoadingActivity activity;
    public final int kind;

    public SaveClickListener(LoadingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        int position = activity.languageSpinner.getSelectedItemPosition();
        String language = LanguageData.getLanguageList().get(position).getLangCode();
        activity.editor.putString("LANG", language);
        activity.editor.commit();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
