/*
 * A base activity that connects to Play Billing and turns each purchased qibla_premium item into a
 * stored premium flag plus an onProductPurchased callback. loadBillingSDK must run first, or
 * purchasePremium reports the product unavailable. After a successful connection, held purchases
 * are queried and fed to the same handler, then onPurchaseHistoryRestored runs. New purchases from
 * the billing flow reach that handler through onPurchasesUpdated.
 */
package com.melrozo.qibladirection.activities

import app.base.BaseActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import e5.PurchaseInfo

/** Connects to the store; a premium purchase, new or held, is stored as `qibla_premium`. */
abstract class BillingActivity : BaseActivity(), PurchasesUpdatedListener {
    var billingClient: BillingClient? = null

    fun loadBillingSDK() {
        val client = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // A failed setup returns with no callback, yet billingClient stays assigned, so
                // purchasePremium still uses this client.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return
                onBillingInitialized()
                client.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, purchases ->
                    handlePurchases(purchases)
                    // This runs after handlePurchases even when no premium item was found, so
                    // subclasses learn the restore finished either way.
                    onPurchaseHistoryRestored()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /** Starts buying premium; onUnavailable runs when the store doesn't offer it. */
    fun purchasePremium(onUnavailable: () -> Unit) {
        val client = billingClient ?: return onUnavailable()
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(PREMIUM_SKU))
            .setType(BillingClient.SkuType.INAPP).build()
        client.querySkuDetailsAsync(params) { _, details ->
            val product = details?.firstOrNull { it.sku == PREMIUM_SKU }
            if (product == null) {
                onUnavailable()
            } else {
                client.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(product).build())
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) handlePurchases(purchases)
    }

    private fun handlePurchases(purchases: List<Purchase>?) {
        // Pending purchases and other products are skipped. Each match sets premium again and
        // calls onProductPurchased, so a repeated purchase repeats the callback. A null prefs
        // object skips only the flag.
        purchases?.filter { it.purchaseState == Purchase.PURCHASED && PREMIUM_SKU in it.skus }?.forEach {
            getSharedPrefs()?.setPremium(true)
            onProductPurchased(PREMIUM_SKU, PurchaseInfo(it))
        }
    }

    abstract fun onProductPurchased(productId: String, details: PurchaseInfo?)

    abstract fun onBillingInitialized()

    abstract fun onPurchaseHistoryRestored()

    companion object {
        const val PREMIUM_SKU = "qibla_premium"
    }
}
