// Stand-in for Firestore's CustomClassMapper.convertToPlainJavaTypes (not served here).
package unnamed;

import java.util.List;
import java.util.Map;

public final class PlainTypeConverter {
    private PlainTypeConverter() {
    }

    /** The local store keeps only plain values: strings, numbers, booleans, maps, lists and null. */
    public static Object convert(Object value, ParseState state) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Map || value instanceof List) {
            return value;
        }
        throw new IllegalArgumentException("Unsupported type: " + value.getClass().getName());
    }
}
