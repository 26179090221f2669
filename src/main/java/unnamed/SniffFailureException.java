/*
 * Parse failure that carries a copied collection of sniff failures and lists them after the
 * message.
 */
package unnamed;

public final class SniffFailureException extends ParseFailureException
{
  public final ImmutableCollections sniffFailures;

  public SniffFailureException(String message, SourceCollection sniffFailures)
  {
    super(message, null, false, 1);
    this.sniffFailures = ImmutableCollections.copyOf(sniffFailures);
  }

  public final String getMessage()
  {
    String message = super.getMessage();

    if(sniffFailures.isEmpty())
    {
      return message;
    }
    else
    {
      int length = message.length();
      String failures = String.valueOf(sniffFailures);
      // Sized for the message, separator and list together; the separator, a newline plus "sniff
      // failures: ", is 17 characters.
      StringBuilder builder = new StringBuilder(
          length + 17
              + failures.length());
      builder.append(message);
      builder.append("\nsniff failures: ");
      builder.append(failures);

      return builder.toString();
    }
  }
}
