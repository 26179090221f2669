/*
 * Creates and migrates the SQLite schema for roulettes, their item details, display settings and
 * spin history. A new database gets all four tables and is then seeded through RouletteRepository.
 * An upgrade from below version 3 drops and rebuilds everything, which loses stored data. Later
 * versions are migrated in place; each step's exceptions are logged and swallowed, so the upgrade
 * as a whole still completes.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class RouletteDatabaseHelper   extends android.database.sqlite.SQLiteOpenHelper {
    public RouletteDatabaseHelper(Context context, String databaseName, android.database.sqlite.SQLiteDatabase.CursorFactory factory, int schemaVersion) {
        super(context, databaseName, factory, schemaVersion);
    }




   @Override
   public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Roulette(RouletteID INTEGER PRIMARY KEY , RouletteName Nvarchar(200), RouletteDate  DateTime ,  RandomSet Integer  , isShared  Integer ,  Unamed1  Nvarchar(200) );");
        db.execSQL("CREATE TABLE RouletteDetails ( RouletteID INTEGER ,  SrNo INTEGER , ItemName Nvarchar(200) , ColorType  Integer , ColorNumber Integer  , Unamed1  Nvarchar(200) );");
        db.execSQL("CREATE TABLE RouletteInterface ( RouletteID INTEGER ,  CenterType INTEGER , CenterImg Nvarchar(200) , CurserType INTEGER , CurserImg Nvarchar(200) , SpinSound INTEGER , Unamed1  Nvarchar(200) , Unamed2 Nvarchar(200) , ThemeColor INTEGER );");
        db.execSQL("CREATE TABLE RouletteHistory ( RouletteID INTEGER ,  SrNo INTEGER , Result Nvarchar(200) , SpinDate DateTime , Unamed1  Nvarchar(200));");
        // Seeding runs after all four CREATE statements, so the repository can write to any of the
        // tables.
        RouletteRepository.seedDatabase(db);
    }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("DBAdapter", "Upgrading database from version " + oldVersion + " to " + newVersion);
        
        if (oldVersion < 3) {
            Log.w("DBAdapter", "Legacy database detected (version " + oldVersion + "). Wiping and resetting schema.");
            db.execSQL("DROP TABLE  IF  EXISTS " + "Roulette");
            db.execSQL("DROP TABLE  IF  EXISTS " + "RouletteDetails");
            db.execSQL("DROP TABLE  IF  EXISTS " + "RouletteInterface");
            db.execSQL("DROP TABLE  IF  EXISTS " + "RouletteHistory");
            // onCreate both rebuilds and reseeds the tables, so the result matches a new install.
            onCreate(db);
            return;
        }
        
        // Each version applies its own step and then every later one.
        switch (oldVersion) {
            // For oldVersion 3, colors are rewritten, ThemeColor is added, and then updateTo4
            // runs. For 4 the color step is skipped. For 5 only ThemeColor is added. Any higher
            // value matches no case and changes nothing.
            case 3:
                try {
                    RouletteRepository.updateDetailColors(db);
                    RouletteRepository.updateHistoryColors(db);
                } catch (Exception e) {
                    Log.e("DBAdapter", "Adding shared/unamed columns failed", e);
                }
                // falls through
            case 4:
                // falls through
            case 5:
                try {
                    updateTo5(db);
                } catch (Exception e) {
                    Log.e("DBAdapter", "Adding theme color Roulette Interface failed", e);
                }
                // updateTo4 reads the interface rows with ThemeColor, so it runs once that exists.
                if (oldVersion < 5) {
                    updateTo4(db);
                }
                break;
        }
    }
    
    /**
     * Adds the isShared column, then makes sure interface rows exist for ids 1 to 4, with second
     * values 2, 4, 2 and 1: a missing row is inserted with defaults and an existing row is
     * updated. One try block covers every statement, so the first exception, including one from
     * the ALTER, skips all later ids and is only logged.
     */
    private void updateTo4(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE " + "Roulette" + " ADD " + "isShared" + "  Integer ;");
            
            if (RouletteRepository.loadInterfaces(db, 1).isEmpty()) {
                RouletteRepository.insertDefaultInterface(db, 1, 2);
            } else {
                RouletteRepository.updateInterface(db, 1, 2);
            }
            
            if (RouletteRepository.loadInterfaces(db, 2).isEmpty()) {
                RouletteRepository.insertDefaultInterface(db, 2, 4);
            } else {
                RouletteRepository.updateInterface(db, 2, 4);
            }
            
            if (RouletteRepository.loadInterfaces(db, 3).isEmpty()) {
                RouletteRepository.insertDefaultInterface(db, 3, 2);
            } else {
                RouletteRepository.updateInterface(db, 3, 2);
            }
            
            if (RouletteRepository.loadInterfaces(db, 4).isEmpty()) {
                RouletteRepository.insertDefaultInterface(db, 4, 1);
            } else {
                RouletteRepository.updateInterface(db, 4, 1);
            }
        } catch (Exception e) {
            Log.e("DBAdapter", "Adding shared/unamed columns failed", e);
        }
    }
    
    private void updateTo5(SQLiteDatabase db) {
        // Existing interface rows get ThemeColor 0 from the column default; unlike updateTo4, this
        // method lets exceptions reach its caller, which logs them.
        db.execSQL("ALTER TABLE " + "RouletteInterface" + " ADD " + "ThemeColor" + "  INTEGER DEFAULT 0;");
    }
}
