package billing;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Runs purchase flows; errors are logged and listeners told on the handler. */
public final class BillingManager {
    /**
     * The main looper, so listeners always run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void reportBillingError(int code, Throwable error) {
        Log.e("iabv3", "Billing error " + code, error);
    }

    /**
     * A null listener is skipped; otherwise it is told result 0 later, not during this call.
     */
    public void reportPurchasesError(PurchasesListener listener) {
        if (listener != null) {
            handler.post(new ListenerNotifier(listener, 0));
        }
    }
}
