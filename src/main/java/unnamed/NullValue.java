/*
 * The script null value converts to 0.0, false and the string "null". It equals every other
 * NullValue, and any function call on it throws IllegalStateException naming the function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The null script value.
 */
public final class NullValue implements ScriptValue {

	@Override
	public final Iterator iterator() {
		return null;
	}

	@Override
	public final ScriptValue getPrototype() {
		return ScriptValue.NULL_PROTOTYPE;
	}

	@Override
	public final ScriptValue callFunction(String functionName, Container scope, ArrayList arguments) {
		throw new IllegalStateException("null has no function ".concat(functionName));
	}

	@Override
	public final Double toDouble() {
		return 0.0D;
	}

	@Override
	public final Boolean toBoolean() {
		return Boolean.FALSE;
	}

	@Override
	public final String stringValue() {
		return "null";
	}

	@Override
	public final boolean equals(Object other) {
		return other == this || other instanceof NullValue;
	}

	@Override
	public final int hashCode() {
		// A constant hash stays consistent with equals, which treats all NullValue instances as
		// equal.
		return 1;
	}
}
