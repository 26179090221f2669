// Stand-in for the string building helpers the minifier made (not served here).
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder startBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String finish(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }
}
