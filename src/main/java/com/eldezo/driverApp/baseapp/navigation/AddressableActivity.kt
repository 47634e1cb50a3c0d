/*
 * Lets navigation code target an activity by its class-name string.
 */
package com.eldezo.driverApp.baseapp.navigation

interface AddressableActivity {
    val className: String
}
