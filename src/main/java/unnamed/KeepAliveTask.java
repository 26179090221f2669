/*
 * Runnable for keepalive handling, with its mode chosen by the constructor used. A (Connection,
 * long) task is mode 0 and does nothing. A (Connection, PingSchedule) task is mode 1 and fails the
 * owner's transport with an unavailable payload that says the connection is likely gone.
 */
package unnamed;

public final class KeepAliveTask implements Runnable {
    public final int mode;
    public final Connection connection;

    public KeepAliveTask(Connection connection, long time) {
        this.mode = 0;
        this.connection = connection;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Connection outer = this.connection;
        switch (i) {
            case 0:
                // This mode has no work of its own
                return;
            default:
                Payload payload = Payload.unavailable.withDescription("Keepalive failed. The connection is likely gone");
                TransportHandle transport = (TransportHandle) outer.owner.transport;
                transport.fail(payload);
                return;
        }
    }

    public KeepAliveTask(Connection connection, PingSchedule schedule) {
        this.mode = 1;
        this.connection = connection;
    }
}
