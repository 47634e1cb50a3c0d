/*
 * Bundles a list of add-ons with two callbacks, one taking a String and one taking an add-on; both
 * callbacks do nothing by default.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.Stable

@Stable
data class OptionalAddOnsUI(
    val optionalAddOnsList: List<OptionalAddOn> = emptyList(),
    val onSectionShow: (String) -> Unit = { _ -> },
    val onAddOnClick: (OptionalAddOn) -> Unit = { _ -> }
)
