/*
 * Tests the point values x and y against the bounds left and top under a bitmask with four 3-bit
 * groups. A group that is all zero skips its comparison. Any comparison whose result is not
 * allowed by its group fails the whole match.
 */
package unnamed;

public final class ConstraintChecker {
	public int constraintMask;
	public int left;
	public int top;
	public int x;
	public int y;

	// Each 3-bit group of the mask allows "greater" (1), "equal" (2) or "less" (4) for one comparison.
	public final boolean matches() {
		int mask = this.constraintMask;
		// The last group sets its bit by hand: it starts as 2 (equal) and is replaced by 1 or 4
		// below.
		int order = 2;
		if ((mask & 7) != 0) {
			int value = this.x;
			int bound = this.left;
			// Example: mask 3 allows greater or equal. With x 2 and left 3 the result is less (4),
			// 3 & 4 is 0, so matches returns false.
			if ((mask & (value > bound ? 1 : value == bound ? 2 : 4)) == 0) {
				return false;
			}
		}
		// 112 covers bits 4 to 6, so the result bit is shifted left by 4 before the test. The
		// later groups, 1792 and 28672, use shifts of 8 and 12.
		if ((mask & 112) != 0) {
			int value = this.x;
			int bound = this.top;
			if ((mask & ((value > bound ? 1 : value == bound ? 2 : 4) << 4)) == 0) {
				return false;
			}
		}
		if ((mask & 1792) != 0) {
			int value = this.y;
			int bound = this.left;
			if ((mask & ((value > bound ? 1 : value == bound ? 2 : 4) << 8)) == 0) {
				return false;
			}
		}
		if ((mask & 28672) != 0) {
			int value = this.y;
			int bound = this.top;
			if (value > bound) {
				order = 1;
			} else if (value != bound) {
				order = 4;
			}
			if ((mask & (order << 12)) == 0) {
				return false;
			}
		}
		return true;
	}
}
