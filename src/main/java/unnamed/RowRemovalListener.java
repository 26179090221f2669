package unnamed;

import android.view.ViewManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrovex.roulette.CreateListActivity;

/**
 * Animation listener that removes all views of a row once the animation ends
 * and renumbers the rows that follow it.
 */
public final class RowRemovalListener implements Animation.AnimationListener {

	public final int rowIndex;
	public final CreateListActivity activity;

	public RowRemovalListener(CreateListActivity activity, int rowIndex) {
		this.activity = activity;
		this.rowIndex = rowIndex;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// nothing to do
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// nothing to do
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		LinearLayout rowLayout = (LinearLayout) activity.findViewById(rowIndex);
		TextView numberText = (TextView) activity.findViewById(rowIndex + 1000);
		EditText labelText = (EditText) activity.findViewById(rowIndex + 2000);
		ImageButton deleteButton = (ImageButton) activity.findViewById(rowIndex + 3000);
		LinearLayout colourButton = (LinearLayout) activity.findViewById(rowIndex + 4000);
		LinearLayout weightLayout = (LinearLayout) activity.findViewById(rowIndex + 5000);

		// colour of the slice being deleted
		final int deletedSliceColour = ((ListEntry) activity.details_Items.get(rowIndex - 1)).color;

		// remove all current views from the deleted row
		((ViewManager) numberText.getParent()).removeView(numberText);
		((ViewManager) labelText.getParent()).removeView(labelText);
		((ViewManager) deleteButton.getParent()).removeView(deleteButton);
		((ViewManager) colourButton.getParent()).removeView(colourButton);
		((ViewManager) weightLayout.getParent()).removeView(weightLayout);
		((ViewManager) rowLayout.getParent()).removeView(rowLayout);

		// delete the object from the ArrayList
		activity.details_Items.remove(rowIndex - 1);

		// assign new IDs to every row until the last entry
		for (int i = rowIndex + 1; i <= activity.itemCount; i++) {
			rowLayout = (LinearLayout) activity.findViewById(i);
			numberText = (TextView) activity.findViewById(i + 1000);
			labelText = (EditText) activity.findViewById(i + 2000);
			deleteButton = (ImageButton) activity.findViewById(i + 3000);
			colourButton = (LinearLayout) activity.findViewById(i + 4000);
			weightLayout = (LinearLayout) activity.findViewById(i + 5000);
			rowLayout.setId(i - 1);
			numberText.setId(i - 1 + 1000);
			labelText.setId(i - 1 + 2000);
			deleteButton.setId(i - 1 + 3000);
			colourButton.setId(i - 1 + 4000);
			weightLayout.setId(i - 1 + 5000);

			// also update the current row label
			numberText.setText(String.valueOf(i - 1));

			// and update the row ID that is saved within the slice entry
			((ListEntry) activity.details_Items.get(i - 1 - 1)).itemNo = i - 1;
		}

		// decrement the item count
		activity.itemCount--;

		if (!activity.repeatDeactivated) {
			// update the repeat settings unless repeat is disabled
			final int repeatTimes = activity.repeatMode = activity.computeRepeatMode();
			activity.repeatIcon.setImageResource(ThemeHelper.getMultiplierResId(repeatTimes));
		}

		// re-enable all the delete buttons
		for (int j = 1; j <= activity.itemCount; j++) {
			deleteButton = (ImageButton) activity.findViewById(j + 3000);
			deleteButton.setEnabled(true);
		}

		// re-apply the colour theme
		activity.applyColorTheme(activity.currentColorId);
	}

}
