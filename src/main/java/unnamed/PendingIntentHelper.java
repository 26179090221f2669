/*
 * Checks an intent meant for a PendingIntent and returns a filled-in copy. The intent must name a
 * component, and depending on hasFlag(0, 1) the flags must either include or exclude
 * PendingIntent.FLAG_IMMUTABLE; a failed check throws IllegalArgumentException. When the flags
 * lack FLAG_IMMUTABLE, the copy takes its package from the component and gets an empty action, an
 * empty category, an empty data URI with a wildcard type, and empty clip data wherever those are
 * unset.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

public abstract class PendingIntentHelper {
    public static final ClipData EMPTY_CLIP = ClipData.newIntent("", new Intent());

    /**
     * Returns a copy; the caller's intent is never modified.
     */
    public static Intent sanitizeIntent(Intent intent, int pendingIntentFlags) {
        boolean mutableByTargetExtras = hasFlag(0, 17);
        boolean mutableByTargetCategories = hasFlag(0, 9);
        boolean mutableByTargetData = hasFlag(0, 5);
        boolean mutableByTargetAction = hasFlag(0, 3);
        if (intent.getComponent() == null) throw new IllegalArgumentException("Must set component on Intent.");
        if (hasFlag(0, 1)) {
            if (hasFlag(pendingIntentFlags, PendingIntent.FLAG_IMMUTABLE)) throw new IllegalArgumentException("Cannot set mutability flags if PendingIntent.FLAG_IMMUTABLE is set.");
        } else {
            if (!hasFlag(pendingIntentFlags, PendingIntent.FLAG_IMMUTABLE)) throw new IllegalArgumentException("Must set PendingIntent.FLAG_IMMUTABLE for SDK >= 23 if no parts of intent are mutable.");
        }
        // Only the copy is filled in, so the caller's intent keeps its original fields.
        Intent sanitizedIntent = new Intent(intent);
        if (!hasFlag(pendingIntentFlags, PendingIntent.FLAG_IMMUTABLE)) {
            if (sanitizedIntent.getPackage() == null) {
                sanitizedIntent.setPackage(sanitizedIntent.getComponent().getPackageName());
            }
            if (!mutableByTargetAction && sanitizedIntent.getAction() == null) {
                sanitizedIntent.setAction("");
            }
            if (!mutableByTargetCategories && sanitizedIntent.getCategories() == null) {
                sanitizedIntent.addCategory("");
            }
            if (!mutableByTargetData && sanitizedIntent.getData() == null) {
                sanitizedIntent.setDataAndType(Uri.EMPTY, "*/*");
            }
            if (!mutableByTargetExtras && sanitizedIntent.getClipData() == null) {
                sanitizedIntent.setClipData(EMPTY_CLIP);
            }
        }
        return sanitizedIntent;
    }

    /**
     * True only when every bit of flag is set in flags, e.g. hasFlag(0x5, 0x4) is true and
     * hasFlag(0x5, 0x6) is false; a flag of zero always matches.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
