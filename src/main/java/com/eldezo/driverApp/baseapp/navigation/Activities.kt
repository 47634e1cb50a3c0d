/*
 * Builds launch intents for the app's screens and holds the string keys those screens read their
 * inputs from and write their results under. Each descriptor names its target activity by a fully
 * qualified class name string. Its builder methods call context.intentTo(this) and then put typed
 * extras under the descriptor's own constants. The launched screen must read the same keys, so
 * changing a constant's value changes the contract on both sides. TransferPass is an
 * ActivityResultContract: it packs a booking id into the launch intent and unpacks a BookingShare
 * from the returned result.
 */
package com.eldezo.driverApp.baseapp.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.share.BookingShare
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.ScannedTicketModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.util.ScanCodeFormat

/**
 * Namespace only, with no state; every nested descriptor is a singleton object except
 * TransferPass, which is a class.
 */
object Activities {

    /**
     * Descriptor with no extras; className is a getter returning a constant string, so it reads
     * the same as the stored className properties of the other descriptors.
     */
    object FlashMonthly : AddressableActivity {
        override val className: String
            get() = "com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateSelteNexMonthlyActivity"

        fun createIntent(context: Context) = context.intentTo(this)
    }

    object PaymentMethods : AddressableActivity {
        const val EXTRA_IS_SELECT_MODE = "is_select_payment_method_mode"
        const val EXTRA_SELECTED_PAYMENT_METHOD = "selected_payment_method"
        /**
         * Same string as EXTRA_SELECTED_PAYMENT_METHOD, so the input key and the result key name
         * the same entry; changing one value alone would separate them.
         */
        const val RESULT_EXTRA_SELECTED_PAYMENT_METHOD = "selected_payment_method"

        override val className = "com.eldezo.driverApp.paymentmethods.PaymentMethodsActivity"

        fun createIntent(context: Context): Intent = context.intentTo(this)

        /**
         * Puts the screen in selection mode and writes the current choice and the guest flag even
         * at their defaults, so a null selectedPaymentMethod is still stored under its key.
         */
        fun createSelectPaymentMethodIntent(
            context: Context,
            selectedPaymentMethod: PaymentMethodModel? = null,
            isGuestMode: Boolean = false
        ): Intent {
            return context.intentTo(this).apply {
                putExtra(EXTRA_IS_SELECT_MODE, true)
                putExtra(EXTRA_SELECTED_PAYMENT_METHOD, selectedPaymentMethod)
                // This guest key is written inline rather than as a constant; its value matches
                // Vehicles.EXTRA_IS_GUEST_MODE.
                putExtra("is_guest_mode", isGuestMode)
            }
        }
    }

    /**
     * Input keys start with EXTRA_ and keys of the returned intent with RESULT_EXTRA_; the builder
     * below sets only the input ones.
     */
    object VerifyPhone : AddressableActivity {
        const val RESULT_EXTRA_PHONE = "result_extra_phone"
        const val RESULT_EXTRA_EMAIL = "result_extra_email"
        const val RESULT_EXTRA_RESTART_FLOW = "result_extra_restart_flow"
        const val RESULT_EXTRA_ACCOUNT = "result_extra_account"
        const val EXTRA_PHONE = "extra_phone"
        const val EXTRA_EMAIL = "extra_email"
        const val EXTRA_USE_ACCOUNT_PHONE_NUMBER = "extra_use_account_phone_number"
        const val EXTRA_ACCOUNT = "extra_account"
        const val EXTRA_OPEN_PHONE_VERIFICATION = "extra_open_phone_verification"
        const val EXTRA_START_FROM_PHONE = "extra_start_from_phone"

        override val className = "com.eldezo.driverApp.verifyphone.VerifyPhoneActivity"

        /**
         * Every parameter is optional and every extra is written regardless, so nulls and false
         * values reach the screen as present keys rather than missing ones.
         */
        fun createIntent(
            context: Context,
            phone: String? = null,
            email: String? = null,
            account: AccountModel? = null,
            useAccountPhoneNumber: Boolean = false,
            openPhoneVerification: Boolean = false,
            startFromPhone: Boolean = false,
        ): Intent = context.intentTo(this).apply {
            putExtra(EXTRA_ACCOUNT, account)
            putExtra(EXTRA_PHONE, phone)
            putExtra(EXTRA_EMAIL, email)
            putExtra(EXTRA_USE_ACCOUNT_PHONE_NUMBER, useAccountPhoneNumber)
            putExtra(EXTRA_OPEN_PHONE_VERIFICATION, openPhoneVerification)
            putExtra(EXTRA_START_FROM_PHONE, startFromPhone)
        }
    }

    object VenueEvents: AddressableActivity {
        const val VENUE_ID = "venue_id"

        override val className = "com.eldezo.driverApp.venueevents.VenueEventActivity"

        /**
         * venueId is a non-null Long, so it is stored through the primitive long overload.
         */
        fun createIntent(context: Context, venueId: Long): Intent = context.intentTo(this).apply {
            putExtra(VENUE_ID, venueId)
        }
    }

    /**
     * Holds only a result key, with no class name or builder; its value equals
     * LocationDetails.RESULT_EXTRA_BOOKING, so a result read with either constant finds the same
     * entry.
     */
    object ExtendBooking {
        const val RESULT_EXTRA_BOOKING = "result_extra_booking"
    }

    /**
     * Several builders below target the same activity and each writes a different subset of these
     * keys, so the receiving screen sees only the keys of the builder that was called.
     */
    object FrictionFree: AddressableActivity {
        override val className = "com.eldezo.driverApp.frictionfree.FrictionFreeActivity"

        const val RESULT_COMPLETED_PARKING = "completed_parking"
        const val RESULT_EXTRA_RATES_EMPTY = "is_rates_empty"
        const val RESULT_EXTRA_TICKET_NOT_FOUND = "is_ticket_not_found"
        const val EXTRA_LOCATION = "extra_location"
        const val EXTRA_FORCE_ON_DEMAND_TYPE = "extra_force_on_demand_type"
        const val EXTRA_TICKET = "extra_ticket"
        const val EXTRA_IS_NEW_TICKET = "extra_is_new_ticket"
        const val EXTRA_IS_EXTEND_TICKET = "extra_is_extend_ticket"
        const val QR_VALIDATOR = "qr_validator"
        const val EXTRA_LOCATION_ID = "extra_location_id"
        const val EXTRA_TICKET_ID = "extra_ticket_id"


        /**
         * Calling createIntent(context) with only a context resolves to this overload, because the
         * other one requires a location; locationId is then stored as null.
         */
        fun createIntent(
            context: Context,
            locationId: String? = null
        ) = context.intentTo(this).apply {
            putExtra(EXTRA_LOCATION_ID, locationId)
        }

        /**
         * Carries the whole location model rather than an id; forceOnDemandType is stored even
         * when null.
         */
        fun createIntent(
            context: Context,
            location: LocationModel,
            forceOnDemandType: String? = null
        ) = context.intentTo(this).apply {
            putExtra(EXTRA_LOCATION, location)
            putExtra(EXTRA_FORCE_ON_DEMAND_TYPE, forceOnDemandType)
        }

        /**
         * isNewTicket is always written, so false arrives as a present key rather than a missing
         * one.
         */
        fun createActiveTicketIntent(
            context: Context,
            ticket: Ticket,
            isNewTicket: Boolean = false
        ) = context.intentTo(this).apply {
            putExtra(EXTRA_TICKET, ticket)
            putExtra(EXTRA_IS_NEW_TICKET, isNewTicket)
        }

        /**
         * The extend flag is always true here, and EXTRA_IS_NEW_TICKET is not set at all.
         */
        fun createExtendTicketIntent(
            context: Context,
            ticket: Ticket
        ) = context.intentTo(this).apply {
            putExtra(EXTRA_TICKET, ticket)
            putExtra(EXTRA_IS_EXTEND_TICKET, true)
        }

        /**
         * Carries no ticket or location, only the QR validation flag, which defaults to false.
         */
        fun createQrIntent(
            context: Context,
            isQrValidation: Boolean = false
        ) = context.intentTo(this).apply{
            putExtra(QR_VALIDATOR, isQrValidation)
        }
    }

    /**
     * EXTRA_LOCATION_ID here is "location_id", not the "extra_location_id" used by FrictionFree
     * and ScanCodeViewer. The DTC_ keys also use bare names without an extra_ prefix.
     */
    object LocationDetails: AddressableActivity {
        const val EXTRA_QUOTE = "extra_quote"
        const val EXTRA_EXTENDED_BOOKING = "extra_extended_booking"
        const val EXTRA_SEARCHED_COORDINATES = "extra_searched_coordinates"
        const val EXTRA_RECOMMENDED_LOCATION_COORDINATES = "extra_recommended_location_coordinates"
        const val EXTRA_GUID = "guid"
        const val EXTRA_LOCATION_ID = "location_id"
        const val EXTRA_IS_ENHANCED_AIRPORT = "is_enhanced_airport"
        const val EXTRA_START_TIME = "start_time"
        const val EXTRA_END_TIME = "end_time"
        const val EXTRA_EVENT_ID = "event_id"
        const val EXTRA_DTC_TICKET_SCANNER = "dtc_scanner_ticket"
        const val DTC_EXTERNAL_LOCATION_ID = "external_location_id"
        const val DTC_TICKET_NUMBER = "ticket_number"
        const val DTC_TICKET_TYPE = "ticket_type"
        const val DTC_BEACON_ID = "beacon_id"
        const val RESULT_EXTRA_BOOKING = "result_extra_booking"
        const val RESULT_EXTRA_START_TIME = "result_extra_start_time"
        const val RESULT_EXTRA_END_TIME = "result_extra_end_time"
        const val RESULT_EXTRA_RECOMMENDATION_LOCATION_COORDINATES = "result_extra_recommendation_location_coordinates"


        /**
         * The descriptor resolves to the checkout activity class, so LocationDetails intents open
         * that screen.
         */
        override val className = "com.eldezo.driverApp.checkout.CheckoutActivity"

        /**
         * Every parameter is optional, so callers fill only the fields their entry point has; the
         * booking argument is stored under EXTRA_EXTENDED_BOOKING.
         */
        fun createIntent(
            context: Context,
            quote: QuoteModel? = null,
            booking: Booking? = null,
            coordinatesModel: CoordinatesModel? = null,
            tapToPayGuid: String? = null,
            locationId: String? = null,
            isEnhancedAirport: Boolean?= null,
            startDateTime: String? = null,
            endDateTime: String? = null,
            eventId: Long? = null,
            beaconId: String? = null,
            externalLocationId: String? = null,
            ticketNumber: String? = null,
            ticketType: String? = null,
            recommendedLocationCoordinates: CoordinatesModel? = null
        ) = context.intentTo(this).apply {
            putExtra(EXTRA_QUOTE, quote)
            putExtra(EXTRA_EXTENDED_BOOKING, booking)
            putExtra(EXTRA_SEARCHED_COORDINATES, coordinatesModel)
            putExtra(EXTRA_GUID, tapToPayGuid)
            putExtra(EXTRA_LOCATION_ID, locationId)
            // Inside this check isEnhancedAirport is smart-cast to Boolean and stored as a
            // primitive boolean. When it is null the key is left out, so the screen can tell unset
            // apart from false.
            if (isEnhancedAirport != null) {
                putExtra(EXTRA_IS_ENHANCED_AIRPORT, isEnhancedAirport)
            }
            putExtra(EXTRA_START_TIME, startDateTime)
            putExtra(EXTRA_END_TIME, endDateTime)
            // eventId is a nullable Long, which cannot match the primitive long overload. It
            // therefore goes through the Serializable overload and is written even when null.
            putExtra(EXTRA_EVENT_ID, eventId)
            putExtra(DTC_BEACON_ID, beaconId)
            putExtra(DTC_EXTERNAL_LOCATION_ID, externalLocationId)
            putExtra(DTC_TICKET_NUMBER, ticketNumber)
            putExtra(DTC_TICKET_TYPE, ticketType)
            putExtra(EXTRA_RECOMMENDED_LOCATION_COORDINATES, recommendedLocationCoordinates)
        }
    }

    /**
     * The EXTRA_ constants carry quote, ticket and scan data into the screen; the RESULT_EXTRA_
     * constants are the keys of what it sends back.
     */
    object PromoCodeOrValidationActivity: AddressableActivity {
        const val RESULT_EXTRA_VERIFIED_PROMO_CODE = "promo_code_result_extra"
        const val RESULT_EXTRA_EXTERNAL_VALIDATION_APPLIED = "external_validation_applied"
        const val RESULT_EXTRA_TICKET = "scanned_ticket_result_extra"
        const val EXTRA_SCANNED_TICKET = "extra_scanned_ticket"
        const val EXTRA_LOCATION_ID = "location_id"
        const val EXTRA_TICKET_TYPE = "extra_ticket_type"
        const val EXTRA_EXTERNAL_TICKET_ID = "extra_external_ticket_id"
        const val EXTRA_QUOTE_ID = "extra_quote_id"
        const val EXTRA_CURRENCY_CODE = "extra_currency_code"
        const val EXTRA_ADDONS = "extra_addons"
        const val EXTRA_TICKET_ID = "extra_id"


        override val className = "com.eldezo.driverApp.promo.PromoCodeOrValidationActivity"

        /**
         * All arguments are optional and all are written; addons is an ArrayList, so it is stored
         * through the Serializable overload.
         */
        fun createIntent(
            context: Context,
            quoteId: String? = null,
            currencyCode: String? = null,
            addons: ArrayList<String>? = null,
            locationId: String? = null,
            ticketType: String? = null,
            externalTicketId: String? = null,
            scannedTicket: ScannedTicketModel? = null,
            ticketId: Long? = null
            ) = context.intentTo(this).apply {
                putExtra(EXTRA_QUOTE_ID, quoteId)
                putExtra(EXTRA_CURRENCY_CODE, currencyCode)
                putExtra(EXTRA_ADDONS, addons)
                putExtra(EXTRA_LOCATION_ID, locationId)
                putExtra(EXTRA_TICKET_TYPE, ticketType)
                putExtra(EXTRA_EXTERNAL_TICKET_ID, externalTicketId)
                putExtra(EXTRA_SCANNED_TICKET, scannedTicket)
                // ticketId is nullable here, so unlike in ScanCodeViewer it is stored as a
                // Serializable and written even when null.
                putExtra(EXTRA_TICKET_ID, ticketId)
        }
    }

    /**
     * RESULT_EXTRA_SCANNED_IN_TICKET is the key of the result this screen returns; the only
     * builder here is the on-demand one.
     */
    object ScanCodeViewer: AddressableActivity {
        const val EXTRA_BOOKING_ID = "extra_booking_id"
        const val EXTRA_LOCATION_ID = "extra_location_id"
        const val EXTRA_TICKET_ID = "extra_ticket_id"
        const val EXTRA_FORMAT = "extra_code_format"
        const val EXTRA_DATA = "extra_data"
        const val EXTRA_IS_ONDEMAND_SCAN_CODE = "extra_is_on_demand_scan_code"
        const val EXTRA_ERROR_CORRECTION = "extra_error_correction"

        const val RESULT_EXTRA_SCANNED_IN_TICKET = "result_extra_scanned_in_ticket"

        override val className = "com.eldezo.driverApp.scancodeviewer.ScanCodeViewerActivity"

        /**
         * format, data and locationId are required. errorCorrection and ticketId are written only
         * when given, so when omitted their keys are absent rather than null.
         */
        fun createOnDemandIntent(context: Context, format: ScanCodeFormat, data: String, errorCorrection: String? = null, locationId: String, ticketId: Long? = null) = context.intentTo(this).apply{
            // The enum is stored as its name string, so the receiver has to map the name back to a
            // ScanCodeFormat.
            putExtra(EXTRA_FORMAT, format.name)
            putExtra(EXTRA_DATA, data)
            if (errorCorrection != null) {
                putExtra(EXTRA_ERROR_CORRECTION, errorCorrection)
            }
            putExtra(EXTRA_LOCATION_ID, locationId)
            // Inside this check ticketId is smart-cast to Long, so it is stored as a primitive
            // long.
            if (ticketId != null) {
                putExtra(EXTRA_TICKET_ID, ticketId)
            }
            // Always true for intents from this builder.
            putExtra(EXTRA_IS_ONDEMAND_SCAN_CODE, true)
        }

    }

    /**
     * The constants are only keys; this builder adds none of them to the intent.
     */
    object Login: AddressableActivity {
        const val EXTRA_IS_NEW_USER = "is_new_user"
        const val EXTRA_PHONE = "phone"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_VERIFICATION_CODE = "verification_code"
        const val RESULT_EXTRA_ACCOUNT = "account"
        const val RESULT_EXTRA_IS_NEW_ACCOUNT = "is_new_account"

        override val className = "com.eldezo.driverApp.login.UniversalLoginActivity"

        fun createIntent(context: Context): Intent = context.intentTo(this)
    }

    /**
     * Like Main, MyProfile, Help and Onboarding, a bare launcher whose intent carries no extras.
     */
    object Legal: AddressableActivity {
        override val className: String = "com.eldezo.driverApp.home.legal.LegalActivity"

        fun createIntent(context: Context): Intent = context.intentTo(this)
    }

    object Main: AddressableActivity {
        override val className = "com.eldezo.driverApp.main.MainActivity"

        fun createIntent(context: Context): Intent = context.intentTo(this)
    }

    object MyProfile: AddressableActivity {
        override val className = "com.eldezo.driverApp.profile.ProfileActivity"

        fun createIntent(context: Context): Intent = context.intentTo(this)
    }

    /**
     * className is a getter here. The only extra is a flag that defaults to false and is always
     * written.
     */
    object AccountOverview: AddressableActivity {
        override val className: String
            get() = "com.eldezo.driverApp.profile.accountoverview.AccountOverviewActivity"

        const val EXTRA_PASSWORD_UPDATE_SUCCESS = "password_update_success"

        fun createIntent(context: Context, passwordUpdateSuccess: Boolean = false): Intent = context.intentTo(this).apply {
            putExtra(EXTRA_PASSWORD_UPDATE_SUCCESS, passwordUpdateSuccess)
        }
    }

    object CreateNewPassword: AddressableActivity {
        override val className = "com.eldezo.driverApp.profile.accountoverview.resetpassword.ResetPasswordActivity"

        const val RESULT_EXTRA_ACCOUNT = "account"
        const val EXTRA_RESET_PASSWORD_TOKEN = "reset_password_token"
        const val EXTRA_USER_EMAIL = "user_email"

        /**
         * Both the reset token and the email are required non-null strings, so this builder cannot
         * produce an intent without them.
         */
        fun createIntent(
            context: Context,
            resetToken: String,
            email: String
        ): Intent = context.intentTo(this).apply {
            putExtra(EXTRA_RESET_PASSWORD_TOKEN, resetToken)
            putExtra(EXTRA_USER_EMAIL, email)
        }
    }

    object Help: AddressableActivity {
        override val className = "com.eldezo.driverApp.home.more.help.HelpActivity"

        fun createIntent(context: Context): Intent = context.intentTo(this)
    }

    object Receipt: AddressableActivity {
        override val className = "com.eldezo.driverApp.home.receipt.ReceiptActivity"

        const val EXTRA_BOOKING = "extra_booking"
        const val EXTRA_CHECKOUT_FLOW = "extra_checkoutFlow"
        const val EXTRA_TICKET_ID = "extra_ticketId"
        const val EXTRA_TICKET_ONSITE_ID = "extra_ticketOnSiteId"
        const val EXTRA_TOKEN = "extra_user_token"

        /**
         * booking has no default, so callers must pass it, though null is accepted and stored as
         * null; the other four arguments default to null.
         */
        fun createIntent(
            context: Context,
            booking: Booking?,
            checkoutFlow: CheckoutFlow? = null,
            ticketId: String? = null,
            ticketOnSiteId: String? = null,
            token: String? = null
        ): Intent = context.intentTo(this).apply {
                putExtra(EXTRA_BOOKING, booking)
                putExtra(EXTRA_CHECKOUT_FLOW, checkoutFlow)
                putExtra(EXTRA_TICKET_ID, ticketId)
                putExtra(EXTRA_TICKET_ONSITE_ID, ticketOnSiteId)
                putExtra(EXTRA_TOKEN, token)

        }
    }

    object AddEditVehicle: AddressableActivity {
        override val className = "com.eldezo.driverApp.vehicles.addedit.AddEditVehicleActivity"

        const val EXTRA_VEHICLE = "vehicle"
        /**
         * Shares the value "vehicle" with EXTRA_VEHICLE, so input and result use the same key.
         */
        const val RESULT_EXTRA_VEHICLE = "vehicle"
        const val RESULT_EXTRA_STATUS = "status"
        const val RESULT_STATUS_ADDED = 1
        const val RESULT_STATUS_UPDATED = 2
        const val EXTRA_IS_ADD_GUEST_VEHICLE = "is_add_extra_vehicle"

        /**
         * Both extras are conditional. With the defaults, the intent carries no extras at all;
         * passing a vehicle adds it under EXTRA_VEHICLE.
         */
        fun createIntent(context: Context, vehicleModel: VehicleModel? = null, isGuest: Boolean = false): Intent = context.intentTo(this).apply {
            if (vehicleModel != null) {
                putExtra(EXTRA_VEHICLE, vehicleModel)
            }

            // Only true is ever written, so false shows up as a missing key.
            if (isGuest) {
                putExtra(EXTRA_IS_ADD_GUEST_VEHICLE, true)
            }
        }
    }

    object Vehicles: AddressableActivity {
        override val className = "com.eldezo.driverApp.vehicles.VehiclesActivity"

        const val EXTRA_IS_SELECT_MODE = "is_select_vehicle_mode"
        const val EXTRA_IS_GUEST_MODE = "is_guest_mode"
        const val RESULT_EXTRA_SELECTED_VEHICLE = "selected_vehicle"
        const val EXTRA_SELECTED_VEHICLE_ID = "selected_vehicle_id"

        fun createIntent(context: Context): Intent = context.intentTo(this)

        /**
         * Turns on selection mode and always writes all three keys; the selected id is never null
         * in the intent.
         */
        fun createSelectVehicleIntent(context: Context, selectedVehicleId: Long?, isGuestMode: Boolean = false) = context.intentTo(this).apply {
            putExtra(EXTRA_IS_SELECT_MODE, true)
            // A null id becomes the sentinel -1L. For example, a caller with no selection passes
            // null and the screen receives -1 as a primitive long.
            putExtra(EXTRA_SELECTED_VEHICLE_ID, selectedVehicleId ?: -1L)
            putExtra(EXTRA_IS_GUEST_MODE, isGuestMode)
        }
    }

    object ParkingPass: AddressableActivity {
        override val className = "com.eldezo.driverApp.parkingpass.ParkingPassActivity"

        const val RESULT_EXTRA_BOOKING_CANCELED = "result_extra_booking_canceled"
        const val EXTRA_BOOKING = "extra_booking"
        const val EXTRA_IS_NEW_BOOKING = "extra_is_new_booking"
        const val EXTRA_IS_NEW_EXTENDED_BOOKING = "extra_is_new_extended_booking"

        /**
         * booking is nullable and written as given. The two flags default to false and are always
         * written.
         */
        fun createIntent(context: Context, booking: Booking?, isNewBooking: Boolean = false, isNewExtendedBooking: Boolean = false) = context.intentTo(this).apply {
            putExtra(EXTRA_BOOKING, booking)
            putExtra(EXTRA_IS_NEW_BOOKING, isNewBooking)
            putExtra(EXTRA_IS_NEW_EXTENDED_BOOKING, isNewExtendedBooking)
        }
    }

    object AddEditCreditCard: AddressableActivity {
        override val className = "com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardActivity"

        const val RESULT_EXTRA_STATUS = "result_extra_status"
        const val RESULT_EXTRA_PAYMENT_METHOD = "result_extra_payment_method"
        const val EXTRA_PAYMENT_METHOD = "extra_payment_method"
        const val EXTRA_COMMUTER_BENEFITS = "commuter_benefits_card"
        const val EXTRA_IS_EMAIL_ADDRESS = "extra_is_email_address"
        const val EXTRA_IS_BUSINESS_PROFILE_EMAIL = "extra_is_business_profile_email"
        const val EXTRA_ADD_CREDIT_CARD_PAYMENT_AS_GUEST = "extra_add_credit_card_payment_as_guest"
        const val RESULT_EXTRA_CREDIT_CARD_INPUT = "result_extra_credit_card_input"
        const val RESULT_GUEST_PAYMENT_METHOD = "result_guest_payment_METHOD"
        const val RESULT_GUEST_EMAIL = "result_guest_email"
        const val RESULT_GUEST_ADYEN_PAYMENT_INFO = "result_guest_adyen_payment_info"

        /**
         * Writes three of the keys above. paymentMethod is stored even when null, and isCBCard
         * goes under EXTRA_COMMUTER_BENEFITS.
         */
        fun createIntent(context: Context, paymentMethod: PaymentMethodModel? = null, isCBCard: Boolean = false, isBusinessProfile: Boolean = false): Intent = context.intentTo(this). apply {
            putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
            putExtra(EXTRA_IS_BUSINESS_PROFILE_EMAIL, isBusinessProfile)
            putExtra(EXTRA_COMMUTER_BENEFITS, isCBCard)
        }
    }

    /**
     * Its only builder adds no extras.
     */
    object BusinessProfile: AddressableActivity {
        override val className = "com.eldezo.driverApp.paymentmethods.business.BusinessProfileActivity"

        fun createInSavedPaymentOptionstent(context: Context): Intent = context.intentTo(this)
    }

    /**
     * Takes the SDK Location type rather than the LocationModel used by FrictionFree, plus a start
     * time string; both are required.
     */
    object Estimate: AddressableActivity {
        override val className = "com.eldezo.driverApp.frictionfree.estimate.EstimateTotalActivity"
        const val EXTRA_LOCATION = "extra_location"
        const val EXTRA_START_TIME = "extra_start_time"

        fun createIntent(
            context: Context,
            location: Location,
            startTime: String
        ) = context.intentTo(this).apply {
            putExtra(EXTRA_LOCATION, location)
            putExtra(EXTRA_START_TIME, startTime)
        }
    }

    object Onboarding: AddressableActivity {
        override val className: String = "com.eldezo.driverApp.onboarding.OnboardingActivity"

        fun createIntent(context: Context): Intent = context.intentTo(this)
    }

    /**
     * As an ActivityResultContract, an instance can be passed where a contract is expected, such
     * as registerForActivityResult. The input is a booking id, and the output is a BookingShare or
     * null.
     */
    class TransferPass :
        ActivityResultContract<Long, BookingShare?>(), AddressableActivity {

        /**
         * The keys live in a companion because const val is only allowed in objects, companions or
         * at top level. BOOKING_ID carries the input and BOOKING_SHARE the result.
         */
        companion object {
            const val BOOKING_SHARE = "booking_share"
            const val BOOKING_ID = "booking_id"
        }

        override val className = "com.eldezo.driverApp.home.transferpass.TransferPassActivity"

        /**
         * The Long input is stored as a primitive long under BOOKING_ID; for example, launching
         * with 42 yields an intent whose BOOKING_ID extra is 42.
         */
        override fun createIntent(context: Context, input: Long): Intent {
            return context.intentTo(this).apply {
                putExtra(BOOKING_ID, input)
            }
        }

        /**
         * Returns a share only when the result code is RESULT_OK and the intent holds
         * BOOKING_SHARE. The extra's type is inferred from the declared return type.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): BookingShare? {
            return when {
                // Any other code, including RESULT_CANCELED, yields null even if the returned
                // intent holds a share.
                resultCode != Activity.RESULT_OK -> null
                else -> {
                    // Null when the returned intent is null or lacks the BOOKING_SHARE key.
                    intent?.getParcelableExtra(BOOKING_SHARE)
                }
            }
        }
    }
}
