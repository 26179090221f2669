// Stand-in for a Kotlin selector lambda under its minified name. Kind 10: the length of a text.
package unnamed;

import java.util.function.Function;

public final class KeySelector implements Function<Object, Comparable> {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable apply(Object value) {
        return ((String) value).length();
    }
}
