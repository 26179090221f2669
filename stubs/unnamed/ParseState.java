// Stand-in for Firestore's UserData.ParseAccumulator (not served here): what parsing a user value
// collected besides the value itself.
package unnamed;

import java.util.ArrayList;

public class ParseState {
    public static final ParseState DEFAULT = new ParseState(0, 0);

    public final int dataSource;
    public final int flags;
    /** Field transforms (server timestamps and the like) met while parsing. */
    public final ArrayList fieldTransforms = new ArrayList();

    public ParseState(int dataSource, int flags) {
        this.dataSource = dataSource;
        this.flags = flags;
    }
}
