package unnamed;

public interface DataCallback {
    void onData(DataEvent event);
}
