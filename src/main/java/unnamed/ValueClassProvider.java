package unnamed;

/** A value that reports the class expected for it. */
public interface ValueClassProvider {
  /** Returns the class that is expected for the value. */
  Class getValueClass();
}
