/*
 * Key that matches when the owner is the same object (compared by identity) and the names are
 * equal.
 */
package unnamed;

public final class CacheKey {
  public final Object owner;
  public final String name;

  public CacheKey(Object owner, String name)
  {
    this.owner = owner;
    this.name = name;
  }

  public final boolean equals(Object obj)
  {
    if(this == obj) return true;
    if(!(obj instanceof CacheKey)) return false;

    CacheKey key = (CacheKey) obj;
    return this.owner == key.owner && this.name.equals(key.name);
  }

  /**
   * The identity hash of owner agrees with the == test in equals; name must be non-null, since it
   * is dereferenced.
   */
  public final int hashCode()
  {
    return this.name.hashCode() + System.identityHashCode(owner) * 31;
  }
}
