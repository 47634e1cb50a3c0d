package com.eldezo.driverApp

import com.eldezo.driverApp.baseapp.BaseApplication
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates the application component from this annotation, so injection in screens and
 * services depends on it.
 */
@HiltAndroidApp
class MainApplication: BaseApplication() {

}
