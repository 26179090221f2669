/*
 * Builds, once at class load, an int array sized to DispatchKinds.values(16); slot 0 is set to 1
 * and all other slots stay 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] SWITCH_MAP;

    static {
        int[] iArray = new int[DispatchKinds.values(16).length];
        try {
                iArray[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        SWITCH_MAP = iArray;
    }
}
