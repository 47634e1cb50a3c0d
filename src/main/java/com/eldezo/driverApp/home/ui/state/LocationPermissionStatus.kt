/*
 * Two-case location permission result that carries no further detail.
 */
package com.eldezo.driverApp.home.ui.state

sealed class LocationPermissionStatus {
    object HasPermission : LocationPermissionStatus()
    object NoPermission : LocationPermissionStatus()
}
