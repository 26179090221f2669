/*
 * Single-method callback that is handed one payload object through deliver.
 */
package unnamed;

public interface ResultCallback {
    void deliver(Object payload);
}
