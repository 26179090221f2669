package unnamed;

/**
 * One RouletteDetails row: an item (slice) of a roulette.
 */
public class ListEntry {
    // RouletteID
    public int rouletteId;
    // SrNo: the item's position, 1..n
    public int itemNo;
    // ItemName
    public String text;
    // ColorType: 0 black text, 1 white text
    public int whiteText;
    // ColorNumber: the slice colour as ARGB
    public int color;
}
