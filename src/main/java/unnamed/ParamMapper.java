/*
 * Feeds a Result's value, with the scale and inverted flag fixed at construction, to the
 * Calculator and returns its answer.
 */
package unnamed;

public final class ParamMapper implements n06 {
    public final Calculator calculator;
    public final double scale;
    public final boolean inverted;

    public ParamMapper(Calculator calculator, double scale, boolean inverted) {
        this.calculator = calculator;
        this.scale = scale;
        this.inverted = inverted;
    }

    @Override
    public final Object apply(Object result) {
        // An argument that is not a Result throws ClassCastException here.
        Result calculatorResult = (Result) result;
        Calculator calculator = this.calculator;
        return calculator.calculate(calculatorResult.value, scale, inverted);
    }
}
