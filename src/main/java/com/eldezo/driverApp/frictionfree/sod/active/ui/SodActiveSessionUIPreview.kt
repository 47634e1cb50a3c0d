/*
 * Builds a fixed sample SodActiveSessionDisplayState. It assembles a location, an active session
 * section, a credit card payment method and two validation steps into one SodActiveSessionUIModel,
 * then wraps that model in the display state. Every value is a constant except the session start,
 * which is derived from the current clock.
 */
package com.eldezo.driverApp.frictionfree.sod.active.ui

import com.eldezo.driverApp.core.model.CreditCardModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.ValidationStepModel
import com.eldezo.driverApp.core.util.PaymentType
import com.eldezo.driverApp.core.util.toEpochMilli
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.ActiveSessionLocation
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.ActiveSessionSection
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionDisplayState
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionUIModel
import java.time.ZonedDateTime

/**
 * run evaluates once, when the top-level property is initialized, so the derived start time stays
 * fixed afterwards rather than being recomputed on each read.
 */
internal val sodActiveSessionStatePreview: SodActiveSessionDisplayState = run {
    val imageUrls: List<String> = listOf<String>("mockUrl1", "mockUrl2")
    val location: ActiveSessionLocation = ActiveSessionLocation(
        "Mock Location Name",
        "Mock Operator",
        "123 Mock St, Mock City",
        imageUrls
    )

    val parkingId: Long = 12345L
    val currentTime: ZonedDateTime = ZonedDateTime.now()
    // Subtracting 3h 20m 15s places the start that far in the past; for example, now at 12:00:00
    // gives a start of 08:39:45.
    val sessionStartTime: ZonedDateTime =
        currentTime.minusHours(3L).minusMinutes(20L).minusSeconds(15L)
    // ActiveSessionSection takes the start as a Long, so the ZonedDateTime is converted before the
    // section is built.
    val startEpochMilli: Long = toEpochMilli(sessionStartTime)
    val section: ActiveSessionSection = ActiveSessionSection(
        token = "mockToken123",
        parkingId = parkingId,
        startEpochMilli = startEpochMilli,
        total = "$20.00"
    )

    val paymentType: PaymentType = PaymentType.CREDIT_CARD
    val creditCard: CreditCardModel = CreditCardModel(
        "1234",
        "american express",
        0,
        0,
        "",
        "VISA"
    )
    val paymentMethod: PaymentMethodModel = PaymentMethodModel(
        "mock id",
        false,
        paymentType,
        null,
        null,
        creditCard
    )

    val validationSteps: List<ValidationStepModel> = listOf<ValidationStepModel>(
        ValidationStepModel("Step 1", ""),
        ValidationStepModel("Step 2", "")
    )

    // The two {} arguments are lambdas that do nothing.
    val uiModel: SodActiveSessionUIModel = SodActiveSessionUIModel(
        location,
        section,
        paymentMethod,
        {},
        {},
        validationSteps,
        "Mock disclaimer text",
        "PROMO123"
    )

    SodActiveSessionDisplayState(uiModel)
}
