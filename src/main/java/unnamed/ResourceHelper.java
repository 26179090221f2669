package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads a drawable resource in the context's theme. */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    public static Drawable loadDrawable(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
