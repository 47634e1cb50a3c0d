package com.eldezo.driverApp.utils

import android.content.Context
import android.content.Intent

private const val PACKAGE_NAME = "com.eldezo.driverApp"

/**
 * Builds a view intent that targets the given [AddressableActivity] by class name
 * within this application's package.
 */
fun intentTo(
        context: Context,
        addressableActivity: AddressableActivity
): Intent {
    // Uses the running app's package name rather than the constant above, so the target resolves
    // within whichever package is installed.
    return Intent(Intent.ACTION_VIEW)
            .setClassName(context.applicationContext.packageName, addressableActivity.className)
}
