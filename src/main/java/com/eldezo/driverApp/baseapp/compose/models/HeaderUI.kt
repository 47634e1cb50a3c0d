/*
 * Bundles a location's header data, photos, optional facility details, dialog visibility and
 * screen callbacks; each callback defaults to a no-op, so any handler left unset does nothing.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.Stable

/**
 * Generated equality compares the lambda fields by reference, so passing freshly created callbacks
 * makes otherwise identical instances unequal.
 */
@Stable
data class HeaderUI (
    val headerInformationUI: HeaderInformationUI = HeaderInformationUI(),
    val locationPhotos: List<String>? = emptyList(),
    val facilityDetailsUI: FacilityDetailsUI? = null,
    val onFacilityDetailsClick: (Boolean) -> Unit = {},
    val showFacilityDetailsDialog: Boolean = false,
    val onMenuItemClick: () -> Unit = {},
    val onSectionShow: (String) -> Unit = {},
)
