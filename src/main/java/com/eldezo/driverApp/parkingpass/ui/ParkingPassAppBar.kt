/*
 * Provides the parking pass app bar, which inflates its toolbar layout into itself and fills it
 * with facility details and an optional coloured booking banner. Callers set the name, address,
 * operator and image, and can then reveal the banner as a booking confirmation, an extension
 * notice or a printing warning. All three banner methods write to the same header, title and body
 * views, so a later call overwrites text that an earlier one set.
 */
package com.eldezo.driverApp.parkingpass.ui

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.appbar.AppBarLayout
import com.eldezo.driverApp.core.GlideApp
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.utils.extensions.getColorError

import kotlinx.android.synthetic.main.toolbar_parking_pass.view.*

class ParkingPassAppBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppBarLayout(context, attrs, defStyleAttr) {
    // The layout is inflated with this bar as its root, so the synthetic view references used by
    // the methods below resolve to children of this bar.
    init {
        LayoutInflater.from(context).inflate(R.layout.toolbar_parking_pass, this)
    }

    fun setParkingFacility(name: String, address: String, operatedBy: String?) {
        // The name is parsed as HTML so that markup in it renders. API 24 and later use the
        // overload that takes flags, and older versions use the single-argument form.
        nameTextView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(name)
        }
        addressTextView.text = address

        // A null or blank operator such as "  " hides the line entirely instead of showing the
        // formatted message with an empty name.
        if (!operatedBy.isNullOrBlank()) {
            operatedByTextView.visibility = View.VISIBLE
            operatedByTextView.text = context.getString(R.string.msg_operatedBy, operatedBy)
        } else {
            operatedByTextView.visibility = View.GONE
        }
    }

    fun showExtensionMessage(bookingBody: String) {
        showSpaceBookedWarning(bookingBody)
        // The title is set after the shared banner setup has run, so the extension wording is what
        // the user sees.
        bookingTitleTextView.text = context.getString(R.string.msg_yourTimeHasBeenExtended)
    }

    // Shows the banner with the given body. The account line follows the flag, and the guest email
    // line is made visible only for a non-empty email.
    fun showSpaceBookedWarning(bookingBody: String, isAccountCreated: Boolean = false, guestEmail: String? = null) {
        coloredHeader.visibility = View.VISIBLE
        bookingBodyTextView.text = bookingBody
        accountCreatedTextView.visibility = if (isAccountCreated) View.VISIBLE else View.GONE

        if (!guestEmail.isNullOrEmpty()) {
            guestEmailMessageTextView.visibility = View.VISIBLE
            guestEmailMessageTextView.text = context.getString(R.string.formatted_weveSentAConfirmationTo, guestEmail)
        }
    }

    fun showRequiresPrintingWarning() {
        coloredHeader.visibility = View.VISIBLE
        // The printing warning repaints the shared header in the error colour and reveals the
        // open-in-browser link.
        coloredHeader.setBackgroundColor(context.getColorError())
        bookingTitleTextView.setText(R.string.title_important)
        bookingTitleTextView.isAllCaps = true
        bookingBodyTextView.setText(R.string.msg_thisPassMustBePrintedBeforeArrival)
        openInBrowserTextView.visibility = View.VISIBLE
    }

    fun setImage(url: String) {
        // Glide loads the URL asynchronously and places the image once it arrives.
        GlideApp.with(context)
            .load(url)
            .into(parkingFacilityImageView)
    }

    fun setNavigationOnClickListener(listener: (View) -> Unit) {
        // Forwards to the inner toolbar, so the listener fires when its navigation icon is tapped.
        toolbar.setNavigationOnClickListener(listener)
    }
}
