/*
 * Looks up providers by class: hasProvider tests for one and getProvider fetches it.
 */
package unnamed;

public interface ServiceRegistry {
    boolean hasProvider(Class type);

    Object getProvider(Class type);
}
