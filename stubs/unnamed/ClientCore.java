// Stand-in for Firestore's client core (not served here): the local store. It reads every document from the
// data file stubs/firestore/store.json (or the file named by the system property "roulette.store"): a JSON
// object from document path ("Roulettes/<id>", "Roulettes/<id>/Items/<id>", ...) to the document's fields.
// A string field starting with "${store}/" names a file next to the data file and is served as its file URL.
// Writes stay in memory.
package unnamed;

import com.google.firebase.firestore.DocumentSnapshot;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class ClientCore {
    public final WorkQueue queue = new WorkQueue();
    private final File dataFile;
    private TreeMap<String, Map<String, Object>> documents;

    public ClientCore(File dataFile) {
        this.dataFile = dataFile;
    }

    public static File dataFile() {
        return new File(System.getProperty("roulette.store", "stubs/firestore/store.json")).getAbsoluteFile();
    }

    public void verifyRunning() {
        if (queue.isShutdown()) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }

    private synchronized TreeMap<String, Map<String, Object>> documents() throws Exception {
        if (documents == null) {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
            TreeMap<String, Map<String, Object>> loaded = new TreeMap<>();
            Iterator<String> paths = json.keys();
            while (paths.hasNext()) {
                String path = paths.next();
                loaded.put(path, (Map<String, Object>) plain(json.getJSONObject(path)));
            }
            documents = loaded;
        }
        return documents;
    }

    private Object plain(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        if (value instanceof String && ((String) value).startsWith("${store}/")) {
            return new File(dataFile.getParentFile(), ((String) value).substring(9)).toURI().toString();
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** The documents directly inside the query's collection that pass its filters, in its order. */
    public synchronized List<DocumentSnapshot> run(QuerySpec spec) throws Exception {
        ArrayList<Map.Entry<String, Map<String, Object>>> selected = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents().entrySet()) {
            SegmentPath path = SegmentPath.fromString(document.getKey());
            if (path.segments.size() != spec.path.segments.size() + 1 || !path.parent().equals(spec.path)) {
                continue;
            }
            boolean matches = true;
            for (Object filter : spec.filters) {
                matches &= ((FilterNode) filter).matches(document.getKey(), document.getValue());
            }
            // As in Firestore, ordering by a field leaves out the documents without it.
            for (Object order : spec.orderings) {
                matches &= document.getValue().containsKey(((SortOrder) order).field.name);
            }
            if (matches) {
                selected.add(document);
            }
        }
        // Ties (and queries without an ordering) go by document path, which the TreeMap already gives.
        selected.sort((first, second) -> {
            for (Object item : spec.orderings) {
                SortOrder order = (SortOrder) item;
                int result = compareValues(first.getValue().get(order.field.name), second.getValue().get(order.field.name));
                if (result != 0) {
                    return result * order.direction;
                }
            }
            return 0;
        });
        ArrayList<DocumentSnapshot> snapshots = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : selected) {
            List<String> segments = SegmentPath.fromString(document.getKey()).segments;
            snapshots.add(new DocumentSnapshot(segments.get(segments.size() - 1), document.getValue()));
        }
        return snapshots;
    }

    /** Stores a new document in the collection and gives its id. */
    public synchronized String add(SegmentPath collection, Map<String, Object> data) throws Exception {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        documents().put(collection.canonicalString() + "/" + id, new LinkedHashMap<>(data));
        return id;
    }

    /** Firestore's value order: null, booleans, numbers, strings, then anything else. */
    public static int compareValues(Object first, Object second) {
        int rank = Integer.compare(typeRank(first), typeRank(second));
        if (rank != 0 || first == null) {
            return rank;
        }
        if (first instanceof Boolean) {
            return ((Boolean) first).compareTo((Boolean) second);
        }
        if (first instanceof Number) {
            return Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
        }
        return first.toString().compareTo(second.toString());
    }

    private static int typeRank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        return value instanceof Number ? 2 : value instanceof String ? 3 : 4;
    }
}
