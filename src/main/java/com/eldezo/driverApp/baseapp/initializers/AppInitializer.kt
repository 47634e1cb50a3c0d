package com.eldezo.driverApp.baseapp.initializers

import android.app.Application

/**
 * Used to define initializers to be run when app is created.
 */
interface AppInitializer {
    /**
     * Called once per initializer, in priority order, when the app is created.
     */
    fun init(application: Application)
}
