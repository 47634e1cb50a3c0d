/*
 * Holds compile-time string constants that are inlined at each use; several values differ from
 * their constant names, so any search over reported data must use the values, not the names.
 */
package com.eldezo.driverApp.analytics.constants

/**
 * Page names reported with analytics events.
 */
object PageName {

    const val ACCOUNT = "MyAccount"
    const val ACCOUNT_DETECTED = "BPAccountDetected"
    const val ADD_CREDIT_CARD = "AddCreditCard"
    const val ADD_VEHICLE = "AddVehicle"
    const val BUSINESS_PROFILE = "AddBusinessProfile"
    const val CHECKOUT = "Checkout"
    const val CONTACT_SUPPORT = "ContactSupport"
    const val DATE_AND_TIME_SEARCH = "DateTimeSearch"
    const val EMAIL_SENT = "EmailSent"
    const val ESTIMATE_TOTAL = "EstimateTotal"
    const val EVENT_SEARCH = "EventSearch"
    const val EXTEND = "Extend"
    const val EXTEND_CHECKOUT = "ExtendCheckout"
    const val FILTERS = "FilterResults"
    const val HELP = "Help"
    const val HOME = "HomePage"
    /**
     * LOCATION_DETAILS, MY_PARKING and SEARCH_RESULTS hold the same strings as their PageType
     * counterparts, so a report's page name and page type can be equal.
     */
    const val LOCATION_DETAILS = "LocationDetails"
    const val LOCATION_SEARCH = "LocationSearch"
    const val MANUAL_EXTEND = "ManualExtend"
    const val MORE = "More"
    /**
     * Reports "MyPasses", the same string as PageType.MY_PARKING.
     */
    const val MY_PARKING = "MyPasses"
    const val MY_PROFILE = "EditProfile"
    const val ONBOARDING = "OnboardingSingle"
    const val PAYMENT_FAILED = "PaymentFailed"
    const val PAYMENT_METHODS = "PaymentMethods"
    const val PAYMENT_SETTLED = "PaymentSettled"
    const val RECEIPT = "Receipt"
    const val REFER_A_FRIEND = "ReferAFriend"
    const val SCANNER = "Scanner"
    const val SCAN_PAY_GO = "ScanPayGo"
    const val SEARCH_RESULTS = "SearchResults"
    const val SIGN_IN = "SignIn"
    const val SIGN_UP = "SignUp"
    const val SUCCESS = "Success"
    const val VEHICLES = "ChooseVehicle"
    const val VERIFICATION_CODE = "VerifyMobile"
    const val VERIFY_PHONE = "MobileNumber"
}
