/*
 * Marker subtype of Provider that adds no methods.
 */
package app.firebase;

public interface ValueProvider extends Provider {
}
