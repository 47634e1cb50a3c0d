/*
 * Holds TimeItem entries, minString text and isExtendable and isTimeTBD flags, which default to
 * empty or false.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable

@Stable
data class EntryAndExit(
    val timeItems: List<TimeItem> = emptyList(),
    val minString : String? = "",
    val isExtendable : Boolean? = false,
    val isTimeTBD: Boolean? = false
)
