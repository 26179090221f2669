/*
 * Presents the keys of a multimap's backing map, whose values are collections, as a set. Lookups
 * such as contains, size, isEmpty, containsAll, equals and hashCode go straight to the map or its
 * keySet. Removal also clears the removed value collection and subtracts its size from the
 * multimap's totalSize, keeping that count in step with the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class MultimapKeySetView extends AbstractSetView {
  public final MapBackedMultimap multimap;
  public final Map map;

  @Override
  public final Iterator iterator() {
    return new KeyIterator(this, this.map.entrySet().iterator());
  }

  public MultimapKeySetView(MapBackedMultimap multimap, Map map) {
    super();
    this.multimap = Objects.requireNonNull(multimap);
    Objects.requireNonNull(map);
    this.map = map;
  }

  @Override
  public final boolean contains(Object object) {
    return this.map.containsKey(object);
  }

  @Override
  public final void clear() {
    // Clears one key at a time through this view's iterator instead of clearing the map directly,
    // so each removal goes through KeyIterator.
    Iterator iterator = iterator();
    while (iterator.hasNext()) {
      iterator.next();
      iterator.remove();
    }
  }

  @Override
  public final int size() {
    return this.map.size();
  }

  @Override
  public final boolean isEmpty() {
    return this.map.isEmpty();
  }

  @Override
  public final boolean remove(Object object) {
    // Example: removing a key whose collection holds 3 values clears it, lowers totalSize by 3 and
    // returns true; an absent key or an empty collection returns false.
    Collection collection = (Collection) this.map.remove(object);
    if (collection != null) {
      int size = collection.size();
      collection.clear();
      this.multimap.totalSize -= size;
      if (size > 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean containsAll(Collection collection) {
    return this.map.keySet().containsAll(collection);
  }

  @Override
  public final boolean equals(Object object) {
    boolean z = true;
    if (this != object) {
      if (!this.map.keySet().equals(object)) {
        return false;
      }
    }
    return z;
  }

  @Override
  public final int hashCode() {
    return this.map.keySet().hashCode();
  }
}
