package transform;

/** Computes a result from a TransformInput. */
public interface Transformer {
    Object apply(TransformInput input);
}
