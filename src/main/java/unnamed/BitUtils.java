package unnamed;

import android.content.Context;
import android.view.View;

/** Small view helpers of the app. */
public final class BitUtils {

    private BitUtils() {
    }

    /** Gives the view the drawable resource as its background. */
    public static void applyBackground(Context context, int drawableRes, View view) {
        view.setBackground(context.getDrawable(drawableRes));
    }
}
