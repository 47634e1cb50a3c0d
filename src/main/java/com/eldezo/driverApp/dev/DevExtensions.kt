/*
 * Dev-settings hooks for fragments, where every function body here is empty, so calls do nothing.
 */
package com.eldezo.driverApp.dev

import android.content.Context
import android.view.View
import com.eldezo.driverApp.core.BaseFragment

fun BaseFragment.initDevSettingsButton(view: View) {
    // empty
}

private fun startDevSettingsActivity(context: Context) {
    // empty
}

fun BaseFragment.startDevSettingsActivity() {
    // empty
}
