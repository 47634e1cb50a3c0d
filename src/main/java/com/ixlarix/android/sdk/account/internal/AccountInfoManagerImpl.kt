/*
 * Persists an optional user ID in a private SharedPreferences file that is opened lazily on first
 * use. A missing key, not a sentinel value, means null, and setting null removes the key.
 */
package com.ixlarix.android.sdk.account.internal

import android.content.Context
import android.content.SharedPreferences
import com.ixlarix.android.sdk.account.AccountInfoManager

/**
 * Implementation of [AccountInfoManager] that keeps account information in [SharedPreferences].
 */
internal class AccountInfoManagerImpl(context: Context) : AccountInfoManager {

    private val accountInfoPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)
    }

    override var userId: Long?
        get() {
            // contains is checked first, so the -1 default is not returned for a missing key,
            // while a stored -1 still reads back as -1.
            return if (accountInfoPreferences.contains(USER_ID_KEY)) {
                accountInfoPreferences.getLong(USER_ID_KEY, -1L)
            } else null
        }
        set(value) {
            if (value != null) {
                // apply() updates the in-memory map at once and writes to disk in the background.
                accountInfoPreferences.edit().putLong(USER_ID_KEY, value).apply()
            } else {
                accountInfoPreferences.edit().remove(USER_ID_KEY).apply()
            }
        }

    companion object {
        private const val PREFERENCE_FILE = "arrive_account_info"
        private const val USER_ID_KEY = "user_id"
    }

}
