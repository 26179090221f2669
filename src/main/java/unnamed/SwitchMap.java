/*
 * Table indexed by position in DispatchKinds.values(16), sized to that array. Six slots get case
 * numbers 1 to 6, for example slot 9 maps to 2, and every other slot stays 0. Each assignment sits
 * in its own try block, so a NoSuchFieldError skips only that slot.
 */
package unnamed;

public abstract class SwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[DispatchKinds.values(16).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[9] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[4] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[5] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[2] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[3] = 6;
        } catch (NoSuchFieldError e) {
        }
        SWITCH_MAP = map;
    }
}
