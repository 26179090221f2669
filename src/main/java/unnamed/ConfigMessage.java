/*
 * Holds a configuration message in the generated-message style: a mode number, an optional
 * ConfigBlock and six byte-string targets named for the sides of a box. One shared
 * DEFAULT_INSTANCE is the prototype for parsing, for creating builders and for type registration.
 * The base class calls back into dynamicMethod to get new instances, builders, schema info and the
 * shared parser.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    /**
     * This must be created before the static block below registers it, and static initialisers run
     * in text order.
     */
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    /**
     * Bit 1 records that config_ was set explicitly; mode_ and the targets carry no presence bit.
     */
    private int presenceBits;
    private int mode_;
    private ConfigBlock config_;
    /**
     * Targets start as ByteString.EMPTY, so a target that was never set reads as empty rather than
     * null.
     */
    private ByteString leftTarget_ = ByteString.EMPTY;
    private ByteString rightTarget_ = ByteString.EMPTY;
    private ByteString topTarget_ = ByteString.EMPTY;
    private ByteString bottomTarget_ = ByteString.EMPTY;
    private ByteString frontTarget_ = ByteString.EMPTY;
    private ByteString backTarget_ = ByteString.EMPTY;

    public ConfigMessage() {
    }

    public static ConfigMessage parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
        return (ConfigMessage)GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public final ConfigBlock getConfig() {
        ConfigBlock configBlock = this.config_;
        // An unset config reads as the shared default block, so this getter never returns null.
        return configBlock == null ? ConfigBlock.getDefaultInstance() : configBlock;
    }

    public final ByteString getLeftTarget() {
        return this.leftTarget_;
    }

    public final ByteString getRightTarget() {
        return this.rightTarget_;
    }

    public final ByteString getTopTarget() {
        return this.topTarget_;
    }

    public final ByteString getBottomTarget() {
        return this.bottomTarget_;
    }

    public final ByteString getFrontTarget() {
        return this.frontTarget_;
    }

    public final ByteString getBackTarget() {
        return this.backTarget_;
    }

    public final void clearMode() {
        this.mode_ = 0;
    }

    public final void setConfig(ConfigBlock configBlock) {
        this.config_ = configBlock;
        this.presenceBits |= 1;
    }

    public final void setLeftTarget(LiteralByteString value) {
        // getClass() throws NullPointerException on a null argument before the field is assigned,
        // so a null never replaces a target; the other five setters follow the same pattern.
        value.getClass();
        this.leftTarget_ = value;
    }

    public final void setRightTarget(LiteralByteString value) {
        value.getClass();
        this.rightTarget_ = value;
    }

    public final void setTopTarget(LiteralByteString value) {
        value.getClass();
        this.topTarget_ = value;
    }

    public final void setBottomTarget(LiteralByteString value) {
        value.getClass();
        this.bottomTarget_ = value;
    }

    public final void setFrontTarget(LiteralByteString value) {
        value.getClass();
        this.frontTarget_ = value;
    }

    public final void setBackTarget(LiteralByteString value) {
        value.getClass();
        this.backTarget_ = value;
    }

    // Dispatches the message operation selected by the given index.
    @Override
    public final Object dynamicMethod(int n, GeneratedMessageBase object) {
        // The raw index is mapped to an ordinal first: ordinal 0 answers the byte 1, ordinal 2
        // builds the schema info, ordinals 3 to 5 hand out a fresh message, a builder or the
        // default instance, and ordinal 6 leaves the switch to return the shared parser.
        switch (BitUtils.toOrdinal(n)) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] arrobject = new Object[]{"", "", "", "", "", "", "", "", ""};
                ConfigMessage DEFAULT_INSTANCE = ConfigMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new MessageBuilder(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                break;
            }
            default: {
                throw null;
            }
        }
        // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also sees
        // a fully built parser, and the second check inside the lock stops two threads from each
        // creating one.
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
            // Lazily create the shared parser once.
            synchronized (ConfigMessage.class) {
                messageParser = PARSER;
                if (messageParser == null) {
                    messageParser = new LazyParser(DEFAULT_INSTANCE);
                    PARSER = messageParser;
                }
            }
        }
        return messageParser;
    }

    public final int mode() {
        return this.mode_;
    }
}
