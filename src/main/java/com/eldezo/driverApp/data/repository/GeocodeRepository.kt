/*
 * Declares two suspend lookups by latitude and longitude. One yields a String name and the other
 * an android Address, each in RequestState.
 */
package com.eldezo.driverApp.data.repository

import android.location.Address
import com.eldezo.driverApp.core.util.RequestState

interface GeocodeRepository {
    suspend fun getLocationName(latitude: Double, longitude: Double): RequestState<String>

    suspend fun getFullAddress(latitude: Double, longitude: Double): RequestState<Address>
}
