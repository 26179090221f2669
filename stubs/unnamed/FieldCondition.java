// Stand-in for Firestore's core FieldFilter (not served here): compares one field with a value.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firestore, whose filters answer array-contains, array-contains-any, in and not-in, this
 * one throws UnsupportedOperationException for those four operators.
 */
public class FieldCondition extends FilterNode {
    public final FieldPathValue field;
    public final FilterOperator operator;
    public final ParsedValue value;

    public FieldCondition(FieldPathValue field, FilterOperator operator, ParsedValue value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    public static FieldCondition create(FieldPathValue field, FilterOperator operator, ParsedValue value) {
        return new FieldCondition(field, operator, value);
    }

    @Override
    public List flattened() {
        return Collections.singletonList(this);
    }

    @Override
    public boolean matches(String documentPath, Map<String, Object> fields) {
        Object actual = field.equals(FieldPathValue.DOCUMENT_ID) ? documentPath : fields.get(field.name);
        // As in Firestore, a document without the field matches no comparison.
        if (actual == null && !fields.containsKey(field.name)) {
            return false;
        }
        int order = ClientCore.compareValues(actual, value.value);
        switch (operator) {
            case LESS_THAN:
                return order < 0;
            case LESS_THAN_OR_EQUAL:
                return order <= 0;
            case EQUAL:
                return order == 0;
            case NOT_EQUAL:
                return order != 0;
            case GREATER_THAN:
                return order > 0;
            case GREATER_THAN_OR_EQUAL:
                return order >= 0;
            default:
                throw new UnsupportedOperationException("The local store does not answer '" + operator.text + "' filters");
        }
    }
}
