/*
 * Keeps one SQLite file of four tables behind methods that turn rows into small list objects:
 * roulettes, their items, spin records and display settings. Each public method without a database
 * parameter gets the writable connection itself. It then runs one insert, update, delete or query
 * and returns a list, a row count or nothing. The methods ending in FT use the handle they are
 * given, so the nested helper can call them while it is still creating or upgrading the file. On
 * first creation the helper builds the tables and seeds eight built-in roulettes; on upgrade it
 * adds columns, rewrites numbered colors into packed ARGB ints for files below version 3, and
 * inserts or overwrites the settings rows of roulettes 1 to 4. The four tables are linked only by
 * a shared RouletteID value, and nothing in the schema enforces or cascades that link.
 */
package com.telrovex.roulette;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a single helper for its whole life; every method that takes no database handle asks that
 * helper for the connection, so creating an instance is cheap and the file is opened on first use.
 */
public class DBAdapter {
    /**
     * Shared by all methods here, including those the helper calls during onCreate and onUpgrade;
     * table and column names are read through it from the helper's static constants, which Java
     * lets the enclosing class reach.
     */
    DBHelper dbHelper;

    public DBAdapter(Context ctx) {

        // Building the helper neither opens nor creates the file; SQLiteOpenHelper defers that,
        // and with it onCreate or onUpgrade, to the first getWritableDatabase call made by a
        // method below.
        dbHelper = new DBHelper(ctx);
    }

    //insert rows to database
    // Roulettes Functions
    // contentValues is an object that can store a name/value pairs of data.
    public void insertRoulette(Integer RouletteID, String RouletteName, String RouletteDate, Integer RandomSet, Integer isShared) {
        // After the first call, getWritableDatabase returns the helper's cached open connection,
        // so repeating it in every method does not reopen the file.
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // The caller chooses the key; because RouletteID is INTEGER PRIMARY KEY, a null Integer
        // here lets SQLite assign the next rowid instead.
        contentValues.put(dbHelper.RouletteID, RouletteID);
        contentValues.put(dbHelper.RouletteName, RouletteName);
        contentValues.put(dbHelper.RouletteDate, RouletteDate);
        contentValues.put(dbHelper.RandomSet, RandomSet);
        contentValues.put(dbHelper.isShared, isShared);
        // SQLiteDatabase.insert reports a failure such as a duplicate RouletteID by returning -1
        // rather than throwing, and this method does not pass that value on, so the existing row
        // stays as it was.
        db.insert(dbHelper.RouletteTableName, null, contentValues);
    }

    /**
     * Writes the same row as insertRoulette plus a DocumentID kept in the Unamed1 column of
     * Roulette; getRouletteByDocumentID later finds rows by that value.
     */
    public void insertRouletteWithDocument(Integer RouletteID, String RouletteName, String RouletteDate, Integer RandomSet, String DocumentID, Integer isShared) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(dbHelper.RouletteID, RouletteID);
        contentValues.put(dbHelper.RouletteName, RouletteName);
        contentValues.put(dbHelper.RouletteDate, RouletteDate);
        contentValues.put(dbHelper.RandomSet, RandomSet);
        // Unamed1 is the only place the document value lives; the summary queries read it back as
        // DocumentID.
        contentValues.put(dbHelper.Unamed1, DocumentID);
        contentValues.put(dbHelper.isShared, isShared);
        db.insert(dbHelper.RouletteTableName, null, contentValues);
    }

    /**
     * Rewrites only name, date and RandomSet; isShared and Unamed1 are absent from contentValues
     * and so keep their stored values.
     */
    public void updateRoulette(Integer RouletteID, String RouletteName, String RouletteDate, Integer RandomSet) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(dbHelper.RouletteName, RouletteName);
        contentValues.put(dbHelper.RouletteDate, RouletteDate);
        contentValues.put(dbHelper.RandomSet, RandomSet);
        // The ID is joined into the WHERE text rather than bound: an Integer 12 gives RouletteID =
        // 12, while a null Integer gives RouletteID = null, which SQLite never treats as true, so
        // no row changes.
        db.update(dbHelper.RouletteTableName, contentValues, " RouletteID = " + RouletteID, null);
    }

    /**
     * Changes only isShared; update creates nothing, so the roulette row must already exist for
     * the flag to be stored.
     */
    public void updateRouletteToShared(Integer RouletteID, Integer isShared) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(dbHelper.isShared, isShared);

        db.update(dbHelper.RouletteTableName, contentValues, " RouletteID = " + RouletteID, null);
    }

    /**
     * Returns how many Roulette rows were removed, 0 when the ID is absent. Rows with the same ID
     * in RouletteDetails, RouletteHistory and RouletteInterface stay; each of those tables has its
     * own delete method below.
     */
    public long DeleteRoulette(Integer RouletteID) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        //When using the delete method, if we supply "1" as the whereClause, all rows will be deleted.
        return db.delete(dbHelper.RouletteTableName, " RouletteID = " + RouletteID, null);
    }

    /**
     * Reads every roulette into a RouletteList; the query has no ORDER BY, so the order is
     * whatever SQLite returns, and an empty table gives an empty list, never null.
     */
    public List<RouletteList> getRoulette() {
        List<RouletteList> dataList = new ArrayList<RouletteList>();

        // A writable connection serves reads as well, and asking for it reuses the same cached
        // instance.
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        //get all Roulettes

        Cursor cursor = db.rawQuery("Select RouletteID, RouletteName ," +
                "RouletteDate ,isShared ,RandomSet ,Unamed1 From Roulette", null);

        // getCount runs the query and tells whether any row came back; on a non-empty cursor
        // moveToFirst stands on row one and the loop walks until isAfterLast, building one object
        // per row.
        int count = cursor.getCount();
        if (count > 0) {
            //if the record count greater than zero
            //Go to the first record and read the columns to the variables

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RouletteList newList = new RouletteList();

                // getColumnIndex looks columns up by the names in the select list, so the SQL text
                // and these helper constants must agree, otherwise the index is -1 and the read
                // fails.
                newList.RouletteID = cursor.getInt(cursor.getColumnIndex(dbHelper.RouletteID));
                newList.RouletteName = cursor.getString(cursor.getColumnIndex(dbHelper.RouletteName));
                newList.RouletteDate = cursor.getString(cursor.getColumnIndex(dbHelper.RouletteDate));
                // RandomSet and isShared can be NULL, for instance in rows written by
                // insertRouletteFT or rows that existed before isShared was added; getInt on a
                // NULL field gives 0.
                newList.RandomSet = cursor.getInt(cursor.getColumnIndex(dbHelper.RandomSet));
                newList.isShared = cursor.getInt(cursor.getColumnIndex(dbHelper.isShared));
                // Rows stored without a document value give null here.
                newList.DocumentID = cursor.getString(cursor.getColumnIndex(dbHelper.Unamed1));

                dataList.add(newList);

                cursor.moveToNext();
            }
        }
        // Closing frees the cursor window; the connection itself stays open for the next call.
        cursor.close();
        return dataList;
    }

    /**
     * Uses the same mapping as getRoulette, filtered to one ID; since RouletteID is the primary
     * key the list holds at most one element, and an unknown ID gives an empty list.
     */
    public List<RouletteList> getRouletteByID(int RouletteID) {
        List<RouletteList> dataList = new ArrayList<RouletteList>();

        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        // The int is concatenated into the SQL; as a primitive it cannot be null, so the text is
        // always a numeric comparison.
        Cursor cursor = db.rawQuery("Select RouletteID, RouletteName ,RouletteDate ," +
                "RandomSet , isShared ,Unamed1  From Roulette Where RouletteID = " + RouletteID, null);

        int count = cursor.getCount();
        if (count > 0) {
            //if the record count greater than zero
            //Go to the first record and read the columns to the variables

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RouletteList newList = new RouletteList();

                newList.RouletteID = cursor.getInt(cursor.getColumnIndex(dbHelper.RouletteID));
                newList.RouletteName = cursor.getString(cursor.getColumnIndex(dbHelper.RouletteName));
                newList.RouletteDate = cursor.getString(cursor.getColumnIndex(dbHelper.RouletteDate));
                newList.RandomSet = cursor.getInt(cursor.getColumnIndex(dbHelper.RandomSet));
                newList.isShared = cursor.getInt(cursor.getColumnIndex(dbHelper.isShared));
                newList.DocumentID = cursor.getString(cursor.getColumnIndex(dbHelper.Unamed1));

                dataList.add(newList);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return dataList;
    }

    /**
     * Returns the highest RouletteID whose Unamed1 equals the given document value, or 0 when no
     * row matches.
     */
    public int getRouletteByDocumentID(String DocumentID) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        // The value is bound as an argument. String.valueOf on a null String yields the text null,
        // so a null DocumentID searches for that literal text. The alias RouletteID names the MAX
        // result so the column lookup below finds it.
        Cursor cursor = db.rawQuery("Select Max(RouletteID)  RouletteID  From Roulette Where Unamed1 = ?", new String[]{String.valueOf(DocumentID)});

        // MAX without GROUP BY always yields exactly one row. When nothing matches, its value is
        // NULL and getInt returns 0, which matches LastID's starting value.
        int LastID = 0;
        int count = cursor.getCount();
        if (count > 0) {

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                LastID = cursor.getInt(cursor.getColumnIndex(dbHelper.RouletteID));

                cursor.moveToNext();
            }
        }
        cursor.close();
        return LastID;
    }

    /**
     * Returns the largest RouletteID in the table, or 0 when it is empty, using the same one-row
     * MAX query as getRouletteByDocumentID but with no filter.
     */
    public int getMaxRouletteID() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        // The string reads Select MAX(RouletteID) RouletteID From Roulette; the alias must equal
        // the name passed to getColumnIndex below.
        Cursor cursor = db.rawQuery("Select MAX(" + dbHelper.RouletteID + ") " + dbHelper.RouletteID + " From " + dbHelper.RouletteTableName, null);

        int LastID = 0;
        int count = cursor.getCount();
        if (count > 0) {

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                LastID = cursor.getInt(cursor.getColumnIndex(dbHelper.RouletteID));

                cursor.moveToNext();
            }
        }
        cursor.close();
        return LastID;
    }
    //-----***********************************************************************************************------
    //RouletteDetails  Functions

    public void insertRouletteDetails(int RouletteID, Integer SrNo, String ItemName, Integer ColorType, Integer ColorNumber) {
        // Adds one item to a roulette; RouletteDetails has no primary key, so two calls with the
        // same RouletteID and SrNo store two rows.
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(dbHelper.RouletteID, RouletteID);
        contentValues.put(dbHelper.SrNo, SrNo);
        contentValues.put(dbHelper.ItemName, ItemName);
        contentValues.put(dbHelper.ColorType, ColorType);
        contentValues.put(dbHelper.ColorNumber, ColorNumber);

        // The rowid from insert is not returned, so a failed insert goes unreported here.
        db.insert(dbHelper.RouletteDetailsTableName, null, contentValues);
    }

    /**
     * Writes all five columns from the arguments into the RouletteDetails rows selected by
     * RouletteID; no row is added when none match.
     */
    public void updateRouletteDetails(int RouletteID, Integer SrNo, String ItemName, Integer ColorType, Integer ColorNumber) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(dbHelper.RouletteID, RouletteID);
        contentValues.put(dbHelper.SrNo, SrNo);
        contentValues.put(dbHelper.ItemName, ItemName);
        contentValues.put(dbHelper.ColorType, ColorType);
        contentValues.put(dbHelper.ColorNumber, ColorNumber);


        // The int is passed as a string argument; RouletteID's INTEGER affinity turns '7' into 7
        // before comparing, so the bound text still matches stored integers.
        db.update(dbHelper.RouletteDetailsTableName, contentValues, " RouletteID = ? ", new String[]{String.valueOf(RouletteID)});
    }

    /**
     * Deletes every item of the roulette in one statement and returns how many rows were removed,
     * 0 when it had none.
     */
    public long DeleteRouletteDetails(int RouletteID) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        //When using the delete method, if we supply "1" as the whereClause, all rows will be deleted.
        return db.delete(dbHelper.RouletteDetailsTableName, " RouletteID = ? ", new String[]{String.valueOf(RouletteID)});
    }

    /**
     * Lists the items of one roulette; the query has no ORDER BY, so rows come in the order SQLite
     * returns them rather than sorted by SrNo.
     */
    public List<RouletteDetailsList> getItemsByID(int RouletteID) {

        List<RouletteDetailsList> dataList = new ArrayList<RouletteDetailsList>();

        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        //get the items of one roulette

        Cursor cursor = db.rawQuery("Select " + dbHelper.RouletteID + " , " + dbHelper.SrNo + " , " + dbHelper.ItemName + " , " + dbHelper.ColorType + " , " + dbHelper.ColorNumber + "  From " + dbHelper.RouletteDetailsTableName + " Where " + dbHelper.RouletteID + " = ?", new String[]{String.valueOf(RouletteID)});

        // An empty result, such as an unknown ID, skips the loop and returns an empty list.
        int count = cursor.getCount();
        if (count > 0) {
            //if the record count greater than zero
            //Go to the first record and read the columns to the variables

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RouletteDetailsList newList = new RouletteDetailsList();

                newList.RouletteID = cursor.getInt(cursor.getColumnIndex(dbHelper.RouletteID));
                newList.SrNo = cursor.getInt(cursor.getColumnIndex(dbHelper.SrNo));
                newList.ItemName = cursor.getString(cursor.getColumnIndex(dbHelper.ItemName));
                newList.ColorType = cursor.getInt(cursor.getColumnIndex(dbHelper.ColorType));
                // ColorNumber holds the packed ARGB int from Color.parseColor when rows are seeded
                // or migrated, so it is usually negative; for example #E57373 is stored as
                // -1739917.
                newList.ColorNumber = cursor.getInt(cursor.getColumnIndex(dbHelper.ColorNumber));

                dataList.add(newList);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return dataList;
    }

    /**
     * Returns every item of every roulette in one flat list; each element keeps its RouletteID,
     * its only link back to its roulette.
     */
    public List<RouletteDetailsList> getItems() {
        List<RouletteDetailsList> dataList = new ArrayList<RouletteDetailsList>();

        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        //get all items

        Cursor cursor = db.rawQuery("Select " + dbHelper.RouletteID + " , " + dbHelper.SrNo + " , " + dbHelper.ItemName + " , " + dbHelper.ColorType + " , " + dbHelper.ColorNumber + "  From " + dbHelper.RouletteDetailsTableName, null);

        int count = cursor.getCount();
        if (count > 0) {
            //if the record count greater than zero
            //Go to the first record and read the columns to the variables

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RouletteDetailsList newList = new RouletteDetailsList();

                newList.RouletteID = cursor.getInt(cursor.getColumnIndex(dbHelper.RouletteID));
                newList.SrNo = cursor.getInt(cursor.getColumnIndex(dbHelper.SrNo));
                newList.ItemName = cursor.getString(cursor.getColumnIndex(dbHelper.ItemName));
                newList.ColorType = cursor.getInt(cursor.getColumnIndex(dbHelper.ColorType));
                newList.ColorNumber = cursor.getInt(cursor.getColumnIndex(dbHelper.ColorNumber));

                dataList.add(newList);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return dataList;
    }

    /**
     * Variant of insertRoulette for use inside onCreate. It writes through the handle it is given,
     * because calling getWritableDatabase from within the helper's own onCreate or onUpgrade makes
     * SQLiteOpenHelper throw for a recursive open. It leaves isShared and Unamed1 NULL.
     */
    public long insertRouletteFT(SQLiteDatabase db, Integer RouletteID, String RouletteName, String RouletteDate, Integer RandomSet) {


        ContentValues contentValues = new ContentValues();
        contentValues.put(dbHelper.RouletteID, RouletteID);
        contentValues.put(dbHelper.RouletteName, RouletteName);
        contentValues.put(dbHelper.RouletteDate, RouletteDate);
        contentValues.put(dbHelper.RandomSet, RandomSet);

        // Returns the new rowid, which equals RouletteID for this table, or -1 if that ID already
        // exists.
        return db.insert(dbHelper.RouletteTableName, null, contentValues);
    }

    /**
     * Seeding counterpart of insertRouletteDetails; returns the rowid SQLite assigns to the new
     * item row, or -1 on failure.
     */
    public long insertRouletteDetailsFT(SQLiteDatabase db, int RouletteID, Integer SrNo, String ItemName, Integer ColorType, Integer ColorNumber) {


        ContentValues contentValues = new ContentValues();
        contentValues.put(dbHelper.RouletteID, RouletteID);
        contentValues.put(dbHelper.SrNo, SrNo);
        contentValues.put(dbHelper.ItemName, ItemName);
        contentValues.put(dbHelper.ColorType, ColorType);
        contentValues.put(dbHelper.ColorNumber, ColorNumber);

        return db.insert(dbHelper.RouletteDetailsTableName, null, contentValues);
    }

    /**
     * Writes one RouletteInterface row through the given handle; the long from insert is boxed
     * into the Long result.
     */
    public Long insertRouletteInterfaceFT(SQLiteDatabase db, int RouletteID, Integer CenterType, String CenterImg, Integer CurserType, String CurserImg, Integer SpinSound, Integer RepeatTimes) {
        ContentValues contentValue = new ContentValues();
        contentValue.put(dbHelper.RouletteID, RouletteID);
        contentValue.put(dbHelper.CenterType, CenterType);
        contentValue.put(dbHelper.CenterImg, CenterImg);
        contentValue.put(dbHelper.CurserType, CurserType);
        contentValue.put(dbHelper.CurserImg, CurserImg);
        contentValue.put(dbHelper.SpinSound, SpinSound);
        // RepeatTimes has no column of its own: it is stored as text in Unamed1, so 2 becomes the
        // string 2 and a null Integer becomes the string null. getInterfaceByID casts it back
        // under the RepeatTimes alias.
        contentValue.put(dbHelper.Unamed1, String.valueOf(RepeatTimes));

        // RouletteInterface declares no key, so the value returned is SQLite's implicit rowid for
        // the new row.
        return db.insert(dbHelper.RouletteInterfaceTableName, null, contentValue);
    }

    /**
     * Seeds the eight built-in roulettes with IDs 1 to 8, one settings row each and their items,
     * all through the handle onCreate passes in. SQLiteOpenHelper runs onCreate inside a
     * transaction, so an exception here, such as Color.parseColor rejecting a code, rolls back the
     * new tables along with the seed rows.
     */
    public void CreateDefaultRoulette(SQLiteDatabase db) {

        // List positions are zero-based, so get(0) is the entry numbered 1 and get(32) the one
        // numbered 33; the list has 63 entries, which bounds every index used below.
        List<ColorList> yourlist = fillColorList();

        //default roulettes
        insertRouletteFT(db, 1, "Dice", "01-jan-2017", 0);
        // All eight are fixed IDs with RandomSet 0; the settings and item rows below refer to them
        // by those numbers.
        insertRouletteFT(db, 2, "Yes/No", "01-jan-2017", 0);
        insertRouletteFT(db, 3, "Days of Week", "01-jan-2017", 0);
        insertRouletteFT(db, 4, "Numbers", "01-jan-2017", 0);
        insertRouletteFT(db, 5, "Letters", "01-jan-2017", 0);
        insertRouletteFT(db, 6, "Flags", "01-jan-2017", 0);
        insertRouletteFT(db, 7, "Activities", "01-jan-2017", 0);
        insertRouletteFT(db, 8, "Colors", "01-jan-2017", 0);


        // The last argument is RepeatTimes: 2 for roulettes 1 and 3, 4 for roulette 2 and 1 for
        // the others. onUpgrade writes the same values again for IDs 1 to 4.
        insertRouletteInterfaceFT(db, 1, 0, "", 0, "", 0, 2);
        insertRouletteInterfaceFT(db, 2, 0, "", 0, "", 0, 4);
        insertRouletteInterfaceFT(db, 3, 0, "", 0, "", 0, 2);
        insertRouletteInterfaceFT(db, 4, 0, "", 0, "", 0, 1);
        insertRouletteInterfaceFT(db, 5, 0, "", 0, "", 0, 1);
        insertRouletteInterfaceFT(db, 6, 0, "", 0, "", 0, 1);
        insertRouletteInterfaceFT(db, 7, 0, "", 0, "", 0, 1);
        insertRouletteInterfaceFT(db, 8, 0, "", 0, "", 0, 1);


        //Options for Dice 1-6
        insertRouletteDetailsFT(db, 1, 1, "1", 0, Color.parseColor(yourlist.get(0).colorCode));
        // SrNo numbers the items 1 to 6 within roulette 1; it is plain stored data with no
        // uniqueness rule.
        insertRouletteDetailsFT(db, 1, 2, "2", 0, Color.parseColor(yourlist.get(3).colorCode));
        insertRouletteDetailsFT(db, 1, 3, "3", 0, Color.parseColor(yourlist.get(4).colorCode));
        insertRouletteDetailsFT(db, 1, 4, "4", 0, Color.parseColor(yourlist.get(7).colorCode));
        insertRouletteDetailsFT(db, 1, 5, "5", 0, Color.parseColor(yourlist.get(14).colorCode));
        insertRouletteDetailsFT(db, 1, 6, "6", 0, Color.parseColor(yourlist.get(18).colorCode));

        //Options for Yes No
        insertRouletteDetailsFT(db, 2, 1, "Yes", 0, Color.parseColor(yourlist.get(19).colorCode));
        // Yes takes palette entry 20 and No entry 33 (indices 19 and 32); No is the only item of
        // this roulette with ColorType 1.
        insertRouletteDetailsFT(db, 2, 2, "No", 1, Color.parseColor(yourlist.get(32).colorCode));

        //Options for days
        insertRouletteDetailsFT(db, 3, 1, "Sunday", 0, Color.parseColor(yourlist.get(1).colorCode));
        insertRouletteDetailsFT(db, 3, 2, "Monday", 0, Color.parseColor(yourlist.get(5).colorCode));
        insertRouletteDetailsFT(db, 3, 3, "Tuesday", 0, Color.parseColor(yourlist.get(8).colorCode));
        insertRouletteDetailsFT(db, 3, 4, "Wednesday", 0, Color.parseColor(yourlist.get(10).colorCode));
        insertRouletteDetailsFT(db, 3, 5, "Thursday", 0, Color.parseColor(yourlist.get(15).colorCode));
        insertRouletteDetailsFT(db, 3, 6, "Friday", 0, Color.parseColor(yourlist.get(17).colorCode));
        insertRouletteDetailsFT(db, 3, 7, "Saturday", 0, Color.parseColor(yourlist.get(20).colorCode));

        //option for numbers
        insertRouletteDetailsFT(db, 4, 1, "1", 0, Color.parseColor(yourlist.get(0).colorCode));
        // The numbers alternate: odd labels get ColorType 0 and palette indices 0 to 17 in order,
        // even labels get ColorType 1 and indices 21 to 37, so label 35 maps to index 17 and label
        // 34 to index 37.
        insertRouletteDetailsFT(db, 4, 2, "2", 1, Color.parseColor(yourlist.get(21).colorCode));
        insertRouletteDetailsFT(db, 4, 3, "3", 0, Color.parseColor(yourlist.get(1).colorCode));
        insertRouletteDetailsFT(db, 4, 4, "4", 1, Color.parseColor(yourlist.get(22).colorCode));
        insertRouletteDetailsFT(db, 4, 5, "5", 0, Color.parseColor(yourlist.get(2).colorCode));
        insertRouletteDetailsFT(db, 4, 6, "6", 1, Color.parseColor(yourlist.get(23).colorCode));
        insertRouletteDetailsFT(db, 4, 7, "7", 0, Color.parseColor(yourlist.get(3).colorCode));
        insertRouletteDetailsFT(db, 4, 8, "8", 1, Color.parseColor(yourlist.get(24).colorCode));
        insertRouletteDetailsFT(db, 4, 9, "9", 0, Color.parseColor(yourlist.get(4).colorCode));
        insertRouletteDetailsFT(db, 4, 10, "10", 1, Color.parseColor(yourlist.get(25).colorCode));
        insertRouletteDetailsFT(db, 4, 11, "11", 0, Color.parseColor(yourlist.get(5).colorCode));
        insertRouletteDetailsFT(db, 4, 12, "12", 1, Color.parseColor(yourlist.get(26).colorCode));
        insertRouletteDetailsFT(db, 4, 13, "13", 0, Color.parseColor(yourlist.get(6).colorCode));
        insertRouletteDetailsFT(db, 4, 14, "14", 1, Color.parseColor(yourlist.get(27).colorCode));
        insertRouletteDetailsFT(db, 4, 15, "15", 0, Color.parseColor(yourlist.get(7).colorCode));
        insertRouletteDetailsFT(db, 4, 16, "16", 1, Color.parseColor(yourlist.get(28).colorCode));
        insertRouletteDetailsFT(db, 4, 17, "17", 0, Color.parseColor(yourlist.get(8).colorCode));
        insertRouletteDetailsFT(db, 4, 18, "18", 1, Color.parseColor(yourlist.get(29).colorCode));
        insertRouletteDetailsFT(db, 4, 19, "19", 0, Color.parseColor(yourlist.get(9).colorCode));
        insertRouletteDetailsFT(db, 4, 20, "20", 1, Color.parseColor(yourlist.get(30).colorCode));
        insertRouletteDetailsFT(db, 4, 21, "21", 0, Color.parseColor(yourlist.get(10).colorCode));
        insertRouletteDetailsFT(db, 4, 22, "22", 1, Color.parseColor(yourlist.get(31).colorCode));
        insertRouletteDetailsFT(db, 4, 23, "23", 0, Color.parseColor(yourlist.get(11).colorCode));
        insertRouletteDetailsFT(db, 4, 24, "24", 1, Color.parseColor(yourlist.get(32).colorCode));
        insertRouletteDetailsFT(db, 4, 25, "25", 0, Color.parseColor(yourlist.get(12).colorCode));
        insertRouletteDetailsFT(db, 4, 26, "26", 1, Color.parseColor(yourlist.get(33).colorCode));
        insertRouletteDetailsFT(db, 4, 27, "27", 0, Color.parseColor(yourlist.get(13).colorCode));
        insertRouletteDetailsFT(db, 4, 28, "28", 1, Color.parseColor(yourlist.get(34).colorCode));
        insertRouletteDetailsFT(db, 4, 29, "29", 0, Color.parseColor(yourlist.get(14).colorCode));
        insertRouletteDetailsFT(db, 4, 30, "30", 1, Color.parseColor(yourlist.get(35).colorCode));
        insertRouletteDetailsFT(db, 4, 31, "31", 0, Color.parseColor(yourlist.get(15).colorCode));
        insertRouletteDetailsFT(db, 4, 32, "32", 1, Color.parseColor(yourlist.get(36).colorCode));
        insertRouletteDetailsFT(db, 4, 33, "33", 0, Color.parseColor(yourlist.get(16).colorCode));
        insertRouletteDetailsFT(db, 4, 34, "34", 1, Color.parseColor(yourlist.get(37).colorCode));
        insertRouletteDetailsFT(db, 4, 35, "35", 0, Color.parseColor(yourlist.get(17).colorCode));

        //option for letters
        insertRouletteDetailsFT(db, 5, 1, "A", 0, Color.parseColor("#ffcdd2"));
        // The letters use literal hex codes instead of the palette, all with ColorType 0; each
        // code is parsed into the stored ARGB int.
        insertRouletteDetailsFT(db, 5, 2, "B", 0, Color.parseColor("#e57373"));
        insertRouletteDetailsFT(db, 5, 3, "C", 0, Color.parseColor("#f8bbd0"));
        insertRouletteDetailsFT(db, 5, 4, "D", 0, Color.parseColor("#f06292"));
        insertRouletteDetailsFT(db, 5, 5, "E", 0, Color.parseColor("#e1bee7"));
        insertRouletteDetailsFT(db, 5, 6, "F", 0, Color.parseColor("#ba68c8"));
        insertRouletteDetailsFT(db, 5, 7, "G", 0, Color.parseColor("#d1c4e9"));
        insertRouletteDetailsFT(db, 5, 8, "H", 0, Color.parseColor("#9575cd"));
        insertRouletteDetailsFT(db, 5, 9, "I", 0, Color.parseColor("#c5cae9"));
        insertRouletteDetailsFT(db, 5, 10, "J", 0, Color.parseColor("#7986cb"));
        insertRouletteDetailsFT(db, 5, 11, "K", 0, Color.parseColor("#bbdefb"));
        insertRouletteDetailsFT(db, 5, 12, "L", 0, Color.parseColor("#64b5f6"));
        insertRouletteDetailsFT(db, 5, 13, "M", 0, Color.parseColor("#b3e5fc"));
        insertRouletteDetailsFT(db, 5, 14, "N", 0, Color.parseColor("#4fc3f7"));
        insertRouletteDetailsFT(db, 5, 15, "O", 0, Color.parseColor("#b2ebf2"));
        insertRouletteDetailsFT(db, 5, 16, "P", 0, Color.parseColor("#4dd0e1"));
        insertRouletteDetailsFT(db, 5, 17, "Q", 0, Color.parseColor("#b2dfdb"));
        insertRouletteDetailsFT(db, 5, 18, "R", 0, Color.parseColor("#4db6ac"));
        insertRouletteDetailsFT(db, 5, 19, "S", 0, Color.parseColor("#c8e6c9"));
        insertRouletteDetailsFT(db, 5, 20, "T", 0, Color.parseColor("#81c784"));
        insertRouletteDetailsFT(db, 5, 21, "U", 0, Color.parseColor("#dcedc8"));
        insertRouletteDetailsFT(db, 5, 22, "V", 0, Color.parseColor("#aed581"));
        insertRouletteDetailsFT(db, 5, 23, "W", 0, Color.parseColor("#f0f4c3"));
        insertRouletteDetailsFT(db, 5, 24, "X", 0, Color.parseColor("#dce775"));
        insertRouletteDetailsFT(db, 5, 25, "Y", 0, Color.parseColor("#fff9c4"));
        insertRouletteDetailsFT(db, 5, 26, "Z", 0, Color.parseColor("#fff176"));

        //option for flags
        insertRouletteDetailsFT(db, 6, 1, "🇦🇷", 0, Color.parseColor("#ffffff"));
        // Ninety-nine flag items follow with literal color codes and ColorType 1 on some of them;
        // every label, including those written as escape sequences, is stored exactly as given.
        insertRouletteDetailsFT(db, 6, 2, "🇫🇷", 0, Color.parseColor("#ffcdd2"));
        insertRouletteDetailsFT(db, 6, 3, "🇧🇷", 0, Color.parseColor("#e57373"));
        insertRouletteDetailsFT(db, 6, 4, "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f", 0, Color.parseColor("#f44336"));
        insertRouletteDetailsFT(db, 6, 5, "🇧🇪", 1, Color.parseColor("#d32f2f"));
        insertRouletteDetailsFT(db, 6, 6, "🇭🇷", 1, Color.parseColor("#b71c1c"));
        insertRouletteDetailsFT(db, 6, 7, "🇳🇱", 0, Color.parseColor("#f8bbd0"));
        insertRouletteDetailsFT(db, 6, 8, "🇵🇹", 0, Color.parseColor("#f06292"));
        insertRouletteDetailsFT(db, 6, 9, "🇮🇹", 0, Color.parseColor("#e91e63"));
        insertRouletteDetailsFT(db, 6, 10, "🇪🇸", 1, Color.parseColor("#c2185b"));
        insertRouletteDetailsFT(db, 6, 11, "🇺🇸", 1, Color.parseColor("#880e4f"));
        insertRouletteDetailsFT(db, 6, 12, "🇲🇽", 0, Color.parseColor("#e1bee7"));
        insertRouletteDetailsFT(db, 6, 13, "🇲🇦", 0, Color.parseColor("#ba68c8"));
        insertRouletteDetailsFT(db, 6, 14, "🇨🇭", 0, Color.parseColor("#9c27b0"));
        insertRouletteDetailsFT(db, 6, 15, "🇩🇪", 1, Color.parseColor("#7b1fa2"));
        insertRouletteDetailsFT(db, 6, 16, "🇨🇴", 1, Color.parseColor("#4a148c"));
        insertRouletteDetailsFT(db, 6, 17, "🇺🇾", 0, Color.parseColor("#d1c4e9"));
        insertRouletteDetailsFT(db, 6, 18, "🇩🇰", 0, Color.parseColor("#9575cd"));
        insertRouletteDetailsFT(db, 6, 19, "🇯🇵", 0, Color.parseColor("#673ab7"));
        insertRouletteDetailsFT(db, 6, 20, "🇸🇳", 1, Color.parseColor("#512da8"));
        insertRouletteDetailsFT(db, 6, 21, "🇮🇷", 1, Color.parseColor("#311b92"));
        insertRouletteDetailsFT(db, 6, 22, "🇵🇪", 0, Color.parseColor("#c5cae9"));
        insertRouletteDetailsFT(db, 6, 23, "🇸🇪", 0, Color.parseColor("#7986cb"));
        insertRouletteDetailsFT(db, 6, 24, "🇺🇦", 0, Color.parseColor("#3f51b5"));
        insertRouletteDetailsFT(db, 6, 25, "🇦🇹", 1, Color.parseColor("#303f9f"));
        insertRouletteDetailsFT(db, 6, 26, "🇰🇵", 1, Color.parseColor("#1a237e"));
        insertRouletteDetailsFT(db, 6, 27, "🇦🇺", 0, Color.parseColor("#bbdefb"));
        insertRouletteDetailsFT(db, 6, 28, "🇷🇸", 0, Color.parseColor("#64b5f6"));
        insertRouletteDetailsFT(db, 6, 29, "🇹🇳", 0, Color.parseColor("#2196f3"));
        insertRouletteDetailsFT(db, 6, 30, "🇵🇱", 1, Color.parseColor("#1976d2"));
        insertRouletteDetailsFT(db, 6, 31, "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc73\udb40\udc63\udb40\udc74\udb40\udc7f", 1, Color.parseColor("#0d47a1"));
        insertRouletteDetailsFT(db, 6, 32, "🇭🇺", 0, Color.parseColor("#b3e5fc"));
        insertRouletteDetailsFT(db, 6, 33, "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc77\udb40\udc6c\udb40\udc73\udb40\udc7f", 0, Color.parseColor("#4fc3f7"));
        insertRouletteDetailsFT(db, 6, 34, "🇩🇿", 0, Color.parseColor("#03a9f4"));
        insertRouletteDetailsFT(db, 6, 35, "🇪🇬", 1, Color.parseColor("#0288d1"));
        insertRouletteDetailsFT(db, 6, 36, "🇨🇱", 1, Color.parseColor("#01579b"));
        insertRouletteDetailsFT(db, 6, 37, "🇪🇨", 0, Color.parseColor("#b2ebf2"));
        insertRouletteDetailsFT(db, 6, 38, "🇷🇺", 0, Color.parseColor("#4dd0e1"));
        insertRouletteDetailsFT(db, 6, 39, "🇳🇬", 0, Color.parseColor("#00bcd4"));
        insertRouletteDetailsFT(db, 6, 40, "🇨🇲", 1, Color.parseColor("#0097a7"));
        insertRouletteDetailsFT(db, 6, 41, "🇹🇷", 1, Color.parseColor("#006064"));
        insertRouletteDetailsFT(db, 6, 42, "🇳🇴", 0, Color.parseColor("#b2dfdb"));
        insertRouletteDetailsFT(db, 6, 43, "🇨🇦", 0, Color.parseColor("#4db6ac"));
        insertRouletteDetailsFT(db, 6, 44, "🇵🇦", 0, Color.parseColor("#009688"));
        insertRouletteDetailsFT(db, 6, 45, "🇨🇷", 1, Color.parseColor("#00796b"));
        insertRouletteDetailsFT(db, 6, 46, "🇷🇴", 1, Color.parseColor("#004d40"));
        insertRouletteDetailsFT(db, 6, 47, "🇸🇰", 0, Color.parseColor("#c8e6c9"));
        insertRouletteDetailsFT(db, 6, 48, "🇲🇱", 0, Color.parseColor("#81c784"));
        insertRouletteDetailsFT(db, 6, 49, "🇨🇮", 0, Color.parseColor("#4caf50"));
        insertRouletteDetailsFT(db, 6, 50, "🇬🇷", 1, Color.parseColor("#388e3c"));
        insertRouletteDetailsFT(db, 6, 51, "🇵🇾", 1, Color.parseColor("#1b5e20"));
        insertRouletteDetailsFT(db, 6, 52, "🇻🇪", 0, Color.parseColor("#dcedc8"));
        insertRouletteDetailsFT(db, 6, 53, "🇫🇮", 0, Color.parseColor("#aed581"));
        insertRouletteDetailsFT(db, 6, 54, "🇮🇪", 0, Color.parseColor("#8bc34a"));
        insertRouletteDetailsFT(db, 6, 55, "🇯🇲", 1, Color.parseColor("#689f38"));
        insertRouletteDetailsFT(db, 6, 56, "🇸🇦", 1, Color.parseColor("#33691e"));
        insertRouletteDetailsFT(db, 6, 57, "🇧🇫", 0, Color.parseColor("#f0f4c3"));
        insertRouletteDetailsFT(db, 6, 58, "🇸🇮", 0, Color.parseColor("#dce775"));
        insertRouletteDetailsFT(db, 6, 59, "🇬🇭", 0, Color.parseColor("#cddc39"));
        insertRouletteDetailsFT(db, 6, 60, "🇶🇦", 1, Color.parseColor("#afb42b"));
        insertRouletteDetailsFT(db, 6, 61, "🇦🇱", 1, Color.parseColor("#827717"));
        insertRouletteDetailsFT(db, 6, 62, "🇨🇩", 0, Color.parseColor("#fff9c4"));
        insertRouletteDetailsFT(db, 6, 63, "🇿🇦", 0, Color.parseColor("#fff176"));
        insertRouletteDetailsFT(db, 6, 64, "🇮🇸", 0, Color.parseColor("#ffeb3b"));
        insertRouletteDetailsFT(db, 6, 65, "🇲🇪", 1, Color.parseColor("#fbc02d"));
        insertRouletteDetailsFT(db, 6, 66, "🇮🇶", 1, Color.parseColor("#f57f17"));
        insertRouletteDetailsFT(db, 6, 67, "🇴🇲", 0, Color.parseColor("#ffd54f"));
        insertRouletteDetailsFT(db, 6, 68, "🇺🇿", 0, Color.parseColor("#ffc107"));
        insertRouletteDetailsFT(db, 6, 69, "🇸🇻", 1, Color.parseColor("#ffa000"));
        insertRouletteDetailsFT(db, 6, 70, "🇭🇳", 1, Color.parseColor("#ff6f00"));
        insertRouletteDetailsFT(db, 6, 71, "🇧🇬", 0, Color.parseColor("#ffe0b2"));
        insertRouletteDetailsFT(db, 6, 72, "🇬🇪", 0, Color.parseColor("#ffb74d"));
        insertRouletteDetailsFT(db, 6, 73, "🇬🇳", 0, Color.parseColor("#ff9800"));
        insertRouletteDetailsFT(db, 6, 74, "🇿🇲", 1, Color.parseColor("#f57c00"));
        insertRouletteDetailsFT(db, 6, 75, "🇧🇴", 1, Color.parseColor("#e65100"));
        insertRouletteDetailsFT(db, 6, 76, "🇯🇴", 0, Color.parseColor("#ffab40"));
        insertRouletteDetailsFT(db, 6, 77, "🇱🇺", 1, Color.parseColor("#ff6d00"));
        insertRouletteDetailsFT(db, 6, 78, "🇧🇭", 0, Color.parseColor("#ffccbc"));
        insertRouletteDetailsFT(db, 6, 79, "🇭🇹", 0, Color.parseColor("#ff8a65"));
        insertRouletteDetailsFT(db, 6, 80, "🇬🇦", 0, Color.parseColor("#ff5722"));
        insertRouletteDetailsFT(db, 6, 81, "🇺🇬", 1, Color.parseColor("#e64a19"));
        insertRouletteDetailsFT(db, 6, 82, "🇨🇼", 1, Color.parseColor("#bf360c"));
        insertRouletteDetailsFT(db, 6, 83, "🇦🇲", 0, Color.parseColor("#ff6e40"));
        insertRouletteDetailsFT(db, 6, 84, "🇬🇶", 1, Color.parseColor("#dd2c00"));
        insertRouletteDetailsFT(db, 6, 85, "🇧🇯", 0, Color.parseColor("#d7ccc8"));
        insertRouletteDetailsFT(db, 6, 86, "🇹🇹", 0, Color.parseColor("#a1887f"));
        insertRouletteDetailsFT(db, 6, 87, "🇲🇷", 0, Color.parseColor("#795548"));
        insertRouletteDetailsFT(db, 6, 88, "🇰🇿", 1, Color.parseColor("#5d4037"));
        insertRouletteDetailsFT(db, 6, 89, "🇱🇧", 1, Color.parseColor("#3e2723"));
        insertRouletteDetailsFT(db, 6, 90, "🇮🇳", 0, Color.parseColor("#f5f5f5"));
        insertRouletteDetailsFT(db, 6, 91, "🇬🇹", 0, Color.parseColor("#e0e0e0"));
        insertRouletteDetailsFT(db, 6, 92, "🇳🇿", 0, Color.parseColor("#9e9e9e"));
        insertRouletteDetailsFT(db, 6, 93, "🇧🇾", 1, Color.parseColor("#616161"));
        insertRouletteDetailsFT(db, 6, 94, "🇬🇼", 1, Color.parseColor("#212121"));
        insertRouletteDetailsFT(db, 6, 95, "🇨🇬", 0, Color.parseColor("#cfd8dc"));
        insertRouletteDetailsFT(db, 6, 96, "🇲🇬", 0, Color.parseColor("#90a4ae"));
        insertRouletteDetailsFT(db, 6, 97, "🇰🇪", 0, Color.parseColor("#607d8b"));
        insertRouletteDetailsFT(db, 6, 98, "🇹🇯", 1, Color.parseColor("#455a64"));
        insertRouletteDetailsFT(db, 6, 99, "🇹🇭", 1, Color.parseColor("#263238"));


        //option for activities
        insertRouletteDetailsFT(db, 7, 1, "Watch Movie 🍿", 0, Color.parseColor("#e57373"));
        // Each activity label mixes text with an emoji and is stored unchanged in ItemName.
        insertRouletteDetailsFT(db, 7, 2, "Read a book 📖", 0, Color.parseColor("#f06292"));
        insertRouletteDetailsFT(db, 7, 3, "Hangout ☕", 0, Color.parseColor("#ba68c8"));
        insertRouletteDetailsFT(db, 7, 4, "Sleep 💤", 0, Color.parseColor("#9575cd"));
        insertRouletteDetailsFT(db, 7, 5, "Play video game 🎮", 0, Color.parseColor("#7986cb"));
        insertRouletteDetailsFT(db, 7, 6, "Make food 🍳", 0, Color.parseColor("#64b5f6"));
        insertRouletteDetailsFT(db, 7, 7, "Clean 🧹 ", 0, Color.parseColor("#4fc3f7"));
        insertRouletteDetailsFT(db, 7, 8, "Workout \ud83c\udfcb\ufe0f", 0, Color.parseColor("#4dd0e1"));
        insertRouletteDetailsFT(db, 7, 9, "Call a friend 📞", 0, Color.parseColor("#4db6ac"));
        insertRouletteDetailsFT(db, 7, 10, "Do homework 🏫", 0, Color.parseColor("#81c784"));
        insertRouletteDetailsFT(db, 7, 11, "Yoga 🧘", 0, Color.parseColor("#aed581"));
        insertRouletteDetailsFT(db, 7, 12, "Dance 💃", 0, Color.parseColor("#dce775"));
        insertRouletteDetailsFT(db, 7, 13, "Listen to music  🎶", 0, Color.parseColor("#fff176"));
        insertRouletteDetailsFT(db, 7, 14, "Nothing 😒", 0, Color.parseColor("#ffd54f"));

        //Option for colors
        insertRouletteDetailsFT(db, 8, 1, "#ffffff", 0, Color.parseColor("#ffffff"));
        // For this roulette the ItemName is the same hex string that is parsed into ColorNumber,
        // so label and stored value describe one color; after the first three items, ColorType
        // runs 1, 1, 0, 0 in repeating pairs.
        insertRouletteDetailsFT(db, 8, 2, "#ef9a9a", 0, Color.parseColor("#ef9a9a"));
        insertRouletteDetailsFT(db, 8, 3, "#ef5350", 0, Color.parseColor("#ef5350"));
        insertRouletteDetailsFT(db, 8, 4, "#e53935", 1, Color.parseColor("#e53935"));
        insertRouletteDetailsFT(db, 8, 5, "#c62828", 1, Color.parseColor("#c62828"));
        insertRouletteDetailsFT(db, 8, 6, "#f48fb1", 0, Color.parseColor("#f48fb1"));
        insertRouletteDetailsFT(db, 8, 7, "#ec407a", 0, Color.parseColor("#ec407a"));
        insertRouletteDetailsFT(db, 8, 8, "#d81b60", 1, Color.parseColor("#d81b60"));
        insertRouletteDetailsFT(db, 8, 9, "#ad1457", 1, Color.parseColor("#ad1457"));
        insertRouletteDetailsFT(db, 8, 10, "#ce93d8", 0, Color.parseColor("#ce93d8"));
        insertRouletteDetailsFT(db, 8, 11, "#ab47bc", 0, Color.parseColor("#ab47bc"));
        insertRouletteDetailsFT(db, 8, 12, "#8e24aa", 1, Color.parseColor("#8e24aa"));
        insertRouletteDetailsFT(db, 8, 13, "#6a1b9a", 1, Color.parseColor("#6a1b9a"));
        insertRouletteDetailsFT(db, 8, 14, "#b39ddb", 0, Color.parseColor("#b39ddb"));
        insertRouletteDetailsFT(db, 8, 15, "#7e57c2", 0, Color.parseColor("#7e57c2"));
        insertRouletteDetailsFT(db, 8, 16, "#5e35b1", 1, Color.parseColor("#5e35b1"));
        insertRouletteDetailsFT(db, 8, 17, "#4527a0", 1, Color.parseColor("#4527a0"));
        insertRouletteDetailsFT(db, 8, 18, "#9fa8da", 0, Color.parseColor("#9fa8da"));
        insertRouletteDetailsFT(db, 8, 19, "#5c6bc0", 0, Color.parseColor("#5c6bc0"));
        insertRouletteDetailsFT(db, 8, 20, "#3949ab", 1, Color.parseColor("#3949ab"));
        insertRouletteDetailsFT(db, 8, 21, "#283593", 1, Color.parseColor("#283593"));
        insertRouletteDetailsFT(db, 8, 22, "#90caf9", 0, Color.parseColor("#90caf9"));
        insertRouletteDetailsFT(db, 8, 23, "#42a5f5", 0, Color.parseColor("#42a5f5"));
        insertRouletteDetailsFT(db, 8, 24, "#1e88e5", 1, Color.parseColor("#1e88e5"));
        insertRouletteDetailsFT(db, 8, 25, "#1565c0", 1, Color.parseColor("#1565c0"));
        insertRouletteDetailsFT(db, 8, 26, "#81d4fa", 0, Color.parseColor("#81d4fa"));
        insertRouletteDetailsFT(db, 8, 27, "#29b6f6", 0, Color.parseColor("#29b6f6"));
        insertRouletteDetailsFT(db, 8, 28, "#039be5", 1, Color.parseColor("#039be5"));
        insertRouletteDetailsFT(db, 8, 29, "#0277bd", 1, Color.parseColor("#0277bd"));
        insertRouletteDetailsFT(db, 8, 30, "#80deea", 0, Color.parseColor("#80deea"));
        insertRouletteDetailsFT(db, 8, 31, "#26c6da", 0, Color.parseColor("#26c6da"));
        insertRouletteDetailsFT(db, 8, 32, "#00acc1", 1, Color.parseColor("#00acc1"));
        insertRouletteDetailsFT(db, 8, 33, "#00838f", 1, Color.parseColor("#00838f"));
        insertRouletteDetailsFT(db, 8, 34, "#80cbc4", 0, Color.parseColor("#80cbc4"));
        insertRouletteDetailsFT(db, 8, 35, "#26a69a", 0, Color.parseColor("#26a69a"));
        insertRouletteDetailsFT(db, 8, 36, "#00897b", 1, Color.parseColor("#00897b"));
        insertRouletteDetailsFT(db, 8, 37, "#00695c", 1, Color.parseColor("#00695c"));
        insertRouletteDetailsFT(db, 8, 38, "#a5d6a7", 0, Color.parseColor("#a5d6a7"));
        insertRouletteDetailsFT(db, 8, 39, "#66bb6a", 0, Color.parseColor("#66bb6a"));
        insertRouletteDetailsFT(db, 8, 40, "#43a047", 1, Color.parseColor("#43a047"));
        insertRouletteDetailsFT(db, 8, 41, "#2e7d32", 1, Color.parseColor("#2e7d32"));
        insertRouletteDetailsFT(db, 8, 42, "#c5e1a5", 0, Color.parseColor("#c5e1a5"));
        insertRouletteDetailsFT(db, 8, 43, "#9ccc65", 0, Color.parseColor("#9ccc65"));
        insertRouletteDetailsFT(db, 8, 44, "#7cb342", 1, Color.parseColor("#7cb342"));
        insertRouletteDetailsFT(db, 8, 45, "#558b2f", 1, Color.parseColor("#558b2f"));
        insertRouletteDetailsFT(db, 8, 46, "#e6ee9c", 0, Color.parseColor("#e6ee9c"));
        insertRouletteDetailsFT(db, 8, 47, "#d4e157", 0, Color.parseColor("#d4e157"));
        insertRouletteDetailsFT(db, 8, 48, "#c0ca33", 1, Color.parseColor("#c0ca33"));
        insertRouletteDetailsFT(db, 8, 49, "#9e9d24", 1, Color.parseColor("#9e9d24"));
        insertRouletteDetailsFT(db, 8, 50, "#fff59d", 0, Color.parseColor("#fff59d"));
        insertRouletteDetailsFT(db, 8, 51, "#ffee58", 0, Color.parseColor("#ffee58"));
        insertRouletteDetailsFT(db, 8, 52, "#fdd835", 1, Color.parseColor("#fdd835"));
        insertRouletteDetailsFT(db, 8, 53, "#f9a825", 1, Color.parseColor("#f9a825"));
        insertRouletteDetailsFT(db, 8, 54, "#ffe082", 0, Color.parseColor("#ffe082"));
        insertRouletteDetailsFT(db, 8, 55, "#ffca28", 0, Color.parseColor("#ffca28"));
        insertRouletteDetailsFT(db, 8, 56, "#ffb300", 1, Color.parseColor("#ffb300"));
        insertRouletteDetailsFT(db, 8, 57, "#ff8f00", 1, Color.parseColor("#ff8f00"));
        insertRouletteDetailsFT(db, 8, 58, "#ffcc80", 0, Color.parseColor("#ffcc80"));
        insertRouletteDetailsFT(db, 8, 59, "#ffa726", 0, Color.parseColor("#ffa726"));
        insertRouletteDetailsFT(db, 8, 60, "#fb8c00", 1, Color.parseColor("#fb8c00"));
        insertRouletteDetailsFT(db, 8, 61, "#ef6c00", 1, Color.parseColor("#ef6c00"));
        insertRouletteDetailsFT(db, 8, 62, "#ffab91", 0, Color.parseColor("#ffab91"));
        insertRouletteDetailsFT(db, 8, 63, "#ff7043", 0, Color.parseColor("#ff7043"));
        insertRouletteDetailsFT(db, 8, 64, "#f4511e", 1, Color.parseColor("#f4511e"));
        insertRouletteDetailsFT(db, 8, 65, "#d84315", 1, Color.parseColor("#d84315"));
        insertRouletteDetailsFT(db, 8, 66, "#bcaaa4", 0, Color.parseColor("#bcaaa4"));
        insertRouletteDetailsFT(db, 8, 67, "#8d6e63", 0, Color.parseColor("#8d6e63"));
        insertRouletteDetailsFT(db, 8, 68, "#6d4c41", 1, Color.parseColor("#6d4c41"));
        insertRouletteDetailsFT(db, 8, 69, "#4e342e", 1, Color.parseColor("#4e342e"));
        insertRouletteDetailsFT(db, 8, 70, "#eeeeee", 0, Color.parseColor("#eeeeee"));
        insertRouletteDetailsFT(db, 8, 71, "#bdbdbd", 0, Color.parseColor("#bdbdbd"));
        insertRouletteDetailsFT(db, 8, 72, "#757575", 1, Color.parseColor("#757575"));
        insertRouletteDetailsFT(db, 8, 73, "#424242", 1, Color.parseColor("#424242"));
        insertRouletteDetailsFT(db, 8, 74, "#b0bec5", 0, Color.parseColor("#b0bec5"));
        insertRouletteDetailsFT(db, 8, 75, "#78909c", 0, Color.parseColor("#78909c"));
        insertRouletteDetailsFT(db, 8, 76, "#546e7a", 1, Color.parseColor("#546e7a"));
        insertRouletteDetailsFT(db, 8, 77, "#37474f", 1, Color.parseColor("#37474f"));


    }


    //-----***********************************************************************************************------
    //RouletteHistory Functions

    public void insertRouletteHistory(int RouletteID, Integer SrNo, String Result, String SpinDate) {
        // Appends one spin record. SpinDate must be text that SQLite's date functions can parse,
        // because the history queries pass it to julianday, which yields NULL for anything else.
        // julianday('now') is UTC and a date without an offset is read as UTC too, so a local-time
        // SpinDate shifts the elapsed value by the device's offset.
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(dbHelper.RouletteID, RouletteID);
        contentValues.put(dbHelper.SrNo, SrNo);
        contentValues.put(dbHelper.Result, Result);
        contentValues.put(dbHelper.SpinDate, SpinDate);

        db.insert(dbHelper.RouletteHistoryTableName, null, contentValues);
    }

    /**
     * Writes the given values into the RouletteHistory rows selected by RouletteID; nothing is
     * inserted when no row matches.
     */
    public void updateRouletteHistory(int RouletteID, Integer SrNo, String Result, String SpinDate) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(dbHelper.RouletteID, RouletteID);
        contentValues.put(dbHelper.SrNo, SrNo);
        contentValues.put(dbHelper.Result, Result);
        contentValues.put(dbHelper.SpinDate, SpinDate);


        db.update(dbHelper.RouletteHistoryTableName, contentValues, " RouletteID = ? ", new String[]{String.valueOf(RouletteID)});
    }

    /**
     * Clears the whole spin record of one roulette and returns the number of rows removed.
     */
    public long DeleteRouletteHistory(int RouletteID) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        //When using the delete method, if we supply "1" as the whereClause, all rows will be deleted.
        return db.delete(dbHelper.RouletteHistoryTableName, " RouletteID = ? ", new String[]{String.valueOf(RouletteID)});
    }

    /**
     * Returns the spins of one roulette, with SpinDate replaced by the elapsed time in days
     * computed in SQL.
     */
    public List<RouletteHistoryList> getHistoryByID(int RouletteID) {

        List<RouletteHistoryList> dataList = new ArrayList<RouletteHistoryList>();

        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        //get the history of one roulette; SpinDate is returned as days since the spin

        Cursor cursor = db.rawQuery("Select " + dbHelper.RouletteID + " , " + dbHelper.SrNo + " , " + dbHelper.Result + " , " +
                "(Case when ifnull(" + dbHelper.SpinDate + ",'-')='-' then '-' else julianday('now') - julianday(" + dbHelper.SpinDate + ") end) " +
                dbHelper.SpinDate + "   From " + dbHelper.RouletteHistoryTableName + " Where " + dbHelper.RouletteID + " = ? Order by " + dbHelper.SpinDate, new String[]{String.valueOf(RouletteID)});

        // Rows whose SpinDate is NULL give the text '-'. Otherwise the value is julianday('now')
        // minus julianday of the stored date in fractional days: a spin 36 hours earlier reads
        // 1.5. ORDER BY SpinDate resolves to the output alias, so rows sort by that elapsed value,
        // newest spin first, and SQLite puts the '-' text after all numbers.
        int count = cursor.getCount();
        if (count > 0) {
            //if the record count greater than zero
            //Go to the first record and read the columns to the variables

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RouletteHistoryList newList = new RouletteHistoryList();

                newList.RouletteID = cursor.getInt(cursor.getColumnIndex(dbHelper.RouletteID));
                newList.SrNo = cursor.getInt(cursor.getColumnIndex(dbHelper.SrNo));
                newList.Result = cursor.getString(cursor.getColumnIndex(dbHelper.Result));
                // getString gives the elapsed days as decimal text or '-', not the stored date.
                newList.SpinDate = cursor.getString(cursor.getColumnIndex(dbHelper.SpinDate));

                dataList.add(newList);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return dataList;
    }

    /**
     * Builds a one-roulette summary from Roulette joined to its history: name, DocumentID, spin
     * count, days since the last spin and the last result.
     */
    public List<RouletteDtlsWithHisList> getRouletteDtlsWithHisByID(int RouletteID) {

        List<RouletteDtlsWithHisList> dataList = new ArrayList<RouletteDtlsWithHisList>();

        SQLiteDatabase db = this.dbHelper.getWritableDatabase();


        // The LEFT JOIN keeps a roulette with no spins: Count(his.SrNo) counts only non-NULL
        // values and gives 0, Max(his.SpinDate) is NULL so LastSpin is '-', and the correlated
        // subquery finds no row so LastResult is '-'. With three spins the count is 3 and LastSpin
        // is measured from the latest date. If several spins share the latest SpinDate, the scalar
        // subquery takes the first row SQLite produces.
        Cursor cursor = db.rawQuery("Select rlt." + dbHelper.RouletteID + ", rlt." + dbHelper.RouletteName + " , ifnull(rlt." + dbHelper.Unamed1 + ",'') " + dbHelper.Unamed1 + "" +
                ", ifnull(Count(his." + dbHelper.SrNo + "),0) " + dbHelper.SpinCounter + " , " +
                "(Case when ifnull(Max(his." + dbHelper.SpinDate + "),'-')='-' then '-' else julianday('now') - julianday(Max(his." + dbHelper.SpinDate + ")) end) " +
                dbHelper.LastSpin + " , ifnull((select result From RouletteHistory x Where RouletteID = rlt." + dbHelper.RouletteID + " and SpinDate = (select MAX(SpinDate)" +
                " From RouletteHistory Where RouletteID = x." + dbHelper.RouletteID + ")),'-') " + dbHelper.LastResult + " " +
                " From " + dbHelper.RouletteTableName + " rlt left Join " + dbHelper.RouletteHistoryTableName + " his on rlt." + dbHelper.RouletteID + " = his." + dbHelper.RouletteID + "" +
                " Where rlt." + dbHelper.RouletteID + " = ?" +
                " Group By rlt." + dbHelper.RouletteID + " , rlt." + dbHelper.RouletteName + " ", new String[]{String.valueOf(RouletteID)});

        int count = cursor.getCount();
        if (count > 0) {
            //if the record count greater than zero
            //Go to the first record and read the columns to the variables

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RouletteDtlsWithHisList newList = new RouletteDtlsWithHisList();

                // With a WHERE and a GROUP BY on the same ID, the cursor has one row for an
                // existing roulette and none for an unknown one.
                newList.RouletteID = cursor.getInt(cursor.getColumnIndex(dbHelper.RouletteID));
                newList.RouletteName = cursor.getString(cursor.getColumnIndex(dbHelper.RouletteName));
                newList.SpinCounter = cursor.getInt(cursor.getColumnIndex(dbHelper.SpinCounter));
                newList.LastSpin = cursor.getString(cursor.getColumnIndex(dbHelper.LastSpin));
                newList.LastResult = cursor.getString(cursor.getColumnIndex(dbHelper.LastResult));
                // Unamed1 is wrapped in ifnull in the SQL, so DocumentID comes back as an empty
                // string rather than null for roulettes without one.
                newList.DocumentID = cursor.getString(cursor.getColumnIndex(dbHelper.Unamed1));


                dataList.add(newList);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return dataList;
    }

    /**
     * Gives the same summary for every roulette at once, one row per roulette because of the GROUP
     * BY.
     */
    public List<RouletteDtlsWithHisList> getRouletteDtlsWithHis() {
        List<RouletteDtlsWithHisList> dataList = new ArrayList<RouletteDtlsWithHisList>();

        SQLiteDatabase db = this.dbHelper.getWritableDatabase();


        // The ORDER BY uses the bare his.SpinDate of each group rather than an aggregate. For
        // roulettes without spins it is NULL, and SQLite places NULL last in a descending sort, so
        // those come after roulettes with spins, ordered by RouletteID among themselves.
        Cursor cursor = db.rawQuery("Select rlt." + dbHelper.RouletteID + ", rlt." + dbHelper.RouletteName + " , ifnull(rlt." + dbHelper.Unamed1 + ",'') " + dbHelper.Unamed1 + "" +
                ", ifnull(Count(his." + dbHelper.SrNo + "),0) " + dbHelper.SpinCounter + " , " +
                "(Case when ifnull(Max(his." + dbHelper.SpinDate + "),'-')='-' then '-' else julianday('now') - julianday(Max(his." + dbHelper.SpinDate + ")) end) " +
                dbHelper.LastSpin + " , ifnull((select result From RouletteHistory x Where x." + dbHelper.RouletteID + " = rlt." + dbHelper.RouletteID + " and SpinDate = (select MAX(SpinDate)" +
                " From RouletteHistory Where RouletteID = x." + dbHelper.RouletteID + ")),'-') " + dbHelper.LastResult + " " +
                " From " + dbHelper.RouletteTableName + " rlt left Join " + dbHelper.RouletteHistoryTableName + " his on rlt." + dbHelper.RouletteID + " = his." + dbHelper.RouletteID + "" +
                " Group By rlt." + dbHelper.RouletteID + " , rlt." + dbHelper.RouletteName + " " +
                " Order By his." + dbHelper.SpinDate + " desc," + "rlt." + dbHelper.RouletteID + " ", null);

        // An empty Roulette table gives no groups and so an empty list.
        int count = cursor.getCount();
        if (count > 0) {
            //if the record count greater than zero
            //Go to the first record and read the columns to the variables

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RouletteDtlsWithHisList newList = new RouletteDtlsWithHisList();

                newList.RouletteID = cursor.getInt(cursor.getColumnIndex(dbHelper.RouletteID));
                newList.RouletteName = cursor.getString(cursor.getColumnIndex(dbHelper.RouletteName));
                newList.SpinCounter = cursor.getInt(cursor.getColumnIndex(dbHelper.SpinCounter));
                newList.LastSpin = cursor.getString(cursor.getColumnIndex(dbHelper.LastSpin));
                newList.LastResult = cursor.getString(cursor.getColumnIndex(dbHelper.LastResult));
                newList.DocumentID = cursor.getString(cursor.getColumnIndex(dbHelper.Unamed1));

                dataList.add(newList);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return dataList;
    }

    //-----***********************************************************************************************------
    //RouletteInterface  Functions

    public void insertRouletteInterface(int RouletteID, Integer CenterType, String CenterImg, Integer CurserType, String CurserImg, Integer SpinSound, Integer RepeatTimes) {
        // Adds the display settings of one roulette. RouletteInterface has no key, so a second
        // call for the same ID stores a second row, and getInterfaceByID then returns both.
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(dbHelper.RouletteID, RouletteID);
        contentValues.put(dbHelper.CenterType, CenterType);
        contentValues.put(dbHelper.CenterImg, CenterImg);
        contentValues.put(dbHelper.CurserType, CurserType);
        contentValues.put(dbHelper.CurserImg, CurserImg);
        contentValues.put(dbHelper.SpinSound, SpinSound);
        // RepeatTimes goes into Unamed1 as text, in the same way as in insertRouletteInterfaceFT.
        contentValues.put(dbHelper.Unamed1, String.valueOf(RepeatTimes));

        db.insert(dbHelper.RouletteInterfaceTableName, null, contentValues);
    }

    /**
     * Rewrites every settings column, including RouletteID with its own value, on rows already
     * present for that ID. Nothing is inserted when there is no row, which is why onUpgrade checks
     * with getInterfaceByIDFT before choosing update or insert.
     */
    public void updateRouletteInterface(int RouletteID, Integer CenterType, String CenterImg, Integer CurserType, String CurserImg, Integer SpinSound, Integer RepeatTimes) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(dbHelper.RouletteID, RouletteID);
        contentValues.put(dbHelper.CenterType, CenterType);
        contentValues.put(dbHelper.CenterImg, CenterImg);
        contentValues.put(dbHelper.CurserType, CurserType);
        contentValues.put(dbHelper.CurserImg, CurserImg);
        contentValues.put(dbHelper.SpinSound, SpinSound);
        contentValues.put(dbHelper.Unamed1, String.valueOf(RepeatTimes));


        db.update(dbHelper.RouletteInterfaceTableName, contentValues, " RouletteID = ? ", new String[]{String.valueOf(RouletteID)});
    }

    /**
     * Copy of updateRouletteInterface that takes a handle, for use inside onUpgrade, where the
     * helper cannot open itself again.
     */
    public void updateRouletteInterfaceFT(SQLiteDatabase db, int RouletteID, Integer CenterType, String CenterImg, Integer CurserType, String CurserImg, Integer SpinSound, Integer RepeatTimes) {


        ContentValues contentValues = new ContentValues();
        contentValues.put(dbHelper.RouletteID, RouletteID);
        contentValues.put(dbHelper.CenterType, CenterType);
        contentValues.put(dbHelper.CenterImg, CenterImg);
        contentValues.put(dbHelper.CurserType, CurserType);
        contentValues.put(dbHelper.CurserImg, CurserImg);
        contentValues.put(dbHelper.SpinSound, SpinSound);
        contentValues.put(dbHelper.Unamed1, String.valueOf(RepeatTimes));


        db.update(dbHelper.RouletteInterfaceTableName, contentValues, " RouletteID = ? ", new String[]{String.valueOf(RouletteID)});
    }

    /**
     * Removes all settings rows of the roulette, together with their ThemeColor and Unamed2
     * values.
     */
    public long DeleteRouletteInterface(int RouletteID) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        //When using the delete method, if we supply "1" as the whereClause, all rows will be deleted.
        return db.delete(dbHelper.RouletteInterfaceTableName, " RouletteID = ? ", new String[]{String.valueOf(RouletteID)});
    }

    /**
     * Reads the settings rows for one ID: one per insert made for it, since the table allows
     * duplicates.
     */
    public List<RouletteInterfaceList> getInterfaceByID(int RouletteID) {
        List<RouletteInterfaceList> dataList = new ArrayList<RouletteInterfaceList>();

        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        // Cast(ifnull(Unamed1,'1') as Int) turns the stored text back into a number under the
        // RepeatTimes alias: '4' gives 4, a NULL gives 1, and the text null gives 0.
        Cursor cursor = db.rawQuery("Select " + dbHelper.RouletteID + " , " + dbHelper.CenterType + " , " + dbHelper.CenterImg + " , " +
                dbHelper.CurserType + " , " + dbHelper.CurserImg + " , " + dbHelper.SpinSound + " , Cast(ifnull(" + dbHelper.Unamed1 + ",'1') as Int) " + dbHelper.RepeatTimes + " From " + dbHelper.RouletteInterfaceTableName + " Where " + dbHelper.RouletteID + " = ?", new String[]{String.valueOf(RouletteID)});

        int count = cursor.getCount();
        if (count > 0) {
            //if the record count greater than zero
            //Go to the first record and read the columns to the variables

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RouletteInterfaceList newList = new RouletteInterfaceList();

                newList.RouletteID = cursor.getInt(cursor.getColumnIndex(dbHelper.RouletteID));
                newList.CenterType = cursor.getInt(cursor.getColumnIndex(dbHelper.CenterType));
                newList.CenterImg = cursor.getString(cursor.getColumnIndex(dbHelper.CenterImg));
                newList.CurserType = cursor.getInt(cursor.getColumnIndex(dbHelper.CurserType));
                newList.CurserImg = cursor.getString(cursor.getColumnIndex(dbHelper.CurserImg));
                newList.SpinSound = cursor.getInt(cursor.getColumnIndex(dbHelper.SpinSound));
                // Read by its alias; RepeatTimes is not a real column of the table.
                newList.RepeatTimes = cursor.getInt(cursor.getColumnIndex(dbHelper.RepeatTimes));

                dataList.add(newList);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return dataList;
    }

    /**
     * Runs the same query as getInterfaceByID on the handle passed in, so onUpgrade can test
     * whether a row exists without calling getWritableDatabase on its own helper.
     */
    public List<RouletteInterfaceList> getInterfaceByIDFT(SQLiteDatabase db, int RouletteID) {
        List<RouletteInterfaceList> dataList = new ArrayList<RouletteInterfaceList>();


        Cursor cursor = db.rawQuery("Select " + dbHelper.RouletteID + " , " + dbHelper.CenterType + " , " + dbHelper.CenterImg + " , " +
                dbHelper.CurserType + " , " + dbHelper.CurserImg + " , " + dbHelper.SpinSound + " , Cast(ifnull(" + dbHelper.Unamed1 + ",'1') as Int) " + dbHelper.RepeatTimes + " From " + dbHelper.RouletteInterfaceTableName + " Where " + dbHelper.RouletteID + " = ?", new String[]{String.valueOf(RouletteID)});

        int count = cursor.getCount();
        if (count > 0) {
            //if the record count greater than zero
            //Go to the first record and read the columns to the variables

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RouletteInterfaceList newList = new RouletteInterfaceList();

                newList.RouletteID = cursor.getInt(cursor.getColumnIndex(dbHelper.RouletteID));
                newList.CenterType = cursor.getInt(cursor.getColumnIndex(dbHelper.CenterType));
                newList.CenterImg = cursor.getString(cursor.getColumnIndex(dbHelper.CenterImg));
                newList.CurserType = cursor.getInt(cursor.getColumnIndex(dbHelper.CurserType));
                newList.CurserImg = cursor.getString(cursor.getColumnIndex(dbHelper.CurserImg));
                newList.SpinSound = cursor.getInt(cursor.getColumnIndex(dbHelper.SpinSound));
                newList.RepeatTimes = cursor.getInt(cursor.getColumnIndex(dbHelper.RepeatTimes));

                dataList.add(newList);

                cursor.moveToNext();
            }
        }
        cursor.close();
        return dataList;
    }

    //-----***********************************************************************************************------
    //Update Old colors to the new colors
    //1.update existed colors in roulettedetails
    // Now Roulette details
    public void updateColorsinRoulette(SQLiteDatabase db) {
        // Rewrites color numbers 1 to 63 in RouletteDetails.ColorNumber into the palette's ARGB
        // ints, for files upgraded from below version 3.
        List<ColorList> yourlist = fillColorList();
        //looping throw all
        for (int i = 0; i < 63; i++) {
            // For i = 0, every row with ColorNumber 1 becomes parseColor of #E57373, which is
            // -1739917; for i = 62, ColorNumber 63 becomes -1. Every new value has alpha 0xFF and
            // so is negative, so a row changed in one pass can never match the 1 to 63 test of a
            // later pass, and each row is converted at most once. Values outside 1 to 63 are left
            // alone.
            ContentValues contentValues = new ContentValues();
            contentValues.put(dbHelper.ColorNumber, Color.parseColor(yourlist.get(i).colorCode));

            // The bound text '1' compares equal to the integer 1 because ColorNumber has INTEGER
            // affinity.
            db.update(dbHelper.RouletteDetailsTableName, contentValues, " ColorNumber = ? ", new String[]{String.valueOf(i + 1)});
        }
        // Logs under the tag update DB after all 63 passes finish.
        Log.d("update DB", "Complete Roulettes Update");
    }

    //now Roulette History
    public void updateColorsinHistory(SQLiteDatabase db) {
        // Applies the same 63-step mapping to RouletteHistory, where the color number is held in
        // SrNo; a history row with SrNo 2 gets parseColor of #FF8A80, which is -30080.
        List<ColorList> yourlist = fillColorList();
        //looping throw all
        for (int i = 0; i < 63; i++) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(dbHelper.SrNo, Color.parseColor(yourlist.get(i).colorCode));

            // The same negative-value argument keeps this in-place rewrite from converting a row
            // twice.
            db.update(dbHelper.RouletteHistoryTableName, contentValues, " SrNo = ? ", new String[]{String.valueOf(i + 1)});
        }
        Log.d("update DB", "Complete History Update");
    }

    //-----***********************************************------
    public static ColorList setColorsList(int colornum, String colorcode) {
        // Builds one palette entry from its number and hex code.
        ColorList colorList = new ColorList();
        colorList.setColorNum(colornum);
        colorList.setColorCode(colorcode);
        return colorList;
    }

    /**
     * Returns a new list of the 63-entry palette in list order, so the entry numbered n sits at
     * index n - 1. The seed data and both color migrations depend on that order, so inserting or
     * reordering entries changes which color the built-in roulettes and migrated rows receive.
     */
    public static List<ColorList> fillColorList() {
        List<ColorList> items = new ArrayList<ColorList>();
        items.add(setColorsList(1, "#E57373"));
        items.add(setColorsList(2, "#FF8A80"));
        items.add(setColorsList(3, "#F06292"));
        items.add(setColorsList(4, "#FF80AB"));
        items.add(setColorsList(5, "#CE93D8"));
        items.add(setColorsList(6, "#EA80FC"));
        items.add(setColorsList(7, "#8C9EFF"));
        items.add(setColorsList(8, "#64B5F6"));
        items.add(setColorsList(9, "#4DD0E1"));
        items.add(setColorsList(10, "#18FFFF"));
        items.add(setColorsList(11, "#4DB6AC"));
        items.add(setColorsList(12, "#69F0AE"));
        items.add(setColorsList(13, "#AED581"));
        items.add(setColorsList(14, "#B2FF59"));
        items.add(setColorsList(15, "#DCE775"));
        items.add(setColorsList(16, "#EEFF41"));
        items.add(setColorsList(17, "#FFB74D"));
        items.add(setColorsList(18, "#BCAAA4"));
        items.add(setColorsList(19, "#B0BEC5"));
        items.add(setColorsList(20, "#00FF00"));
        items.add(setColorsList(21, "#3EA99F"));
        items.add(setColorsList(22, "#4863A0"));
        items.add(setColorsList(23, "#0020C2"));
        items.add(setColorsList(24, "#726E6D"));
        items.add(setColorsList(25, "#008080"));
        items.add(setColorsList(26, "#728C00"));
        items.add(setColorsList(27, "#254117"));
        items.add(setColorsList(28, "#413839"));
        items.add(setColorsList(29, "#E8A317"));
        items.add(setColorsList(30, "#CD7F32"));
        items.add(setColorsList(31, "#966F33"));
        items.add(setColorsList(32, "#C35817"));
        items.add(setColorsList(33, "#E42217"));
        items.add(setColorsList(34, "#C04000"));
        items.add(setColorsList(35, "#7E3517"));
        items.add(setColorsList(36, "#810541"));
        items.add(setColorsList(37, "#C12283"));
        items.add(setColorsList(38, "#4B0082"));
        items.add(setColorsList(39, "#7D1B7E"));
        items.add(setColorsList(40, "#8E35EF"));
        items.add(setColorsList(41, "#808080"));
        items.add(setColorsList(42, "#000080"));
        items.add(setColorsList(43, "#000000"));
        items.add(setColorsList(44, "#800000"));
        items.add(setColorsList(45, "#FF0000"));
        items.add(setColorsList(46, "#FF4500"));
        items.add(setColorsList(47, "#808000"));
        items.add(setColorsList(48, "#008000"));
        items.add(setColorsList(49, "#0000FF"));
        items.add(setColorsList(50, "#800080"));
        items.add(setColorsList(51, "#2F4F4F"));
        items.add(setColorsList(52, "#A52A2A"));
        items.add(setColorsList(53, "#4169E1"));
        items.add(setColorsList(54, "#00BFFF"));
        items.add(setColorsList(55, "#FF7F50"));
        items.add(setColorsList(56, "#F0E68C"));
        items.add(setColorsList(57, "#FFE4E1"));
        items.add(setColorsList(58, "#F5F5DC"));
        items.add(setColorsList(59, "#FF00FF"));
        items.add(setColorsList(60, "#00FFFF"));
        items.add(setColorsList(61, "#FFFF00"));
        items.add(setColorsList(62, "#C0C0C0"));
        // Entry 63 is the last; the migration loops run exactly 63 times and get(i) would throw on
        // a shorter list.
        items.add(setColorsList(63, "#FFFFFF"));

        return items;
    }


    // database helper class
    class DBHelper extends SQLiteOpenHelper {
        /**
         * Name of the database file; any helper opening the same name shares these tables and the
         * stored version number.
         */
        private static final String DBName = "RouletteDB";
        /**
         * When the stored version is lower than this, SQLiteOpenHelper calls onUpgrade with the
         * old and new numbers on the next open.
         */
        private static final int DBVers = 6;

        //Table Name
        private static final String RouletteTableName = "Roulette";
        //Fields
        private static final String RouletteID = "RouletteID";
        private static final String RouletteName = "RouletteName";
        private static final String RouletteDate = "RouletteDate";
        private static final String RandomSet = "RandomSet";
        private static final String isShared = "isShared";
        /**
         * Unamed1 is a free text column in every table. Roulette uses it for the DocumentID and
         * RouletteInterface for the RepeatTimes text, while RouletteDetails and RouletteHistory
         * create it but nothing in this class writes it.
         */
        private static final String Unamed1 = "Unamed1";


        //Create Table Statement for Roulette
        private static final String StrCreateRouletteTable = "CREATE TABLE " + RouletteTableName + "(" + RouletteID + " INTEGER PRIMARY KEY ," +
                " " + RouletteName + " Nvarchar(200), " + RouletteDate + "  DateTime ," +
                "  " + RandomSet + " Integer  ," +
                " " + isShared + "  Integer ," +
                "  " + Unamed1 + "  Nvarchar(200) );";

        //Drop table Statement for Roulette
        private static final String StrDropRouletteTable = "DROP TABLE  IF  EXISTS " + RouletteTableName + "";

        //---------------------------
        //Table Name
        private static final String RouletteDetailsTableName = "RouletteDetails";
        //Fields
        private static final String SrNo = "SrNo";
        private static final String ItemName = "ItemName";
        private static final String ColorType = "ColorType";
        /**
         * ColorNumber holds either a palette number 1 to 63 or, after seeding or migration, a
         * packed ARGB int.
         */
        private static final String ColorNumber = "ColorNumber";

        //Create Table Statement for RouletteDetails
        private static final String StrCreateRouletteDetailsTable = "CREATE TABLE " + RouletteDetailsTableName + " ( " + RouletteID + " INTEGER , " +
                " " + SrNo + " INTEGER , " + ItemName + " Nvarchar(200) , " + ColorType + "  Integer , " + ColorNumber + " Integer  , " +
                Unamed1 + "  Nvarchar(200) );";

        //Drop table Statement for RouletteDetails
        private static final String StrDropRouletteDetailsTable = "DROP TABLE  IF  EXISTS " + RouletteDetailsTableName + "";

        //---------------------------
        //Table Name
        private static final String RouletteHistoryTableName = "RouletteHistory";
        //Fields
        private static final String Result = "Result";
        /**
         * SpinCounter, LastSpin and LastResult are not table columns; they name computed values in
         * the summary queries so the cursor can be read by name.
         */
        private static final String SpinCounter = "SpinCounter";
        private static final String SpinDate = "SpinDate";
        private static final String LastSpin = "LastSpin";
        private static final String LastResult = "LastResult";

        //Create Table Statement for RouletteHistory
        private static final String StrCreateRouletteHistoryTable = "CREATE TABLE " + RouletteHistoryTableName + " ( " + RouletteID + " INTEGER , " +
                " " + SrNo + " INTEGER , " + Result + " Nvarchar(200) , " + SpinDate + " DateTime , " +
                Unamed1 + "  Nvarchar(200));";

        //Drop table Statement for RouletteHistory
        private static final String StrDropRouletteHistoryTable = "DROP TABLE  IF  EXISTS " + RouletteHistoryTableName + "";


        //----------------------------
        //Table Name
        private static final String RouletteInterfaceTableName = "RouletteInterface";
        //Fields
        private static final String CenterType = "CenterType";
        private static final String CenterImg = "CenterImg";
        private static final String CurserType = "CurserType";
        private static final String CurserImg = "CurserImg";
        private static final String SpinSound = "SpinSound";
        /**
         * RepeatTimes, like SpinCounter, is only a query alias; the stored value lives in Unamed1.
         */
        private static final String RepeatTimes = "RepeatTimes";
        /**
         * Unamed2 is created with the RouletteInterface table but never read or written in this
         * class.
         */
        private static final String Unamed2 = "Unamed2";

        //Create Table Statement for RouletteInterface
        private static final String StrCreateRouletteInterfaceTable = "CREATE TABLE " + RouletteInterfaceTableName + " ( " + RouletteID + " INTEGER , " +
                " " + CenterType + " INTEGER , " + CenterImg + " Nvarchar(200) , " + CurserType + " INTEGER , " +
                CurserImg + " Nvarchar(200) , " + SpinSound + " INTEGER , " +
                Unamed1 + "  Nvarchar(200) , " + Unamed2 + " Nvarchar(200) , ThemeColor INTEGER );";

        //Drop table Statement for RouletteInterface
        private static final String StrDropRouletteInterfaceTable = "DROP TABLE  IF  EXISTS " + RouletteInterfaceTableName + "";

        //alter statment
        private static final String StrAlterRouletteTable = "ALTER TABLE " + RouletteTableName + " ADD " + isShared + "  Integer ;";
        // Version 6 (RouletteDatabaseHelper, which opens the same file) added ThemeColor.
        private static final String StrAlterRouletteInterfaceTable = "ALTER TABLE " + RouletteInterfaceTableName + " ADD ThemeColor  INTEGER DEFAULT 0;";

        /**
         * Passing null as the cursor factory selects the default cursors.
         */
        public DBHelper(Context ctx) {
            super(ctx, DBName, null, DBVers);
        }

        // this function just runs once when the database created
        @Override
        public void onCreate(SQLiteDatabase db) {
            // Creates the four tables in a fresh file. RouletteInterface already includes
            // ThemeColor here, so onCreate and the upgrade path end with the same columns.
            db.execSQL(StrCreateRouletteTable);
            db.execSQL(StrCreateRouletteDetailsTable);
            db.execSQL(StrCreateRouletteInterfaceTable);
            // The seed rows are added only after all four tables exist, because
            // CreateDefaultRoulette writes into three of them.
            db.execSQL(StrCreateRouletteHistoryTable);
            // initial Data
            CreateDefaultRoulette(db);
        }

        /**
         * Runs when an existing file's version is below 6, inside the transaction SQLiteOpenHelper
         * opens, so an exception leaves the file at its old version.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldv, int newv) {

            // This statement comes before the version-5 early return, so ThemeColor is added for
            // every old version, including 5.
            db.execSQL(StrAlterRouletteInterfaceTable);
            // A version 5 database already has isShared and the default interface rows.
            if (oldv == 5) {
                // Returning here also skips the isShared column, the color rewrite and the
                // settings rows below.
                return;
            }
            // Below version 5, Roulette gains isShared; existing rows get NULL there, which
            // getRoulette reads back as 0.
            db.execSQL(StrAlterRouletteTable);

            // The color rewrites run only when oldv is below 3: oldv 2 runs them, oldv 4 does not.
            if (oldv < 3) {
                updateColorsinRoulette(db);
                updateColorsinHistory(db);
            }

            // Insert or update the default interface rows of roulettes 1-4
            //=================================
            if (getInterfaceByIDFT(db, 1).size() > 0) {
                // An existing settings row is overwritten with the defaults, RepeatTimes 2, so
                // center, cursor and sound choices stored for roulette 1 are replaced.
                updateRouletteInterfaceFT(db, 1, 0, "", 0, "", 0, 2);
            } else { // Not Exist
                // With no row yet, one is inserted so getInterfaceByID finds it.
                insertRouletteInterfaceFT(db, 1, 0, "", 0, "", 0, 2);
            }
            //===================================
            if (getInterfaceByIDFT(db, 2).size() > 0) {
                // Roulette 2 gets RepeatTimes 4, matching its seed row in CreateDefaultRoulette.
                updateRouletteInterfaceFT(db, 2, 0, "", 0, "", 0, 4);
            } else { // Not Exist
                insertRouletteInterfaceFT(db, 2, 0, "", 0, "", 0, 4);
            }
            //===================================
            if (getInterfaceByIDFT(db, 3).size() > 0) {
                updateRouletteInterfaceFT(db, 3, 0, "", 0, "", 0, 2);
            } else { // Not Exist
                insertRouletteInterfaceFT(db, 3, 0, "", 0, "", 0, 2);
            }
            //===================================
            if (getInterfaceByIDFT(db, 4).size() > 0) {
                // Roulette 4 is the last one handled; roulettes 5 to 8 keep whatever settings rows
                // they already have.
                updateRouletteInterfaceFT(db, 4, 0, "", 0, "", 0, 1);
            } else { // Not Exist
                insertRouletteInterfaceFT(db, 4, 0, "", 0, "", 0, 1);
            }
        }
    }

}
