package app.function;

/** A one-argument function over plain objects (app.playback.MediaExtractorFactory implements it). */
public interface ObjectFunction {
    Object apply(Object input);
}
