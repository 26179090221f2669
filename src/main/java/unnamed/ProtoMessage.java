/*
 * A generated-style message type whose behaviour goes through dynamicMethod. That method maps an
 * operation ordinal to initialization status, schema info naming EntryMessage, new instances, a
 * builder wrapper, the default instance or a lazily built parser. The default instance is created
 * and registered with the base class when the class loads.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {
    private static volatile MessageParser parser = null;
    private static final ProtoMessage defaultInstance = new ProtoMessage();
    private ProtoList unknownFields = ProtoArrayList.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase arg1) {
        // Ordinal 0 answers initialization with 1, meaning initialized, and ordinal 2 supplies the
        // schema. Ordinals 3 to 5 produce instances or the wrapper, and 6 yields the parser. Every
        // other ordinal reaches default.
        switch (BitUtils.toOrdinal(methodToInvoke)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", EntryMessage.class});
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new DefaultInstanceWrapper(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // This is double-checked locking. The volatile read skips the lock once a parser
                // exists, and the recheck under the class lock makes sure only one LazyParser is
                // ever stored.
                MessageParser current = parser;
                if (current != null) {
                    return current;
                }
                Class lock = ProtoMessage.class;
                synchronized(lock) {
                    current = parser;
                    if(current == null) {
                        LazyParser instanceParser = new LazyParser(ProtoMessage.defaultInstance);
                        ProtoMessage.parser = instanceParser;
                        current = instanceParser;
                    }
                }

                return current;
            }
            default: {
                throw null;
            }
        }
    }
}
