/*
 * Bundles an audio-focus listener, the handler that delivers its callbacks and the audio
 * attributes into one value. On API 26 and later it also builds a platform focus request from them
 * at construction. Below API 26 the listener is wrapped instead and focusRequest stays null, so
 * callers must handle that null. Equality and hashing use only the listener, handler and
 * attributes, never the prebuilt request.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestWrapper {
    public AudioFocusRequestWrapper(FocusChangeListener focusListener, Handler handler, AudioAttributesProvider attributes) {
        this.handler = handler;
        this.attributes = attributes;
        // Before API 26 the listener is wrapped so callbacks are delivered on the given handler
        if (Build.VERSION.SDK_INT < 26) {
            this.focusListener = new CompatFocusListener(focusListener, handler);
        } else {
            this.focusListener = focusListener;
        }
        // The builder chain runs only when the conditional's first branch is taken. On that branch
        // the parameter passed to the builder and the stored field are the same object.
        this.focusRequest = Build.VERSION.SDK_INT >= 26 ? AudioFocusBuilders.finishBuilder(
                AudioFocusBuilders.prepareBuilder(
                        AudioFocusBuilders.newBuilder().setAudioAttributes(attributes.toPlatformAttributes()))
                        .setOnAudioFocusChangeListener(focusListener, handler)).build() : null;
    }

    public final Handler handler;
    public final AudioAttributesProvider attributes;
    public final AudioManager.OnAudioFocusChangeListener focusListener;
    public final Object focusRequest;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AudioFocusRequestWrapper)) return false;
        AudioFocusRequestWrapper other = (AudioFocusRequestWrapper) obj;
        // focusRequest is left out on purpose, since it is derived from the three compared fields.
        return Objects.equals(this.focusListener, other.focusListener) && Objects.equals(this.handler, other.handler) && Objects.equals(this.attributes, other.attributes);
    }

    @Override
    public final int hashCode() {
        // The two constants are the same in every instance, so wrappers that are equal still hash
        // equally.
        return Objects.hash(Integer.valueOf(1), this.focusListener, this.handler, this.attributes, Boolean.valueOf(false));
    }
}
