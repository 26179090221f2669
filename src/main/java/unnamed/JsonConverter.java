/*
 * Declares a single conversion hook from one object to another, allowed to throw.
 */
package unnamed;

import org.json.JSONException;

public interface JsonConverter {
    Object convert(Object bridgeValue) throws JSONException, Exception;
}
