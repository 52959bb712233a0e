package app.components;

/** Looks a component up by its class. */
public interface ComponentLookup {
    Object resolve(Class type);
}
