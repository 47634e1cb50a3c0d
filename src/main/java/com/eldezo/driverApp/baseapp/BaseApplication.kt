/*
 * Application base that runs the injected initializers once per process, as the first work after
 * the framework's own onCreate.
 */
package com.eldezo.driverApp.baseapp

import android.app.Application
import com.eldezo.driverApp.baseapp.initializers.AppInitializers
import javax.inject.Inject

/**
 * Base of the application class. Hilt injects [appInitializers] before onCreate runs here, so
 * every registered initializer (SDKs, notification channels, analytics...) runs once at start.
 */
abstract class BaseApplication : Application() {

    @Inject
    lateinit var appInitializers: AppInitializers

    override fun onCreate() {
        super.onCreate()
        // appInitializers is lateinit, so this throws if injection has not happened by now.
        appInitializers.init()
    }
}
