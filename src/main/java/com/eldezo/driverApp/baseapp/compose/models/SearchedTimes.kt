/*
 * Pairs optional normal and event rates, both null by default.
 */
package com.eldezo.driverApp.baseapp.compose.models

data class SearchedTimes(
    val normalRate: NormalRate? = null,
    val eventRate: EventRate? = null
)
