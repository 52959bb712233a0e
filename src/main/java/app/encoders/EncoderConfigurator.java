package app.encoders;

/** Registers a model's encoders with an encoder registry. */
public interface EncoderConfigurator {
}
