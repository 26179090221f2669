/*
 * Reads through the parent source and latches end of input. The first -1 from the parent read sets
 * exhausted and finishes with Completion.DONE, and later reads return -1 without reading again.
 * Closing before exhaustion finishes with Status.CLOSED instead, and a second close does nothing.
 */
package unnamed;

import java.util.Objects;

public final class ExhaustibleSource extends AbstractSource {
    /**
     * Set only when the parent read returns -1 and never cleared; it also stops close from
     * finishing a second time.
     */
    public boolean exhausted;

    public ExhaustibleSource(Status cursor, Source source) {
        super(cursor, source);
    }

    @Override
    public final long read(long byteCount, final Buffer sink) {
        Objects.requireNonNull(sink);
        if (byteCount >= 0) {
            if (!closed) {
                if (exhausted) {
                    return -1L;
                }
                long read = super.read(byteCount, sink);
                if (read == -1) {
                    exhausted = true;
                    finish(Completion.DONE);
                    return -1L;
                }
                return read;
            } else {
                Assertions.illegalState("closed");
                return 0L;
            }
        } else {
            Assertions.illegalArgument(Strings.concat(byteCount, "byteCount < 0: "));
            return 0L;
        }
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        if (!exhausted) {
            finish(Status.CLOSED);
        }
        closed = true;
    }
}
