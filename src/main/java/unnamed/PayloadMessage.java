/*
 * A message type holding a payload and a version, built around one default instance registered
 * when the class loads. Parsing and builders start from that default. handleMethod answers the
 * base class's indexed requests for instances, builders, schema info and a lazily made parser.
 */
package unnamed;

public final class PayloadMessage extends GeneratedMessageBase
{
  private static final PayloadMessage DEFAULT_INSTANCE;
  /**
   * Bit 1 records that payload was set; version has no presence bit.
   */
  private int bitField;
  private PayloadContent payload;
  private int version;
  private static volatile MessageParser PARSER;

  static
  {
    PayloadMessage message = new PayloadMessage();
    DEFAULT_INSTANCE = message;

    GeneratedMessageBase.registerDefault(PayloadMessage.class, message);
  }

  public static PayloadMessage parseFrom(MessageBytes data, ExtensionTable registry)
  {
    return (PayloadMessage) GeneratedMessageBase.parse(DEFAULT_INSTANCE, data, registry);
  }

  public static PayloadMessageBuilder newBuilder()
  {
    return (PayloadMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
  }

  public final int getVersion()
  {
    return this.version;
  }

  public final void setPayload(PayloadContent payload)
  {
    this.payload = payload;
    this.bitField |= 1;
  }

  public final void setVersion(int version)
  {
    this.version = version;
  }

  public final Object handleMethod(int mode, GeneratedMessageBase arg)
  {
    int i;
    // The mode becomes an index: 0 gives byte 1, 2 gives schema info, 3 a new empty message, 4 a
    // new builder, 5 the default instance and 6 the parser; any other index, 1 included, reaches
    // throw null.
    i = BitUtils.toIndex(mode);
    if(i != 0)
    {
      if(i != 2)
      {
        if(i != 3)
        {
          if(i != 4)
          {
            if(i != 5)
            {
              if(i != 6)
                throw null;
              else {
                Object result;
                result = PARSER;
                // Double-checked locking: the volatile PARSER lets an unlocked read see a finished
                // parser, and the locked recheck stops two threads from each creating one.
                if(result == null)
                {
                  synchronized(PayloadMessage.class)
                  {

                    Object current = PARSER;
                    if(current == null)
                    {
                      LazyParser created = new LazyParser(DEFAULT_INSTANCE);

                      PARSER = created;
                      current = created;
                    }
                    result = current;
                  }
                }
                return result;
              }
            }
          } else
          {
            return ((new PayloadMessageBuilder(DEFAULT_INSTANCE)));
          }
        } else
        {
          return ((new PayloadMessage()));
        }
      } else
      {
        Object objects[] = {"", "", ""};
        PayloadMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance, "", objects);
      }
    } else
    {
      return ((byte) (1));
    }
    return DEFAULT_INSTANCE;
  }

  public final PayloadContent getPayloadOrDefault()
  {
    // Falls back to the PayloadContent default when payload was never set, so this never returns
    // null.
    return payload == null ? PayloadContent.getDefaultInstance() : payload;
  }
}
