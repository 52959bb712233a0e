package app.factory;

/** Makes a value. */
public interface Factory {
    Object get();
}
