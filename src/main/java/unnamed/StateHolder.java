/*
 * Wraps one source object, fixed at construction, and adds no behavior.
 */
package unnamed;

public final class StateHolder {
	public final Object source;

	public StateHolder(Object source) {
		this.source = source;
	}
}
