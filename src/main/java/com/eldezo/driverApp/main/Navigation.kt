/*
 * Lists the four top-level destinations: explore, parking, account and more.
 */
package com.eldezo.driverApp.main

enum class Navigation {
    EXPLORE, PARKING, ACCOUNT, MORE
}
