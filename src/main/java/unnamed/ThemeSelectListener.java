/*
 * Holds a kind code and the activity it acts on. onThemeSelected acts only for kind 3, and any
 * other kind returns without effect.
 */
package unnamed;

import android.content.Intent;

import com.telrovex.roulette.ColorThemeSelectorActivity;

/** Code 3: the colour theme chosen in the theme grid goes back as "ThemeColorNo". */
public final class ThemeSelectListener {
    public final int kind;
    public final ColorThemeSelectorActivity activity;

    public ThemeSelectListener(int kind, ColorThemeSelectorActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onThemeSelected(int themeId) {
        switch (kind) {
            case 3:
                Intent result = new Intent();
                result.putExtra("ThemeColorNo", themeId);
                // The result is set before finish() so the caller gets RESULT_OK together with the
                // extra.
                activity.setResult(ColorThemeSelectorActivity.RESULT_OK, result);
                activity.finish();
                return;
        }
    }
}
