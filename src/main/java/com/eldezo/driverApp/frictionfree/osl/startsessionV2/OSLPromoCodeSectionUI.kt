/*
 * Holds a promo code section's state and callbacks; every field has an empty default.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

data class OSLPromoCodeSectionUI(
    val isTicketValidated: Boolean = false,
    val onPromoCodeClick: () -> Unit = {},
    val promoCode: String? = null,
    val onSectionShow: (String) -> Unit = {}
)
