// Stand-in for the emoji library's EmojiManager state: the index of emoji by text and its lock.
package unnamed;

import java.util.LinkedHashMap;

public final class EmojiRegistry {
    public static final LinkedHashMap emojiMap = new LinkedHashMap();
    public static final LockHolder lockHolder = new LockHolder();

    private EmojiRegistry() {
    }
}
