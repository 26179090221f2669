package unnamed;

/**
 * One Roulette row.
 */
public class RouletteItem {
    // RouletteID
    public int id;
    // RouletteName
    public String name;
    // RouletteDate
    public String date;
    // RandomSet: 1 shuffles the items
    public int shuffle;
    // isShared
    public int shared;
}
