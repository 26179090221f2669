/*
 * A generated protocol-buffer style message whose shared default instance is registered when the
 * class loads. That instance is the template for parsing, builders and schema lookup.
 * dynamicMethod answers the runtime's requests by code, and parseFrom is the entry point for byte
 * input.
 */
package unnamed;

public final class EnvelopeMessage extends GeneratedMessageBase {
	private static volatile MessageParser PARSER;
	private static final EnvelopeMessage DEFAULT_INSTANCE = new EnvelopeMessage();
	private int bitField;
	private long timestamp;
	private StatusMessage status;
	private HeaderMessage header;
	private BodyMessage body;
	private ByteString unknownFields = ByteString.EMPTY;
	private ItemList items = ListConstants.EMPTY_LIST;
	private ItemList itemsAlias = items;
	private IdList ids = IdListConstants.EMPTY_ID_LIST;
	private String label = "";
	private IdList idsAlias = ids;

	static {
		GeneratedMessageBase.registerDefaultInstance(EnvelopeMessage.class, DEFAULT_INSTANCE);
	}

	public static EnvelopeMessage parseFrom(byte[] data, ExtensionRegistry registry) throws InvalidProtoException {
		// The whole array is parsed from its start, then passed through checkInitialized before
		// the cast.
		GeneratedMessageBase msg = GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, data.length, registry);
		GeneratedMessageBase.checkInitialized(msg);
		return (EnvelopeMessage) msg;
	}

	@Override
	public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
		switch (BitUtils.getMethodCode(method)) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objects = {"", "", "", "", "", ProtoEnum.class, "", "", "", "", "", ""};
				return new MessageSchemaInfo(DEFAULT_INSTANCE,
						"",
						objects);
			case 3:
				return new EnvelopeMessage();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Double-checked locking: the volatile field is read once, and the re-read inside
				// the lock keeps two threads from each creating a parser.
				MessageParser parser = PARSER;
				if (parser == null) {
					MessageParser created;
					synchronized (EnvelopeMessage.class) {
						created = PARSER;
						if (created == null) {
							created = new LazyParser(DEFAULT_INSTANCE);
							PARSER = created;
						}
					}
					return created;
				}
				return parser;
			default:
				throw null;
		}
	}
}
