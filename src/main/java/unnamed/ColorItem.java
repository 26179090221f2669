package unnamed;

/** One colour of the 63-colour palette, as "#RRGGBB". */
public class ColorItem {
    public String hex;
}
