package billing;

/** Tells the listener purchases were loaded, with the result code. */
public final class ListenerNotifier implements Runnable {
    public final PurchasesListener listener;
    public final int result;

    /**
     * Runs on whatever thread it is posted to; BillingManager posts it to the main looper.
     */
    public ListenerNotifier(PurchasesListener listener, int result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        listener.onPurchasesLoaded(result);
    }
}
