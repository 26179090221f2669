package unnamed;

/**
 * Only carries the ExecutorHolder given at construction; the field is final and never reassigned.
 */
public final class StateHolder {
	public final ExecutorHolder source;

	public StateHolder(ExecutorHolder source) {
		this.source = source;
	}
}
