/*
 * Reruns text processing over a TextView once its filter is ready, replacing the text only when
 * processing returns a new object and carrying the selection over. The view and the filter are
 * both held weakly, so if either has been collected, applyFilter does nothing.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterApplier extends FilterInitCallback {
  public final WeakReference viewRef;
  public final WeakReference filterRef;

  public FilterApplier(TextView view, ProcessingInputFilter filter)
  {
    this.viewRef = new WeakReference(view);
    this.filterRef = new WeakReference(filter);
  }

  public final void applyFilter()
  {
    InputFilter filter = (InputFilter) this.filterRef.get();
    TextView view = (TextView) this.viewRef.get();

    // The filter must still be installed on the view (matched by identity) and the view must be
    // attached to a window; otherwise nothing changes.
    if(filter != null && view != null)
    {
      InputFilter[] filters = view.getFilters();

      if(filters != null)
      {
        for(int i = 0; i < filters.length; ++i)
        {
          if(filters[i] == filter)
          {
            if(view.isAttachedToWindow())
            {
              CharSequence text = view.getText();
              TextProcessor wordStream = TextProcessor.get();
              int i2 = 0;
              // A null text is processed over the range 0 to 0.
              if(text == null)
              {
                i2 = 0;
              }
              else
              {
                wordStream.getClass();
                i2 = text.length();
              }
              CharSequence formatted = wordStream.process(text, 0, i2);

              // Getting the same object back means nothing changed, so setText and the selection
              // reset it would cause are skipped.
              if(text == formatted)
              {
                break;
              }

              // The selection is read from the processed text before setText; -1 marks a missing
              // bound, so a range is set when both bounds exist and a caret at whichever one does.
              int selectionStart = Selection.getSelectionStart(formatted);
              int selectionEnd = Selection.getSelectionEnd(formatted);

              view.setText(formatted);

              if(formatted instanceof Spannable)
              {
                Spannable spannable = (Spannable) formatted;
                if(selectionStart >= 0 && selectionEnd >= 0)
                {
                  Selection.setSelection(spannable, selectionStart, selectionEnd);
                }
                else if(selectionStart >= 0)
                {
                  Selection.setSelection(spannable, selectionStart);
                }
                else if(selectionEnd >= 0)
                {
                  Selection.setSelection(spannable, selectionEnd);
                }
              }
            }

            break;
          }
        }
      }
    }
  }
}
