/*
 * Adds nothing to NodeBase; its constructor only forwards pm to super.
 */
package unnamed;

public final class CompositeWrapper extends NodeBase {
    public CompositeWrapper(GeneratedMessageBase pm) {
        super(pm);
    }
}
