/*
 * Holds five constant int arrays under styleable names; the first has five entries, the second
 * eight, the fifth two, and the third and fourth are empty.
 */
package unnamed;

public abstract class StyleableAttributes {
    public static final int[] STYLEABLE_FIRST = {16843173, 16843551, 16844359, 2130968629, 2130969312};
    public static final int[] STYLEABLE_SECOND = {2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
            2130969187};
    public static final int[] STYLEABLE_THIRD = {};
    public static final int[] STYLEABLE_FOURTH = new int[0];
    public static final int[] STYLEABLE_FIFTH = {16843173, 16844052};
}
