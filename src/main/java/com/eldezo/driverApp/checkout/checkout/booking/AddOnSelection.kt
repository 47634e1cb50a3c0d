/*
 * Forwards an optional add-on choice to the view model's shared add-on handler.
 */
package com.eldezo.driverApp.checkout.checkout.booking

import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn

internal fun BookingCheckoutViewModel.onOptionalAddOnSelected(optionalAddOn: OptionalAddOn) =
    onAddOnSelected(optionalAddOn)
