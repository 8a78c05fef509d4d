package colorspace;

/** A colour transfer curve: turns a linear-light value into its encoded form (AdUtilities implements it). */
public interface TransferFunction {
    double linearToSrgb(double linear);
}
