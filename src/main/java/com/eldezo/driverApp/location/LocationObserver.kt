/*
 * Callback contract for receiving a location fix or a failure notice.
 */
package com.eldezo.driverApp.location

import android.location.Location

interface LocationObserver {
    fun onLocationResult(location: Location)
    fun onLocationFailed()
}
