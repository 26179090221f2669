/*
 * A drag callback that fixes both clamps at 0 and returns no scroll point for any index; the
 * constructor only passes the context to the base class.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class SnapPointHelper extends DragCallbackBase {

    @Override
    public int clampHorizontal(View child, int dx) {
        return 0;
    }

    @Override
    public int clampVertical(View child, int dy) {
        return 0;
    }

    @Override
    public PointF getScrollPoint(int index) {
        return null;
    }

    public SnapPointHelper(Context context) {
        super(context);
    }

}
