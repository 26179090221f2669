/*
 * A segment type that passes all sizes and its index to the base class, plus a helper that reads a
 * 4-byte big-endian int.
 */
package unnamed;

public final class FramedSegment extends FramedSegmentBase {

    /**
     * Needs index + 3 to be within the array; & 255 removes sign extension, so the bytes 0x12 0x34
     * 0x56 0x78 give 0x12345678.
     */
    public static int readIntBigEndian(byte[] array, int index) {
        int b1 = array[index] & 255;
        int b2 = array[index + 1] & 255;
        int b3 = array[index + 2] & 255;
        return array[index + 3] & 255 | (b1 << 24) | (b2 << 16) | (b3 << 8);
    }

    public FramedSegment(SegmentHeader localHeader, SegmentBody body, long compressedSize, long uncompressedSize, long totalSegments, long segmentSize, long fullSegmentSize, int segmentIndex) {
        super(localHeader, body, compressedSize, uncompressedSize, totalSegments, segmentSize, fullSegmentSize, segmentIndex);
    }

}
