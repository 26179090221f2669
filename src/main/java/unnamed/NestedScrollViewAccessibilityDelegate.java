/*
 * Reports a NestedScrollView to accessibility services as a ScrollView and lets them page through
 * it. Node info offers backward or up actions only when scrolled down, and forward or down actions
 * only before the end. Each page moves one visible height less the vertical padding, clamped to
 * the scroll range.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/**
 * AccessibilityDelegate for {@link NestedScrollView}.
 */
public final class NestedScrollViewAccessibilityDelegate extends BaseAccessibilityDelegate {
	@Override
	public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
		super.onInitializeAccessibilityEvent(host, event);
		NestedScrollView nestedScrollView = (NestedScrollView) host;
		event.setClassName(ScrollView.class.getName());
		boolean scrollable = nestedScrollView.getScrollRange() > 0;
		event.setScrollable(scrollable);
		event.setScrollX(nestedScrollView.getScrollX());
		event.setScrollY(nestedScrollView.getScrollY());
		event.setMaxScrollX(nestedScrollView.getScrollX());
		event.setMaxScrollY(nestedScrollView.getScrollRange());
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
		AccessibilityNodeInfo originalInfo = info.nodeInfo;
		// Fills the platform node through the wrapped delegate, then overrides its class name.
		super.delegate.onInitializeAccessibilityNodeInfo(host, originalInfo);
		NestedScrollView nestedScrollView = (NestedScrollView) host;
		originalInfo.setClassName(ScrollView.class.getName());
		// A disabled view keeps the ScrollView class name but gets no scrollable flag and no
		// scroll actions.
		if (!nestedScrollView.isEnabled()) {
			return;
		}
		int scrollRange = nestedScrollView.getScrollRange();
		if (scrollRange > 0) {
			originalInfo.setScrollable(true);
			if (nestedScrollView.getScrollY() > 0) {
				info.addAction(ActionCompat.SCROLL_BACKWARD);
				info.addAction(ActionCompat.SCROLL_UP);
			}
			if (nestedScrollView.getScrollY() < scrollRange) {
				info.addAction(ActionCompat.SCROLL_FORWARD);
				info.addAction(ActionCompat.SCROLL_DOWN);
			}
		}
	}

	@Override
	public final boolean performAccessibilityAction(View host, int action, Bundle args) {
		if (super.performAccessibilityAction(host, action, args)) {
			return true;
		}
		NestedScrollView nestedScrollView = (NestedScrollView) host;
		if (!nestedScrollView.isEnabled()) {
			return false;
		}
		int viewportHeight = nestedScrollView.getHeight();
		Rect frame = new Rect();
		// Use the visible height when the view isn't transformed
		if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(frame)) {
			viewportHeight = frame.height();
		}
		int targetScrollY;
		if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD || action == android.R.id.accessibilityActionScrollUp) {
			// Scroll up
			int scrollY = nestedScrollView.getScrollY();
			// Example: visible height 800, paddings 20 top and 30 bottom, and scrollY 1000 give
			// 1000 - 750 = 250; from scrollY 500 the target clamps to 0.
			targetScrollY = Math.max(scrollY - (viewportHeight - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop()), 0);
		} else if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD || action == android.R.id.accessibilityActionScrollDown) {
			// Scroll down
			int scrollY = nestedScrollView.getScrollY();
			// With the same numbers and a scroll range of 1500, 1000 + 750 clamps to 1500.
			targetScrollY = Math.min(
				scrollY + (viewportHeight - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop()),
				nestedScrollView.getScrollRange());
		} else {
			return false;
		}
		// Already at the limit, such as the top for a backward scroll, so the action reports
		// failure.
		if (targetScrollY == nestedScrollView.getScrollY()) {
			return false;
		}
		// Passes deltas that bring the horizontal position to 0 and the vertical one to the
		// target.
		nestedScrollView.v(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
		return true;
	}
}
