/*
 * Opens a SQLite database at helper version 18 in exclusive locking mode, and creates or upgrades
 * its tables by running a Ref migration from the stored version.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper
{
  public final SchemaSource schema;
  /**
   * Set by the first onConfigure, so each later callback configures the connection at most once.
   */
  public boolean configured;

  public DatabaseHelper(Context context, SchemaSource schema, String database)
  {
    super(context, database, null, 18);
    this.schema = schema;
  }

  public final void onConfigure(SQLiteDatabase db)
  {
    this.configured = true;
    db.rawQuery("PRAGMA locking_mode = EXCLUSIVE", new String[0]).close();
  }

  public final void onCreate(SQLiteDatabase db)
  {
    if(!this.configured)
    {
      onConfigure(db);
    }

    new Ref(db, 20, this.schema).migrate(0);
  }

  /**
   * Overriding this replaces the base behaviour, which throws on a downgrade; here the database
   * just opens with its tables unchanged.
   */
  public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    if(!this.configured)
    {
      onConfigure(db);
    }
  }

  public final void onOpen(SQLiteDatabase db)
  {
    if(!this.configured)
    {
      onConfigure(db);
    }
  }

  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    if(!this.configured)
    {
      onConfigure(db);
    }

    new Ref(db, 20, this.schema).migrate(oldVersion);
  }
}
