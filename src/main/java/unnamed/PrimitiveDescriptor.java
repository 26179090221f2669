package unnamed;

import java.util.List;

/**
 * Describes a primitive serial type as a name plus a value serializer, with no elements. It is
 * never nullable and never inline, it reports zero elements and empty annotations, and every
 * per-element accessor throws IllegalStateException. Two descriptors are equal when both the name
 * and the serializer match.
 */
public final class PrimitiveDescriptor implements TypeDescriptor {
    public final String serialName;
    public final ValueSerializer valueSerializer;

    public PrimitiveDescriptor(String serialName, ValueSerializer valueSerializer) {
        this.serialName = serialName;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean getIsNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final ValueKind getKind() {
        // The serializer itself is returned as the kind.
        return this.valueSerializer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Returns false if the other object is not a PrimitiveDescriptor, or if its name or
            // serializer differs.
            if (!(obj instanceof PrimitiveDescriptor) || !this.serialName.equals(((PrimitiveDescriptor) obj).serialName) || !Equality.areEqual(this.valueSerializer, ((PrimitiveDescriptor) obj).valueSerializer)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getAnnotations() {
        return Empty.instance;
    }

    @Override
    public final List getElementAnnotations(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int hashCode() {
        // The serializer's hash is multiplied by 31 and the name's hash added, so for serializer
        // hash 2 and name hash 5 the result is 67.
        return (this.valueSerializer.hashCode() * 31) + this.serialName.hashCode();
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isElementOptional(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String toString() {
        // For serial name "int" this gives "PrimitiveDescriptor(int)".
        return TextUtil.appendClosing(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
