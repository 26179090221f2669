/*
 * Keeps roulette data in SQLite across four tables. Roulette has one row per wheel,
 * RouletteInterface holds its display settings, RouletteDetails its items with a color and color
 * type, and RouletteHistory its spins. Static methods take a SQLiteDatabase from the caller and
 * handle seeding, color conversion and raw inserts. Instance methods cast target to
 * RouletteDatabaseHelper and open its writable database on each call, so they need the Context
 * constructor and a target that validateProducts has not replaced. Colors are stored as packed
 * ARGB ints from Color.parseColor, and the two update methods turn palette values 1 to 63 into
 * those ints using defaultColors.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.Log;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;

public final class RouletteRepository {
    // Selects which of the shared behaviours this instance provides.
    public final int kind;

    /**
     * Its type depends on the constructor that ran: the Context constructor puts the
     * RouletteDatabaseHelper here, and validateProducts replaces it on success.
     */
    public Object target;

    /**
     * Writes one item of a wheel into RouletteDetails through the database the caller passes,
     * which lets seedDatabase fill a database it was handed without going through target;
     * colorNumber is the packed int, e.g. "#ffffff" gives -1.
     */
    public static void insertDetail(SQLiteDatabase database, int rouletteId, Integer serialNumber, String itemName,
            Integer colorType, Integer colorNumber) {
        // A fresh ContentValues per call, so no column value carries over from an earlier insert.
        ContentValues values = new ContentValues();
        // rouletteId is a primitive and is boxed for put; the other parameters are Integer or
        // String and go in as given, so a null one stores SQL NULL in its column.
        values.put("RouletteID", Integer.valueOf(rouletteId));
        values.put("SrNo", serialNumber);
        values.put("ItemName", itemName);
        values.put("ColorType", colorType);
        values.put("ColorNumber", colorNumber);
        // The row id that insert returns, or -1 when the insert fails, is dropped, so callers get
        // no signal either way.
        database.insert("RouletteDetails", null, values);
    }

    /**
     * Adds a wheel header row for seeding; unlike insertRouletteRow it puts no isShared value and
     * uses a fixed RouletteDate text.
     */
    public static void insertRoulette(SQLiteDatabase database, Integer rouletteId, String name) {
        Integer zero = 0;
        ContentValues values = new ContentValues();
        values.put("RouletteID", rouletteId);
        values.put("RouletteName", name);
        // The date is constant text rather than the current date, so every seeded wheel carries
        // the same value.
        values.put("RouletteDate", "01-jan-2017");
        // RandomSet starts at 0 for every seeded wheel; loadRoulette returns it as
        // RouletteItem.shuffle.
        values.put("RandomSet", zero);
        database.insert("Roulette", null, values);
    }

    /**
     * Creates the settings row for one wheel with every visual choice at 0 or empty text, only the
     * repeat count varying; seedDatabase calls it once per seeded wheel.
     */
    public static void insertDefaultInterface(SQLiteDatabase database, int rouletteId, Integer repeatTimes) {
        Integer zero = 0;
        ContentValues values = new ContentValues();
        values.put("RouletteID", Integer.valueOf(rouletteId));
        values.put("CenterType", zero);
        // Image columns get empty text rather than NULL, so readers calling getString receive ""
        // for them.
        values.put("CenterImg", "");
        values.put("CurserType", zero);
        values.put("CurserImg", "");
        values.put("SpinSound", zero);
        values.put("ThemeColor", zero);
        // The repeat count goes into the text column Unamed1 through String.valueOf, e.g. 2
        // becomes "2", and the readers cast it back with Cast(ifnull(Unamed1,'1') as Int). A null
        // Integer becomes the text "null", which that cast turns into 0, not 1, because ifnull
        // only replaces SQL NULL.
        values.put("Unamed1", String.valueOf(repeatTimes));
        database.insert("RouletteInterface", null, values);
    }

    /**
     * Wraps a hex string in a ColorItem with only hex set; defaultColors and the color conversion
     * read nothing else from it.
     */
    public static ColorItem newColorItem(String hex) {
        ColorItem entry = new ColorItem();
        entry.hex = hex;
        return entry;
    }

    // Replaces palette indexes (1..63) stored in the history with real color values.
    public static void updateHistoryColors(SQLiteDatabase database) {
        // Builds the palette once per run; the value stored as i+1 is replaced by the color at
        // list position i, so the list must hold at least 63 entries.
        ArrayList<ColorItem> defaultColors = defaultColors();
        // Zero-based list position; the matching stored value is this plus one.
        int index = 0;
        while (index < 63) {
            ContentValues values = new ContentValues();
            // Color.parseColor on "#RRGGBB" sets alpha to 0xFF, so each written value is negative,
            // e.g. "#E57373" becomes 0xFFE57373, which is -1739917. A negative value never equals
            // 1 to 63, so a second run leaves converted rows alone.
            values.put("SrNo", Integer.valueOf(Color.parseColor(defaultColors.get(index).hex)));
            String[] args = new String[1];
            // The counter rises before the argument is built, so the entry read above at the old
            // position pairs with the new value: the first pass writes list[0] to rows holding 1,
            // the last writes list[62] to rows holding 63.
            index++;
            args[0] = String.valueOf(index);
            database.update("RouletteHistory", values, " SrNo = ? ", args);
        }
        Log.d("update DB", "Complete History Update");
    }

    // Replaces palette indexes (1..63) stored in the details with real color values.
    public static void updateDetailColors(SQLiteDatabase database) {
        // Same pairing as updateHistoryColors: the entry at position i replaces ColorNumber values
        // equal to i+1, and the negative parsed colors keep converted rows out of later runs.
        ArrayList<ColorItem> defaultColors = defaultColors();
        int index = 0;
        while (index < 63) {
            ContentValues values = new ContentValues();
            // Each color is parsed again on every pass; a malformed hex in defaultColors would
            // throw IllegalArgumentException from parseColor and stop the loop at that position.
            values.put("ColorNumber", Integer.valueOf(Color.parseColor(defaultColors.get(index).hex)));
            String[] args = new String[1];
            index++;
            args[0] = String.valueOf(index);
            // Rows whose ColorNumber is outside 1 to 63 are not matched, and that covers every row
            // seedDatabase writes, since those already hold parsed colors.
            database.update("RouletteDetails", values, " ColorNumber = ? ", args);
        }
        Log.d("update DB", "Complete Roulettes Update");
    }

    /**
     * Rewrites the settings row matched by RouletteID, resetting center, cursor, sound and theme
     * to 0 or empty and setting only the repeat count. When no row has that id nothing is written,
     * because an update, unlike insertDefaultInterface, never creates a row.
     */
    public static void updateInterface(SQLiteDatabase database, int rouletteId, Integer repeatTimes) {
        Integer zero = 0;
        ContentValues values = new ContentValues();
        values.put("RouletteID", Integer.valueOf(rouletteId));
        values.put("CenterType", zero);
        values.put("CenterImg", "");
        values.put("CurserType", zero);
        values.put("CurserImg", "");
        values.put("SpinSound", zero);
        // Stored as text exactly as insertDefaultInterface does, so the readers' cast gives the
        // same number back, e.g. 3 is stored as "3" and read as 3.
        values.put("Unamed1", String.valueOf(repeatTimes));
        values.put("ThemeColor", zero);
        // RouletteID is also among the values, so the matched row's id is written back unchanged.
        database.update("RouletteInterface", values, " RouletteID = ? ", new String[]{String.valueOf(rouletteId)});
    }

    /**
     * Fills a database with eight sample wheels, ids 1 to 8, each getting a Roulette row, one
     * RouletteInterface row and its items. It writes fixed ids and does no existence check.
     */
    public static void seedDatabase(SQLiteDatabase database) {
        // Items of wheels 1 to 4 take colors from palette positions in this list; wheels 5 to 8
        // use literal hex strings.
        ArrayList<ColorItem> defaultColors = defaultColors();
        Integer one = 1;
        Integer zero = 0;
        insertRoulette(database, one, "Dice");
        Integer two = 2;
        insertRoulette(database, two, "Yes/No");
        Integer three = 3;
        insertRoulette(database, three, "Days of Week");
        Integer four = 4;
        insertRoulette(database, four, "Numbers");
        Integer five = 5;
        insertRoulette(database, five, "Letters");
        Integer six = 6;
        insertRoulette(database, six, "Flags");
        Integer seven = 7;
        insertRoulette(database, seven, "Activities");
        Integer eight = 8;
        insertRoulette(database, eight, "Colors");
        // Repeat counts per wheel are 2 for id 1, 4 for id 2, 2 for id 3 and 1 for ids 4 to 8,
        // each stored as text through insertDefaultInterface.
        insertDefaultInterface(database, 1, two);
        insertDefaultInterface(database, 2, four);
        insertDefaultInterface(database, 3, two);
        insertDefaultInterface(database, 4, one);
        insertDefaultInterface(database, 5, one);
        insertDefaultInterface(database, 6, one);
        insertDefaultInterface(database, 7, one);
        insertDefaultInterface(database, 8, one);
        // SrNo numbers items from 1 within each wheel. The boxed locals only carry those numbers
        // and the ColorType values, e.g. five holds 5 and serves as the SrNo of the fifth item in
        // every wheel.
        insertDetail(database, 1, one, "1", zero, Color.parseColor(defaultColors.get(0).hex));
        insertDetail(database, 1, two, "2", zero, Color.parseColor(defaultColors.get(3).hex));
        insertDetail(database, 1, three, "3", zero, Color.parseColor(defaultColors.get(4).hex));
        insertDetail(database, 1, four, "4", zero, Color.parseColor(defaultColors.get(7).hex));
        Integer fourteen = 14;
        insertDetail(database, 1, five, "5", zero, Color.parseColor(defaultColors.get(14).hex));
        Integer eighteen = 18;
        insertDetail(database, 1, six, "6", zero, Color.parseColor(defaultColors.get(18).hex));
        Integer nineteen = 19;
        insertDetail(database, 2, one, "Yes", zero, Color.parseColor(defaultColors.get(19).hex));
        // ColorType is 0 for most items and 1 for some, here the second answer; loadDetails copies
        // it into ListEntry.whiteText.
        insertDetail(database, 2, two, "No", one, Color.parseColor(defaultColors.get(32).hex));
        insertDetail(database, 3, one, "Sunday", zero, Color.parseColor(defaultColors.get(1).hex));
        insertDetail(database, 3, two, "Monday", zero, Color.parseColor(defaultColors.get(5).hex));
        insertDetail(database, 3, three, "Tuesday", zero, Color.parseColor(defaultColors.get(8).hex));
        Integer ten = 10;
        insertDetail(database, 3, four, "Wednesday", zero, Color.parseColor(defaultColors.get(10).hex));
        Integer fifteen = 15;
        insertDetail(database, 3, five, "Thursday", zero, Color.parseColor(defaultColors.get(15).hex));
        Integer seventeen = 17;
        insertDetail(database, 3, six, "Friday", zero, Color.parseColor(defaultColors.get(17).hex));
        Integer twenty = 20;
        insertDetail(database, 3, seven, "Saturday", zero, Color.parseColor(defaultColors.get(20).hex));
        // The numbers wheel alternates between two runs of the palette. Odd items take positions
        // 0, 1, 2 and onward with ColorType 0, and even items take 21, 22 and onward with
        // ColorType 1, e.g. item 3 uses position 1 and item 4 uses position 22.
        insertDetail(database, 4, one, "1", zero, Color.parseColor(defaultColors.get(0).hex));
        Integer twentyOne = 21;
        // Even items reach position 37 at item 34, well inside the 63-entry palette.
        insertDetail(database, 4, two, "2", one, Color.parseColor(defaultColors.get(21).hex));
        insertDetail(database, 4, three, "3", zero, Color.parseColor(defaultColors.get(1).hex));
        Integer twentyTwo = 22;
        insertDetail(database, 4, four, "4", one, Color.parseColor(defaultColors.get(22).hex));
        insertDetail(database, 4, five, "5", zero, Color.parseColor(defaultColors.get(2).hex));
        Integer twentyThree = 23;
        insertDetail(database, 4, six, "6", one, Color.parseColor(defaultColors.get(23).hex));
        insertDetail(database, 4, seven, "7", zero, Color.parseColor(defaultColors.get(3).hex));
        Integer twentyFour = 24;
        insertDetail(database, 4, eight, "8", one, Color.parseColor(defaultColors.get(24).hex));
        Integer nine = 9;
        insertDetail(database, 4, nine, "9", zero, Color.parseColor(defaultColors.get(4).hex));
        Integer twentyFive = 25;
        insertDetail(database, 4, ten, "10", one, Color.parseColor(defaultColors.get(25).hex));
        Integer eleven = 11;
        insertDetail(database, 4, eleven, "11", zero, Color.parseColor(defaultColors.get(5).hex));
        Integer twelve = 12;
        Integer twentySix = 26;
        insertDetail(database, 4, twelve, "12", one, Color.parseColor(defaultColors.get(26).hex));
        Integer thirteen = 13;
        insertDetail(database, 4, thirteen, "13", zero, Color.parseColor(defaultColors.get(6).hex));
        Integer twentySeven = 27;
        insertDetail(database, 4, fourteen, "14", one, Color.parseColor(defaultColors.get(27).hex));
        insertDetail(database, 4, fifteen, "15", zero, Color.parseColor(defaultColors.get(7).hex));
        Integer sixteen = 16;
        Integer twentyEight = 28;
        insertDetail(database, 4, sixteen, "16", one, Color.parseColor(defaultColors.get(28).hex));
        insertDetail(database, 4, seventeen, "17", zero, Color.parseColor(defaultColors.get(8).hex));
        Integer twentyNine = 29;
        insertDetail(database, 4, eighteen, "18", one, Color.parseColor(defaultColors.get(29).hex));
        insertDetail(database, 4, nineteen, "19", zero, Color.parseColor(defaultColors.get(9).hex));
        insertDetail(database, 4, twenty, "20", one, Color.parseColor(defaultColors.get(30).hex));
        insertDetail(database, 4, twentyOne, "21", zero, Color.parseColor(defaultColors.get(10).hex));
        insertDetail(database, 4, twentyTwo, "22", one, Color.parseColor(defaultColors.get(31).hex));
        insertDetail(database, 4, twentyThree, "23", zero, Color.parseColor(defaultColors.get(11).hex));
        insertDetail(database, 4, twentyFour, "24", one, Color.parseColor(defaultColors.get(32).hex));
        insertDetail(database, 4, twentyFive, "25", zero, Color.parseColor(defaultColors.get(12).hex));
        insertDetail(database, 4, twentySix, "26", one, Color.parseColor(defaultColors.get(33).hex));
        insertDetail(database, 4, twentySeven, "27", zero, Color.parseColor(defaultColors.get(13).hex));
        insertDetail(database, 4, twentyEight, "28", one, Color.parseColor(defaultColors.get(34).hex));
        insertDetail(database, 4, twentyNine, "29", zero, Color.parseColor(defaultColors.get(14).hex));
        // From item 30 on, int literals replace the named locals, and Java boxes them to Integer
        // for the serialNumber parameter.
        insertDetail(database, 4, 30, "30", one, Color.parseColor(defaultColors.get(35).hex));
        insertDetail(database, 4, 31, "31", zero, Color.parseColor(defaultColors.get(15).hex));
        insertDetail(database, 4, 32, "32", one, Color.parseColor(defaultColors.get(36).hex));
        insertDetail(database, 4, 33, "33", zero, Color.parseColor(defaultColors.get(16).hex));
        insertDetail(database, 4, 34, "34", one, Color.parseColor(defaultColors.get(37).hex));
        insertDetail(database, 4, 35, "35", zero, Color.parseColor(defaultColors.get(17).hex));
        // The letters wheel has 26 items, A to Z, all with ColorType 0 and colors parsed from
        // literal hex strings instead of palette positions.
        insertDetail(database, 5, one, "A", zero, Color.parseColor("#ffcdd2"));
        insertDetail(database, 5, two, "B", zero, Color.parseColor("#e57373"));
        insertDetail(database, 5, three, "C", zero, Color.parseColor("#f8bbd0"));
        insertDetail(database, 5, four, "D", zero, Color.parseColor("#f06292"));
        insertDetail(database, 5, five, "E", zero, Color.parseColor("#e1bee7"));
        insertDetail(database, 5, six, "F", zero, Color.parseColor("#ba68c8"));
        insertDetail(database, 5, seven, "G", zero, Color.parseColor("#d1c4e9"));
        insertDetail(database, 5, eight, "H", zero, Color.parseColor("#9575cd"));
        insertDetail(database, 5, nine, "I", zero, Color.parseColor("#c5cae9"));
        insertDetail(database, 5, ten, "J", zero, Color.parseColor("#7986cb"));
        insertDetail(database, 5, eleven, "K", zero, Color.parseColor("#bbdefb"));
        insertDetail(database, 5, twelve, "L", zero, Color.parseColor("#64b5f6"));
        insertDetail(database, 5, thirteen, "M", zero, Color.parseColor("#b3e5fc"));
        insertDetail(database, 5, fourteen, "N", zero, Color.parseColor("#4fc3f7"));
        insertDetail(database, 5, fifteen, "O", zero, Color.parseColor("#b2ebf2"));
        insertDetail(database, 5, sixteen, "P", zero, Color.parseColor("#4dd0e1"));
        insertDetail(database, 5, seventeen, "Q", zero, Color.parseColor("#b2dfdb"));
        insertDetail(database, 5, eighteen, "R", zero, Color.parseColor("#4db6ac"));
        insertDetail(database, 5, nineteen, "S", zero, Color.parseColor("#c8e6c9"));
        insertDetail(database, 5, twenty, "T", zero, Color.parseColor("#81c784"));
        insertDetail(database, 5, twentyOne, "U", zero, Color.parseColor("#dcedc8"));
        insertDetail(database, 5, twentyTwo, "V", zero, Color.parseColor("#aed581"));
        insertDetail(database, 5, twentyThree, "W", zero, Color.parseColor("#f0f4c3"));
        insertDetail(database, 5, twentyFour, "X", zero, Color.parseColor("#dce775"));
        insertDetail(database, 5, twentyFive, "Y", zero, Color.parseColor("#fff9c4"));
        insertDetail(database, 5, twentySix, "Z", zero, Color.parseColor("#fff176"));
        // The flags wheel has 99 items numbered 1 to 99, with labels as escaped UTF-16 text and
        // ColorType 0 or 1 per item.
        insertDetail(database, 6, one, "\ud83c\udde6\ud83c\uddf7", zero, Color.parseColor("#ffffff"));
        insertDetail(database, 6, two, "\ud83c\uddeb\ud83c\uddf7", zero, Color.parseColor("#ffcdd2"));
        insertDetail(database, 6, three, "\ud83c\udde7\ud83c\uddf7", zero, Color.parseColor("#e57373"));
        insertDetail(database, 6, four, "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f",
                zero, Color.parseColor("#f44336"));
        insertDetail(database, 6, five, "\ud83c\udde7\ud83c\uddea", one, Color.parseColor("#d32f2f"));
        insertDetail(database, 6, six, "\ud83c\udded\ud83c\uddf7", one, Color.parseColor("#b71c1c"));
        insertDetail(database, 6, seven, "\ud83c\uddf3\ud83c\uddf1", zero, Color.parseColor("#f8bbd0"));
        insertDetail(database, 6, eight, "\ud83c\uddf5\ud83c\uddf9", zero, Color.parseColor("#f06292"));
        insertDetail(database, 6, nine, "\ud83c\uddee\ud83c\uddf9", zero, Color.parseColor("#e91e63"));
        insertDetail(database, 6, ten, "\ud83c\uddea\ud83c\uddf8", one, Color.parseColor("#c2185b"));
        insertDetail(database, 6, eleven, "\ud83c\uddfa\ud83c\uddf8", one, Color.parseColor("#880e4f"));
        insertDetail(database, 6, twelve, "\ud83c\uddf2\ud83c\uddfd", zero, Color.parseColor("#e1bee7"));
        insertDetail(database, 6, thirteen, "\ud83c\uddf2\ud83c\udde6", zero, Color.parseColor("#ba68c8"));
        insertDetail(database, 6, fourteen, "\ud83c\udde8\ud83c\udded", zero, Color.parseColor("#9c27b0"));
        insertDetail(database, 6, fifteen, "\ud83c\udde9\ud83c\uddea", one, Color.parseColor("#7b1fa2"));
        insertDetail(database, 6, sixteen, "\ud83c\udde8\ud83c\uddf4", one, Color.parseColor("#4a148c"));
        insertDetail(database, 6, seventeen, "\ud83c\uddfa\ud83c\uddfe", zero, Color.parseColor("#d1c4e9"));
        insertDetail(database, 6, eighteen, "\ud83c\udde9\ud83c\uddf0", zero, Color.parseColor("#9575cd"));
        insertDetail(database, 6, nineteen, "\ud83c\uddef\ud83c\uddf5", zero, Color.parseColor("#673ab7"));
        insertDetail(database, 6, twenty, "\ud83c\uddf8\ud83c\uddf3", one, Color.parseColor("#512da8"));
        insertDetail(database, 6, twentyOne, "\ud83c\uddee\ud83c\uddf7", one, Color.parseColor("#311b92"));
        insertDetail(database, 6, twentyTwo, "\ud83c\uddf5\ud83c\uddea", zero, Color.parseColor("#c5cae9"));
        insertDetail(database, 6, twentyThree, "\ud83c\uddf8\ud83c\uddea", zero, Color.parseColor("#7986cb"));
        insertDetail(database, 6, twentyFour, "\ud83c\uddfa\ud83c\udde6", zero, Color.parseColor("#3f51b5"));
        insertDetail(database, 6, twentyFive, "\ud83c\udde6\ud83c\uddf9", one, Color.parseColor("#303f9f"));
        insertDetail(database, 6, twentySix, "\ud83c\uddf0\ud83c\uddf5", one, Color.parseColor("#1a237e"));
        insertDetail(database, 6, twentySeven, "\ud83c\udde6\ud83c\uddfa", zero, Color.parseColor("#bbdefb"));
        insertDetail(database, 6, twentyEight, "\ud83c\uddf7\ud83c\uddf8", zero, Color.parseColor("#64b5f6"));
        insertDetail(database, 6, twentyNine, "\ud83c\uddf9\ud83c\uddf3", zero, Color.parseColor("#2196f3"));
        insertDetail(database, 6, 30, "\ud83c\uddf5\ud83c\uddf1", one, Color.parseColor("#1976d2"));
        insertDetail(database, 6, 31, "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc73\udb40\udc63\udb40\udc74\udb40\udc7f",
                one, Color.parseColor("#0d47a1"));
        insertDetail(database, 6, 32, "\ud83c\udded\ud83c\uddfa", zero, Color.parseColor("#b3e5fc"));
        insertDetail(database, 6, 33, "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc77\udb40\udc6c\udb40\udc73\udb40\udc7f",
                zero, Color.parseColor("#4fc3f7"));
        insertDetail(database, 6, 34, "\ud83c\udde9\ud83c\uddff", zero, Color.parseColor("#03a9f4"));
        insertDetail(database, 6, 35, "\ud83c\uddea\ud83c\uddec", one, Color.parseColor("#0288d1"));
        insertDetail(database, 6, 36, "\ud83c\udde8\ud83c\uddf1", one, Color.parseColor("#01579b"));
        insertDetail(database, 6, 37, "\ud83c\uddea\ud83c\udde8", zero, Color.parseColor("#b2ebf2"));
        insertDetail(database, 6, 38, "\ud83c\uddf7\ud83c\uddfa", zero, Color.parseColor("#4dd0e1"));
        insertDetail(database, 6, 39, "\ud83c\uddf3\ud83c\uddec", zero, Color.parseColor("#00bcd4"));
        insertDetail(database, 6, 40, "\ud83c\udde8\ud83c\uddf2", one, Color.parseColor("#0097a7"));
        insertDetail(database, 6, 41, "\ud83c\uddf9\ud83c\uddf7", one, Color.parseColor("#006064"));
        insertDetail(database, 6, 42, "\ud83c\uddf3\ud83c\uddf4", zero, Color.parseColor("#b2dfdb"));
        insertDetail(database, 6, 43, "\ud83c\udde8\ud83c\udde6", zero, Color.parseColor("#4db6ac"));
        insertDetail(database, 6, 44, "\ud83c\uddf5\ud83c\udde6", zero, Color.parseColor("#009688"));
        insertDetail(database, 6, 45, "\ud83c\udde8\ud83c\uddf7", one, Color.parseColor("#00796b"));
        insertDetail(database, 6, 46, "\ud83c\uddf7\ud83c\uddf4", one, Color.parseColor("#004d40"));
        insertDetail(database, 6, 47, "\ud83c\uddf8\ud83c\uddf0", zero, Color.parseColor("#c8e6c9"));
        insertDetail(database, 6, 48, "\ud83c\uddf2\ud83c\uddf1", zero, Color.parseColor("#81c784"));
        insertDetail(database, 6, 49, "\ud83c\udde8\ud83c\uddee", zero, Color.parseColor("#4caf50"));
        insertDetail(database, 6, 50, "\ud83c\uddec\ud83c\uddf7", one, Color.parseColor("#388e3c"));
        insertDetail(database, 6, 51, "\ud83c\uddf5\ud83c\uddfe", one, Color.parseColor("#1b5e20"));
        insertDetail(database, 6, 52, "\ud83c\uddfb\ud83c\uddea", zero, Color.parseColor("#dcedc8"));
        insertDetail(database, 6, 53, "\ud83c\uddeb\ud83c\uddee", zero, Color.parseColor("#aed581"));
        insertDetail(database, 6, 54, "\ud83c\uddee\ud83c\uddea", zero, Color.parseColor("#8bc34a"));
        insertDetail(database, 6, 55, "\ud83c\uddef\ud83c\uddf2", one, Color.parseColor("#689f38"));
        insertDetail(database, 6, 56, "\ud83c\uddf8\ud83c\udde6", one, Color.parseColor("#33691e"));
        insertDetail(database, 6, 57, "\ud83c\udde7\ud83c\uddeb", zero, Color.parseColor("#f0f4c3"));
        insertDetail(database, 6, 58, "\ud83c\uddf8\ud83c\uddee", zero, Color.parseColor("#dce775"));
        insertDetail(database, 6, 59, "\ud83c\uddec\ud83c\udded", zero, Color.parseColor("#cddc39"));
        insertDetail(database, 6, 60, "\ud83c\uddf6\ud83c\udde6", one, Color.parseColor("#afb42b"));
        insertDetail(database, 6, 61, "\ud83c\udde6\ud83c\uddf1", one, Color.parseColor("#827717"));
        insertDetail(database, 6, 62, "\ud83c\udde8\ud83c\udde9", zero, Color.parseColor("#fff9c4"));
        insertDetail(database, 6, 63, "\ud83c\uddff\ud83c\udde6", zero, Color.parseColor("#fff176"));
        insertDetail(database, 6, 64, "\ud83c\uddee\ud83c\uddf8", zero, Color.parseColor("#ffeb3b"));
        insertDetail(database, 6, 65, "\ud83c\uddf2\ud83c\uddea", one, Color.parseColor("#fbc02d"));
        insertDetail(database, 6, 66, "\ud83c\uddee\ud83c\uddf6", one, Color.parseColor("#f57f17"));
        insertDetail(database, 6, 67, "\ud83c\uddf4\ud83c\uddf2", zero, Color.parseColor("#ffd54f"));
        insertDetail(database, 6, 68, "\ud83c\uddfa\ud83c\uddff", zero, Color.parseColor("#ffc107"));
        insertDetail(database, 6, 69, "\ud83c\uddf8\ud83c\uddfb", one, Color.parseColor("#ffa000"));
        insertDetail(database, 6, 70, "\ud83c\udded\ud83c\uddf3", one, Color.parseColor("#ff6f00"));
        insertDetail(database, 6, 71, "\ud83c\udde7\ud83c\uddec", zero, Color.parseColor("#ffe0b2"));
        insertDetail(database, 6, 72, "\ud83c\uddec\ud83c\uddea", zero, Color.parseColor("#ffb74d"));
        insertDetail(database, 6, 73, "\ud83c\uddec\ud83c\uddf3", zero, Color.parseColor("#ff9800"));
        insertDetail(database, 6, 74, "\ud83c\uddff\ud83c\uddf2", one, Color.parseColor("#f57c00"));
        insertDetail(database, 6, 75, "\ud83c\udde7\ud83c\uddf4", one, Color.parseColor("#e65100"));
        insertDetail(database, 6, 76, "\ud83c\uddef\ud83c\uddf4", zero, Color.parseColor("#ffab40"));
        insertDetail(database, 6, 77, "\ud83c\uddf1\ud83c\uddfa", one, Color.parseColor("#ff6d00"));
        insertDetail(database, 6, 78, "\ud83c\udde7\ud83c\udded", zero, Color.parseColor("#ffccbc"));
        insertDetail(database, 6, 79, "\ud83c\udded\ud83c\uddf9", zero, Color.parseColor("#ff8a65"));
        insertDetail(database, 6, 80, "\ud83c\uddec\ud83c\udde6", zero, Color.parseColor("#ff5722"));
        insertDetail(database, 6, 81, "\ud83c\uddfa\ud83c\uddec", one, Color.parseColor("#e64a19"));
        insertDetail(database, 6, 82, "\ud83c\udde8\ud83c\uddfc", one, Color.parseColor("#bf360c"));
        insertDetail(database, 6, 83, "\ud83c\udde6\ud83c\uddf2", zero, Color.parseColor("#ff6e40"));
        insertDetail(database, 6, 84, "\ud83c\uddec\ud83c\uddf6", one, Color.parseColor("#dd2c00"));
        insertDetail(database, 6, 85, "\ud83c\udde7\ud83c\uddef", zero, Color.parseColor("#d7ccc8"));
        insertDetail(database, 6, 86, "\ud83c\uddf9\ud83c\uddf9", zero, Color.parseColor("#a1887f"));
        insertDetail(database, 6, 87, "\ud83c\uddf2\ud83c\uddf7", zero, Color.parseColor("#795548"));
        insertDetail(database, 6, 88, "\ud83c\uddf0\ud83c\uddff", one, Color.parseColor("#5d4037"));
        insertDetail(database, 6, 89, "\ud83c\uddf1\ud83c\udde7", one, Color.parseColor("#3e2723"));
        insertDetail(database, 6, 90, "\ud83c\uddee\ud83c\uddf3", zero, Color.parseColor("#f5f5f5"));
        insertDetail(database, 6, 91, "\ud83c\uddec\ud83c\uddf9", zero, Color.parseColor("#e0e0e0"));
        insertDetail(database, 6, 92, "\ud83c\uddf3\ud83c\uddff", zero, Color.parseColor("#9e9e9e"));
        insertDetail(database, 6, 93, "\ud83c\udde7\ud83c\uddfe", one, Color.parseColor("#616161"));
        insertDetail(database, 6, 94, "\ud83c\uddec\ud83c\uddfc", one, Color.parseColor("#212121"));
        insertDetail(database, 6, 95, "\ud83c\udde8\ud83c\uddec", zero, Color.parseColor("#cfd8dc"));
        insertDetail(database, 6, 96, "\ud83c\uddf2\ud83c\uddec", zero, Color.parseColor("#90a4ae"));
        insertDetail(database, 6, 97, "\ud83c\uddf0\ud83c\uddea", zero, Color.parseColor("#607d8b"));
        insertDetail(database, 6, 98, "\ud83c\uddf9\ud83c\uddef", one, Color.parseColor("#455a64"));
        insertDetail(database, 6, 99, "\ud83c\uddf9\ud83c\udded", one, Color.parseColor("#263238"));
        // The activities wheel has 14 items, all with ColorType 0, each label mixing plain text
        // with an escaped symbol.
        insertDetail(database, 7, one, "Watch Movie \ud83c\udf7f", zero, Color.parseColor("#e57373"));
        insertDetail(database, 7, two, "Read a book \ud83d\udcd6", zero, Color.parseColor("#f06292"));
        insertDetail(database, 7, three, "Hangout \u2615", zero, Color.parseColor("#ba68c8"));
        insertDetail(database, 7, four, "Sleep \ud83d\udca4", zero, Color.parseColor("#9575cd"));
        insertDetail(database, 7, five, "Play video game \ud83c\udfae", zero, Color.parseColor("#7986cb"));
        insertDetail(database, 7, six, "Make food \ud83c\udf73", zero, Color.parseColor("#64b5f6"));
        insertDetail(database, 7, seven, "Clean \ud83e\uddf9 ", zero, Color.parseColor("#4fc3f7"));
        insertDetail(database, 7, eight, "Workout \ud83c\udfcb\ufe0f", zero, Color.parseColor("#4dd0e1"));
        insertDetail(database, 7, nine, "Call a friend \ud83d\udcde", zero, Color.parseColor("#4db6ac"));
        insertDetail(database, 7, ten, "Do homework \ud83c\udfeb", zero, Color.parseColor("#81c784"));
        insertDetail(database, 7, eleven, "Yoga \ud83e\uddd8", zero, Color.parseColor("#aed581"));
        insertDetail(database, 7, twelve, "Dance \ud83d\udc83", zero, Color.parseColor("#dce775"));
        insertDetail(database, 7, thirteen, "Listen to music  \ud83c\udfb6", zero, Color.parseColor("#fff176"));
        insertDetail(database, 7, fourteen, "Nothing \ud83d\ude12", zero, Color.parseColor("#ffd54f"));
        // The colors wheel has 77 items whose label is the same hex string as their color, so
        // ItemName shows the code and ColorNumber its parsed int, e.g. "#ffffff" gives -1. From
        // item 2 on, ColorType follows the repeating run 0, 0, 1, 1.
        insertDetail(database, 8, one, "#ffffff", zero, Color.parseColor("#ffffff"));
        insertDetail(database, 8, two, "#ef9a9a", zero, Color.parseColor("#ef9a9a"));
        insertDetail(database, 8, three, "#ef5350", zero, Color.parseColor("#ef5350"));
        // Item 4 starts the first ColorType 1 pair, followed by 5; items 8 and 9, 12 and 13, and
        // so on repeat it.
        insertDetail(database, 8, four, "#e53935", one, Color.parseColor("#e53935"));
        insertDetail(database, 8, five, "#c62828", one, Color.parseColor("#c62828"));
        insertDetail(database, 8, six, "#f48fb1", zero, Color.parseColor("#f48fb1"));
        insertDetail(database, 8, seven, "#ec407a", zero, Color.parseColor("#ec407a"));
        insertDetail(database, 8, eight, "#d81b60", one, Color.parseColor("#d81b60"));
        insertDetail(database, 8, nine, "#ad1457", one, Color.parseColor("#ad1457"));
        insertDetail(database, 8, ten, "#ce93d8", zero, Color.parseColor("#ce93d8"));
        insertDetail(database, 8, eleven, "#ab47bc", zero, Color.parseColor("#ab47bc"));
        insertDetail(database, 8, twelve, "#8e24aa", one, Color.parseColor("#8e24aa"));
        insertDetail(database, 8, thirteen, "#6a1b9a", one, Color.parseColor("#6a1b9a"));
        insertDetail(database, 8, fourteen, "#b39ddb", zero, Color.parseColor("#b39ddb"));
        insertDetail(database, 8, fifteen, "#7e57c2", zero, Color.parseColor("#7e57c2"));
        insertDetail(database, 8, sixteen, "#5e35b1", one, Color.parseColor("#5e35b1"));
        insertDetail(database, 8, seventeen, "#4527a0", one, Color.parseColor("#4527a0"));
        insertDetail(database, 8, eighteen, "#9fa8da", zero, Color.parseColor("#9fa8da"));
        insertDetail(database, 8, nineteen, "#5c6bc0", zero, Color.parseColor("#5c6bc0"));
        insertDetail(database, 8, twenty, "#3949ab", one, Color.parseColor("#3949ab"));
        insertDetail(database, 8, twentyOne, "#283593", one, Color.parseColor("#283593"));
        insertDetail(database, 8, twentyTwo, "#90caf9", zero, Color.parseColor("#90caf9"));
        insertDetail(database, 8, twentyThree, "#42a5f5", zero, Color.parseColor("#42a5f5"));
        insertDetail(database, 8, twentyFour, "#1e88e5", one, Color.parseColor("#1e88e5"));
        insertDetail(database, 8, twentyFive, "#1565c0", one, Color.parseColor("#1565c0"));
        insertDetail(database, 8, twentySix, "#81d4fa", zero, Color.parseColor("#81d4fa"));
        insertDetail(database, 8, twentySeven, "#29b6f6", zero, Color.parseColor("#29b6f6"));
        insertDetail(database, 8, twentyEight, "#039be5", one, Color.parseColor("#039be5"));
        insertDetail(database, 8, twentyNine, "#0277bd", one, Color.parseColor("#0277bd"));
        insertDetail(database, 8, 30, "#80deea", zero, Color.parseColor("#80deea"));
        insertDetail(database, 8, 31, "#26c6da", zero, Color.parseColor("#26c6da"));
        insertDetail(database, 8, 32, "#00acc1", one, Color.parseColor("#00acc1"));
        insertDetail(database, 8, 33, "#00838f", one, Color.parseColor("#00838f"));
        insertDetail(database, 8, 34, "#80cbc4", zero, Color.parseColor("#80cbc4"));
        insertDetail(database, 8, 35, "#26a69a", zero, Color.parseColor("#26a69a"));
        insertDetail(database, 8, 36, "#00897b", one, Color.parseColor("#00897b"));
        insertDetail(database, 8, 37, "#00695c", one, Color.parseColor("#00695c"));
        insertDetail(database, 8, 38, "#a5d6a7", zero, Color.parseColor("#a5d6a7"));
        insertDetail(database, 8, 39, "#66bb6a", zero, Color.parseColor("#66bb6a"));
        insertDetail(database, 8, 40, "#43a047", one, Color.parseColor("#43a047"));
        insertDetail(database, 8, 41, "#2e7d32", one, Color.parseColor("#2e7d32"));
        insertDetail(database, 8, 42, "#c5e1a5", zero, Color.parseColor("#c5e1a5"));
        insertDetail(database, 8, 43, "#9ccc65", zero, Color.parseColor("#9ccc65"));
        insertDetail(database, 8, 44, "#7cb342", one, Color.parseColor("#7cb342"));
        insertDetail(database, 8, 45, "#558b2f", one, Color.parseColor("#558b2f"));
        insertDetail(database, 8, 46, "#e6ee9c", zero, Color.parseColor("#e6ee9c"));
        insertDetail(database, 8, 47, "#d4e157", zero, Color.parseColor("#d4e157"));
        insertDetail(database, 8, 48, "#c0ca33", one, Color.parseColor("#c0ca33"));
        insertDetail(database, 8, 49, "#9e9d24", one, Color.parseColor("#9e9d24"));
        insertDetail(database, 8, 50, "#fff59d", zero, Color.parseColor("#fff59d"));
        insertDetail(database, 8, 51, "#ffee58", zero, Color.parseColor("#ffee58"));
        insertDetail(database, 8, 52, "#fdd835", one, Color.parseColor("#fdd835"));
        insertDetail(database, 8, 53, "#f9a825", one, Color.parseColor("#f9a825"));
        insertDetail(database, 8, 54, "#ffe082", zero, Color.parseColor("#ffe082"));
        insertDetail(database, 8, 55, "#ffca28", zero, Color.parseColor("#ffca28"));
        insertDetail(database, 8, 56, "#ffb300", one, Color.parseColor("#ffb300"));
        insertDetail(database, 8, 57, "#ff8f00", one, Color.parseColor("#ff8f00"));
        insertDetail(database, 8, 58, "#ffcc80", zero, Color.parseColor("#ffcc80"));
        insertDetail(database, 8, 59, "#ffa726", zero, Color.parseColor("#ffa726"));
        insertDetail(database, 8, 60, "#fb8c00", one, Color.parseColor("#fb8c00"));
        insertDetail(database, 8, 61, "#ef6c00", one, Color.parseColor("#ef6c00"));
        insertDetail(database, 8, 62, "#ffab91", zero, Color.parseColor("#ffab91"));
        insertDetail(database, 8, 63, "#ff7043", zero, Color.parseColor("#ff7043"));
        insertDetail(database, 8, 64, "#f4511e", one, Color.parseColor("#f4511e"));
        insertDetail(database, 8, 65, "#d84315", one, Color.parseColor("#d84315"));
        insertDetail(database, 8, 66, "#bcaaa4", zero, Color.parseColor("#bcaaa4"));
        insertDetail(database, 8, 67, "#8d6e63", zero, Color.parseColor("#8d6e63"));
        insertDetail(database, 8, 68, "#6d4c41", one, Color.parseColor("#6d4c41"));
        insertDetail(database, 8, 69, "#4e342e", one, Color.parseColor("#4e342e"));
        insertDetail(database, 8, 70, "#eeeeee", zero, Color.parseColor("#eeeeee"));
        insertDetail(database, 8, 71, "#bdbdbd", zero, Color.parseColor("#bdbdbd"));
        insertDetail(database, 8, 72, "#757575", one, Color.parseColor("#757575"));
        insertDetail(database, 8, 73, "#424242", one, Color.parseColor("#424242"));
        insertDetail(database, 8, 74, "#b0bec5", zero, Color.parseColor("#b0bec5"));
        insertDetail(database, 8, 75, "#78909c", zero, Color.parseColor("#78909c"));
        insertDetail(database, 8, 76, "#546e7a", one, Color.parseColor("#546e7a"));
        insertDetail(database, 8, 77, "#37474f", one, Color.parseColor("#37474f"));
    }

    /**
     * Returns a new list of 63 entries on every call, so callers may change it freely. Stored
     * palette values and the fixed positions used in seedDatabase depend on entry order: appending
     * keeps them, while inserting or removing an entry shifts the color behind every later
     * position.
     */
    public static ArrayList<ColorItem> defaultColors() {
        ArrayList<ColorItem> list = new ArrayList<>();
        // Position 0, matched by stored value 1 in the two conversion methods.
        list.add(newColorItem("#E57373"));
        list.add(newColorItem("#FF8A80"));
        list.add(newColorItem("#F06292"));
        list.add(newColorItem("#FF80AB"));
        list.add(newColorItem("#CE93D8"));
        list.add(newColorItem("#EA80FC"));
        list.add(newColorItem("#8C9EFF"));
        list.add(newColorItem("#64B5F6"));
        list.add(newColorItem("#4DD0E1"));
        list.add(newColorItem("#18FFFF"));
        list.add(newColorItem("#4DB6AC"));
        list.add(newColorItem("#69F0AE"));
        list.add(newColorItem("#AED581"));
        list.add(newColorItem("#B2FF59"));
        list.add(newColorItem("#DCE775"));
        list.add(newColorItem("#EEFF41"));
        list.add(newColorItem("#FFB74D"));
        list.add(newColorItem("#BCAAA4"));
        list.add(newColorItem("#B0BEC5"));
        list.add(newColorItem("#00FF00"));
        list.add(newColorItem("#3EA99F"));
        list.add(newColorItem("#4863A0"));
        list.add(newColorItem("#0020C2"));
        list.add(newColorItem("#726E6D"));
        list.add(newColorItem("#008080"));
        list.add(newColorItem("#728C00"));
        list.add(newColorItem("#254117"));
        list.add(newColorItem("#413839"));
        list.add(newColorItem("#E8A317"));
        list.add(newColorItem("#CD7F32"));
        list.add(newColorItem("#966F33"));
        list.add(newColorItem("#C35817"));
        list.add(newColorItem("#E42217"));
        list.add(newColorItem("#C04000"));
        list.add(newColorItem("#7E3517"));
        list.add(newColorItem("#810541"));
        list.add(newColorItem("#C12283"));
        list.add(newColorItem("#4B0082"));
        list.add(newColorItem("#7D1B7E"));
        list.add(newColorItem("#8E35EF"));
        list.add(newColorItem("#808080"));
        list.add(newColorItem("#000080"));
        list.add(newColorItem("#000000"));
        list.add(newColorItem("#800000"));
        list.add(newColorItem("#FF0000"));
        list.add(newColorItem("#FF4500"));
        list.add(newColorItem("#808000"));
        list.add(newColorItem("#008000"));
        list.add(newColorItem("#0000FF"));
        list.add(newColorItem("#800080"));
        list.add(newColorItem("#2F4F4F"));
        list.add(newColorItem("#A52A2A"));
        list.add(newColorItem("#4169E1"));
        list.add(newColorItem("#00BFFF"));
        list.add(newColorItem("#FF7F50"));
        list.add(newColorItem("#F0E68C"));
        list.add(newColorItem("#FFE4E1"));
        list.add(newColorItem("#F5F5DC"));
        list.add(newColorItem("#FF00FF"));
        list.add(newColorItem("#00FFFF"));
        list.add(newColorItem("#FFFF00"));
        list.add(newColorItem("#C0C0C0"));
        // Position 62, matched by stored value 63; the conversion loops read positions 0 to 62, so
        // the list must not drop below 63 entries.
        list.add(newColorItem("#FFFFFF"));
        return list;
    }

    /**
     * Reads the settings rows of one wheel from a database the caller passes, while
     * loadRouletteList runs the same query through target. The result is a raw list of
     * InterfaceSettings, empty when no row matches.
     */
    public static ArrayList loadInterfaces(SQLiteDatabase database, int rouletteId) {
        ArrayList list = new ArrayList<>();
        // Unamed1 is cast to an int under the name RepeatTimes; a NULL falls back to '1', so a row
        // written without a repeat count reads as 1.
        Cursor cursor = database.rawQuery("Select RouletteID , CenterType , CenterImg , CurserType , CurserImg , SpinSound , Cast(ifnull(Unamed1,'1') as Int) RepeatTimes, ThemeColor From RouletteInterface Where RouletteID = ?",
                new String[]{String.valueOf(rouletteId)});
        // With no match the loop is skipped and the cursor is still closed below, giving an empty
        // list.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                InterfaceSettings settings = new InterfaceSettings();
                cursor.getInt(cursor.getColumnIndex("RouletteID"));
                settings.centerType = cursor.getInt(cursor.getColumnIndex("CenterType"));
                settings.centerImage = cursor.getString(cursor.getColumnIndex("CenterImg"));
                settings.cursorType = cursor.getInt(cursor.getColumnIndex("CurserType"));
                settings.cursorImage = cursor.getString(cursor.getColumnIndex("CurserImg"));
                settings.spinSound = cursor.getInt(cursor.getColumnIndex("SpinSound"));
                // RepeatTimes already holds the cast int, so getInt returns it as is, e.g. stored
                // "4" gives 4.
                settings.repeatTimes = cursor.getInt(cursor.getColumnIndex("RepeatTimes"));
                settings.themeColor = cursor.getInt(cursor.getColumnIndex("ThemeColor"));
                list.add(settings);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Inserts a new settings row built from the given values through the writable database of
     * target. Unlike updateInterface it never rewrites an existing row, and loadRouletteList
     * returns one entry per row with the id.
     */
    public void saveInterface(int rouletteId, Integer centerType, String centerImage, Integer cursorType,
            String cursorImage, Integer spinSound, Integer repeatTimes, Integer themeColor) {
        // The cast throws ClassCastException when target holds something else, as after
        // validateProducts succeeds, and getWritableDatabase fails with NullPointerException when
        // the (int, boolean) constructor left target null; every database instance method below
        // shares this precondition.
        SQLiteDatabase writableDatabase = ((RouletteDatabaseHelper) target).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("RouletteID", Integer.valueOf(rouletteId));
        values.put("CenterType", centerType);
        values.put("CenterImg", centerImage);
        values.put("CurserType", cursorType);
        values.put("CurserImg", cursorImage);
        values.put("SpinSound", spinSound);
        // Stored as text, so a null repeatTimes becomes "null", which the readers' cast turns into
        // 0.
        values.put("Unamed1", String.valueOf(repeatTimes));
        values.put("ThemeColor", themeColor);
        writableDatabase.insert("RouletteInterface", null, values);
    }

    /**
     * Accepts a list only when it is non-null and non-empty and its entries outside the
     * "play_pass_subs" type share at most one productType. On success target becomes
     * ImmutableLists.copyOf of the list; otherwise Guava's checkArgument(false, ...) throws
     * IllegalArgumentException with the given message.
     */
    public void validateProducts(ProductList products) {
        // Null and empty lists both fall through to the last check.
        if (products != null && !products.isEmpty()) {
            HashSet set = new HashSet<>();
            // Walks the list from position 0 and casts each element to ProductSpec, so an element
            // of another type throws ClassCastException here.
            ProductIterator iterator = products.listIterator(0);
            while (iterator.hasNext()) {
                ProductSpec product = (ProductSpec) iterator.next();
                // Entries of the "play_pass_subs" type are kept out of the set, so they may sit
                // beside one other type, e.g. types "a", "play_pass_subs", "a" give a set of size
                // 1 and pass.
                if (!"play_pass_subs".equals(product.productType)) {
                    set.add(product.productType);
                }
            }
            // A size of 0 also passes; that happens when every entry is of the "play_pass_subs"
            // type.
            if (set.size() <= 1) {
                // After this assignment the instance no longer holds the helper, so its database
                // methods fail their cast.
                target = ImmutableLists.copyOf(products);
                return;
            }
            // checkArgument with false always throws, so the return below is never reached.
            Preconditions.checkArgument(false, "All products should be of the same product type.");
            return;
        }
        // Reached for a null list as well as an empty one.
        Preconditions.checkArgument(false, "Product list cannot be empty.");
    }

    /**
     * Same query and mapping as loadInterfaces, opened through target: a NULL repeat count reads
     * as 1 and the text "null" reads as 0.
     */
    public ArrayList loadRouletteList(int rouletteId) {
        ArrayList list = new ArrayList<>();
        // The database is fetched fresh for each call, so nothing from an earlier call is reused
        // here.
        Cursor cursor = ((RouletteDatabaseHelper) target).getWritableDatabase()
                .rawQuery("Select RouletteID , CenterType , CenterImg , CurserType , CurserImg , SpinSound , Cast(ifnull(Unamed1,'1') as Int) RepeatTimes, ThemeColor From RouletteInterface Where RouletteID = ?",
                new String[]{String.valueOf(rouletteId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                InterfaceSettings settings = new InterfaceSettings();
                cursor.getInt(cursor.getColumnIndex("RouletteID"));
                settings.centerType = cursor.getInt(cursor.getColumnIndex("CenterType"));
                settings.centerImage = cursor.getString(cursor.getColumnIndex("CenterImg"));
                settings.cursorType = cursor.getInt(cursor.getColumnIndex("CurserType"));
                settings.cursorImage = cursor.getString(cursor.getColumnIndex("CurserImg"));
                settings.spinSound = cursor.getInt(cursor.getColumnIndex("SpinSound"));
                settings.repeatTimes = cursor.getInt(cursor.getColumnIndex("RepeatTimes"));
                settings.themeColor = cursor.getInt(cursor.getColumnIndex("ThemeColor"));
                list.add(settings);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Reads every item of one wheel into ListEntry objects; the query has no ORDER BY, so the list
     * is in whatever order SQLite returns, not by SrNo.
     */
    public ArrayList loadDetails(int rouletteId) {
        ArrayList list = new ArrayList<>();
        // The id is bound as a text argument rather than written into the SQL.
        Cursor cursor = ((RouletteDatabaseHelper) target).getWritableDatabase()
                .rawQuery("Select RouletteID , SrNo , ItemName , ColorType , ColorNumber  From RouletteDetails Where RouletteID = ?",
                new String[]{String.valueOf(rouletteId)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ListEntry entry = new ListEntry();
                entry.rouletteId = cursor.getInt(cursor.getColumnIndex("RouletteID"));
                entry.itemNo = cursor.getInt(cursor.getColumnIndex("SrNo"));
                entry.text = cursor.getString(cursor.getColumnIndex("ItemName"));
                // ColorType, 0 or 1 as seedDatabase writes it, lands in whiteText.
                entry.whiteText = cursor.getInt(cursor.getColumnIndex("ColorType"));
                // ColorNumber is returned as stored: a parsed color int such as -1 for white, or a
                // value 1 to 63 until updateDetailColors has run.
                entry.color = cursor.getInt(cursor.getColumnIndex("ColorNumber"));
                list.add(entry);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the largest RouletteID in Roulette. An aggregate without GROUP BY yields exactly one
     * row, so the loop below runs once.
     */
    public int maxRouletteId() {
        Cursor cursor = ((RouletteDatabaseHelper) target).getWritableDatabase()
                .rawQuery("Select MAX(RouletteID) RouletteID From Roulette", null);
        // On an empty table that single row still exists with a NULL value, so the 0 default only
        // stands if the cursor has no rows at all.
        int count = cursor.getCount();
        int maxId = 0;
        if (count > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // With ids 1 to 8 seeded, this reads 8.
                maxId = cursor.getInt(cursor.getColumnIndex("RouletteID"));
                cursor.moveToNext();
            }
        }
        cursor.close();
        return maxId;
    }

    /**
     * Reads the Roulette row for one id into RouletteItem objects. The id is appended to the SQL
     * text as decimal digits instead of being bound, e.g. 5 gives "... Where RouletteID = 5".
     */
    public ArrayList loadRoulette(int rouletteId) {
        ArrayList list = new ArrayList<>();
        Cursor cursor = ((RouletteDatabaseHelper) target).getWritableDatabase()
                .rawQuery("Select RouletteID, RouletteName ,RouletteDate ,RandomSet , isShared ,Unamed1  From Roulette Where RouletteID = "
                + rouletteId, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RouletteItem item = new RouletteItem();
                item.id = cursor.getInt(cursor.getColumnIndex("RouletteID"));
                item.name = cursor.getString(cursor.getColumnIndex("RouletteName"));
                item.date = cursor.getString(cursor.getColumnIndex("RouletteDate"));
                // RandomSet is 0 for seeded wheels and otherwise whatever insertRouletteRow was
                // given.
                item.shuffle = cursor.getInt(cursor.getColumnIndex("RandomSet"));
                item.shared = cursor.getInt(cursor.getColumnIndex("isShared"));
                cursor.getString(cursor.getColumnIndex("Unamed1"));
                list.add(item);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Builds one summary per wheel in a single query. A left join to RouletteHistory keeps wheels
     * with no spins, Count(his.SrNo) gives the spin count, and LastSpin is the number of days
     * between local now and the latest SpinDate, or '-' when there is none. LastResult is the
     * result of the history row at that wheel's latest SpinDate, or '-'.
     */
    public ArrayList loadRouletteSummaries() {
        ArrayList list = new ArrayList<>();
        // Worked case: a wheel with three history rows, the latest 1.5 days back, yields
        // SpinCounter 3 and LastSpin about 1.5. A wheel with no history yields 0, '-' and '-',
        // because the left join supplies one row with NULL history columns and COUNT skips NULLs.
        Cursor cursor = ((RouletteDatabaseHelper) target).getWritableDatabase()
                .rawQuery("Select rlt.RouletteID, rlt.RouletteName , ifnull(rlt.Unamed1,'') Unamed1 , ifnull(Count(his.SrNo),0) SpinCounter , (Case when ifnull(Max(his.SpinDate),'-')='-' then '-' else julianday('now','localtime') - julianday(Max(his.SpinDate)) end) LastSpin , ifnull((select result From RouletteHistory x Where x.RouletteID = rlt.RouletteID and SpinDate = (select MAX(SpinDate) From RouletteHistory Where RouletteID = x.RouletteID)),'-') LastResult  From Roulette rlt left Join RouletteHistory his on rlt.RouletteID = his.RouletteID  Group By rlt.RouletteID , rlt.RouletteName  Order By his.SpinDate desc,rlt.RouletteID ",
                null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RouletteSummary summary = new RouletteSummary();
                // All values come from the grouped row, so each wheel appears once no matter how
                // many spins it has.
                summary.id = cursor.getInt(cursor.getColumnIndex("RouletteID"));
                summary.name = cursor.getString(cursor.getColumnIndex("RouletteName"));
                summary.spinCount = cursor.getInt(cursor.getColumnIndex("SpinCounter"));
                // LastSpin is either a day count or '-', and getString returns it as text either
                // way.
                summary.lastSpin = cursor.getString(cursor.getColumnIndex("LastSpin"));
                summary.lastResult = cursor.getString(cursor.getColumnIndex("LastResult"));
                // Unamed1 was wrapped in ifnull(..., ''), so onlineSource is an empty string
                // rather than null when the column is unset.
                summary.onlineSource = cursor.getString(cursor.getColumnIndex("Unamed1"));
                list.add(summary);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Inserts a Roulette row with every column supplied by the caller, including isShared, which
     * insertRoulette leaves out; the id is written as given.
     */
    public void insertRouletteRow(Integer rouletteId, String name, String date, Integer randomSet, Integer shared) {
        SQLiteDatabase writableDatabase = ((RouletteDatabaseHelper) target).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("RouletteID", rouletteId);
        values.put("RouletteName", name);
        values.put("RouletteDate", date);
        values.put("RandomSet", randomSet);
        values.put("isShared", shared);
        writableDatabase.insert("Roulette", null, values);
    }

    /**
     * Instance counterpart of insertDetail that writes through the helper in target instead of a
     * passed database; colorNumber goes into ColorNumber as given, the form loadDetails returns.
     */
    public void insertDetailRow(int rouletteId, Integer serialNumber, String itemName, Integer colorType,
            Integer colorNumber) {
        SQLiteDatabase writableDatabase = ((RouletteDatabaseHelper) target).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("RouletteID", Integer.valueOf(rouletteId));
        values.put("SrNo", serialNumber);
        values.put("ItemName", itemName);
        values.put("ColorType", colorType);
        values.put("ColorNumber", colorNumber);
        writableDatabase.insert("RouletteDetails", null, values);
    }

    /**
     * Leaves target null, so on an instance built this way only validateProducts works; the
     * boolean is not read.
     */
    public RouletteRepository(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Sets target to a RouletteDatabaseHelper for the database name "RouletteDB", passing null as
     * the third argument and 6 as the last; each database instance method calls
     * getWritableDatabase on it when it runs.
     */
    public RouletteRepository(Context context) {
        this.kind = 7;
        this.target = new RouletteDatabaseHelper(context, "RouletteDB", null, 6);
    }

}
