package app.encoding;

/** Where encoders are registered by the class they encode. */
public interface EncoderRegistry {
}
