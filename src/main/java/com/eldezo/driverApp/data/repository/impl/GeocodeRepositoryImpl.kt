/*
 * Looks up coordinates with the platform Geocoder on the IO dispatcher and returns either the
 * first full Address or a one-line place name. Each public method wraps its result in a
 * RequestState success. Any throwable is logged to the crash reporter with false as the second
 * argument and returned as a RequestState error.
 */
package com.eldezo.driverApp.data.repository.impl

import android.location.Address
import android.location.Geocoder
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.GeocodeRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeocodeRepositoryImpl @Inject constructor(
    private val geocoder: Geocoder,
    private val crashReporter: CrashReporter,
) : GeocodeRepository {
    /**
     * Callers must pass a non-empty list, because only the first entry is read.
     */
    private fun getAddressString(addresses: List<Address>): String {
        // The first address line is used whenever the address has at least one line (highest
        // index 0 or above). Otherwise the text is built from locality and country.
        return if (addresses[0].maxAddressLineIndex >= 0)
            addresses[0].getAddressLine(0)!!
        else
            "${addresses[0].locality}, ${addresses[0].countryName}"
    }

    private suspend fun loadFullAddress(latitude: Double, longitude: Double): Address =
        withContext(Dispatchers.IO) {
            // At most one result is requested. A null or empty result throws on the next line, and
            // getFullAddress turns that into an error state.
            val address = geocoder.getFromLocation(latitude, longitude, 1)
            address!![0]
        }

    private suspend fun loadLoadLocationName(latitude: Double, longitude: Double): String =
        withContext(Dispatchers.IO) {
            val address = geocoder.getFromLocation(latitude, longitude, 1)
            // Unlike the full-address path, no match here is not an error: it gives a success
            // holding an empty string.
            val addressString = if (address.isNullOrEmpty())
                ""
            else
                getAddressString(address)

            addressString
        }

    /**
     * Returns the first address the geocoder finds for the given latitude and longitude.
     */
    override suspend fun getFullAddress(latitude: Double, longitude: Double): RequestState<Address> =
        try {
            RequestState.success(loadFullAddress(latitude, longitude))
        } catch (exception: Throwable) {
            crashReporter.logException(exception, false)
            RequestState.error(exception)
        }

    override suspend fun getLocationName(latitude: Double, longitude: Double): RequestState<String> =
        try {
            // A name built from locality and country can read "null, null" when both fields are
            // missing.
            RequestState.success(loadLoadLocationName(latitude, longitude))
        } catch (exception: Throwable) {
            crashReporter.logException(exception, false)
            RequestState.error(exception)
        }
}
