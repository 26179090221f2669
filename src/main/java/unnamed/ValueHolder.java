/*
 * Holds one value fixed at construction and returns it from getValue and get; reset does nothing.
 */
package unnamed;

public final class ValueHolder implements NamedValue, ValueConsumer, Supplier32 {
	public final Object value;

	public ValueHolder(Provider4 helper, Object obj, long time) {
		this.value = obj;
	}

	public ValueHolder(Object obj) {
		this.value = obj;
	}

	@Override
	public void reset() {
	}

	@Override
	public Object getValue() {
		return this.value;
	}

	@Override
	public Object get() {
		return this.value;
	}

	/**
	 * accept ignores the held value and runs its argument as a Consumer2.
	 */
	@Override
	public void accept(Object obj) {
		((Consumer2) obj).apply();
	}
}
