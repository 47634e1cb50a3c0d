/*
 * Holds the state and callbacks for an active session screen: location and section data, an
 * optional payment method, validation steps, disclaimer and promo code text, and click handlers.
 */
package com.eldezo.driverApp.frictionfree.sod.active.uimodel

import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.ValidationStepModel

/**
 * Every property has a default, so an instance can be built with no arguments, and each callback
 * starts as a lambda that does nothing.
 */
data class SodActiveSessionUIModel(
    val activeSessionLocation: ActiveSessionLocation = ActiveSessionLocation(),
    val activeSessionSection: ActiveSessionSection = ActiveSessionSection(),
    val paymentMethod: PaymentMethodModel? = null,
    val onPromoCodeClick: () -> Unit = {},
    val onAddPaymentMethodClick: () -> Unit = {},
    val steps: List<ValidationStepModel>? = null,
    val disclaimers: String? = null,
    val promoCode: String? = null,
    val onBackButtonClick: () -> Unit = {}
)
