package unnamed;

/**
 * A roulette with its spin count, last spin and last result, as the saved-list screens show it.
 */
public class RouletteSummary {
    // RouletteID
    public int id;
    // RouletteName
    public String name;
    // Unamed1: the store document id of a downloaded wheel, '' for the user's own
    public String onlineSource;
    // SpinCounter
    public int spinCount;
    // LastSpin: days since the last spin, or '-'
    public String lastSpin;
    // LastResult, or '-'
    public String lastResult;
}
