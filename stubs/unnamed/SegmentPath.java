// Stand-in for Firestore's ResourcePath (not served here): a slash-separated document or collection path.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * fromString drops empty segments, so "a//b" becomes a/b; Firestore's ResourcePath.fromString
 * throws IllegalArgumentException for any path containing //.
 */
public class SegmentPath {
    public final List<String> segments;

    public SegmentPath(List<String> segments) {
        this.segments = segments;
    }

    public static SegmentPath fromString(String path) {
        ArrayList<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new SegmentPath(segments);
    }

    public SegmentPath append(SegmentPath other) {
        ArrayList<String> joined = new ArrayList<>(segments);
        joined.addAll(other.segments);
        return new SegmentPath(joined);
    }

    /** The parent path: every segment but the last. */
    public SegmentPath parent() {
        return new SegmentPath(segments.subList(0, segments.size() - 1));
    }

    public String canonicalString() {
        return String.join("/", segments);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SegmentPath && segments.equals(((SegmentPath) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return canonicalString();
    }
}
