/*
 * Holds a forced-upgrade dialog's text: title defaults to null, and message must be passed.
 */
package com.eldezo.driverApp.main

data class ForceUpgradeDialog(val title: String? = null, val message: String?)
