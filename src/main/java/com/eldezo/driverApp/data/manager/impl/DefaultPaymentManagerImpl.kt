/*
 * Stores the default payment method as a string in the GeneralPrefs SharedPreferences file,
 * falling back to "CREDIT_CARD" when nothing is stored.
 */
package com.eldezo.driverApp.data.manager.impl

import android.content.Context
import android.content.SharedPreferences
import com.eldezo.driverApp.data.manager.DefaultPaymentManager
import javax.inject.Inject

class DefaultPaymentManagerImpl @Inject constructor(context: Context) : DefaultPaymentManager {
    private var defaultPaymentPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)

    override var defaultPaymentMethod: String
        set(value) {
            defaultPaymentPreferences.edit().putString(DEFAULT_PAYMENT_KEY, value).apply()
        }
        get() = defaultPaymentPreferences.getString(DEFAULT_PAYMENT_KEY, "CREDIT_CARD") ?: "CREDIT_CARD"

    companion object {
        /**
         * GeneralPreferenceManagerImpl opens the same file, so keys in both classes must stay
         * distinct.
         */
        private const val PREFERENCE_FILE = "GeneralPrefs"
        private const val DEFAULT_PAYMENT_KEY = "DEFAULT_PAYMENT"
    }
}
