/*
 * Maps an options object to a resolved value, and places no constraint on either type.
 */
package unnamed;

public interface Resolver {
    Object resolve(Object options);
}
