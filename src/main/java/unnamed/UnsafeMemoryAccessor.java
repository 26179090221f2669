/*
 * Reads and writes primitive fields at raw offsets through sun.misc.Unsafe. Booleans go to
 * UnsafeAccess helpers chosen by byte order. Floats and doubles are stored as their int and long
 * bit patterns. Getters take the offset first, and setters take the target first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    @Override
    public final boolean getBoolean(long fieldOffset, Object target) {
        // The bigEndian flag is checked on every call, so the helper that matches the platform's
        // byte order reads the byte.
        if (UnsafeAccess.bigEndian) {
            return UnsafeAccess.getBooleanBigEndian(fieldOffset, target);
        }
        return UnsafeAccess.getBooleanLittleEndian(fieldOffset, target);
    }

    @Override
    public final void putBoolean(Object target, long fieldOffset, boolean value) {
        if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putBooleanBigEndian(target, fieldOffset, value);
        } else {
            UnsafeAccess.putBooleanLittleEndian(target, fieldOffset, value);
        }
    }

    @Override
    public final float getFloat(long fieldOffset, Object target) {
        // The raw int bits are turned back into a float, which mirrors putFloat.
        return Float.intBitsToFloat(this.unsafe.getInt(target, fieldOffset));
    }

    @Override
    public final void putFloat(Object target, long fieldOffset, float value) {
        // floatToIntBits collapses every NaN to one canonical bit pattern, so NaN payloads do not
        // survive a round trip.
        int bits = Float.floatToIntBits(value);
        this.unsafe.putInt(target, fieldOffset, bits);
    }

    @Override
    public final double getDouble(long fieldOffset, Object target) {
        return Double.longBitsToDouble(this.unsafe.getLong(target, fieldOffset));
    }

    @Override
    public final void putDouble(Object target, long fieldOffset, double value) {
        // Like putFloat, doubleToLongBits makes all NaNs canonical before the 8-byte write.
        long bits = Double.doubleToLongBits(value);
        this.unsafe.putLong(target, fieldOffset, bits);
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
