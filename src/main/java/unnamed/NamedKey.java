/*
 * A key whose equality and hash cover its name, identity and config, so equal keys hash alike.
 */
package unnamed;

import java.util.Objects;

public final class NamedKey {
  public String name;

  public IdentityMapWrapper identity;

  public Object config;

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof NamedKey) {
      NamedKey other = (NamedKey) obj;
      // name and identity must be non-null on this key or equals throws. config is compared
      // null-safely.
      return name.equals(other.name)
          && identity.equals(other.identity)
          && Objects.equals(config, other.config);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // A constant null is hashed along with the three compared fields. It is the same for every
    // key, so equal keys still hash equally.
    return Objects.hash(name, identity, null, config);
  }
}
