/*
 * Wraps a database open helper so the real helper, held in a lazy value, is only built the first
 * time a database is requested. The constructor stores the context, name, config and flags and
 * gives the lazy value an initializer that receives this object. The write-ahead-logging setter
 * and close touch the delegate only if it already exists, so neither one opens a database by
 * itself.
 */
package unnamed;

import android.content.Context;

/** Support Database that delays creation until the first database access */
public final class LazySupportDatabase implements DatabaseOpenHelper {

  public final Context context;
  public final String databaseName;
  public final OpenHelperConfig openHelperConfig;

  public final boolean inMemory;
  public final boolean readOnly;

  public final LazyValue delegate;
  public boolean writeAheadLogging;

  public LazySupportDatabase(
      Context context,
      String name,
      OpenHelperConfig openHelperConfig,
      boolean inMemory,
      boolean readOnly
      ) {
    // The getClass calls throw NullPointerException for a null context or config. The name is not
    // checked and may be null.
    context.getClass();
    openHelperConfig.getClass();

    this.context = context;
    this.databaseName = name;
    this.openHelperConfig = openHelperConfig;
    this.inMemory = inMemory;
    this.readOnly = readOnly;

    IndexedInitializer initializer = new IndexedInitializer(6, this);
    delegate = new LazyValue(initializer);
  }

  @Override
  public final String getDatabaseName() {
    return databaseName;
  }

  @Override
  public final void setWriteAheadLoggingEnabled(boolean enabled) {
    if (delegate.isInitialized()) {
      ((OpenHelperDelegate) delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
    }
    // The flag is stored whether or not the delegate exists yet, so the last requested value is
    // kept on this object.
    this.writeAheadLogging = enabled;
  }

  @Override
  public final SqlDatabase getWritableDatabase() {
    // The first call here forces the lazy value to build the delegate. true asks for a writable
    // database.
    return ((OpenHelperDelegate) delegate.getValue()).getDatabase(true);
  }

  @Override
  public final void close() {
    if (delegate.isInitialized()) {
      ((OpenHelperDelegate) delegate.getValue()).close();
    }
  }
}
