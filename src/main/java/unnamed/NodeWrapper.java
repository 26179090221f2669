/*
 * Adds nothing to NodeBase; it only passes the container up.
 */
package unnamed;

public final class NodeWrapper extends NodeBase {
    public NodeWrapper(GeneratedMessageBase container) {
        super(container);
    }
}
