package unnamed;

public interface MessageBuilder2 {
  MessageBuilder2 setTag(String tag);

  MessageBuilder2 setSuccess(boolean success);

  MessageBuilder2 setName(String name);

  boolean isStarted();

  MessageBuilder2 setError(Throwable error);

  MessageBuilder2 markStart();

  MessageBuilder2 setDetails(Object details);

  MessageBuilder2 setContext(Object context);

  boolean isEnabled();

  MessageBuilder2 setCode(int code);

  MessageBuilder2 setDescription(String description);

  Object build();

  MessageBuilder2 setStatus(int status);

  MessageBuilder2 begin();
}
