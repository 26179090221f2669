/*
 * Appends elements through the superclass, then build sets forceCopy and wraps the current
 * contents array and size as an ImmutableList2.
 */
package unnamed;

public final class ImmutableCollectionBuilder extends ImmutableBuilder {
    public ImmutableCollectionBuilder(int i) {
        super(i);
    }

    @Override // ImmutableBuilder
    public final ImmutableBuilder add(Object obj) {
        super.append(obj);
        return this;
    }

    public final ImmutableList2 build() {
        super.forceCopy = true;
        return ImmutableCollections.asImmutableList(super.contents, super.size);
    }
}
