/*
 * Names the four top-level destinations of the home screen.
 */
package com.eldezo.driverApp.home

enum class Navigation {
    HOME, PARKING, ACCOUNT, MORE
}
