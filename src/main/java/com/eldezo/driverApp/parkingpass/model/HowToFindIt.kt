/*
 * Holds an optional description with photos and thumbs string lists; the lists default to empty
 * rather than null.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable

@Stable
class HowToFindIt (
    val description: String? = null,
    val photos: List<String>? = emptyList(),
    val thumbs: List<String>? = emptyList()
)
