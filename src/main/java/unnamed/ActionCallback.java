/*
 * Contract for a callback that either runs with no input or accepts one untyped payload.
 */
package unnamed;

public interface ActionCallback {

    void run();

    void accept(Object payload);
}
