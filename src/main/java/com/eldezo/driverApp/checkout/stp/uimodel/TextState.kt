/*
 * Lists the three alternative texts an operating-hours row can show.
 */
package com.eldezo.driverApp.checkout.stp.uimodel

enum class TextState {
    TWENTYFOURHOUR, CHECKSIGN, HOURSPOSTED
}
