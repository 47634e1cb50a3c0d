/*
 * Stores the autocomplete option in a private SharedPreferences file and returns "control" when
 * nothing has been saved yet. The debug option is never stored: reads return an empty string and
 * writes are dropped.
 */
package com.eldezo.driverApp.database.abtest

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class AbTestDaoImpl @Inject constructor(context: Context) : AbTestDao {
    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)

    companion object {
        private const val SHARED_PREFS = "ab_test"

        private const val AUTO_COMPLETE_OPTION = "autocomplete_geocoder_android"
    }

    /**
     * apply() updates the in-memory value at once and writes it to disk in the background.
     */
    override var autoCompleteOption: String
        get() = sharedPreferences.getString(AUTO_COMPLETE_OPTION, "control")!!
        set(value) = sharedPreferences.edit().putString(AUTO_COMPLETE_OPTION, value).apply()
    override var autoCompleteDebugOption: String
        get() = ""
        set(value) { /* do nothing */ }
}
