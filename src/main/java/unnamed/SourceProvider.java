/*
 * Returns one field of the DataContainer, chosen by kind. Kind 0 gives json and 1 gives info, both
 * required to be non-null. Kind 2 gives config, and any other kind gives config3, each cast to its
 * expected type.
 */
package unnamed;

import org.json.JSONObject;

public final class SourceProvider implements Supplier3 {
	public final int kind;
	public final DataContainer container;

	public SourceProvider(DataContainer container, int kind) {
		this.kind = kind;
		this.container = container;
	}

	@Override
	public final Object provide() {
		switch (kind) {
			case 0:
				JSONObject json = (JSONObject) container.json;
				Checks.checkNotNull(json);
				return json;
			case 1:
				Info2 info2 = (Info2) container.info;
				Checks.checkNotNull(info2);
				return info2;
			case 2:
				return (Config2) container.config;
			default:
				return (Config3) container.config3;
		}
	}
}
