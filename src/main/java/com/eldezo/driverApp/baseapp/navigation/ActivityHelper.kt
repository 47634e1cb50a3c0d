/*
 * Builds an explicit ACTION_VIEW intent aimed at an activity, given by class name, inside the
 * running app's own package.
 */
package com.eldezo.driverApp.baseapp.navigation

import android.content.Context
import android.content.Intent

const val PACKAGE_NAME = "com.eldezo.driverApp"

fun Context.intentTo(addressableActivity: AddressableActivity): Intent {
    return Intent(Intent.ACTION_VIEW).setClassName(
        applicationContext.packageName, addressableActivity.className
    )
}
