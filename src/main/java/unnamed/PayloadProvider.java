/*
 * Supplies a payload, typed as a plain Object.
 */
package unnamed;

public interface PayloadProvider {
  Object getPayload();
}
