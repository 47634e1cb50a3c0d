/*
 * Immutable vehicle section values: nullable plate fields, with the required error off and enabled
 * on by default.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2.ui

data class OSLVehicleSectionUI(
    val label: String? = null,
    val licensePlate: String? = null,
    val licensePlateState: String? = null,
    val showRequiredError: Boolean = false,
    val isEnabled: Boolean = true,
)
