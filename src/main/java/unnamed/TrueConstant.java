package unnamed;

/** TrueConstant is a calculatedType that is always true. */
public final class TrueConstant extends BooleanNode implements ConstantNode {

  @Override
  public final boolean isTrue() {
    return true;
  }

  @Override
  public final boolean isFalse() {
    return false;
  }

  @Override
  public final TrueConstant getSelf() {
    return this;
  }
}
