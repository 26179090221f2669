package unnamed;

import android.media.MediaPlayer;

/**
 * Each tick of the wheel plays on its own player, which is released when the tick has played.
 */
public final class TickCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer player) {
        player.release();
    }
}
