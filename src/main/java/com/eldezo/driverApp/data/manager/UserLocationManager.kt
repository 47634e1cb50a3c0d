/*
 * Holds the user's location in a BehaviorRelay, so new subscribers get the latest value, plus a
 * hasLocation flag.
 */
package com.eldezo.driverApp.data.manager

import com.jakewharton.rxrelay2.BehaviorRelay
import com.eldezo.driverApp.model.UserLocationModel

interface UserLocationManager {
    val location: BehaviorRelay<UserLocationModel>
    var hasLocation: Boolean

    fun setLocation(userLocation: UserLocationModel)
}
