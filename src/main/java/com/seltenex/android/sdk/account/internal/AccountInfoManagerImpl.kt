package com.seltenex.android.sdk.account.internal

import android.content.Context
import android.content.SharedPreferences
import com.seltenex.android.sdk.account.AccountInfoManager

/**
 * Implementation of [AccountInfoManager] that reads and writes key/value pairs into
 * [SharedPreferences].
 */
class AccountInfoManagerImpl(context: Context) : AccountInfoManager {

    /**
     * Opened on first access rather than at construction, so creating the manager never touches
     * storage; MODE_PRIVATE keeps the file readable only by this app.
     */
    private val accountInfoPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)
    }

    override var userId: Long?
        get() {
            // Value that is stored into [accountInfoPreferences] is not nullable, so a non null
            // default is needed; it is only read after checking that the key exists.
            return if (accountInfoPreferences.contains(USER_ID_KEY)) {
                accountInfoPreferences.getLong(USER_ID_KEY, -1)
            } else {
                null
            }
        }
        set(value) {
            // A null user id removes the key instead of storing a sentinel, so the getter's
            // contains() check reports null again.
            if (value != null) {
                // apply() writes asynchronously; a read right after still sees the new value from
                // the in-memory map.
                accountInfoPreferences.edit().putLong(USER_ID_KEY, value).apply()
            } else {
                accountInfoPreferences.edit().remove(USER_ID_KEY).apply()
            }
        }

    companion object {
        private const val PREFERENCE_FILE = "flash_account_info"
        private const val USER_ID_KEY = "user_id"
    }
}
