package unnamed;

import java.security.GeneralSecurityException;

/**
 * Factories declare which key and primitive classes they handle, and build primitives from key
 * data.
 */
public interface CryptoPrimitiveFactory {
    /**
     * @return the class of the keys to which this instance can be applied
     */
    public Class getKeyClass();

    /**
     * @return the class of the primitives which this instance can create
     */
    public Class getPrimitiveClass();

    /**
     * @return a primitive instance based on the given key
     */
    public Object create(Object keyData, Object outputPrefixType) throws GeneralSecurityException;
}
