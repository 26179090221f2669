/*
 * Message type with seven fields, whose setters record in bitField which fields were set. Bits run
 * 1 timestamp, 2 duration, 4 status code, 8 label, 16 source, 32 sequence and 64 detail. Instances
 * come from newBuilder, which goes through the registered default instance. dispatch answers
 * framework requests by kind: the initialized flag, layout info, a new instance, a builder, the
 * default instance, or the shared parser.
 */
package unnamed;

public final class EventMessage extends GeneratedMessageBase {
    private static final EventMessage defaultInstance = new EventMessage();

    private long timestampMs;

    private long durationMs;

    private String label = "";

    private String source = "";

    private long sequence;

    private String detail = "";

    private int statusCode;
    private int bitField;
    private static volatile MessageParser parser;

    public static EventMessageBuilder newBuilder() {
        return (EventMessageBuilder) defaultInstance.toBuilderInstance();
    }

    public final void setTimestampMs(long j) {
        this.bitField |= 1;
        this.timestampMs = j;
    }

    public final void setDurationMs(long j) {
        this.bitField |= 2;
        this.durationMs = j;
    }

    public final void setLabel(String str) {
        this.bitField |= 8;
        this.label = str;
    }

    public final void setSource(String str) {
        // getClass throws NullPointerException on a null source before any state changes.
        str.getClass();
        this.bitField |= 16;
        this.source = str;
    }

    public final void setSequence(long j) {
        this.bitField |= 32;
        this.sequence = j;
    }

    public final void setDetail(String str) {
        this.bitField |= 64;
        this.detail = str;
    }

    public final void setStatusCode(int i) {
        // The stored value is one less than the argument, so passing 3 stores 2.
        this.statusCode = i - 1;
        this.bitField |= 4;
    }

    static {
        // Registers the default instance when the class loads, so the framework can look it up by
        // class.
        GeneratedMessageBase.registerDefault(EventMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageBase instance) {
        switch (DispatchKinds.index(method)) {
            case 0:
                // Memoized "is initialized" flag
                return (byte) 1;
            case 2:
                // Message layout info
                Object[] objArr = {"", "", "", "", StatusCodes.verifier, "", "", "", ""};
                EventMessage defaultInstance = EventMessage.defaultInstance;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new EventMessage();
            case 4:
                return new EventMessageBuilder(EventMessage.defaultInstance);
            case 5:
                return EventMessage.defaultInstance;
            case 6:
                // Lazily created, shared parser
                MessageParser mp = EventMessage.parser;
                if (mp == null) {
                    synchronized (EventMessage.class) {
                        mp = EventMessage.parser;
                        if (mp == null) {
                            mp = new LazyParser(EventMessage.defaultInstance);
                            EventMessage.parser = mp;
                        }
                    }
                }
                return mp;
            default:
                // Throwing null raises a NullPointerException for any unhandled dispatch kind.
                throw null;
        }
    }
}
