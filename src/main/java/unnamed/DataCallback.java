/*
 * Single-method callback that receives one event object through onData.
 */
package unnamed;

public interface DataCallback {
    void onData(Object event);
}
