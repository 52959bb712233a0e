package e5

import com.android.billingclient.api.Purchase

/** A completed purchase, as the billing screens are told of it. */
class PurchaseInfo(val purchase: Purchase)
