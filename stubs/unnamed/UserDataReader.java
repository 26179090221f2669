// Stand-in for Firestore's UserDataReader (not served here): turns a plain value into a query value.
package unnamed;

public class UserDataReader {
    public ParsedValue parseQueryValue(Object value, ParseContextInfo context) {
        return new ParsedValue(value);
    }
}
