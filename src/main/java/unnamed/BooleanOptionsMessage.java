/*
 * Message type with a bit field and three boolean fields. Its one dynamicMethod answers by kind
 * with an initialization byte, schema info over the default instance, a fresh instance, a wrapper,
 * the shared default instance, or a lazily built parser.
 */
package unnamed;

public final class BooleanOptionsMessage extends GeneratedMessageBase {

    private int bitField;
    private boolean optionOne, optionTwo, optionThree;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg1) {
        // Kind 1 and any unlisted kind reach the default branch, where throw null raises
        // NullPointerException.
        switch (BitUtils.methodOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new SchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new BooleanOptionsMessage();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once without the lock and checked again under the
                // class lock, so concurrent first calls store only one LazyParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BooleanOptionsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private static final BooleanOptionsMessage DEFAULT_INSTANCE = new BooleanOptionsMessage();
    static {
        GeneratedMessageBase.registerDefaultInstance(BooleanOptionsMessage.class, DEFAULT_INSTANCE);
    }
    private static volatile MessageParser PARSER;
}
