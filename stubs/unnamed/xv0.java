package unnamed;

/**
 * Stand-in for MPAndroidChart's Easing (minified xv0; not served here): a is the linear easing.
 */
public final class xv0 {
    public static final oe0 a = input -> input;
}
