/*
 * Holds the More screen's primary and secondary option maps, both empty by default.
 */
package com.eldezo.driverApp.home.more.ui

import com.eldezo.driverApp.baseapp.compose.components.PrimaryOption

data class MoreState(
    val primaryOptions: Map<String, PrimaryOption> = emptyMap(),
    val secondaryOptions: Map<String, SecondaryOption> = emptyMap()
)
