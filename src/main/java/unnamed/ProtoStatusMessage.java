/*
 * A generated-style message with three enum-like int fields, each with a presence bit in
 * bitField0. The setters store value minus one. The getters map the stored number back, with 1
 * standing in for anything unrecognised. dynamicMethod answers the base class's numbered requests
 * for a new instance, a builder, the default instance, field info or the shared parser.
 */
package unnamed;

public final class ProtoStatusMessage extends ProtoMessageBase {
  private static volatile ProtoParser PARSER;
  private static final ProtoStatusMessage DEFAULT_INSTANCE;
  static {
    // The default instance is registered with the base class during class initialisation, before
    // newBuilder or the parser can use it.
    DEFAULT_INSTANCE = new ProtoStatusMessage();
    ProtoMessageBase.registerDefault(ProtoStatusMessage.class, DEFAULT_INSTANCE);
  }

  private int bitField0;
  private int status_;

  private int mode_;
  private int format_;

  public static StatusMessageBuilder newBuilder() {
    return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ProtoStatusMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final int getMode() {
    int mode = this.mode_;
    int ANDROID_SYSTEM_FAILURE =
        2;
    // Stored 0 to 4 map to 1 to 5. Any other value maps to 0, which is returned as 1. Example:
    // setMode(4) stores 3, which reads back as 4, while a stored 9 reads as 1.
    switch (mode) {
      case 0:
        ANDROID_SYSTEM_FAILURE = 1;
        break;
      case 1:
        break;
      case 2:
        ANDROID_SYSTEM_FAILURE = 3;
        break;
      case 3:
        ANDROID_SYSTEM_FAILURE = 4;
        break;
      case 4:
        ANDROID_SYSTEM_FAILURE = 5;
        break;
      default:
        ANDROID_SYSTEM_FAILURE = 0;
        break;
    }
    return ANDROID_SYSTEM_FAILURE == 0 ? 1 : ANDROID_SYSTEM_FAILURE;
  }

  public final void setMode(int value) {
    this.mode_ = value - 1;
    // Bit 1 marks mode as set.
    bitField0 |= 1;
  }

  public final int getStatus() {
    int status = this.status_;
    int ANDROID_SYSTEM_FAILURE =
        2;
    // Same mapping as mode, extended to stored 5, which gives 6. Any stored value outside 0 to 5
    // reads as 1.
    switch (status) {
      case 0:
        ANDROID_SYSTEM_FAILURE = 1;
        break;
      case 1:
        break;
      case 2:
        ANDROID_SYSTEM_FAILURE = 3;
        break;
      case 3:
        ANDROID_SYSTEM_FAILURE = 4;
        break;
      case 4:
        ANDROID_SYSTEM_FAILURE = 5;
        break;
      case 5:
        ANDROID_SYSTEM_FAILURE = 6;
        break;
      default:
        ANDROID_SYSTEM_FAILURE = 0;
        break;
    }
    return ANDROID_SYSTEM_FAILURE == 0 ? 1 : ANDROID_SYSTEM_FAILURE;
  }

  public final void setStatus(int value) {
    this.status_ = value - 1;
    // Bit 4 marks status as set.
    bitField0 |= 4;
  }

  public final int getFormat() {
    int format = FormatCodes.decode(format_);
    // A decoded 0 is reported as 1, as in the other getters.
    if ((format == 0)) {
      return 1;
    }
    return format;
  }

  public final void setFormat(int value) {
    this.format_ = FormatCodes.encode(value);
    // Bit 2 marks format as set.
    bitField0 |= 2;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Request codes are shifted down by one. Ordinal 1 has no case and reaches the default.
    int ordinal = method - 1;
    switch (ordinal) {
      case 0:
        return (byte) 1;
      case 2:
        {
          // Field descriptors are paired with the verifiers for mode, format and status.
          Object[] objects = new Object[] {
            "",
            "",
            EnumVerifiers.modeVerifier,
            "",
            EnumVerifiers.formatVerifier,
            "",
            EnumVerifiers.statusVerifier,
          };
          return new ProtoMessageInfo(
              DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new ProtoStatusMessage();
      case 4:
        return new StatusMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking on the volatile field makes concurrent first calls share one
          // parser.
          ProtoParser parser = PARSER;
          if (parser == null) {
            synchronized (ProtoStatusMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultProtoParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        // Unknown request codes raise NullPointerException.
        throw null;
    }
  }
}
