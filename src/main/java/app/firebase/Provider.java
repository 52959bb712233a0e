/*
 * Single-method supplier that returns an untyped object from each call.
 */
package app.firebase;

public interface Provider {

    Object provide();


}
