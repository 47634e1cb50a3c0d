/*
 * Builds an InternalFlashGateManager around a new FlashGateManager, initialized with the
 * application held by FlashOnDemand. Each call creates a fresh instance.
 */
package com.eldezo.ondemand.internal

import com.seltenex.flashaccess.FlashGateManager
import com.eldezo.ondemand.FlashOnDemand

internal fun createInternalFlashGateManager(): InternalFlashGateManager {
    val application = FlashOnDemand.getInstance().application
    return InternalFlashGateManager(
        FlashGateManager().apply {
            initialize(application, 1, 1, true, true, true)
        }
    )
}
