// Stand-in for Firestore's UserData.ParseContext (not served here).
package unnamed;

public class ParseContextInfo {
    public final int kind;
    public final ParseState state;
    public final FieldPathValue path;
    public final boolean arrayElement;

    public ParseContextInfo(int kind, ParseState state, FieldPathValue path, boolean arrayElement) {
        this.kind = kind;
        this.state = state;
        this.path = path;
        this.arrayElement = arrayElement;
    }
}
