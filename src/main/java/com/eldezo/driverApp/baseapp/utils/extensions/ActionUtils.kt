/*
 * Context and Fragment extensions that turn app data into outgoing Android intents: opening links
 * in a Custom Tab or browser, prefilling a calendar event from a booking, dialing or texting
 * support, launching a navigation app or the Play Store, and composing emails. Most functions
 * build an Intent and hand it straight to startActivity. The email helpers catch launch failures
 * and show a SendFeedbackDialog with the support address instead. Booking helpers parse the
 * booking's start and end strings with ZonedDateTime, so a string that does not parse throws
 * before any intent starts. No state is shared between calls; phone numbers, addresses and URLs
 * come from string resources.
 */
package com.eldezo.driverApp.baseapp.utils.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.text.Html
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.dialog.SendFeedbackDialog
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.getFormattedAppVersion
import com.eldezo.driverApp.core.util.getFormattedDateAndTimeLegacy
import com.eldezo.driverApp.utils.formatCurrencyWithoutSymbol
import com.eldezo.driverApp.utils.getCurrencySymbol

import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Sole recipient of rate-issue emails sent by reportRateIssue; the other email helpers use the
 * supportEmail string resource instead.
 */
private const val RATE_REPORTER_EMAIL = "rateissue@support.example"
private const val GOOGLE_PAY_PACKAGE = "com.google.android.apps.nbu.paisa.user"
private const val OLD_GOOGLE_PAY_PACKAGE = "com.google.android.apps.walletnfcrel"

/**
 * Resolves the resource and opens it in a Custom Tab with the page title shown and the toolbar
 * tinted colorPrimary, exactly as the String overload below does.
 */
fun Context.openUrl(@StringRes urlRes: Int) {
    getString(urlRes).let { url ->
        CustomTabsIntent.Builder().run {
            setShowTitle(true)
            setToolbarColor(ContextCompat.getColor(this@openUrl, R.color.colorPrimary))
            build().apply {
                launchUrl(this@openUrl, Uri.parse(url))
            }
        }
    }
}

/**
 * A new builder is made on every call, so no Custom Tab session is reused between launches.
 */
fun Context.openUrl(url: String) {
    CustomTabsIntent.Builder().run {
        setShowTitle(true)
        setToolbarColor(ContextCompat.getColor(this@openUrl, R.color.colorPrimary))
        build().apply {
            launchUrl(this@openUrl, Uri.parse(url))
        }
    }
}

/**
 * Prefills the calendar's insert screen with the booking's place, time and parking steps, and the
 * user still confirms the event. Only startActivity is inside the try, so a time string that fails
 * to parse still throws to the caller.
 */
fun Context.addBookingToCalendar(booking: Booking) {
    val location = booking.location

    // Example: address1 "1 Main St", city "Austin", state "TX", postalCode "78701" gives "1 Main
    // St Austin, TX 78701".
    val address = StringBuilder().append(location.address1)
        .append(" ").append(location.city).append(", ")
        .append(location.state).append(" ").append(location.postalCode).toString()

    val description = StringBuilder()
    // A missing parking pass, validation or steps list only leaves the description empty.
    booking.parkingPass
        ?.validation
        ?.steps
        ?.forEachIndexed { index, step ->
            if (index != 0)
                // The separator goes before every step except the first, so there is no trailing
                // gap; two steps give "1) A", a blank line, then "2) B".
                description.append("\n\n")
            description.append("${index + 1}) ${step.instructions}")
        }

    // The calendar extras want milliseconds, so these seconds are multiplied by 1000 below, e.g.
    // 1700000000 becomes 1700000000000; fractions of a second are dropped.
    val startTime = ZonedDateTime.parse(booking.startTime).toEpochSecond()
    val endTIme = ZonedDateTime.parse(booking.endTime).toEpochSecond()

    val intent = Intent(Intent.ACTION_INSERT).apply {
        // Required when the receiver is not an Activity, for example the application context.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data = CalendarContract.Events.CONTENT_URI
        putExtra(CalendarContract.Events.EVENT_TIMEZONE, location.timezone)
        putExtra(CalendarContract.Events.EVENT_LOCATION, address)
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime * 1000)
        putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTIme * 1000)
        putExtra(CalendarContract.Events.TITLE, location.name)
        putExtra(CalendarContract.Events.DESCRIPTION, description.toString())
    }

    try {
        startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(this, getString(R.string.error_sorrySomethingWentWrong), Toast.LENGTH_SHORT)
            .show()
    }
}

/**
 * ACTION_DIAL only fills in the dialer, so no call permission is needed. The launch is not
 * wrapped, so a device with no dialer throws to the caller.
 */
fun Context.callSupport() {
    Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:${getString(R.string.callSupportPhoneNumber)}")
    }
        .apply(::startActivity)
}

/**
 * Builds the plain-text body for reportRateIssue in sections split by dividers: three intro lines,
 * then booking number, location name and address, parked time range and price paid, then SDK
 * level, maker and model, and app version.
 */
private fun Context.getReportRateEmailBody(booking: Booking): String {
    val currencySymbol = getCurrencySymbol(booking.location.currency)
    val pricePaidLocalizedStr =
        Money.from(booking.location.currency, booking.pricePaid).toString()
    // The symbol from getCurrencySymbol is concatenated in front, so the body always shows it
    // before the amount, whatever the locale formatting left out.
    val currencyFormattedPricePaid = currencySymbol +
            formatCurrencyWithoutSymbol(booking.location.currency, pricePaidLocalizedStr)
    val startTime = ZonedDateTime.parse(booking.startTime)
    val endTime = ZonedDateTime.parse(booking.endTime)
    val dateAndTime = startTime.getFormattedDateAndTimeLegacy() +
            " - " +
            endTime.getFormattedDateAndTimeLegacy()
    // The platform separator is used for every break; a doubled separator makes the blank line
    // between sections.
    val lineSeparator = System.getProperty("line.separator")

    return this.getString(R.string.email_rate_issue_line_1) + lineSeparator + lineSeparator +
            this.getString(R.string.email_rate_issue_line_2) + lineSeparator + lineSeparator +
            this.getString(R.string.email_rate_issue_line_3) + lineSeparator + lineSeparator +
            this.getString(R.string.email_divider) + lineSeparator + lineSeparator +
            this.getString(R.string.email_rate_issue_booking_number) + booking.id + lineSeparator +
            this.getString(R.string.email_rate_issue_location_name) +
            booking.location.name + lineSeparator +
            this.getString(R.string.email_rate_issue_location_address) +
            booking.location.address1 + lineSeparator +
            this.getString(R.string.email_rate_issue_time_parked) + dateAndTime + lineSeparator +
            this.getString(R.string.email_rate_issue_rate_paid) + currencyFormattedPricePaid +
            lineSeparator + lineSeparator +
            this.getString(R.string.email_divider) + lineSeparator + lineSeparator +
            this.getString(R.string.email_rate_issue_device_information) + lineSeparator +
            this.getString(R.string.email_rate_issue_os) + Build.VERSION.SDK_INT + lineSeparator +
            this.getString(R.string.email_rate_issue_device_model) + Build.MANUFACTURER +
            " " + Build.MODEL + lineSeparator +
            this.getString(R.string.email_rate_issue_app_version) +
            getFormattedAppVersion() + lineSeparator + lineSeparator +
            this.getString(R.string.email_divider)
}

/**
 * True from 06:00 up to but not including 23:00 in Chicago, whatever the device's time zone: 22:59
 * there gives true, while 23:00 and 05:59 give false.
 */
fun isSupportAvailable(): Boolean {
    val timeSupportEnd = 23
    val timeSupportStart = 6
    val localTime: ZonedDateTime = ZonedDateTime.now(ZoneId.of("America/Chicago"))
    val localHour = localTime.getHour()
    return localHour >= timeSupportStart && localHour < timeSupportEnd
}

/**
 * isMaps true starts Google Maps navigation and false starts Waze. When the chosen app is missing,
 * its Play Store listing opens instead, and if that fails too, nothing happens.
 */
fun Context.openDirectionsApplication(
    location: String,
    latitude: Double,
    longitude: Double,
    isMaps: Boolean = true,
    appName: String
) {
    val appNameString = appName
    val directionsString = "Directions"
    // The campaign tag is the app name followed by "Directions", e.g. appName "Driver" gives
    // "DriverDirections".
    val campaign = appNameString + directionsString
    if (isMaps) {
        // Maps
        try {
            // Launch Maps
            val gmmIntentUri = Uri.parse(
                "google.navigation:q=$latitude,$longitude&mode=d&utm_source=$appName&utm_campaign=$campaign"
            )
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            // Checking resolveActivity first lets a device without Maps fall back to any geo
            // handler without an exception being thrown.
            if (mapIntent.resolveActivity(this.packageManager) != null) {
                startActivity(mapIntent)
            } else {
                // Fall back to any app handling geo URIs
                val geoUri =
                    "geo:$latitude,$longitude?q=$latitude,$longitude ($location)"
                // If no app handles geo URIs either, this throws ActivityNotFoundException and the
                // catch below opens the Maps store listing.
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // Any failure to open the store listing is swallowed, so the user gets no feedback.
            try {
                // Launch play store
                startActivity(
                    Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.apps.maps")
                ))
            } catch (exception: Exception) {
                // do nothing
            }
        }
    } else {

        // Waze
        try {
            // Launch Waze
            val wazeIntent = Uri.parse(
                "https://waze.com/ul?ll=$latitude%2C$longitude&navigate=yes&z=5&utm_source=$appName&utm_campaign=$campaign"
            )
            val wazeIntentUri = Intent(
                Intent.ACTION_VIEW,
                wazeIntent
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // setPackage limits the https link to Waze; without Waze installed, startActivity
            // throws ActivityNotFoundException and the store fallback runs.
            wazeIntentUri.setPackage("com.waze")
            startActivity(wazeIntentUri)
        } catch (e: ActivityNotFoundException) {
            try {
                // Launch play store
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.waze")
                    )
                )
            } catch (exception: Exception) {
                // do nothing
            }
        }
    }
}

fun Context.openFlashMonthlyHelpUrl() {
    openUrl(R.string.url_flashMonthlyAccountHelp)
}

/**
 * Tries the market: scheme first and falls back to the web listing when no store app handles it; a
 * failure in that fallback is not caught.
 */
fun Context.openPlayStorePage() {
    val appPackageName = getString(R.string.app_package_name)

    val uri = Uri.parse("market://details?id=$appPackageName")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
    }
}

fun Context.openPrivacyUrl() {
    openUrl(R.string.tc_url_privacy_policy)
}

fun Context.openTermsUrl() {
    openUrl(R.string.tc_url_terms_and_conditions)
}

/**
 * Unlike openUrl, this sends a plain ACTION_VIEW so the system picks the handler. There is no
 * catch, so a URL that nothing can open throws to the caller.
 */
fun Context.openUrlFromBrowser(url: String) {
    Intent().apply {
        action = Intent.ACTION_VIEW
        data = Uri.parse(url)
    }.apply(::startActivity)
}

/**
 * ACTION_SENDTO with a bare mailto: URI keeps the chooser to email apps, while recipient, subject
 * and body travel as extras. When launching fails, a dialog shows the support address instead.
 */
fun Context.reportRateIssue(booking: Booking) {
    val body = getReportRateEmailBody(booking)

    val emailIntent = Intent()
    emailIntent.setAction(Intent.ACTION_SENDTO)
    emailIntent.setData(Uri.parse("mailto:"))
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(RATE_REPORTER_EMAIL))
    emailIntent.putExtra(
        Intent.EXTRA_SUBJECT,
        getString(R.string.email_rate_issue_subject)
    )
    emailIntent.putExtra(Intent.EXTRA_TEXT, body)
    try {
        startActivity(Intent.createChooser(emailIntent, "Send email"))
    } catch (ex: Exception) {
        val email =
            getString(R.string.msg_deviceIsNotSupportedForEmail, getString(R.string.supportEmail))
        SendFeedbackDialog(this, email).show()
    }
}

fun Context.sendAppCommentsEmail() {
    // The ACTION_SEND given to the constructor is replaced by ACTION_SENDTO on the next line, so
    // only email apps are offered; no body is attached.
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.setAction(Intent.ACTION_SENDTO)
    emailIntent.setData(Uri.parse("mailto:"))
    emailIntent.putExtra(
        Intent.EXTRA_EMAIL,
        arrayOf(getString(R.string.supportEmail))
    )
    emailIntent.putExtra(
        Intent.EXTRA_SUBJECT,
        getString(R.string.title_appComments)
    )
    try {
        startActivity(Intent.createChooser(emailIntent, "Send email"))
    } catch (ex: Exception) {
        val email =
            getString(R.string.msg_deviceIsNotSupportedForEmail, getString(R.string.supportEmail))
        SendFeedbackDialog(this, email).show()
    }
}

/**
 * Same flow as sendAppCommentsEmail, except the subject comes from the caller's string resource.
 */
fun Context.sendQrCodeEmail(@StringRes subject: Int) {
    val emailIntent = Intent()
    emailIntent.setAction(Intent.ACTION_SENDTO)
    emailIntent.setData(Uri.parse("mailto:"))
    emailIntent.putExtra(
        Intent.EXTRA_EMAIL,
        arrayOf(getString(R.string.supportEmail))
    )
    emailIntent.putExtra(
        Intent.EXTRA_SUBJECT,
        getString(subject)
    )
    try {
        startActivity(Intent.createChooser(emailIntent, "Send email"))
    } catch (ex: Exception) {
        val email =
            getString(R.string.msg_deviceIsNotSupportedForEmail, getString(R.string.supportEmail))
        SendFeedbackDialog(this, email).show()
    }
}

/**
 * Fills formatted_supportEmail with app version, Android release, model, device, manufacturer and
 * user id in that order, so the resource's placeholders must keep this order.
 */
fun Context.sendSupportEmail(userId: String?) {
    val bodyFormat = R.string.formatted_supportEmail
    val t =
        if (userId.isNullOrEmpty()) "guest user" else userId

    // The resource holds markup, so it is turned into a styled Spanned that goes out as
    // EXTRA_TEXT.
    val body = Html.fromHtml(
        getString(
            bodyFormat,
            getFormattedAppVersion(),
            Build.VERSION.RELEASE,
            Build.MODEL,
            Build.DEVICE,
            Build.MANUFACTURER,
            t
        ),
        Html.FROM_HTML_MODE_LEGACY
    )
    val emailIntent = Intent()
    emailIntent.setAction(Intent.ACTION_SENDTO)
    emailIntent.setData(Uri.parse("mailto:"))
    emailIntent.putExtra(
        Intent.EXTRA_EMAIL,
        arrayOf(getString(R.string.supportEmail))
    )
    emailIntent.putExtra(
        Intent.EXTRA_SUBJECT,
        getString(R.string.title_emailSupportSubject)
    )
    emailIntent.putExtra(Intent.EXTRA_TEXT, body)
    try {
        startActivity(Intent.createChooser(emailIntent, "Send email"))
    } catch (ex: Exception) {
        val email =
            getString(R.string.msg_deviceIsNotSupportedForEmail, getString(R.string.supportEmail))
        SendFeedbackDialog(this, email).show()
    }
}

/**
 * Shares the url as plain text through a titled chooser. getString and startActivity on a Fragment
 * need it to be attached, so calling this after detach throws.
 */
fun Fragment.shareParkingPassIntent(url: String) {
    Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT,
            getString(R.string.msg_someoneSharedAPassWithYou))
        putExtra(Intent.EXTRA_TEXT,
            getString(R.string.msg_idLikeToShareThisPassWithYou, url))
    }.apply {
        startActivity(Intent.createChooser(this, getString(R.string.msg_shareWith)))
    }
}

/**
 * ACTION_VIEW on an sms: URI opens a messaging app addressed to the support number without sending
 * anything.
 */
fun Context.textSupport() {
    val uri = "sms:${getString(R.string.textSupportPhoneNumber)}"
    Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(uri) }
        .apply(::startActivity)
}
