package unnamed;

/**
 * One RouletteHistory row as the history screen reads it: the winner's colour (column SrNo), the
 * result and the days since the spin (or '-').
 */
public final class SpinRecord {
    public int srNo;
    public String result;
    public String spinDate;
}
