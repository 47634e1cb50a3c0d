/*
 * Builds an InternalFlashGateManager around a FlashGateManager initialized with the context from
 * Flash.configuration. That configuration must already hold a context before this is called.
 */
package com.seltenex.android.sdk.ble.internal

import com.seltenex.android.sdk.Flash
import com.seltenex.flashaccess.FlashGateManager

internal fun createInternalFlashGateManager(): InternalFlashGateManager {
    val context = Flash.configuration.context
    val flashGateManager = FlashGateManager().apply {
        initialize(
            context,
            1,
            1,
            true,
            true,
            true
        )
    }
    return InternalFlashGateManager(flashGateManager)
}
