/*
 * Adds dev-settings entry points to BaseFragment and BaseActivity as extension functions; every
 * body here is empty, so each call returns without doing anything.
 */
package com.eldezo.driverApp.dev

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.eldezo.driverApp.baseapp.core.base.BaseActivity
import com.eldezo.driverApp.baseapp.core.base.BaseFragment

fun BaseFragment.initDevSettingsButton(view: View) {
}

fun BaseFragment.startDevSettingsActivity() {
}


fun BaseActivity.startDevSettingsActivityWithLauncher(launcher: ActivityResultLauncher<Intent>) {
}
