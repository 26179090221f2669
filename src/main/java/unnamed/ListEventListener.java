/*
 * Callbacks for list start and stop, per-id insert, update and removal, and key-value pairs.
 */
package unnamed;

public interface ListEventListener {
    void onStart();

    void onStop();

    void onRemove(String id);

    void onInsert(String id);

    void onUpdate(String id);

    void onPair(String key, String value);

}
