package billing;

/** Told when purchases are loaded. */
public interface PurchasesListener {
    /**
     * BillingManager.reportPurchasesError always passes 0.
     */
    void onPurchasesLoaded(int result);
}
