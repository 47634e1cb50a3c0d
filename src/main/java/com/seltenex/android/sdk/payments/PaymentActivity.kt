/*
 * Runs the Google Pay flow in an activity that opens and closes without transition animations. The
 * companion starter puts the price, the currency and a GooglePay flag into the intent. Each
 * onResume reads price and currency, builds a new GooglePayHandler bound to
 * Flash.paymentMethodService.googlePayNonceFlow and starts Google Pay. Results for request code
 * 999 go back to that handler in lifecycleScope.
 */
package com.seltenex.android.sdk.payments

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.payments.internal.GooglePayHandler
import kotlinx.coroutines.launch

internal class PaymentActivity : FragmentActivity() {

    /**
     * Set in googlePayPayment; if onActivityResult's coroutine reads it before any resume has set
     * it, Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var googlePayClient: GooglePayHandler

    companion object {
        const val priceExtra = "price"
        internal const val currencyCodeExtra = "currencyCode"
        const val locationNameExtra = "locationName"
        const val gPay = "GooglePay"

        fun startActivityForGooglePayPayment(
            activity: FragmentActivity,
            currencyCode: String,
            price: String
        ) {
            val intent = Intent(activity, PaymentActivity::class.java)
            intent.putExtra(priceExtra, price)
            intent.putExtra(currencyCodeExtra, currencyCode)
            intent.putExtra(gPay, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.startActivity(intent)
        }

    }

    private fun googlePayPayment() {
        val price = intent.getStringExtra(priceExtra)
        val currencyCode = intent.getStringExtra(currencyCodeExtra)
        // Passing 0 for both animations suppresses the transition, as FLAG_ACTIVITY_NO_ANIMATION
        // does at launch.
        overridePendingTransition(0, 0)

        googlePayClient = GooglePayHandler(this, Flash.paymentMethodService.googlePayNonceFlow)
        googlePayClient.startGooglePay(price, currencyCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are only passed to super.
        if (requestCode == 999) {
            lifecycleScope.launch {
                googlePayClient.onActivityResult(resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window extend past the screen's decor areas.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that the next onResume reads the new price and currency.
        this.intent = intent
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so each return to this activity builds a new
        // handler and calls startGooglePay again.
        googlePayPayment()
    }

}
