// Stand-in for a colour-space transfer-function type of a UI library that is not served here (the
// app's merged ObjectBridgeListener implements it): a function of one double.
package curves;

public interface CurveFunction {
    double evaluate(double value);
}
