/*
 * The address arrives only through fragment arguments, set by newInstance, and is read once when
 * the view is created; the screen holds no other state. The done button leaves by popping the
 * parent manager's back stack rather than navigating forward, so the next screen is whatever sits
 * two entries below this one.
 */
package com.eldezo.driverApp.login.forgotpassword.emailsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme
import com.eldezo.driverApp.login.LoginResources
import com.eldezo.driverApp.login.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells the user that the password reset mail went to the address they gave; done goes back to
 * the sign in screen.
 */
@AndroidEntryPoint
class EmailSentFragment : Hilt_EmailSentFragment() {

    override val pageName: String = "EmailSent"
    override val pageType: String = "Account"

    companion object {
        private const val EXTRA_USER_EMAIL = "user_email"

        /**
         * The framework keeps and restores fragment arguments, so the address survives recreation
         * without separate saved state.
         */
        fun newInstance(userEmail: String): EmailSentFragment {
            return EmailSentFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_USER_EMAIL, userEmail)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // As in ForgotPasswordFragment, the base call's result is ignored and the ComposeView
        // becomes the view.
        super.onCreateView(inflater, container, savedInstanceState)
        // Missing arguments or a missing key give an empty string, which the message then shows in
        // place of an address.
        val userEmail = arguments?.getString(EXTRA_USER_EMAIL).orEmpty()
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(resources.getBoolean(LoginResources.useDarkTheme)) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.title_password_reset_sent),
                            style = MaterialTheme.typography.headlineSmall
                        )
                        Text(text = stringResource(R.string.formatted_weveSentAConfirmationTo, userEmail))
                        // popBackStack is asynchronous: each call queues one pop, and the two pops
                        // run later, in order.
                        Button(
                            // Back to the screen that opened forgot password (two entries up).
                            onClick = {
                                parentFragmentManager.popBackStack()
                                parentFragmentManager.popBackStack()
                            },
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(stringResource(R.string.action_ok))
                        }
                    }
                }
            }
        }
    }
}
