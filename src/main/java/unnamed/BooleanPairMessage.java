/*
 * Message type with two boolean fields. Its dynamicMethod returns by kind an initialization byte,
 * schema info over DEFAULT_INSTANCE, a fresh instance, a wrapper, the default instance, or a
 * parser that is built on first request and then cached.
 */
package unnamed;

public final class BooleanPairMessage extends GeneratedMessageBase {

    private static final BooleanPairMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        // The static initializer builds and registers the default instance before any
        // dynamicMethod call can return it.
        DEFAULT_INSTANCE = new BooleanPairMessage();
        GeneratedMessageBase.registerDefaultInstance(BooleanPairMessage.class, DEFAULT_INSTANCE);
    }

    private boolean flagA;
    private boolean flagB;

    @Override
    public Object dynamicMethod(int method, GeneratedMessageBase extension) {
        switch (BitUtils.getMethodKind(method)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {
                        "",
                        ""
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new BooleanPairMessage();
            }
            case 4: {
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // A local copy saves a second volatile read, and the null check repeated under the
                // class lock keeps two threads from each storing a parser.
                MessageParser cachedParser = parser;
                if (cachedParser == null) {
                    synchronized (BooleanPairMessage.class) {
                        cachedParser = parser;
                        if (cachedParser == null) {
                            cachedParser = new LazyParser(DEFAULT_INSTANCE);
                            parser = cachedParser;
                        }
                    }
                }
                return cachedParser;
            }
        }
        // Kind 1 and any kind not handled above leave the switch and throw NullPointerException.
        throw null;
    }
}
