/*
 * Abstract horizontal scroll view that also listens for item selection in an AdapterView.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class ScrollableSpinner extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
  protected ScrollableSpinner()
  {
    super(null);
  }
}
