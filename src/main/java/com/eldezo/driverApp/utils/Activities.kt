/*
 * Builds the launch intents for the app's screens. Each nested object implements
 * AddressableActivity and puts the target activity's fully qualified name in className. Its
 * createIntent factories start from intentTo(context, this) and add extras under the object's
 * EXTRA_ keys. The RESULT_ constants build no intent here; they only give shared names for keys
 * and int status codes that other code reads and writes. Keys are plain strings, and several
 * objects reuse the same literal, so an extra means something only together with the screen it
 * belongs to.
 */
package com.eldezo.driverApp.utils

import android.content.Context
import android.content.Intent
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.location.LocationModel
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.ticket.TicketModel

object Activities {

    object Onboarding : AddressableActivity {
        override val className = "com.eldezo.driverApp.onboarding.OnboardingActivity"

        /**
         * Adds no extras, so the intent carries only what intentTo puts in it.
         */
        fun createIntent(context: Context) = intentTo(context, this)
    }

    object EnableLocationPermission : AddressableActivity {
        override val className = "com.eldezo.driverApp.onboarding.location.EnableLocationActivity"

        fun createIntent(context: Context) = intentTo(context, this)
    }

    object Login : AddressableActivity {
        override val className = "com.eldezo.driverApp.login.LoginActivity"

        const val EXTRA_IS_SIGN_UP = "is_sign_up"
        const val EXTRA_IS_PHONE_REQUIRED = "is_phone_required"
        /**
         * Holds the same literal as CreateNewPassword.RESULT_EXTRA_ACCOUNT, so both screens'
         * account results are read with one key.
         */
        const val RESULT_EXTRA_ACCOUNT = "account"
        const val RESULT_EXTRA_IS_NEW_ACCOUNT = "is_new_account"
        /**
         * Both flags are always written, so the receiver never finds them missing; with no
         * arguments the intent holds isSignUp true and isPhoneRequired false.
         */
        fun createIntent(context: Context, isSignUp: Boolean = true, isPhoneRequired: Boolean = false) =
            intentTo(context, this).apply {
                putExtra(EXTRA_IS_SIGN_UP, isSignUp)
                putExtra(EXTRA_IS_PHONE_REQUIRED, isPhoneRequired)
            }
    }

    object CreateNewPassword : AddressableActivity {
        override val className = "com.eldezo.driverApp.login.createpassword.CreateNewPasswordActivity"

        const val EXTRA_RESET_PASSWORD_TOKEN = "reset_password_token"
        const val EXTRA_USER_EMAIL = "user_email"
        const val RESULT_EXTRA_ACCOUNT = "account"
        /**
         * Both strings are required and are written as given; nothing here checks that the token
         * or email is non-empty.
         */
        fun createIntent(context: Context, resetToken: String, email: String) =
            intentTo(context, this).apply {
                putExtra(EXTRA_RESET_PASSWORD_TOKEN, resetToken)
                putExtra(EXTRA_USER_EMAIL, email)
            }
    }

    object Help : AddressableActivity {
        override val className = "com.eldezo.driverApp.home.more.help.HelpActivity"

        fun createIntent(context: Context) = intentTo(context, this)
    }

    object MyProfile : AddressableActivity {
        override val className = "com.eldezo.driverApp.profile.ProfileActivity"

        fun createIntent(context: Context) = intentTo(context, this)
    }

    object Vehicles : AddressableActivity {
        override val className = "com.eldezo.driverApp.vehicles.VehiclesActivity"

        const val EXTRA_IS_SELECT_MODE = "is_select_vehicle_mode"
        const val EXTRA_SELECTED_VEHICLE_ID = "selected_vehicle_id"
        const val EXTRA_IS_GUEST_MODE = "is_guest_mode"
        const val RESULT_EXTRA_SELECTED_VEHICLE = "selected_vehicle"
        const val RESULT_EXTRA_SELECTED_GUEST_VEHICLE = "selected_guest_vehicle"
        /**
         * Plain intent with no extras, so EXTRA_IS_SELECT_MODE is absent here, unlike in
         * createSelectVehicleIntent.
         */
        fun createIntent(context: Context) = intentTo(context, this)
        /**
         * All three extras are written on every call, and selectedVehicleId defaults to -1L, so a
         * caller without a current vehicle still sends the key; for example,
         * createSelectVehicleIntent(ctx) writes true, -1L and false.
         */
        fun createSelectVehicleIntent(context: Context, selectedVehicleId: Long = -1L, isGuestMode: Boolean = false) =
            intentTo(context, this).apply {
                putExtra(EXTRA_IS_SELECT_MODE, true)
                putExtra(EXTRA_SELECTED_VEHICLE_ID, selectedVehicleId)
                putExtra(EXTRA_IS_GUEST_MODE, isGuestMode)
            }
    }

    object AddEditVehicle : AddressableActivity {
        override val className = "com.eldezo.driverApp.vehicles.addedit.AddEditVehicleActivity"

        /**
         * EXTRA_VEHICLE and RESULT_EXTRA_VEHICLE share the literal "vehicle", so the vehicle
         * passed in and the one returned use the same key.
         */
        const val EXTRA_VEHICLE = "vehicle"
        const val EXTRA_IS_ADD_GUEST_VEHICLE = "is_add_extra_vehicle"
        const val RESULT_EXTRA_STATUS = "status"
        const val RESULT_EXTRA_VEHICLE = "vehicle"
        const val RESULT_EXTRA_GUEST_LICENSE_PLATE = "guest_license_plate"
        /**
         * Status codes stored under RESULT_EXTRA_STATUS. Codes 0 to 2 repeat in AddEditCreditCard
         * and BusinessProfile, so a code only makes sense next to the screen that sent it, and 3
         * exists only here.
         */
        const val RESULT_STATUS_DELETED = 0
        const val RESULT_STATUS_ADDED = 1
        const val RESULT_STATUS_UPDATED = 2
        const val RESULT_STATUS_GUEST_VEHICLE_ENTERED = 3

        /**
         * Adds no extras, so neither EXTRA_VEHICLE nor EXTRA_IS_ADD_GUEST_VEHICLE is present.
         */
        fun createIntent(context: Context): Intent {
            return intentTo(context, this)
        }

        /**
         * Across AddEditVehicle's three factories, each sets at most one of EXTRA_VEHICLE and
         * EXTRA_IS_ADD_GUEST_VEHICLE, so the receiver never gets both.
         */
        fun createIntent(context: Context, vehicleModel: VehicleModel): Intent {
            return intentTo(context, this).apply {
                putExtra(EXTRA_VEHICLE, vehicleModel)
            }
        }

        fun createGuestVehicleIntent(context: Context): Intent =
            intentTo(context, this).apply {
                putExtra(EXTRA_IS_ADD_GUEST_VEHICLE, true)
            }
    }

    object PaymentMethods : AddressableActivity {
        override val className = "com.eldezo.driverApp.paymentmethods.PaymentMethodsActivity"

        const val EXTRA_IS_SELECT_MODE = "is_select_payment_method_mode"
        const val EXTRA_SELECTED_PAYMENT_METHOD = "selected_payment_method"
        const val EXTRA_IS_CREDIT_CARDS_ONLY = "is_credit_cards_only"
        /**
         * Same literal as EXTRA_SELECTED_PAYMENT_METHOD, so the preselected method sent in and the
         * chosen one sent back share a key.
         */
        const val RESULT_EXTRA_SELECTED_PAYMENT_METHOD = "selected_payment_method"

        fun createIntent(context: Context) = intentTo(context, this)

        /**
         * isCreditCardsOnly has no default, so every select call must choose it; the putExtra for
         * selectedPaymentMethod runs even when it is null.
         */
        fun createSelectPaymentMethodIntent(
            context: Context,
            isCreditCardsOnly: Boolean,
            selectedPaymentMethod: PaymentMethodModel? = null
        ) = intentTo(context, this).apply {
            putExtra(EXTRA_IS_SELECT_MODE, true)
            putExtra(EXTRA_IS_CREDIT_CARDS_ONLY, isCreditCardsOnly)
            putExtra(EXTRA_SELECTED_PAYMENT_METHOD, selectedPaymentMethod)
        }
    }

    object AddEditCreditCard : AddressableActivity {
        override val className = "com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardActivity"

        const val EXTRA_PAYMENT_METHOD = "payment_method"
        const val EXTRA_BUSINESS_PROFILE_EMAIL = "business_profile_email"
        const val RESULT_EXTRA_STATUS = "status"
        const val RESULT_STATUS_DELETED = 0
        const val RESULT_STATUS_ADDED = 1
        const val RESULT_STATUS_UPDATED = 2
        const val RESULT_EXTRA_PAYMENT_METHOD = "payment_method"
        const val RESULT_EXTRA_BUSINESS_PROFILE_CARD_TYPE = "card_type"
        const val RESULT_EXTRA_BUSINESS_PROFILE_LAST_FOUR = "last_4"
        const val RESULT_EXTRA_BUSINESS_PROFILE_PAYMENT_TOKEN = "payment_token"
        /**
         * A call to createIntent(context) with no second argument resolves to this overload,
         * because the String overload has no default; a literal null also lands here, because
         * email is non-null.
         */
        fun createIntent(context: Context, paymentMethod: PaymentMethodModel? = null) =
            intentTo(context, this).apply {
                putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
            }
        /**
         * Writes only EXTRA_BUSINESS_PROFILE_EMAIL, so EXTRA_PAYMENT_METHOD is absent from this
         * intent.
         */
        fun createIntent(context: Context, email: String) =
            intentTo(context, this).apply {
                putExtra(EXTRA_BUSINESS_PROFILE_EMAIL, email)
            }
    }

    object BusinessProfile : AddressableActivity {
        override val className = "com.eldezo.driverApp.paymentmethods.business.BusinessProfileActivity"

        const val EXTRA_PAYMENT_METHOD = "payment_method"
        const val RESULT_EXTRA_PAYMENT_METHOD = "payment_method"
        const val RESULT_EXTRA_STATUS = "status"
        const val RESULT_STATUS_DELETED = 0
        const val RESULT_STATUS_ADDED = 1
        const val RESULT_STATUS_UPDATED = 2
        fun createIntent(context: Context) = intentTo(context, this)
    }

    object ConcurProfile : AddressableActivity {
        override val className = "com.eldezo.driverApp.paymentmethods.business.ConcurActivity"

        fun createIntent(context: Context) = intentTo(context, this)
    }

    object ParkingPass : AddressableActivity {
        override val className = "com.eldezo.driverApp.parkingpass.ParkingPassActivity"

        const val EXTRA_BOOKING = "extra_booking"
        const val EXTRA_BOOKING_ID = "extra_booking_id"
        const val EXTRA_IS_NEW_BOOKING = "extra_is_new_booking"
        const val EXTRA_IS_NEW_EXTENDED_BOOKING = "extra_is_new_extended_booking"
        const val RESULT_EXTRA_BOOKING_CANCELED = "result_extra_booking_canceled"
        /**
         * Each of the two overloads sets exactly one of EXTRA_BOOKING (the whole BookingModel) and
         * EXTRA_BOOKING_ID (only its id), and both always write the two flags, which default to
         * false.
         */
        fun createIntent(context: Context, booking: BookingModel, isNewBooking: Boolean = false, isNewExtendedBooking: Boolean = false) =
            intentTo(context, this).apply {
                putExtra(EXTRA_BOOKING, booking)
                putExtra(EXTRA_IS_NEW_BOOKING, isNewBooking)
                putExtra(EXTRA_IS_NEW_EXTENDED_BOOKING, isNewExtendedBooking)
            }
        fun createIntent(context: Context, id: Long, isNewBooking: Boolean = false, isNewExtendedBooking: Boolean = false) =
            intentTo(context, this).apply {
                putExtra(EXTRA_BOOKING_ID, id)
                putExtra(EXTRA_IS_NEW_BOOKING, isNewBooking)
                putExtra(EXTRA_IS_NEW_EXTENDED_BOOKING, isNewExtendedBooking)
            }
    }

    object ExtendBooking : AddressableActivity {
        override val className = "com.eldezo.driverApp.extend.ExtendBookingActivity"

        /**
         * Same literals as ParkingPass.EXTRA_BOOKING and ParkingPass.EXTRA_BOOKING_ID, so the
         * booking keys carry identical strings on both screens.
         */
        const val EXTRA_BOOKING = "extra_booking"
        const val EXTRA_BOOKING_ID = "extra_booking_id"
        const val RESULT_EXTRA_BOOKING = "result_extra_booking"
        fun createIntent(context: Context, booking: BookingModel) =
            intentTo(context, this).apply {
                putExtra(EXTRA_BOOKING, booking)
            }
        /**
         * The id-only overload leaves EXTRA_BOOKING absent, and the BookingModel overload leaves
         * EXTRA_BOOKING_ID absent, so the receiver must check which key is present.
         */
        fun createIntent(context: Context, id: Long) =
            intentTo(context, this).apply {
                putExtra(EXTRA_BOOKING_ID, id)
            }
    }

    object SpgActivity : AddressableActivity {
        override val className = "com.eldezo.driverApp.spg.SpgActivity"

        const val EXTRA_TICKET = "extra_ticket"
        const val EXTRA_TICKET_ID = "extra_ticket_id"
        const val EXTRA_BOOKING = "extra_booking"
        const val RESULT_EXTRA_TICKET_NOT_FOUND = "is_ticket_not_found"
        /**
         * createIntent(context) resolves here with a null ticket, because the Long and
         * BookingModel overloads have no defaults; each of the three overloads sets a single key.
         */
        fun createIntent(context: Context, ticketsModel: TicketModel? = null) =
            intentTo(context, this).apply {
                putExtra(EXTRA_TICKET, ticketsModel)
            }

        fun createIntent(context: Context, ticketId: Long) =
            intentTo(context, this).apply {
                putExtra(EXTRA_TICKET_ID, ticketId)
            }

        fun createIntent(context: Context, booking: BookingModel) =
            intentTo(context, this).apply {
                putExtra(EXTRA_BOOKING, booking)
            }
    }

    object Estimate : AddressableActivity {
        override val className = "com.eldezo.driverApp.spg.estimate.EstimateTotalActivity"

        const val EXTRA_LOCATION = "extra_location"
        const val EXTRA_START_TIME = "extra_start_time"
        /**
         * startTime is written as the caller formats it; no parsing or validation happens here.
         */
        fun createIntent(context: Context, location: LocationModel, startTime: String) =
            intentTo(context, this).apply {
                putExtra(EXTRA_LOCATION, location)
                putExtra(EXTRA_START_TIME, startTime)
            }
    }

    object VerifyPhone : AddressableActivity {
        override val className = "com.eldezo.driverApp.verifyphone.VerifyPhoneActivity"

        const val EXTRA_IS_SKIP_CONFIRM_PHONE_NUMBER = "extra_ticket"
        const val EXTRA_ACCOUNT = "extra_account"
        const val RESULT_EXTRA_ACCOUNT = "result_extra_account"
        /**
         * Always writes both extras, with the skip flag taken from the caller.
         */
        fun createIntent(context: Context, accountModel: AccountModel, skipConfirmPhoneNumber: Boolean) =
            intentTo(context, this).apply {
                putExtra(EXTRA_ACCOUNT, accountModel)
                putExtra(EXTRA_IS_SKIP_CONFIRM_PHONE_NUMBER, skipConfirmPhoneNumber)
            }
        /**
         * Unlike the overload above, accountModel may be null here, and the skip flag is always
         * false.
         */
        fun createIntent(context: Context, accountModel: AccountModel?) =
            intentTo(context, this).apply {
                putExtra(EXTRA_ACCOUNT, accountModel)
                putExtra(EXTRA_IS_SKIP_CONFIRM_PHONE_NUMBER, false)
            }
    }

    object LocationDetails : AddressableActivity {
        override val className = "com.eldezo.driverApp.checkout.CheckoutActivity"

        const val EXTRA_LOCATION_ID = "is_start_time_selected"
        const val EXTRA_VENUE_ID = "venue_id"
        const val EXTRA_IS_ENHANCED_AIRPORT = "is_enhanced_airport"
        const val EXTRA_START_TIME = "start_time"
        const val EXTRA_END_TIME = "end_time"
        const val EXTRA_QUOTE = "extra_quote"
        const val EXTRA_SEARCHED_COORDINATES = "extra_searched_coordinates"
        const val RESULT_EXTRA_BOOKING = "result_extra_booking"
        const val RESULT_EXTRA_IS_QUOTE_UNAVAILABLE = "result_extra_is_quote_unavailable"

        /**
         * coordinatesModel defaults to null, and putExtra still runs for it, so this overload
         * always calls putExtra for both EXTRA_QUOTE and EXTRA_SEARCHED_COORDINATES.
         */
        fun createIntent(context: Context, quoteModel: QuoteModel, coordinatesModel: CoordinatesModel? = null) =
            intentTo(context, this).apply {
                putExtra(EXTRA_QUOTE, quoteModel)
                putExtra(EXTRA_SEARCHED_COORDINATES, coordinatesModel)
            }

        /**
         * Builds the intent from separate fields instead of a QuoteModel, so EXTRA_QUOTE is never
         * set by this overload.
         */
        fun createIntent(
            context: Context,
            locationId: String,
            venueId: Long?,
            isEnhancedAirport: Boolean?,
            startDateTime: String,
            endDateTime: String
        ) =
            intentTo(context, this).apply {
                putExtra(EXTRA_LOCATION_ID, locationId)
                // The null checks smart-cast venueId and isEnhancedAirport to non-null types for
                // putExtra. A null argument leaves its key out entirely; for example, venueId null
                // with isEnhancedAirport true writes is_enhanced_airport but no venue_id.
                if (venueId != null) putExtra(EXTRA_VENUE_ID, venueId)
                if (isEnhancedAirport != null) putExtra(EXTRA_IS_ENHANCED_AIRPORT, isEnhancedAirport)
                // Start and end strings are always written as given, so both keys are present in
                // every intent from this overload.
                putExtra(EXTRA_START_TIME, startDateTime)
                putExtra(EXTRA_END_TIME, endDateTime)
            }
    }
}
