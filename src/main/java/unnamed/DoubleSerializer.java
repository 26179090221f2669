/*
 * Reads and writes doubles, described by a kotlin.Double primitive descriptor.
 */
package unnamed;

public final class DoubleSerializer implements ValueSerializer
{
  public static final DoubleSerializer INSTANCE = new DoubleSerializer();
  public static final PrimitiveDescriptor DOUBLE_DESCRIPTOR = new PrimitiveDescriptor(
      "kotlin.Double", PrimitiveKinds.DOUBLE);

  public final Object deserialize(ValueDecoder decoder)
  {
    return decoder.decodeDouble();
  }

  public final TypeDescriptor getDescriptor()
  {
    return DOUBLE_DESCRIPTOR;
  }

  public final void serialize(ValueEncoder encoder, Object obj)
  {
    // Any Number is accepted and widened, so an Integer 3 is written as 3.0; getClass on the
    // encoder throws on null before anything is encoded.
    double value = ((Number) obj).doubleValue();
    encoder.getClass();
    encoder.encodeDouble(value);
  }
}
