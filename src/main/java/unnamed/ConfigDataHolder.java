package unnamed;

/**
 * Holds a {@link ConfigData} instance.
 */
public final class ConfigDataHolder {
	public final Object wrapped;

	public ConfigDataHolder(Object wrapped) {
		this.wrapped = wrapped;
	}
}
