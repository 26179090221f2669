/*
 * Another generated message of the same style, holding text fields, three repeated lists, a mode
 * and a nested message. It hands its schema, fresh instances, builders and parser to the runtime
 * through dynamicMethod.
 */
package unnamed;

public final class HeaderMessage extends GeneratedMessageBase {
  private static volatile MessageParser PARSER;
  private static final HeaderMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HeaderMessage();
    GeneratedMessageBase.registerDefaultInstance(HeaderMessage.class, DEFAULT_INSTANCE);
  }

  private int bitField0;
  private String label_ = "";
  private String value_ = "";
  /**
   * The three lists start as the shared empty list instead of null.
   */
  private ProtoList firstList_ = ArrayProtoList.empty;
  private ProtoList secondList_ = ArrayProtoList.empty;
  private ProtoList thirdList_ = ArrayProtoList.empty;
  private int mode_ = -1;
  private SubMessage subMessage;

  private String text_ = "";

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
    // The raw code is reduced to an index first; index 0 returns the constant byte 1, indexes 2 to
    // 6 are handled below, and any other index throws.
    int kind = DispatchKinds.toIndex(method);
    switch (kind) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            FirstListEntry.class,
            "",
            SecondListEntry.class,
            "",
            "",
            "",
            ThirdListEntry.class,
            "",
            "",
          };
          return new RawMessageInfo(
              DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new HeaderMessage();
      case 4:
        return new Message4Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Same lazy creation as in the envelope message: at most one parser is built, and later
          // calls return it without locking.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (HeaderMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new LazyParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw null;
    }
  }
}
