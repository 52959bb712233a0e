/*
 * Declares a one-method callback that receives one ItemEvent per call.
 */
package app.callback;

public interface ItemCallback {
    void accept(ItemEvent item);
}
