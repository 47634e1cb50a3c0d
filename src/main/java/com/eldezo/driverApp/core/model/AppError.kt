/*
 * Defines a closed set of error values. Every case but one is a data object, so each is a single
 * shared instance with a generated toString and equality. Because the interface is sealed, a when
 * over AppError with no else branch stops compiling once a new case is added here, until that case
 * is handled.
 */
package com.eldezo.driverApp.core.model

sealed interface AppError {

    data object Couldntsendyourcode : AppError

    data object CaptchaError : AppError
    data object NetworkError : AppError
    /**
     * This is the only case that carries data. Two instances are equal when their message strings
     * match.
     */
    data class GeoAddressError(val message: String) : AppError

    data object LoginFailedError : AppError

    data object TicketAlreadyScanned : AppError
    data object TicketNotAccepted : AppError

    data object TwoActiveTickets : AppError

    data object TimeUnavailable : AppError
    data object ReturnHome : AppError

    data object OptionsSelectionRequired : AppError

    data object QuoteExpired : AppError

    data object GoogleSignInError : AppError

    data object DefaultError : AppError

    data object ShowEndMustBePostStartError : AppError

    data object VehicleNotEditableError : AppError

    data object BookingNotFound : AppError

    data object TicketAlreadyPaid : AppError

    data object AddCardError : AppError

    data object InvalidCouponError : AppError

    data object ValidationNotAcceptedError : AppError

    data object NoPaymentMethodSelected : AppError

    data object NumberAlreadyLinked : AppError

    data object TicketPurchaseNotCompleted : AppError

}
