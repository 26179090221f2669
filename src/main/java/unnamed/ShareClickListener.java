/*
 * Builds a plain-text send intent from the "Results" extra that opened the result screen, then
 * wraps it in a chooser titled with the share button's content description.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.telrovex.roulette.ResultsActivity;

/**
 * Share on the result screen (code 1): sends the result text to an app the user picks.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ResultsActivity activity;
    public final ImageView shareButton;
    public final int code;

    public ShareClickListener(ResultsActivity activity, ImageView shareButton, int code) {
        this.activity = activity;
        this.shareButton = shareButton;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        // Any code other than 1 does nothing on click.
        switch (code) {
            case 1:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, activity.getIntent().getStringExtra("Results"));
                // Intent.createChooser shows the app picker even when the user has set a default
                // app for sending text.
                activity.startActivity(Intent.createChooser(send, shareButton.getContentDescription()));
                return;
        }
    }
}
