/*
 * Tests events for acceptance and for rejection through two separate checks.
 */
package unnamed;

public interface GestureFilter {
    boolean accepts(Object event);

    boolean rejects(Object event);
}
