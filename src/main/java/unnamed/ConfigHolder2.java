package unnamed;

/**
 * Holds a {@link ConfigData} instance.
 */
public final class ConfigHolder2 {
	public final ConfigData wrapped;

	public ConfigHolder2(ConfigData wrapped) {
		this.wrapped = wrapped;
	}
}
