/*
 * Holds the string values that name app pages in analytics, grouped by blank lines into account
 * and sign-in pages, phone verification, home and parking, rates and checkout, search results and
 * sessions, scanning, onboarding, support and further pages. Renaming a constant leaves its value
 * unchanged, but editing a value changes the text every user of that constant receives. Many
 * values do not follow their constant names, so look up the value rather than inferring it.
 */
package com.eldezo.driverApp.baseapp.analytics.constants

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object PageName {
    /**
     * ACCOUNT and MY_ACCOUNT both hold MyAccount, so the two constants yield identical text.
     */
    const val ACCOUNT = "MyAccount"
    /**
     * The value is SignInSignUpWelcome, unlike SIGN_IN_SIGN_UP_LANDING further down, which holds
     * SignInSignUpLanding.
     */
    const val LOGIN_LANDING_PAGE = "SignInSignUpWelcome"
    const val ACCOUNT_OVERVIEW_PAGE = "AccountOverview"
    const val ACCOUNT_UPDATE_PASSWORD_PAGE = "AccountChangePassword"
    const val ACCOUNT_RESET_PASSWORD_PAGE = "AccountResetPassword"
    const val ACCOUNT_REQUEST_PASSWORD_RESET = "AccountRequestPasswordReset"
    const val ACCOUNT_UPDATE_EMAIL_PAGE = "AccountUpdateEmail"
    const val ACCOUNT_UPDATE_NAME_PAGE = "AccountUpdateName"
    const val LOGIN_EMAIL_PAGE = "EnterEmail"
    const val LOGIN_PHONE_PAGE = "EnterPhone"
    const val LOGIN_VERIFY_PHONE_PAGE = "PhoneVerification"
    const val ACCOUNT_COMMUNICATION_PREFERENCES = "CommunicationsPreferences"
    const val ACTIVE_SESSION = "ActiveSession"
    const val MY_ACCOUNT = "MyAccount"
    const val SIGNED_OUT = "SignedOutAccount"
    const val SIGNED_OUT_PARKING_PASS = "SignedOutParkingPass"
    const val ACCOUNT_LEGAL = "AccountLegal"
    const val SIGN_IN_SIGN_UP_LANDING = "SignInSignUpLanding"
    const val SIGN_UP = "SignUp"
    const val SIGN_IN = "SignIn"
    const val LOGIN_VERIFY_EMAIL_PAGE = "EmailVerification"
    const val EMAIL_SENT = "EmailSent"
    const val ENTER_PASSWORD_PAGE = "EnterPassword"
    const val PAYMENT_METHODS = "MyPaymentMethods"
    const val ADD_CREDIT_CARD = "AddCard"
    const val EDIT_CREDIT_CARD = "EditCard"
    const val VEHICLES = "MyVehicles"
    const val ADD_VEHICLE = "AddVehicle"
    const val EDIT_VEHICLE = "EditVehicle"
    /**
     * Several values in this stretch follow different wording than their constants:
     * MONTHLY_ACCESS, MY_PROFILE, ADD_CB_CARD and BUSINESS_PROFILE.
     */
    const val MONTHLY_ACCESS = "AccessControlScreen"
    const val MY_PROFILE = "EditProfile"
    const val REFER_A_FRIEND = "ReferAFriend"
    const val ADD_CB_CARD = "AddBenefitsCard"
    const val MORE = "More"
    const val BUSINESS_PROFILE = "AddBusinessProfile"
    const val HELP = "Help"
    const val ENABLE_NOTIFICATION = "EnableNotification"
    const val MONTHLY_LANDING = "MonthlyLanding"

    const val DEEP_LINK_ERROR = "DeepLinkError"

    /**
     * These hold MobileNumber and VerifyMobile, which differ from the values of LOGIN_PHONE_PAGE
     * and LOGIN_VERIFY_PHONE_PAGE above, so the two phone flows report different page names.
     */
    const val VERIFY_PHONE = "MobileNumber"
    const val VERIFICATION_CODE = "VerifyMobile"
    const val SUCCESS = "Success"

    const val HOME = "HomePage"
    const val LOCATION_SEARCH = "LocationSearch"
    const val LOCATION_DETAILS = "LocationDetails"
    const val PARKING = "Parking"

    const val SELECT_RATE = "SelectRate"
    const val SELECT_CUSTOM_RATE = "SelectCustomRate"
    const val SELECT_NEW_CUSTOM_RATE = "SelectNewCustomRate"
    const val ESTIMATE_TOTAL = "EstimateTotal"
    const val PAID_HOURS = "PaidHours"
    const val OFF_HOURS = "OffHours"
    const val CHECKOUT = "Checkout"
    const val PAYMENT_FAILED = "PaymentFailed"
    const val PAYMENT_SETTLED = "PaymentSettled"
    const val PARKING_START_SUCCESS = "ParkingStartSuccess"
    const val TRANSFER_PASS = "TransferPass"
    const val PARKING_PASS = "ParkingPass"
    const val PARKING_EXTEND_SUCCESS = "ExtendSuccess"
    /**
     * MY_PARKING holds MyPasses, the same text as PageType.MY_PARKING.
     */
    const val MY_PARKING = "MyPasses"
    const val RECEIPT = "Receipt"
    const val EXTEND = "Extend"
    const val START_EXTEND = "StartExtend"
    const val EXTEND_CHECKOUT = "ExtendCheckout"
    const val MANUAL_EXTEND = "ManualExtend"
    const val SCAN_PAY_GO = "ScanPayGo"

    const val SEARCH_RESULTS = "SearchResults"
    /**
     * FILTERS holds FilterResults, not Filters.
     */
    const val FILTERS = "FilterResults"
    const val FACILITY_LIST = "FacilityList"
    const val EVENT_LIST = "EventList"
    const val DATE_AND_TIME_SEARCH = "DateTimeSearch"
    const val EVENT_SEARCH = "EventSearch"
    const val NO_EVENTS = "NoEvents"
    /**
     * PROMO_CODE_AND_VALIDATION holds FrictionFreePromoEntry, separate from PROMO_ENTRY near the
     * end, which holds PromoEntry.
     */
    const val PROMO_CODE_AND_VALIDATION = "FrictionFreePromoEntry"
    const val START_SESSION = "StartSession"
    /**
     * SCAN_CODE_VIEWER holds StandaloneBarcode.
     */
    const val SCAN_CODE_VIEWER = "StandaloneBarcode"
    const val CONFIRM_EARLY_CHECKOUT = "ConfirmEarlyCheckOut"
    const val EARLY_CHECKOUT_SUCCESS = "EarlyCheckoutSuccess"

    const val QR_VALIDATOR = "QRValidator"
    const val DTC_SCANNER = "DTCScanner"
    const val DTC_CHECKOUT = "DTCCheckout"
    const val SCANNER = "Scanner"
    const val DTC_TICKET_ENTRY = "DTCTicketEntry"
    const val DTC_RECEIPT = "DTCReceipt"

    /**
     * ONBOARDING holds OnboardingSingle, not Onboarding.
     */
    const val ONBOARDING = "OnboardingSingle"

    const val CONTACT_SUPPORT = "ContactSupport"

    const val NEARBY_ON_DEMAND = "NearbyOnDemand"
    const val DELETE_ACCOUNT = "DeleteAccount"
    const val DELETE_ACCOUNT_SUCCESS = "DeleteAccountSuccess"
    const val FORGOT_PASSWORD = "ForgotPassword"
    const val GUEST_SIGN_IN = "GuestSignIn"
    const val PROMO_ENTRY = "PromoEntry"
    const val RECOMMENDATIONS_DETAIL = "RecommendationsDetail"
}
