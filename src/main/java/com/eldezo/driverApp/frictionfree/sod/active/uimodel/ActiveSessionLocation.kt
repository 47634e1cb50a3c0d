/*
 * Nullable location fields; image URLs default to an empty list, and the others to null.
 */
package com.eldezo.driverApp.frictionfree.sod.active.uimodel

data class ActiveSessionLocation(
    val locationName: String? = null,
    val operatedBy: String? = null,
    val address: String? = null,
    val imageUrls: List<String>? = emptyList()
)
