/*
 * Loads saved legacy guest bookings from a private SharedPreferences string set, where each entry
 * is one booking as JSON, and clears them on request. getLegacyBookings parses every entry with
 * Moshi, drops entries that fail to parse, sorts the rest by end time with the newest first, and
 * emits at most ten. The read is deferred inside an Observable, so nothing is read until it is
 * subscribed.
 */
package com.eldezo.driverApp.data.manager.impl

import android.content.Context
import android.content.SharedPreferences
import com.eldezo.driverApp.data.manager.LegacyGuestBookingsManager
import com.eldezo.driverApp.model.LegacyGuestBookingModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class LegacyGuestBookingsManagerImpl @Inject constructor(context: Context): LegacyGuestBookingsManager {

    private val moshi: Moshi = Moshi.Builder().build()
    private val jsonAdapter: JsonAdapter<LegacyGuestBookingModel> = moshi.adapter(LegacyGuestBookingModel::class.java)
    private var preferences: SharedPreferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)

    /**
     * fromCallable runs the read on each subscription and emits the single resulting list, or an
     * error if the callable throws.
     */
    override fun getLegacyBookings(): Observable<List<LegacyGuestBookingModel>> = Observable.fromCallable {
        val guestPasses = mutableListOf<LegacyGuestBookingModel>()
        // A missing key skips the read and yields an empty list.
        if (preferences.contains(GUEST_PASSES_KEY)) {
            try {
                // A string set has no defined order, so the order of the result comes only from
                // the sort below.
                val serializedObjects = preferences.getStringSet(GUEST_PASSES_KEY, mutableSetOf<String>())!!
                for (serializedObject in serializedObjects) {
                    val model = parseJson(serializedObject)
                    // prevent crashing from json issues
                    if (model != null) {
                        guestPasses += model
                    }
                }
            } catch (e: Exception) {
                // something went wrong reading the bookings
            }
        }

        // For example, with 12 parsable entries only the 10 with the latest end times are
        // returned.
        return@fromCallable guestPasses.sortByDateDesc().take(MAX_GUEST_PASSES)
    }

    override fun clear() {
        preferences.edit().remove(GUEST_PASSES_KEY).apply()
    }

    /**
     * Sorts ascending by parsed end time and then reverses the view; an end value that
     * ZonedDateTime cannot parse throws here, outside the try, so the Observable fails.
     */
    private fun List<LegacyGuestBookingModel>.sortByDateDesc() = this.sortedBy {
        ZonedDateTime.parse(it.duration.end)
    }.asReversed()

    /**
     * Malformed JSON yields null, which the caller skips.
     */
    private fun parseJson(json: String): LegacyGuestBookingModel? {
        return try {
            jsonAdapter.fromJson(json)
        } catch (e: Exception) {
            // This should never crash, just return null
            null
        }
    }

    companion object {
        private const val PREFERENCE_FILE = "PARKING_PASSES_PREF"
        private const val GUEST_PASSES_KEY = "GUEST_PASSES"
        private const val MAX_GUEST_PASSES = 10
    }
}
