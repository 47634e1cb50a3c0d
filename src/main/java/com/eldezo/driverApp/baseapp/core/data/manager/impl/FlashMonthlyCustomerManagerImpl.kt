/*
 * Stores one optional customer ID in a private preference file, and a blank stored value reads as
 * no customer.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl

import android.content.Context
import android.content.SharedPreferences
import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager
import javax.inject.Inject

class FlashMonthlyCustomerManagerImpl @Inject constructor(context: Context) :
    FlashMonthlyCustomerManager {

    companion object {
        private const val FLASH_CUSTOMER_ID = "flash_customer_id"
        private const val PREFERENCE_FILE = "pref_flash_monthly"
    }

    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)

    /**
     * The getter turns empty or whitespace-only strings into null, so storing "" or "  " behaves
     * like clearing it.
     */
    override var flashCustomerId: String?
        get() = sharedPreferences.getString(FLASH_CUSTOMER_ID, "")
            ?.ifBlank { null }
        set(value) {
            // Setting null removes the key, because putString with null acts as remove. apply
            // writes to disk asynchronously.
            sharedPreferences.edit().putString(FLASH_CUSTOMER_ID, value).apply()
        }

    /**
     * Agrees with flashCustomerId != null, because both treat a blank value as absent.
     */
    override fun hasCustomer(): Boolean =
        sharedPreferences.getString(FLASH_CUSTOMER_ID, "").isNullOrBlank().not()
}
