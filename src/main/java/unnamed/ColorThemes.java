/*
 * Supplies the wheel's colour themes as ColorPreset objects, plus a plain null guard.
 * getColorThemes parses every hex string with Color.parseColor each time it runs, so no list or
 * colour array is shared between calls and a caller may change its copy freely. ColorThemeAdapter
 * reads these ids back to mark the current theme.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * The app's colour themes and a null check. Its library internals are kept out of the build in
 * ColorThemes.library.java.
 */
public abstract class ColorThemes {
    /**
     * Builds a fresh list on each call, and ids 0 to 17 equal list positions. Most presets hold
     * eight colors, but Custom has one and Coffee has five, so callers cannot assume a fixed
     * length.
     */
    public static ArrayList getColorThemes() {
        // Raw ArrayList of ColorPreset; readers cast each element, as ColorThemeAdapter does.
        ArrayList arrayList = new ArrayList();
        // Custom sits at index 0 with a single colour, so code that walks a theme's colors must
        // handle an array of length one.
        arrayList.add(new ColorPreset(0, "Custom", new int[]{Color.parseColor("#AAAAAA")}));
        // Two colours alternate over eight slots, so neighbouring entries always differ.
        arrayList.add(new ColorPreset(1, "True / False", new int[]{Color.parseColor("#2ECC71"), Color.parseColor("#E74C3C"), Color.parseColor("#2ECC71"), Color.parseColor("#E74C3C"), Color.parseColor("#2ECC71"), Color.parseColor("#E74C3C"), Color.parseColor("#2ECC71"), Color.parseColor("#E74C3C")}));
        // The same two-colour alternation as True / False, with another pair.
        arrayList.add(new ColorPreset(2, "On / Off", new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#000000"), Color.parseColor("#FFFFFF"), Color.parseColor("#000000"), Color.parseColor("#FFFFFF"), Color.parseColor("#000000"), Color.parseColor("#FFFFFF"), Color.parseColor("#000000")}));
        arrayList.add(new ColorPreset(3, "Rainbow", new int[]{Color.parseColor("#FF1744"), Color.parseColor("#FF6D00"), Color.parseColor("#FFD600"), Color.parseColor("#76FF03"), Color.parseColor("#00E5FF"), Color.parseColor("#2979FF"), Color.parseColor("#651FFF"), Color.parseColor("#D500F9")}));
        arrayList.add(new ColorPreset(4, "Ocean", new int[]{Color.parseColor("#003049"), Color.parseColor("#005F73"), Color.parseColor("#0A9396"), Color.parseColor("#20B2AA"), Color.parseColor("#52D1DC"), Color.parseColor("#94D2BD"), Color.parseColor("#B7E4C7"), Color.parseColor("#E9D8A6")}));
        arrayList.add(new ColorPreset(5, "Sunset", new int[]{Color.parseColor("#FF006E"), Color.parseColor("#FF4D6D"), Color.parseColor("#FF758F"), Color.parseColor("#FF8FA3"), Color.parseColor("#FFB38A"), Color.parseColor("#FFB347"), Color.parseColor("#FFD166"), Color.parseColor("#FFE066")}));
        arrayList.add(new ColorPreset(6, "Forest", new int[]{Color.parseColor("#0B6623"), Color.parseColor("#1B5E20"), Color.parseColor("#2E7D32"), Color.parseColor("#388E3C"), Color.parseColor("#4CAF50"), Color.parseColor("#66BB6A"), Color.parseColor("#8BC34A"), Color.parseColor("#AED581")}));
        arrayList.add(new ColorPreset(7, "Candy", new int[]{Color.parseColor("#FFB5E8"), Color.parseColor("#FFC8DD"), Color.parseColor("#B28DFF"), Color.parseColor("#A0C4FF"), Color.parseColor("#9BF6FF"), Color.parseColor("#AFF8DB"), Color.parseColor("#FDFFB6"), Color.parseColor("#FFD6A5")}));
        arrayList.add(new ColorPreset(8, "Fire", new int[]{Color.parseColor("#6A040F"), Color.parseColor("#9D0208"), Color.parseColor("#D00000"), Color.parseColor("#DC2F02"), Color.parseColor("#E85D04"), Color.parseColor("#F77F00"), Color.parseColor("#FAA307"), Color.parseColor("#FFBA08")}));
        arrayList.add(new ColorPreset(9, "Neon", new int[]{Color.parseColor("#FF00A8"), Color.parseColor("#FF5E00"), Color.parseColor("#D4FF00"), Color.parseColor("#39FF14"), Color.parseColor("#00F5D4"), Color.parseColor("#00BBF9"), Color.parseColor("#3A86FF"), Color.parseColor("#8338EC")}));
        arrayList.add(new ColorPreset(10, "Pastel", new int[]{Color.parseColor("#F8C8DC"), Color.parseColor("#E0BBE4"), Color.parseColor("#CDB4DB"), Color.parseColor("#A2D2FF"), Color.parseColor("#BDE0FE"), Color.parseColor("#CFFAE1"), Color.parseColor("#FFF1C1"), Color.parseColor("#FDE2E4")}));
        arrayList.add(new ColorPreset(11, "Retro", new int[]{Color.parseColor("#264653"), Color.parseColor("#2A9D8F"), Color.parseColor("#E9C46A"), Color.parseColor("#F4A261"), Color.parseColor("#E76F51"), Color.parseColor("#D62828"), Color.parseColor("#8D5524"), Color.parseColor("#F6BD60")}));
        arrayList.add(new ColorPreset(12, "Galaxy", new int[]{Color.parseColor("#0B132B"), Color.parseColor("#1C2541"), Color.parseColor("#3A0CA3"), Color.parseColor("#7209B7"), Color.parseColor("#9D4EDD"), Color.parseColor("#C77DFF"), Color.parseColor("#7B2CBF"), Color.parseColor("#4361EE")}));
        arrayList.add(new ColorPreset(13, "Monochrome", new int[]{Color.parseColor("#000000"), Color.parseColor("#1C1C1C"), Color.parseColor("#3A3A3A"), Color.parseColor("#5C5C5C"), Color.parseColor("#808080"), Color.parseColor("#A9A9A9"), Color.parseColor("#D3D3D3"), Color.parseColor("#F5F5F5")}));
        arrayList.add(new ColorPreset(14, "Gold", new int[]{Color.parseColor("#7F6000"), Color.parseColor("#996515"), Color.parseColor("#B8860B"), Color.parseColor("#CD9B1D"), Color.parseColor("#D4AF37"), Color.parseColor("#E6C34A"), Color.parseColor("#F1D56B"), Color.parseColor("#FFD700")}));
        // Cyberpunk lists its four colours twice to fill eight slots; Berry below does the same.
        arrayList.add(new ColorPreset(15, "Cyberpunk", new int[]{Color.parseColor("#00F0FF"), Color.parseColor("#FF0055"), Color.parseColor("#3A0CA3"), Color.parseColor("#FCEE09"), Color.parseColor("#00F0FF"), Color.parseColor("#FF0055"), Color.parseColor("#3A0CA3"), Color.parseColor("#FCEE09")}));
        // Coffee has five entries, so an index meant for an eight-colour theme must be bounded by
        // this array's own length.
        arrayList.add(new ColorPreset(16, "Coffee", new int[]{Color.parseColor("#4B3621"), Color.parseColor("#6F4E37"), Color.parseColor("#A67B5B"), Color.parseColor("#ECB176"), Color.parseColor("#FED8B1")}));
        arrayList.add(new ColorPreset(17, "Berry", new int[]{Color.parseColor("#4A0E17"), Color.parseColor("#7B0D1C"), Color.parseColor("#A91D3A"), Color.parseColor("#C73659"), Color.parseColor("#4A0E17"), Color.parseColor("#7B0D1C"), Color.parseColor("#A91D3A"), Color.parseColor("#C73659")}));
        // A new theme has to be appended with the next id, 18, so that ids keep matching list
        // positions.
        return arrayList;
    }

    /** Fails with a NullPointerException when the argument is null. */
    public static void checkNotNull(Object obj) {
        // Only null is rejected; empty strings, empty arrays and zero pass unchanged.
        if (obj == null) {
            // The exception is unchecked, so callers need no throws clause.
            throw new NullPointerException("Argument must not be null");
        }
    }
}
