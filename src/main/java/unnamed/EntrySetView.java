/*
 * Set view of a MultiMap's entries that stores nothing but the map reference. Reads and changes
 * made through it act directly on the map. Membership and size come from map.backingMap, while
 * removal goes through map.storage and keeps its totalSize in step. When the inherited bulk
 * operations throw UnsupportedOperationException, removeAll and retainAll fall back to
 * element-by-element work.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractSetView {
    public final MultiMap map;

    public EntrySetView(MultiMap map) {
        super();
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        Collection entries = this.map.backingMap.entrySet();
        entries.getClass();
        // A wrong-typed or null argument makes the entry set throw, and that is reported as not
        // contained instead of propagating.
        try {
            return entries.contains(object);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.map);
    }

    @Override
    public final boolean remove(Object object) {
        boolean removed = false;
        // Only an entry the map contains is removed, and it takes its whole key with it.
        if (this.contains(object)) {
            Map.Entry element = (Map.Entry) object;
            Objects.requireNonNull(element);
            Object key = element.getKey();
            MapStorage storage = this.map.storage;
            Map backing = storage.map;
            Object value = null;
            try {
                // If removal throws, value stays null, so totalSize is unchanged yet the method
                // still reports true.
                value = backing.remove(key);
            } catch (ClassCastException | NullPointerException e) {
            }
            Collection result = (Collection) value;
            if (result != null) {
                // The removed value collection is cleared and its size subtracted. For example, a
                // key holding 3 values lowers totalSize by 3.
                int size = result.size();
                result.clear();
                storage.totalSize -= size;
            }
            removed = true;
        }
        return removed;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        try {
            Objects.requireNonNull(elements);
            return CollectionHelpers.removeAllFrom(this, elements);
        } catch (UnsupportedOperationException e) {
            // The fallback removes elements one by one and ORs the results, so it returns true if
            // any removal happened.
            boolean result = false;
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                result |= this.remove(iterator.next());
            }
            return result;
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        try {
            Objects.requireNonNull(elements);
            return super.retainAll(elements);
        } catch (UnsupportedOperationException e) {
            // Capacity large enough to hold all keys without rehashing
            int capacity = elements.size();
            // Worked capacities: size 2 becomes 3, size 6 becomes ceil(6 / 0.75) = 8, and sizes
            // from 2^30 up are capped at Integer.MAX_VALUE.
            if (capacity < 3) {
                CommonUtils.checkNonnegative(capacity, "expectedSize");
                capacity++;
            } else if (capacity < 1073741824) {
                capacity = (int) Math.ceil(capacity / 0.75);
            } else {
                capacity = Integer.MAX_VALUE;
            }
            HashSet keys = new HashSet(capacity);
            for (Object element : elements) {
                // Only keys of contained Map.Entry elements are kept. Retaining them in keySet
                // drops every other key together with all its values.
                if (this.contains(element) && element instanceof Map.Entry) {
                    keys.add(((Map.Entry) element).getKey());
                }
            }
            return this.map.keySet().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        // Reports the number of entries in backingMap.
        return this.map.backingMap.size();
    }
}
