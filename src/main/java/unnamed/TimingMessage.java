/*
 * Message type with three long fields and a presence bitfield. Its static block registers
 * DEFAULT_INSTANCE with GeneratedMessageBase. dynamicMethod maps the request through
 * DispatchKinds.indexOf: 0 returns byte 1, 2 a MessageLayout over the default instance, 3 a new
 * empty message, and 4 a ProtoBuilderImpl. Index 5 returns the default instance itself and 6 the
 * shared parser.
 */
package unnamed;

public final class TimingMessage extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    private static final TimingMessage DEFAULT_INSTANCE = new TimingMessage();
    private int bitField0_;
    private long duration_;
    private long startTime_;
    private long endTime_;

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase other) {
        switch (DispatchKinds.indexOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(TimingMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new TimingMessage();
            case 4:
                return new ProtoBuilderImpl(TimingMessage.DEFAULT_INSTANCE);
            case 5:
                return TimingMessage.DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser with double-checked locking
                MessageParser parser = TimingMessage.PARSER;
                if (parser == null) {
                    synchronized (TimingMessage.class) {
                        parser = TimingMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(TimingMessage.DEFAULT_INSTANCE);
                            // PARSER is volatile, so a parser published inside the lock is fully
                            // visible to threads that read it without locking.
                            TimingMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other index throws NullPointerException.
                throw null;
        }
    }

    static {
        GeneratedMessageBase.registerDefault(TimingMessage.class, TimingMessage.DEFAULT_INSTANCE);
    }
}
