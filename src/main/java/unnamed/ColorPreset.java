package unnamed;

/** A colour theme of the wheel: its number, name and slice colours. */
public class ColorPreset {
    public final int id;
    public final String name;
    public final int[] colors;

    public ColorPreset(int id, String name, int[] colors) {
        this.id = id;
        this.name = name;
        this.colors = colors;
    }
}
