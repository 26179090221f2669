// Stand-in for Firestore's core OrderBy (not served here): direction 1 is ascending, -1 descending.
package unnamed;

public class SortOrder {
    public final int direction;
    public final FieldPathValue field;

    public SortOrder(int direction, FieldPathValue field) {
        this.direction = direction;
        this.field = field;
    }
}
