/*
 * Keeps the latest user location in a BehaviorRelay seeded with an empty model, so subscribers
 * always receive a value at once.
 */
package com.eldezo.driverApp.data.manager.impl

import com.jakewharton.rxrelay2.BehaviorRelay
import com.eldezo.driverApp.data.manager.UserLocationManager
import com.eldezo.driverApp.model.UserLocationModel
import javax.inject.Inject

class UserLocationManagerImpl @Inject constructor() : UserLocationManager {

    /**
     * Becomes true on the first setLocation and is never reset here.
     */
    override var hasLocation = false
    private var relay = BehaviorRelay.createDefault(UserLocationModel(null, null))

    override val location: BehaviorRelay<UserLocationModel> get() {
        return relay
    }

    override fun setLocation(userLocation: UserLocationModel) {
        hasLocation = true
        // Replays to current subscribers and to any that subscribe later.
        relay.accept(userLocation)
    }
}
