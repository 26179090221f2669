/*
 * A fluent builder contract: each setter returns a ResultMessageBuilder so calls can chain, and
 * build yields the message as an untyped Object.
 */
package unnamed;

public interface ResultMessageBuilder {
  ResultMessageBuilder setTag(String tag);

  ResultMessageBuilder setSuccess(boolean success);

  ResultMessageBuilder setName(String name);

  boolean isStarted();

  ResultMessageBuilder setError(Throwable error);

  ResultMessageBuilder markStart();

  ResultMessageBuilder setDetails(Object details);

  ResultMessageBuilder setContext(Object context);

  boolean isEnabled();

  ResultMessageBuilder setCode(int code);

  ResultMessageBuilder setDescription(String description);

  Object build();

  ResultMessageBuilder setStatus(int status);

  ResultMessageBuilder begin();
}
