/*
 * Adds nothing to BaseInteger; it only passes the int through.
 */
package unnamed;

public final class IntegerWrapper extends BaseInteger {

	public IntegerWrapper(int integer) {
		super(integer);
	}
}
