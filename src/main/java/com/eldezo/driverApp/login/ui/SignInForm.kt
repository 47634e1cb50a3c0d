/*
 * Combines the email and password inputs, the forgot-password button and a progress-style submit
 * button into one compound layout. The layout is inflated into this view during construction, and
 * the synthetic view references used by every property and setter resolve against that inflated
 * layout. Callers wire behaviour through the chainable setters, which return the form itself. They
 * drive the UI through loading and the two error properties.
 */
package com.eldezo.driverApp.login.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.eldezo.driverApp.login.R
import com.eldezo.driverApp.utils.extensions.disableInput
import com.eldezo.driverApp.utils.extensions.enableInput
import com.eldezo.driverApp.utils.extensions.setInputClickListener
import kotlinx.android.synthetic.main.view_sign_in.view.*

/**
 * View to hold email/password inputs with a submit button
 */
class SignInForm @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var emailErrorValue: CharSequence? = null
    private var passwordErrorValue: CharSequence? = null

    init {
        // Passing this as the root attaches the layout's children directly to the form, so the
        // synthetic references below find them on this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_sign_in, this)
        emailErrorValue = view.emailTextInput.error
        passwordErrorValue = view.passwordTextInput.error
    }

    var loading: Boolean = false
        set(value) {
            field = value
            // True disables both fields and puts the button layout into its submitting state;
            // false re-enables the fields and clears that state.
            if (value) {
                emailEditText.disableInput()
                passwordEditText.disableInput()
                // submitting
                signInButtonProgressLayout.state = 1
            } else {
                emailEditText.enableInput()
                passwordEditText.enableInput()
                // cleared
                signInButtonProgressLayout.state = 0
            }
        }

    var emailError: CharSequence?
        get() = emailErrorValue
        set(value) {
            emailTextInput.error = value
        }

    var passwordError: CharSequence?
        get() = passwordErrorValue
        set(value) {
            passwordTextInput.error = value
        }

    fun setForgotPasswordClickListener(listener: (View) -> Unit) = apply {
        forgotPasswordButton.setOnClickListener(listener)
    }

    fun setEmailClickListener(listener: (View) -> Unit) = apply {
        emailEditText.setInputClickListener(listener)
    }

    fun setPasswordClickListener(listener: (View) -> Unit) = apply {
        passwordEditText.setInputClickListener(listener)
    }

    // Both texts are read at click time, not when the listener is set, so the latest typed values
    // are passed; an empty field yields an empty string.
    fun setSubmitListener(listener: (email: String, password: String) -> Unit) = apply {
        signInButtonProgressLayout.setButtonClickListener {
            listener(emailEditText.text.toString(), passwordEditText.text.toString())
        }
    }

    // Clears the displayed error on both inputs directly, without going through the emailError and
    // passwordError setters.
    fun clearErrorMessages() {
        emailTextInput.error = null
        passwordTextInput.error = null
    }
}
