package app.camera2;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

/** The torch's wanted state and the completer waiting for a result that shows it. */
public final class TorchControl {
    public Completer enableCompleter;
    /**
     * Starts false, so the torch is wanted off until this is set.
     */
    public boolean torchEnabled;
}
