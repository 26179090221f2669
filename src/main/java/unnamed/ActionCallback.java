package unnamed;

public interface ActionCallback {

    void run();

    void accept(Payload payload);
}
