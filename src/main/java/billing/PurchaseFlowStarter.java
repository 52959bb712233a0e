package billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

/** Starts the purchase flow for a product from an activity. */
public final class PurchaseFlowStarter implements Runnable {
    public final BillingManager manager;
    public final SkuDetails details;
    public final String purchaseType;
    public final Activity activity;
    public final String productId;

    /**
     * Every argument is stored as given, without a null check.
     */
    public PurchaseFlowStarter(BillingManager manager, SkuDetails details, String purchaseType, Activity activity, String productId) {
        this.manager = manager;
        this.details = details;
        this.purchaseType = purchaseType;
        this.activity = activity;
        this.productId = productId;
    }

    /** Without the billing service no flow can start, so the manager reports it. */
    @Override
    public void run() {
        // The cause is null, so the log line carries code 3 and no stack trace.
        manager.reportBillingError(3, null);
    }
}
