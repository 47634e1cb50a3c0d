/*
 * Application class marked for Hilt so the app-wide dependency graph exists.
 */
package com.eldezo.driverApp

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApplication: Hilt_MainApplication() {

}
