/*
 * Session settings made of seven flags plus int-keyed maps and booleans, either copied from a
 * builder or set to defaults.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;

public final class SessionConfig extends ConfigBase
{
  public final boolean flagW;
  public final boolean flagX;
  public final boolean flagY;
  public final boolean flagZ;
  public final boolean flagA;
  public final boolean flagB;
  public final boolean flagC;
  public final SparseArray sparseMaps;
  public final SparseBooleanArray sparseBooleans;

  public SessionConfig(SessionConfigBuilder builder)
  {
    super(0);

    // Base fields are taken from the builder before this class's own fields.
    initFrom(builder);

    this.flagW = builder.flagW;
    this.flagX = builder.flagX;
    this.flagY = builder.flagY;
    this.flagZ = builder.flagZ;
    this.flagA = builder.flagA;
    this.flagB = builder.flagB;
    this.flagC = builder.flagC;

    // Each inner map is copied into a new HashMap and the boolean array is cloned, so later
    // changes to the builder do not reach this config.
    SparseArray sparseMaps = new SparseArray();

    for(int i = 0; i < builder.sparseMaps.size(); i++)
    {
      sparseMaps.put(builder.sparseMaps.keyAt(i),
          new HashMap((Map) builder.sparseMaps.valueAt(i)));
    }

    this.sparseMaps = sparseMaps;
    this.sparseBooleans = builder.sparseBooleans.clone();
  }

  public SessionConfig()
  {
    // By default every flag is true and both containers are empty.
    this.flagW = this.flagX = this.flagY = this.flagZ = this.flagA = this.flagB = this.flagC = true;
    this.sparseMaps = new SparseArray();
    this.sparseBooleans = new SparseBooleanArray();
  }
}
