package unnamed;

/** Builds the resource name of a numbered view, e.g. buildId(5, "lcol") is "lcol5". */
public final class IdNames {

    private IdNames() {
    }

    public static String buildId(int number, String prefix) {
        return prefix + number;
    }
}
