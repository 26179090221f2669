// Stand-in for Firestore's FieldFilter.Operator (not served here). The order of the constants is the
// library's: RouletteStoreView reads their ordinals.
package unnamed;

public enum FilterOperator {
    LESS_THAN("<"),
    LESS_THAN_OR_EQUAL("<="),
    EQUAL("=="),
    NOT_EQUAL("!="),
    GREATER_THAN(">"),
    GREATER_THAN_OR_EQUAL(">="),
    ARRAY_CONTAINS("array-contains"),
    ARRAY_CONTAINS_ANY("array-contains-any"),
    IN("in"),
    NOT_IN("not-in");

    public final String text;

    FilterOperator(String text) {
        this.text = text;
    }
}
