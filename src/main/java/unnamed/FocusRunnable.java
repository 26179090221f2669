package unnamed;

import android.view.View;

/**
 * Runnable posted with a short delay to move the focus onto a view once it is attached.
 * Code 6: the text field of the row just added in CreateListActivity.addItem.
 */
public final class FocusRunnable implements Runnable {
    public final int type;
    public final View view;

    public FocusRunnable(int type, View view) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (type) {
            case 6:
                // Focus the new row's text field so the user can type the item at once
                view.requestFocus();
                break;
        }
    }
}
