/*
 * Starts a Google Pay payment through the Adyen Google Pay component and reports the outcome as
 * GooglePayNonce values on the shared nonceFlow. startGooglePay reads the Adyen settings from
 * Flash.configuration and builds a GooglePayConfiguration, which carries an amount only when the
 * price parses. It then checks availability and, if the activity is resumed, opens the Google Pay
 * screen and keeps the component. onActivityResult relies on that kept component: it attaches
 * state and error observers, hands the result over, then finishes the activity.
 */
package com.seltenex.android.sdk.payments.internal

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.core.model.getStringOrNull
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.seltenex.android.sdk.AdyenConfig
import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.payments.GooglePayNonce
import com.seltenex.android.sdk.payments.PaymentActivity
import com.google.android.gms.wallet.PaymentData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Bound to one PaymentActivity, which is used both for lifecycle checks and as the coroutine scope
 * for every emission into nonceFlow.
 */
@PaymentSdkInternalApi
internal class GooglePayHandler(
    private val activity: PaymentActivity,
    private val nonceFlow: MutableSharedFlow<GooglePayNonce>,
) {

    /**
     * Reads Flash.configuration on each access, so a missing adyenConfig or field throws
     * IllegalArgumentException at the point of use, not at construction.
     */
    private val clientKey: String
        get() =
            Flash.configuration.adyenConfig?.clientKey
                ?: throw IllegalArgumentException("Required value was null.")

    private val environment: String
        get() =
            Flash.configuration.adyenConfig?.environment
                ?: throw IllegalArgumentException("Required value was null.")

    private val merchantAccount: String
        get() =
            Flash.configuration.adyenConfig?.merchant
                ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Set only when startGooglePay finds Google Pay available while resumed; if it stays null,
     * onActivityResult skips all observing and only finishes the activity.
     */
    private var component: GooglePayComponent? = null

    internal fun startGooglePay(price: String?, currencyCode: String?) {
        // Any environment value other than the two known constants falls back to the Adyen TEST
        // environment.
        val adyenEnvironment: com.adyen.checkout.core.api.Environment =
            when(environment) {
                AdyenConfig.TEST_ENVIRONMENT -> {
                     com.adyen.checkout.core.api.Environment.TEST
                }
                AdyenConfig.USA_ENVIRONMENT -> {
                    com.adyen.checkout.core.api.Environment.UNITED_STATES
                }
                else -> {
                    com.adyen.checkout.core.api.Environment.TEST
                }
            }
        // Chosen from the same environment string, so USA pairs Adyen UNITED_STATES with Google
        // Pay production, and everything else pairs with test.
        val googlePayEnvironment =
            when(environment) {
                AdyenConfig.TEST_ENVIRONMENT -> {
                    com.google.android.gms.wallet.WalletConstants.ENVIRONMENT_TEST
                }
                AdyenConfig.USA_ENVIRONMENT -> {
                    com.google.android.gms.wallet.WalletConstants.ENVIRONMENT_PRODUCTION
                }
                else -> {
                    com.google.android.gms.wallet.WalletConstants.ENVIRONMENT_TEST
                }
            }
        // Null when either argument is null or the price cannot be converted; the configuration
        // then carries no amount.
        val adyenPrice = run {
            if(price != null && currencyCode != null) {
                val priceInMinorUnits = price.toMinorUnits()
                priceInMinorUnits?.let {
                    Amount().apply {
                        value = priceInMinorUnits
                        currency = currencyCode
                    }
                }.also {
                    // Runs even when conversion failed, so the log can show a null price.
                    Log.d("CAJV", "sending price ${priceInMinorUnits} ${currencyCode}")
                }
            } else {
                null
            }
        }
        val paymentsConfig =
            GooglePayConfiguration.Builder(
                activity,
                clientKey,
            )
                .setEmailRequired(true)
                .setShopperLocale(Locale.getDefault())
                .setEnvironment(adyenEnvironment)
                .setGooglePayEnvironment(googlePayEnvironment)
                .setMerchantAccount(merchantAccount)
                .setBillingAddressRequired(true)
                .apply {
                    // The amount is optional, so an unparsable price still lets Google Pay open
                    // without one.
                    if (adyenPrice != null) setAmount(adyenPrice)
                }
                .build()

        GooglePayComponent.PROVIDER.isAvailable(
            activity.application,
            PaymentMethod().apply {
                type = "googlepay"
                name = "Google Pay"
            },
            paymentsConfig,
        ) { isAvailable, paymentMethod, _ ->
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // If the activity is no longer resumed when the check answers, nothing is started
                // and nothing is emitted.
                if (isAvailable) {
                    component =
                            GooglePayComponent.PROVIDER.get(activity, paymentMethod, paymentsConfig)
                    // The component is stored before the screen opens, because onActivityResult
                    // needs it to process the result.
                    component?.startGooglePayScreen(activity, 999)
                } else {
                    // emit is a suspend call, so it is launched in the activity scope from this
                    // non-suspending callback.
                    activity.lifecycleScope.launch {
                        nonceFlow.emit(
                                GooglePayNonce.Error(
                                        IllegalStateException("GooglePay not available"),
                                ),
                        )
                    }
                }
            }
        }
    }

    internal suspend fun onActivityResult(resultCode: Int, data: Intent?) {
        // Observers are attached before handleActivityResult so the state or error produced from
        // this result has listeners.
        component?.run {
            observe(activity) { state ->
                if (state.isValid) {
                    activity.lifecycleScope.launch {
                        // The intent is parsed separately for email and for postal code; a null
                        // intent leaves both null.
                        val email = data?.let { extractEmail(PaymentData.getFromIntent(it)) }
                        val postalCode = data?.let { extractPostalCode(PaymentData.getFromIntent(it)) }

                        nonceFlow.emit(
                                GooglePayNonce.Created(
                                    nonce = state.data.paymentMethod?.googlePayToken,
                                    email = email,
                                    postalCode = postalCode
                                ),
                        )
                    }
                }
            }
            // Only the exact message "Payment canceled." maps to Canceled; any other message is
            // wrapped in an Exception as Error.
            observeErrors(activity) { error ->
                activity.lifecycleScope.launch {
                    nonceFlow.emit(
                        if (error.errorMessage == "Payment canceled.") {
                            GooglePayNonce.Canceled
                        } else {
                            GooglePayNonce.Error(
                                Exception(
                                    error.errorMessage,
                                ),
                            )
                        },
                    )
                }
            }
            handleActivityResult(resultCode, data)
        }
        // Runs whether or not a component exists.
        activity.finish()
    }

    /**
     * Reads paymentMethodData.info.billingAddress.postalCode; a missing intermediate object throws
     * JSONException and yields null.
     */
    private fun extractPostalCode(paymentData: PaymentData?): String? {
        if (paymentData == null) return null
        return try {
            val jsonObject = JSONObject(paymentData.toJson())
            jsonObject
                .getJSONObject("paymentMethodData")
                .getJSONObject("info")
                .getJSONObject("billingAddress")
                .getStringOrNull("postalCode")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun extractEmail(paymentData: PaymentData?): String? {
        if (paymentData == null) return null
        return try {
            val jsonObject = JSONObject(paymentData.toJson())
            // getString throws when email is absent, which the catch turns into null.
            jsonObject.getString("email")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Parses a price string into minor units using the locale's decimal separator.
    fun String.toMinorUnits(
        locale: Locale = Locale.getDefault()
    ): Int? {
        // Keeps only digits, dots, commas and minus signs, so "$1,234.56" becomes "1,234.56".
        val raw = trim().replace("[^\\d.,-]".toRegex(), "")
        val commaIsDecimal = DecimalFormatSymbols.getInstance(locale).decimalSeparator == ','
        // Dot-decimal locale: "1,234.56" becomes "1234.56". Comma-decimal locale: "1.234,56" also
        // becomes "1234.56", by dropping dots and turning the comma into a dot.
        val parsed = if (commaIsDecimal) raw.replace(".", "").replace(",", ".") else raw.replace(",", "")
        // Empty or malformed text makes BigDecimal throw, and runCatching turns that into null.
        return runCatching { BigDecimal(parsed) }.getOrNull()?.let { amt ->
            try {
                // The point always moves two places: 1234.56 becomes 123456, and 1.005 becomes
                // 100.5, which rounds half-even to 100. Values beyond Int range throw
                // ArithmeticException and yield null.
                amt.movePointRight(2).setScale(0, RoundingMode.HALF_EVEN).intValueExact()
            } catch (e: ArithmeticException) {
                null
            }
        }
    }
}
