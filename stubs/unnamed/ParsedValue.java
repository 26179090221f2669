// Stand-in for Firestore's protobuf Value (not served here): a plain query value.
package unnamed;

public class ParsedValue {
    public final Object value;

    public ParsedValue(Object value) {
        this.value = value;
    }
}
