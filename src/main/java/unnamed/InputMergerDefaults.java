/*
 * Holds one shared log tag constant, set once in a static initializer.
 */
package unnamed;

public abstract class InputMergerDefaults {
	public static final String TAG;

	static {
		String tag = "WM-InputMerger";
		TAG = tag;
	}
}
