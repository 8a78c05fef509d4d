package transform;

/** A value a Transformer works on. */
public interface TransformInput {
}
