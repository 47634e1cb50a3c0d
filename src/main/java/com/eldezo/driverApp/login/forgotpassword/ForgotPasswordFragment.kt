/*
 * The text field writes into email and clears emailError on every edit. The button calls
 * onResetPasswordClick, which trims the address and checks it against the platform email pattern
 * before any request is made. A valid address starts collecting the repository's forgot password
 * flow: loading states toggle sending, which disables the button; success opens EmailSentFragment
 * with the trimmed address; an error shows a message. All screen state lives in three snapshot
 * fields on the fragment, so the ComposeView recomposes whenever one of them changes.
 */
package com.eldezo.driverApp.login.forgotpassword

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.login.LoginResources
import com.eldezo.driverApp.login.R
import com.eldezo.driverApp.login.forgotpassword.emailsent.EmailSentFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Asks for the account's email address and has the server send a password reset mail to it;
 * on success the email-sent screen follows.
 */
@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    /**
     * lateinit, filled by injection through the Hilt_ base class; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userRepository: UserRepository

    override val pageName: String = "ForgotPassword"
    override val pageType: String = "Account"

    /**
     * These are plain fragment properties backed by snapshot state, not saved state: a recreated
     * fragment starts with an empty address, no error and no request in progress.
     */
    private var email by mutableStateOf("")
    private var emailError by mutableStateOf(false)
    private var sending by mutableStateOf(false)

    companion object {
        fun newInstance(): ForgotPasswordFragment = ForgotPasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call's return value is not used; the ComposeView built here is the fragment's
        // whole view.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(resources.getBoolean(LoginResources.useDarkTheme)) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.title_forgotPassword),
                            style = MaterialTheme.typography.headlineSmall
                        )
                        // Each edit also clears emailError. A null supportingText lays out no
                        // supporting line, so the error text appears only while emailError is
                        // true.
                        OutlinedTextField(
                            value = email,
                            onValueChange = {
                                email = it
                                emailError = false
                            },
                            label = { Text(stringResource(R.string.hint_emailAddress)) },
                            isError = emailError,
                            supportingText = if (emailError) {
                                { Text(stringResource(R.string.error_invalidEmail)) }
                            } else null,
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                            modifier = Modifier.fillMaxWidth()
                        )
                        Button(
                            onClick = { onResetPasswordClick() },
                            enabled = !sending,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(stringResource(R.string.action_resetPassword))
                        }
                    }
                }
            }
        }
    }

    private fun onResetPasswordClick() {
        val address = email.trim()
        // An empty or malformed address sets the error and returns before the keyboard closes or
        // any request starts.
        if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            emailError = true
            return
        }
        closeKeyboard()
        // The collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed, and no navigation or error message runs after that.
        viewLifecycleOwner.lifecycleScope.launch {
            // sending mirrors isLoading in both directions, and both end states set it back to
            // false.
            userRepository.forgotPasswordFlow(address).collect { state ->
                when (state) {
                    is RequestState.Loading -> sending = state.isLoading
                    is RequestState.Success -> {
                        sending = false
                        navigateTo(EmailSentFragment.newInstance(address))
                    }
                    is RequestState.Error -> {
                        sending = false
                        // If apiError is null, or its message is null, the local not-sent string
                        // is shown instead.
                        showErrorMessage(
                            state.apiError?.message ?: getString(R.string.title_password_reset_not_sent)
                        )
                    }
                }
            }
        }
    }
}
