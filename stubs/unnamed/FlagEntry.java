// Stand-in for the emoji library's Emoji: its text, short codes, sheet position and variants. The last
// constructor argument is Kotlin's default mask: bit 16 = no variants given, bit 32 = no base given.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class FlagEntry {
    public final String unicode;
    public final List<String> shortcodes;
    public final int x;
    public final int y;
    public final List<FlagEntry> variants;
    public FlagEntry base;

    public FlagEntry(String unicode, List<String> shortcodes, int x, int y, List<FlagEntry> variants, int defaultsMask) {
        this.unicode = unicode;
        this.shortcodes = shortcodes;
        this.x = x;
        this.y = y;
        this.variants = (defaultsMask & 16) != 0 || variants == null ? Collections.emptyList() : variants;
        for (FlagEntry variant : this.variants) {
            variant.base = this;
        }
    }
}
