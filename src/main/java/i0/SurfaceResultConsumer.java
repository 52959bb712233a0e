/*
 * Hands a surface request's result to a future's completer, which is held as Object and cast on
 * each call.
 */
package i0;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/** Completes the completer with the result of providing a surface (kind 1). */
public final class SurfaceResultConsumer implements Consumer<SurfaceRequest.Result> {
    public final int kind;
    /**
     * This must be a CallbackToFutureAdapter.Completer, or accept fails with a cast error.
     */
    public final Object completer;

    public SurfaceResultConsumer(int kind, Object completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) completer).set(result);
    }
}
