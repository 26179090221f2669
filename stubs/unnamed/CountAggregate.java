// Stand-in for Firestore's AggregateField.count() (not served here): asks for the number of documents.
package unnamed;

public class CountAggregate {
}
