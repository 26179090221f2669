package unnamed;

/**
 * Holds a {@link ConfigData} instance.
 */
public final class ConfigHolder2 {
	public final Object wrapped;

	public ConfigHolder2(Object wrapped) {
		this.wrapped = wrapped;
	}
}
