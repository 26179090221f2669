package unnamed;

public final class ConfigMessage2 extends GeneratedMessageBase {

    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        ConfigMessage2 config = new ConfigMessage2();
        DEFAULT_INSTANCE = config;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage2.class, config);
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
                ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new ConfigMessage2();
            }
            case 4: {
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser cachedParser = parser;
                if (cachedParser == null) {
                    synchronized (ConfigMessage2.class) {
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
        throw null;
    }
}
