package unnamed;

public interface ResultCallback {
    void deliver(ResultPayload payload);
}
