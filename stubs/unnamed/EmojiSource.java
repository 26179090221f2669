// Stand-in for the emoji library's EmojiProvider (not served at the version the code uses): its eight
// categories. Only the flags category has data here, from the app's own flag lists (EmojiFlags,
// CountryFlags, FlagEmojiCatalog, in that order); the other seven have none in the source.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EmojiSource {
    public static final EmojiSource instance = new EmojiSource();

    private static Category[] categories;

    private EmojiSource() {
    }

    public static synchronized Category[] getCategories() {
        if (categories == null) {
            List<FlagEntry> flags = new ArrayList<>();
            flags.addAll(EmojiFlags.flags);
            flags.addAll(CountryFlags.flags);
            flags.addAll(FlagEmojiCatalog.entries);
            List<FlagEntry> none = Collections.emptyList();
            categories = new Category[]{new Category("Smileys & People", none), new Category("Animals & Nature", none),
                    new Category("Food & Drink", none), new Category("Activities", none), new Category("Travel & Places", none),
                    new Category("Objects", none), new Category("Symbols", none), new Category("Flags", flags)};
        }
        return categories;
    }

    public static final class Category {
        public final String name;
        private final List<FlagEntry> emojis;

        Category(String name, List<FlagEntry> emojis) {
            this.name = name;
            this.emojis = Collections.unmodifiableList(emojis);
        }

        public List<FlagEntry> getEmojis() {
            return emojis;
        }
    }
}
