/*
 * Writes a crash session record into an encoder context field by field, with one named key per
 * SessionData field, in a fixed order. The shared INSTANCE holds no state, so one object serves
 * every encoding.
 */
package unnamed;

import java.io.IOException;

public final class CrashSessionEncoder implements ObjectFieldEncoder
{
  public static final CrashSessionEncoder INSTANCE = new CrashSessionEncoder();
  public static final FieldKey GENERATOR = FieldKey.of("generator");
  public static final FieldKey IDENTIFIER = FieldKey.of("identifier");
  public static final FieldKey APP_QUALITY_SESSION_ID = FieldKey.of("appQualitySessionId");
  public static final FieldKey STARTED_AT = FieldKey.of("startedAt");
  public static final FieldKey ENDED_AT = FieldKey.of("endedAt");
  public static final FieldKey CRASHED = FieldKey.of("crashed");
  public static final FieldKey APP = FieldKey.of("app");
  public static final FieldKey USER = FieldKey.of("user");
  public static final FieldKey BLANK_KEY = FieldKey.of("");
  public static final FieldKey DEVICE = FieldKey.of("device");
  public static final FieldKey EVENTS = FieldKey.of("events");
  public static final FieldKey GENERATOR_TYPE = FieldKey.of("generatorType");

  /**
   * Both arguments arrive untyped: the first must be a SessionData and the second a
   * FieldEncoderContext, or the casts throw ClassCastException.
   */
  public final void encode(Object obj, Object obj2) throws IOException
  {
    Session crashSession = (Session) obj;
    FieldEncoderContext encoder = (FieldEncoderContext) obj2;

    encoder.add(GENERATOR, ((SessionData) crashSession).generator);

    // The identifier string is written as bytes in SessionCharsets.CHARSET rather than as text, so
    // a reader must decode it with the same charset.
    byte[] identifierBytes = ((SessionData) crashSession).identifier
        .getBytes(SessionCharsets.CHARSET);
    encoder.add(IDENTIFIER, identifierBytes);
    encoder.add(APP_QUALITY_SESSION_ID, ((SessionData) crashSession).appQualitySessionId);
    // Typed adders keep the primitive form for the start time, the crash flag and the generator
    // type; the other fields go through the generic add.
    encoder.addLong(STARTED_AT, ((SessionData) crashSession).startedAt);
    encoder.add(ENDED_AT, ((SessionData) crashSession).endedAt);
    encoder.addBoolean(CRASHED, ((SessionData) crashSession).crashed);
    encoder.add(APP, ((SessionData) crashSession).app);
    encoder.add(USER, ((SessionData) crashSession).user);
    encoder.add(BLANK_KEY, ((SessionData) crashSession).blankField);
    encoder.add(DEVICE, ((SessionData) crashSession).device);
    encoder.add(EVENTS, ((SessionData) crashSession).events);
    encoder.addInt(GENERATOR_TYPE, ((SessionData) crashSession).generatorType);
  }
}
