/*
 * Base for transforms that carry one numeric operand, checked at construction. resolve yields null
 * and resolveResult passes the result through unchanged. asDouble and asLong read the operand as a
 * double if it holds one, else as an integer. Equality needs the same concrete class and an equal
 * operand.
 */
package unnamed;

/** Abstract base class for operation Transforms that perform arithmetic operations. */
public abstract class NumericTransformOperation implements ValueTransform {

  public final ValueNode operand;

  public NumericTransformOperation(ValueNode operand) {
    // A non-number operand is rejected here, so later reads can assume a double or integer value.
    Checks.check(Values.isNumber(operand), "NumericTransformOperation expects a NumberValue operand");
    this.operand = operand;
  }

  @Override
  public ValueNode resolve(
      ValueNode previous) {
    return null;
  }

  @Override
  public final ValueNode resolveResult(
      ValueNode baseline, ValueNode result) {
    return result;
  }

  public final double asDouble() {
    // The double form is checked first. An integer operand is widened, e.g. 7 becomes 7.0.
    if ((operand != null) && operand.isDoubleValue()) {
      return operand.doubleValue();
    }
    if (!Values.isInteger(operand)) {
      Checks.fail(
          "Expected 'operand' to be of Number type, but was "
              +
              operand.getClass().getCanonicalName());
      // throw null raises NullPointerException if control ever returns from Checks.fail, so the
      // method cannot fall through.
      throw null;
    }
    return operand.integerValue();
  }

  public final long asLong() {
    if ((operand != null) && operand.isDoubleValue()) {
      // The cast truncates toward zero, e.g. 2.9 gives 2 and -2.9 gives -2. NaN gives 0.
      return (long) operand.doubleValue();
    }
    if (!Values.isInteger(operand)) {
      Checks.fail(
          "Expected 'operand' to be of Number type, but was "
              +
              operand.getClass().getCanonicalName());
      throw null;
    }
    return operand.integerValue();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means two different subclasses with equal operands are never equal.
    return (o != null)
        && (getClass() == o.getClass())
        && operand.equals(((NumericTransformOperation) o).operand);
  }

  @Override
  public final int hashCode() {
    // Combines the class and operand hashes, matching what equals compares.
    return operand.hashCode() + (getClass().hashCode() * 31);
  }
}
