/*
 * Three login states, with GUEST_MODE kept separate from SIGNED_OUT.
 */
package com.eldezo.driverApp.home.parking.ui

enum class LoginStatus {
    SIGNED_IN, SIGNED_OUT, GUEST_MODE
}
