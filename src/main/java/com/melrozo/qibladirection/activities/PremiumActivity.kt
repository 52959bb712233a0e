/*
 * Shows the premium screen and connects its buy button to the purchase flow inherited from
 * BillingActivity. The close icon, the back press and a finished purchase all go through one close
 * step. That step opens MainActivity first when the intent carries a true isS extra, then finishes
 * this screen.
 */
package com.melrozo.qibladirection.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import com.melrozo.direction.qibladirection.R
import e5.PurchaseInfo

/** The premium offer: buying removes ads and unlocks every theme. From the splash ("isS") it goes on to MainActivity. */
class PremiumActivity : BillingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
        loadBillingSDK()
        findViewById<Button>(R.id.btnBuyPremium).setOnClickListener {
            // The block only shows a short premium_unavailable toast; purchasePremium decides
            // whether and when it runs.
            purchasePremium {
                Toast.makeText(this, R.string.premium_unavailable, Toast.LENGTH_SHORT).show()
            }
        }
        findViewById<ImageView>(R.id.imgClosePremium).setOnClickListener { close() }
    }

    private fun close() {
        // The extra defaults to false, so without it the screen just finishes and returns to
        // whatever lies below it.
        if (intent.getBooleanExtra("isS", false)) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        close()
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        close()
    }

    override fun onBillingInitialized() {}

    override fun onPurchaseHistoryRestored() {}
}
