/*
 * A header card that shows either a signed-out prompt or a guest-mode prompt, depending on its
 * state. Assigning state runs stateChanged, which picks showDefault or showGuestMode to recolour
 * the card, title, message and sign-up button and to choose which sign-in controls are visible.
 * Callers attach click handlers through chaining setters. They can also swap the Google button for
 * a progress spinner while a Google sign-in runs.
 */
package com.eldezo.driverApp.home.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.common.SignInButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.utils.extensions.gone
import com.eldezo.driverApp.utils.extensions.invisible
import com.eldezo.driverApp.utils.extensions.style
import com.eldezo.driverApp.utils.extensions.visible
import kotlinx.android.synthetic.main.header_sign_in_sign_up.view.*

class HeaderSignInSignUp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    // The initializer runs before the init block below, so state is already DEFAULT when init
    // calls stateChanged.
    var state = State.DEFAULT
        set(value) {
            // Redraws only on a real change, such as DEFAULT to GUEST_MODE; assigning the current
            // value again does nothing.
            if (field != value) {
                field = value
                stateChanged()
            }
        }

    init {
        // Inflates the layout as this card's child, and the synthetic view references used below
        // resolve against it.
        LayoutInflater.from(context).inflate(R.layout.header_sign_in_sign_up, this)
        findViewById<SignInButton>(R.id.googleSignInButton).style()
        // A flat, square card with compat padding, so the elevation shadow is drawn inside the
        // card's bounds.
        useCompatPadding = true
        elevation = 8F
        radius = 0F
        // The property initializer never invokes the setter, so without this call the initial
        // DEFAULT look would never be applied.
        stateChanged()
    }

    // Returns this so that the three listener setters can be chained.
    fun setSignUpClickListener(listener: (View) -> Unit): HeaderSignInSignUp {
        findViewById<MaterialButton>(R.id.headerSignUpButton).setOnClickListener(listener)
        return this
    }

    fun setSignInClickListener(listener: (View) -> Unit): HeaderSignInSignUp {
        findViewById<MaterialButton>(R.id.headerSignInButton).setOnClickListener(listener)
        return this
    }

    fun setGoogleSignInClickListener(listener: (View) -> Unit): HeaderSignInSignUp {
        findViewById<SignInButton>(R.id.googleSignInButton).setOnClickListener(listener)
        return this
    }

    private fun stateChanged() {
        // Only DEFAULT gets the default look; both GUEST_MODE and GUEST_MODE_WITH_GOOGLE_SIGN_IN
        // go to showGuestMode.
        when (state == State.DEFAULT) {
            true -> showDefault()
            else -> showGuestMode()
        }
    }

    private fun showGuestMode() {
        // The guest look is a primary-coloured card with white text and a white sign-up outline.
        setCardBackgroundColor(
            ContextCompat.getColor(
                context, com.eldezo.driverApp.R.color.colorPrimary
            )
        )
        titleTextView.setTextColor(Color.WHITE)
        messageTextView.setTextColor(Color.WHITE)
        messageTextView.setText(com.eldezo.driverApp.R.string.msg_yourNotSignedInGuest)
        headerSignUpButton.setTextColor(Color.WHITE)
        headerSignUpButton.setStrokeColorResource(android.R.color.white)

        // GUEST_MODE offers the sign-up and sign-in buttons, while GUEST_MODE_WITH_GOOGLE_SIGN_IN
        // hides both and shows only the Google button.
        if (state == State.GUEST_MODE) {
            headerSignUpButton.visible()
            headerSignInButton.visible()
            googleSignInButton.gone()
        } else {
            headerSignUpButton.gone()
            headerSignInButton.gone()
            googleSignInButton.visible()
        }
    }

    private fun showDefault() {
        val colorSurface = getDefaultCardColor()
        val colorTextPrimary = getDefaultTextColor()
        setCardBackgroundColor(colorSurface)
        titleTextView.setTextColor(colorTextPrimary)
        messageTextView.setTextColor(colorTextPrimary)
        messageTextView.setText(com.eldezo.driverApp.R.string.msg_yourNotSignedIn)
        // Both the pressed and not-pressed states map to the theme text colour, so the outline
        // matches the text whether or not the button is pressed.
        headerSignUpButton.setTextColor(colorTextPrimary)
        //stroke color dynamic color
        headerSignUpButton.strokeColor = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_pressed)
            ), intArrayOf(colorTextPrimary, colorTextPrimary)
        )
        // Shows sign-up and sign-in and hides the Google button, undoing whichever guest variant
        // was shown before.
        headerSignUpButton.visible()
        headerSignInButton.visible()
        googleSignInButton.gone()
    }

    private fun getDefaultCardColor(): Int {
        val typedValue = TypedValue()
        // Reads one theme attribute into a TypedArray. getColor(0, 0) yields 0 if the attribute is
        // not defined, and recycle returns the array to the system pool.
        val typedArray = context.obtainStyledAttributes(
            typedValue.data, intArrayOf(com.eldezo.driverApp.R.attr.colorSurface)
        )
        val color = typedArray.getColor(0, 0)
        typedArray.recycle()
        return color
    }

    private fun getDefaultTextColor(): Int {
        val typedValue = TypedValue()
        // The same lookup as getDefaultCardColor, but for the theme's primary text colour.
        val typedArray = context.obtainStyledAttributes(
            typedValue.data, intArrayOf(android.R.attr.textColorPrimary)
        )
        val color = typedArray.getColor(0, 0)
        typedArray.recycle()
        return color
    }

    // DEFAULT is the signed-out prompt, and the two guest states differ only in which sign-in
    // controls showGuestMode exposes.
    enum class State {
        DEFAULT, GUEST_MODE, GUEST_MODE_WITH_GOOGLE_SIGN_IN
    }

    fun showGoogleSignInLoader() {
        // INVISIBLE rather than GONE keeps the button's layout space while the spinner is shown,
        // and clicks are switched off in the meantime.
        googleSignInProgressBar.visible()
        googleSignInButton.isClickable = false
        googleSignInButton.invisible()
    }

    fun hideGoogleSignInLoader() {
        // Reverses showGoogleSignInLoader by hiding the spinner and making the Google button
        // visible and clickable again.
        googleSignInProgressBar.gone()
        googleSignInButton.isClickable = true
        googleSignInButton.visible()
    }
}
