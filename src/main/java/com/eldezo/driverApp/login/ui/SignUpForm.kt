/*
 * A custom LinearLayout that inflates a sign-up form, formats the phone field as the user types,
 * and passes the entered values to a caller-supplied callback when the sign-up button is clicked.
 * Callers wire it up by chaining the set…Listener methods, each of which returns the same form.
 * While a request runs, the loading flag locks input and switches the progress layout's state. The
 * error properties and clearErrorMessages write straight to the TextInputLayouts.
 */
package com.eldezo.driverApp.login.ui

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.eldezo.driverApp.core.ui.ButtonProgressLayout
import com.eldezo.driverApp.login.R
import com.eldezo.driverApp.utils.extensions.disableInput
import com.eldezo.driverApp.utils.extensions.enableInput
import com.eldezo.driverApp.utils.extensions.setInputClickListener

class SignUpForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Only the email and password fields are disabled. First name, last name and phone stay
     * editable while loading. The progress layout gets state 1 while loading and state 0
     * otherwise.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            if (value) {
                findViewById<TextInputEditText>(R.id.emailEditText).disableInput()
                findViewById<TextInputEditText>(R.id.passwordEditText).disableInput()
                findViewById<ButtonProgressLayout>(R.id.signUpButtonProgressLayout)
                    .setState(1)
            } else {
                findViewById<TextInputEditText>(R.id.emailEditText).enableInput()
                findViewById<TextInputEditText>(R.id.passwordEditText).enableInput()
                findViewById<ButtonProgressLayout>(R.id.signUpButtonProgressLayout)
                    .setState(0)
            }
        }

    /**
     * Initializers run in declaration order, so this block must stay above the error properties
     * below. Their initializers call findViewById, which needs the inflated views.
     */
    init {
        // Passing this as the root attaches the inflated children directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.view_sign_up, this)
        // The watcher inserts formatting characters as the user types, and the submit handler
        // strips them out again.
        findViewById<TextInputEditText>(R.id.phoneEditText)
            .addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }

    // The getters return the error read right after inflation; the setters only update the layouts.
    var firstNameError: CharSequence? = findViewById<TextInputLayout>(R.id.firstNameTextInput).error
        set(value) {
            // The setters never assign the backing field, so reading a property afterwards still
            // returns the value captured at construction.
            findViewById<TextInputLayout>(R.id.firstNameTextInput).error = value
        }

    var lastNameError: CharSequence? = findViewById<TextInputLayout>(R.id.lastNameTextInput).error
        set(value) {
            findViewById<TextInputLayout>(R.id.lastNameTextInput).error = value
        }

    var emailError: CharSequence? = findViewById<TextInputLayout>(R.id.emailTextInput).error
        set(value) {
            findViewById<TextInputLayout>(R.id.emailTextInput).error = value
        }

    var passwordError: CharSequence? = findViewById<TextInputLayout>(R.id.passwordTextInput).error
        set(value) {
            findViewById<TextInputLayout>(R.id.passwordTextInput).error = value
        }

    var phoneError: CharSequence? = findViewById<TextInputLayout>(R.id.phoneTextInput).error
        set(value) {
            findViewById<TextInputLayout>(R.id.phoneTextInput).error = value
        }

    /**
     * Each of these setters returns this, so calls can be chained on one form.
     */
    fun setFistNameClickListener(listener: (View) -> Unit): SignUpForm {
        findViewById<TextInputEditText>(R.id.firstNameEditText).setInputClickListener(listener)
        return this
    }

    fun setLastNameClickListener(listener: (View) -> Unit): SignUpForm {
        findViewById<TextInputEditText>(R.id.lastNameEditText).setInputClickListener(listener)
        return this
    }

    fun setEmailClickListener(listener: (View) -> Unit): SignUpForm {
        findViewById<TextInputEditText>(R.id.emailEditText).setInputClickListener(listener)
        return this
    }

    fun setPasswordClickListener(listener: (View) -> Unit): SignUpForm {
        findViewById<TextInputEditText>(R.id.passwordEditText).setInputClickListener(listener)
        return this
    }

    fun setPhoneClickListener(listener: (View) -> Unit): SignUpForm {
        findViewById<TextInputEditText>(R.id.phoneEditText).setInputClickListener(listener)
        return this
    }

    /**
     * This is a plain button, so it uses setOnClickListener rather than the input click helper
     * used by the text fields.
     */
    fun setPrivacyAndTermsClickListener(listener: (View) -> Unit): SignUpForm {
        findViewById<MaterialButton>(R.id.termsOfUseAndPrivacyPolicyButton)
            .setOnClickListener(listener)
        return this
    }

    fun setSubmitListener(
        listener: (
            firstName: String,
            lastName: String,
            email: String,
            password: String,
            phone: String,
            isOptInToEmails: Boolean
        ) -> Unit
    ): SignUpForm {
        findViewById<ButtonProgressLayout>(R.id.signUpButtonProgressLayout)
            .setButtonClickListener {
                // All fields are read when the button is clicked, not when the listener is set, so
                // the callback always sees the current text.
                val firstName = findViewById<TextInputEditText>(R.id.firstNameEditText).text.toString()
                val lastName = findViewById<TextInputEditText>(R.id.lastNameEditText).text.toString()
                val email = findViewById<TextInputEditText>(R.id.emailEditText).text.toString()
                val password = findViewById<TextInputEditText>(R.id.passwordEditText).text.toString()
                // This keeps only ASCII letters and digits. For example, "+1 (555) 123-4567"
                // becomes "15555551234567"… more precisely "15551234567", since the plus sign,
                // spaces, parentheses and hyphen are all dropped.
                val phone = findViewById<TextInputEditText>(R.id.phoneEditText).text.toString()
                    .replace("[^A-Za-z0-9]".toRegex(), "")
                // A hidden opt-in checkbox counts as opted in
                val isOptInToEmails =
                    if (findViewById<CheckBox>(R.id.optInEmailCheckBox).visibility == View.GONE) true
                    else findViewById<CheckBox>(R.id.optInEmailCheckBox).isChecked
                // The phone value passed here is the stripped string, not the formatted text shown
                // on screen.
                listener(firstName, lastName, email, password, phone, isOptInToEmails)
            }
        return this
    }

    fun showMarketingOptInCheckBox() {
        // Once the checkbox is visible, the submit handler reports its checked state instead of
        // assuming opt-in.
        findViewById<CheckBox>(R.id.optInEmailCheckBox).visibility = View.VISIBLE
    }

    fun hideMarketingOptInCheckBox() {
        // With the checkbox GONE, submit always reports opt-in as true. INVISIBLE would not
        // trigger that default.
        findViewById<CheckBox>(R.id.optInEmailCheckBox).visibility = View.GONE
    }

    /**
     * This clears the errors shown on the layouts, but the error properties keep returning their
     * construction-time values.
     */
    fun clearErrorMessages() {
        findViewById<TextInputLayout>(R.id.firstNameTextInput).error = null
        findViewById<TextInputLayout>(R.id.lastNameTextInput).error = null
        findViewById<TextInputLayout>(R.id.emailTextInput).error = null
        findViewById<TextInputLayout>(R.id.passwordTextInput).error = null
        findViewById<TextInputLayout>(R.id.phoneTextInput).error = null
    }

}
