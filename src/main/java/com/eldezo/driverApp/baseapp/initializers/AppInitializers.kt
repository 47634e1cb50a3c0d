/*
 * Initializes the Flash SDK as soon as the object is constructed, and on init runs each injected
 * initializer once in comparator order.
 */
package com.eldezo.driverApp.baseapp.initializers

import android.app.Application
import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.FlashConfig
import javax.inject.Inject

/**
 * Responsible for running all injected [AppInitializer]s in priority order.
 */
class AppInitializers @Inject constructor(
    flashConfig: FlashConfig,
    private val application: Application
) {
    init {
        Flash.initialize(flashConfig)
    }

    @Inject
    lateinit var comparator: AppInitializerComparator

    @Inject
    lateinit var initializers: Set<@JvmSuppressWildcards AppInitializer>

    fun init() {
        // The injected fields are set after construction, so init works only once injection is
        // complete.
        initializers.sortedWith(comparator).forEach {
            it.init(application)
        }
    }
}
