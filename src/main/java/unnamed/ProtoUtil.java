/*
 * Shared byte helpers: an empty array with a buffer over it, an unknown-enum exception, and a
 * rolling hash over a byte range.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ProtoUtil {

    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(ProtoUtil.EMPTY_BYTES);
    public static void throwUnknownEnumValue() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    /**
     * Folds each byte into h as h*31+byte, for example h=1 over {2,3} gives 1026.
     */
    public static int hashBytes(int h, int offset, int length, byte[] bytes) {
        for (int index = offset; index < offset + length; index++) {
            h = (h * 31) + bytes[index];
        }
        return h;
    }
}
