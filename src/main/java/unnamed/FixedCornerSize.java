package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A {@link CornerSize} with a fixed size in pixels, clamped to half of the smaller side of the bounds.
 */
public final class FixedCornerSize {
	public final float radius;

	public FixedCornerSize(float radius) {
		this.radius = radius;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof FixedCornerSize)) {
			return false;
		} else {
			FixedCornerSize other = (FixedCornerSize) obj;
			return this.radius == other.radius;
		}
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
	}

	public final float getCornerSize(RectF bounds) {
		float halfHeight = Math.min(bounds.width() / 2.0F, bounds.height() / 2.0F);
		if (this.radius < 0.0F) {
			return 0.0F;
		} else {
			return this.radius > halfHeight ? halfHeight : this.radius;
		}
	}
}
