/*
 * Wraps an IdentityHashMap to give it value equality: two wrappers are equal when they hold the
 * same key objects (compared with ==) mapped to equal values.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class IdentityMapWrapper {
  public static final IdentityMapWrapper EMPTY = new IdentityMapWrapper(new IdentityHashMap());
  public final IdentityHashMap map;

  public IdentityMapWrapper(IdentityHashMap map)
  {
    this.map = map;
  }

  public final boolean equals(Object obj)
  {
    if(this == obj) return true;
    if(obj == null || IdentityMapWrapper.class != obj.getClass()) return false;

    IdentityHashMap paramMap = ((IdentityMapWrapper) obj).map;
    IdentityHashMap myMap = this.map;

    // Because the sizes must match first, checking this map's keys against the other map in one
    // direction is enough.
    if(myMap.size() != paramMap.size())
      return false;

    Iterator it = myMap.entrySet().iterator();

    while(it.hasNext())
    {
      Map.Entry entry = (Map.Entry) it.next();
      Object key = entry.getKey();

      // containsKey on an IdentityHashMap matches by reference, so an equal but distinct key
      // counts as absent.
      if(!paramMap.containsKey(key)
          || !Objects.equals(entry.getValue(), paramMap.get(key)))
      {
        return false;
      }
    }

    return true;
  }

  public final int hashCode()
  {
    int hash = 0;

    for(Iterator iterator = this.map.entrySet().iterator(); iterator.hasNext();)
    {
      Map.Entry entry = (Map.Entry) iterator.next();

      // Summing the per-entry hashes makes the result independent of iteration order, which equal
      // wrappers need.
      hash += Objects.hash(entry.getKey(), entry.getValue());
    }

    return hash;
  }

  public final String toString()
  {
    return this.map.toString();
  }
}
