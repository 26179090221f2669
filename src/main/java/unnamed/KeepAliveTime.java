/*
 * Holds a keep-alive duration in nanoseconds in an AtomicLong; the constructor rejects zero and
 * negative values with IllegalArgumentException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class KeepAliveTime {
    public static final Logger log = Logger.getLogger(KeepAliveTime.class.getName());
    public final AtomicLong keepAliveNanos = new AtomicLong();
    public final String description = "keepalive time nanos";

    public KeepAliveTime(long nanos) {
        if (!(nanos > 0)) throw new IllegalArgumentException("value must be positive");
        this.keepAliveNanos.set(nanos);
    }
}
