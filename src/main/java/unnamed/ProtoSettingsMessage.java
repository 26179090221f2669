/*
 * Protobuf-lite style message with an id, a name that defaults to the empty string and a data
 * ByteString that defaults to ByteString.EMPTY. A single default instance is built and registered
 * with GeneratedMessageBase when the class loads. dynamicMethod turns a request code into a new
 * message, a builder, the default instance, the shared parser, message info or a byte.
 */
package unnamed;

public final class ProtoSettingsMessage extends GeneratedMessageBase {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new ProtoSettingsMessage();
        GeneratedMessageBase.registerDefaultInstance(ProtoSettingsMessage.class,
                DEFAULT_INSTANCE);
    }

    private int bitField0;
    private long id;
    private String name_ = "";
    private ByteString data_;

    public ProtoSettingsMessage() {
        ByteString byteString = ByteString.EMPTY;
        this.data_ = byteString;
    }

    public static ProtoSettingsMessage getDefaultInstance() {
        return ProtoSettingsMessage.DEFAULT_INSTANCE;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getData() {
        return this.data_;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase arg1) {
        // Codes are mapped by DispatchKinds.ordinal: 0 gives byte 1, 2 message info, 3 a fresh
        // message, 4 a builder on the default instance, 5 the default instance and 6 the parser; 1
        // or any other value reaches throw null, which raises a NullPointerException.
        int i = DispatchKinds.ordinal(methodToInvoke);
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            // Double-checked locking: the volatile PARSER is read without a lock,
                            // then read again under the class lock, so concurrent first callers
                            // create only one LazyParser.
                            MessageParser parser7 = ProtoSettingsMessage.PARSER;
                            if (parser7 == null) {
                                synchronized (ProtoSettingsMessage.class) {
                                    parser7 = ProtoSettingsMessage.PARSER;
                                    if (parser7 == null) {
                                        parser7 = new LazyParser(ProtoSettingsMessage.DEFAULT_INSTANCE);
                                        ProtoSettingsMessage.PARSER = parser7;
                                    }
                                }
                            }
                            return parser7;
                        }
                        return ProtoSettingsMessage.DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilderImpl(ProtoSettingsMessage.DEFAULT_INSTANCE);
                }
                return new ProtoSettingsMessage();
            }
            Object[] objectArray = new Object[4];
            objectArray[0] = "";
            objectArray[1] = "";
            objectArray[2] = "";
            objectArray[3] = "";
            RawMessageInfo rawMessageInfo = new RawMessageInfo(ProtoSettingsMessage.DEFAULT_INSTANCE,
                    "",
                    objectArray);
            return rawMessageInfo;
        }
        return Byte.valueOf(((byte) 1));
    }

    public boolean hasId() {
        // Presence is read from bit 0 of bitField0, not from id itself; a bitField0 of 0b101 gives
        // true, 0b100 gives false.
        return (this.bitField0 & 1) != 0;
    }
}
