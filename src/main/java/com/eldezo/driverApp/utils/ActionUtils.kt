/*
 * Extension functions on Context that turn user actions into system intents and start them. They
 * cover support and feedback emails sent through a chooser, dialing or texting support, opening
 * web pages in a Custom Tab or the browser, the Play Store listing, the Google Pay app,
 * turn-by-turn navigation, and a calendar entry for a booking. The functions share no state and
 * can be called in any order. isSupportAvailable is the only one without a Context; it checks the
 * clock in a fixed time zone.
 */
package com.eldezo.driverApp.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.eldezo.driverApp.R
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.utils.extensions.getFormattedAppVersion
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

private const val GOOGLE_PAY_PACKAGE = "com.google.android.apps.walletnfcrel"
private const val RATE_REPORTER_EMAIL = "rateissue@mail.example"

fun Context.sendSupportEmail(userId: String?) {

    // A non-empty userId selects the logged-in template and is passed as its sixth format
    // argument. A null or "" userId selects the template without it.
    val formattedMessage = if (!userId.isNullOrEmpty()) {
        getString(
            R.string.formatted_supportEmailLoggedIn,
            getFormattedAppVersion(),
            Build.VERSION.RELEASE,
            Build.MODEL,
            Build.DEVICE,
            Build.MANUFACTURER,
            userId
        )

    } else {

        getString(
            R.string.formatted_supportEmail,
            getFormattedAppVersion(),
            Build.VERSION.RELEASE,
            Build.MODEL,
            Build.DEVICE,
            Build.MANUFACTURER
        )
    }

    val emailIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.supportEmail)))
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_emailSupportSubject))
        putExtra(Intent.EXTRA_TEXT, formattedMessage)
    }
    // createChooser makes the system show an app picker every time instead of using a remembered
    // default email app.
    startActivity(Intent.createChooser(emailIntent, getString(R.string.action_sendWith)))
}

fun isSupportAvailable(): Boolean {
    // The hour is read in America/Chicago whatever the device zone is. The range 6..22 is
    // inclusive, so 22:59 returns true while 05:59 and 23:00 return false.
    val now = ZonedDateTime.now(ZoneId.of("America/Chicago"))
    val hour = now.hour
    return hour in 6..22
}

fun Context.callSupport() {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call
        // itself.
        data = Uri.parse("tel:${getString(R.string.supportPhoneNumber)}")
    }
    startActivity(intent)
}

fun Context.callMonthlySupport() {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:${getString(R.string.supportMonthly)}")
    }

    startActivity(intent)
}

fun Context.textSupport() {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        // The sms: scheme opens a messaging app addressed to the same number that callSupport
        // dials.
        data = Uri.parse("sms:${getString(R.string.supportPhoneNumber)}")
    }
    startActivity(intent)
}

fun Context.openUrl(@StringRes urlRes: Int) {
    val url = getString(urlRes)
    // The tab shows the page title and tints its toolbar with colorPrimary.
    val customTabsIntent = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
        .build()

    customTabsIntent.launchUrl(this, Uri.parse(url))
}

fun Context.openPlayStorePage() {
    val packageName = getString(R.string.app_package_name)
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
        )
    } catch (e: ActivityNotFoundException) {
        // No Play Store app available, fall back to the web page
        val uri = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        startActivity(goToMarket)
    }
}

fun Context.openPrivacyAndTermsUrl() {
    openUrl(R.string.url_privacyPolicy)
}

fun Context.openSupportUrl() {
    openUrl(R.string.url_help)
}

fun Context.openGooglePay() {
    // getLaunchIntentForPackage returns null when the package is not installed or has no launch
    // activity. In that case the function does nothing.
    val intent = packageManager.getLaunchIntentForPackage(GOOGLE_PAY_PACKAGE)
    if (intent != null) startActivity(intent)
}

fun Context.openDirectionsApplication(location: String, latitude: Double, longitude: Double) {
    // mode=d asks for driving directions. For example, latitude 41.88 and longitude -87.63 give
    // "google.navigation:q=41.88,-87.63&mode=d".
    val intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude&mode=d"))
    intent.setPackage("com.google.android.apps.maps")
    // resolveActivity returns null when the Maps app is absent, and then the browser URL is used
    // instead.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        // The browser URL puts the location label in parentheses after the coordinates as the
        // destination name.
        val browserIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "http://maps.google.com/maps?daddr=$latitude,$longitude ($location)"
            )
        )
        // FLAG_ACTIVITY_NEW_TASK lets this start succeed even when the Context is not an Activity.
        startActivity(browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

fun Context.openUrlFromBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    })
}

fun Context.addBookingToCalendar(booking: BookingModel) {
    val location = booking.embedded.location
    // For example, a location with "100 Main St", "Chicago", "IL" and "60601" becomes "100 Main St
    // Chicago, IL 60601".
    val address =
        location.address1 + " " + location.city + ", " + location.state + " " + location.postalCode
    val instructionsBuilder = StringBuilder()

    // A missing pass, validation or step list just leaves the description empty.
    booking.embedded.parkingPass?.validation?.steps?.let { steps ->
        steps.forEachIndexed { index, step ->
            if (index != 0) {
                // Steps are separated by a blank line and numbered from 1, so steps "A" and "B"
                // give "1) A\n\n2) B".
                instructionsBuilder.append("\n\n")
            }
            instructionsBuilder.append((index + 1).toString() + ") " + step.instructions)
        }
    }

    // Both times must be zoned date-time strings; ZonedDateTime.parse throws on malformed input.
    // The epoch seconds are multiplied by 1000 below because the calendar extras expect
    // milliseconds.
    val startTime = ZonedDateTime.parse(booking.startTime).toEpochSecond()
    val endTime = ZonedDateTime.parse(booking.endTime).toEpochSecond()

    val intent = Intent(Intent.ACTION_INSERT).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data = CalendarContract.Events.CONTENT_URI
        // The event is tagged with the parking location's time zone rather than the device's zone.
        putExtra(CalendarContract.Events.EVENT_TIMEZONE, location.timezone)
        putExtra(CalendarContract.Events.EVENT_LOCATION, address)
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime * 1000)
        putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime * 1000)
        putExtra(CalendarContract.Events.TITLE, location.name)
        putExtra(CalendarContract.Events.DESCRIPTION, instructionsBuilder.toString())
    }

    startActivity(intent)
}


fun Context.sendAppCommentsEmail() {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.supportEmail)))
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_appComments))
    }
    // Unlike sendSupportEmail, this email carries only a recipient and a subject, with no body
    // text.
    startActivity(Intent.createChooser(intent, getString(R.string.msg_sendWith)))
}

fun Context.reportRateIssue(booking: BookingModel) {
    val message = getReportRateEmailBody(this, booking)
    val emailIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        // Rate issues go to the fixed RATE_REPORTER_EMAIL address rather than the supportEmail
        // resource.
        putExtra(Intent.EXTRA_EMAIL, arrayOf(RATE_REPORTER_EMAIL))
        // Inside apply the receiver is the Intent, so the qualified this makes clear that the
        // string comes from the Context.
        putExtra(Intent.EXTRA_SUBJECT, this@reportRateIssue.getString(R.string.email_rate_issue_subject))
        putExtra(Intent.EXTRA_TEXT, message)
    }

    startActivity(Intent.createChooser(emailIntent,  this@reportRateIssue.getString(R.string.msg_sendWith)))
}

private fun getReportRateEmailBody(context: Context, booking: BookingModel): String {
    val currency = booking.embedded.location.currency
    // pricePaid maps currency codes to amounts. The !! throws NullPointerException when there is
    // no entry for the location's currency.
    val pricePaid = booking.pricePaid[currency]!!

    // The currency symbol is placed directly before the formatted amount, with no space between
    // them.
    val formattedPrice = getCurrencySymbol(currency) +
            getFormattedCurrency(currency, pricePaid)

    val start = ZonedDateTime.parse(booking.startTime)
    val end = ZonedDateTime.parse(booking.endTime)

    val formattedTimeParked = start.getFormattedDateAndTime() +
            " - " + end.getFormattedDateAndTime()

    // The platform line separator is used for every break in the body.
    val nl = System.getProperty("line.separator")

    // The body is built in order: three intro lines, a divider, the booking details, a divider,
    // the device details and a closing divider. Double separators leave blank lines between the
    // sections.
    return context.getString(R.string.email_rate_issue_line_1) + nl + nl +
            context.getString(R.string.email_rate_issue_line_2) + nl + nl +
            context.getString(R.string.email_rate_issue_line_3) + nl + nl +
            context.getString(R.string.email_divider) + nl + nl +
            context.getString(R.string.email_rate_issue_booking_number) + booking.id + nl +
            context.getString(R.string.email_rate_issue_location_name) + booking.embedded.location.name + nl +
            context.getString(R.string.email_rate_issue_location_address) + booking.embedded.location.address1 + nl +
            context.getString(R.string.email_rate_issue_time_parked) + formattedTimeParked + nl +
            context.getString(R.string.email_rate_issue_rate_paid) + formattedPrice + nl + nl +
            context.getString(R.string.email_divider) + nl + nl +
            context.getString(R.string.email_rate_issue_device_information) + nl +
            context.getString(R.string.email_rate_issue_os) + Build.VERSION.SDK_INT + nl +
            context.getString(R.string.email_rate_issue_device_model) + Build.MANUFACTURER + " " + Build.MODEL + nl +
            context.getString(R.string.email_rate_issue_app_version) + context.getFormattedAppVersion() + nl + nl +
            context.getString(R.string.email_divider)
}
