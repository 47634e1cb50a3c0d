/*
 * Shows the phone verification screens and finishes with a result once the ViewModel's event flow
 * reports an outcome. The activity only listens: it collects verifyPhoneEvent in a
 * composition-scoped effect. Success becomes RESULT_OK with phone, email and account extras, a
 * failure becomes RESULT_CANCELED, and a restart becomes RESULT_OK carrying only the restart flag.
 * In each of these cases the activity finishes.
 */
package com.eldezo.driverApp.verifyphone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme
import com.eldezo.driverApp.baseapp.navigation.Activities
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the phone verification flow (phone input, then the code) and hands its outcome back to
 * the caller under the [Activities.VerifyPhone] result keys.
 */
@AndroidEntryPoint
class VerifyPhoneActivity : Hilt_VerifyPhoneActivity() {

    /**
     * Activity-scoped, so the same instance outlives configuration changes and is the one the
     * screen below receives.
     */
    private val viewModel: VerifyPhoneViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(darkTheme = resources.getBoolean(R.bool.use_dark_theme)) {
                // The key is constant, so collection starts once when the content enters
                // composition and stops when it leaves; recomposition does not restart it.
                LaunchedEffect(true) {
                    // A StateFlow always hands a new collector its current value first; every
                    // handled branch calls resetEvent before it sets a result.
                    viewModel.verifyPhoneEvent.collect { event ->
                        when (event) {
                            is VerifyPhoneEvent.VerificationSuccessfulEvent -> {
                                viewModel.resetEvent()
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent()
                                        .putExtra(Activities.VerifyPhone.RESULT_EXTRA_PHONE, event.phone)
                                        .putExtra(Activities.VerifyPhone.RESULT_EXTRA_EMAIL, event.email)
                                        .putExtra(Activities.VerifyPhone.RESULT_EXTRA_ACCOUNT, event.account)
                                )
                                finish()
                            }
                            // Backing out of the first display: the caller gets no verified phone.
                            is VerifyPhoneEvent.VerificationFailureEvent -> {
                                viewModel.resetEvent()
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                            }
                            // A restart still returns RESULT_OK. The caller can tell it from
                            // success only by the restart flag, since no phone extra is set.
                            VerifyPhoneEvent.RestartFlow -> {
                                viewModel.resetEvent()
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra(Activities.VerifyPhone.RESULT_EXTRA_RESTART_FLOW, true)
                                )
                                finish()
                            }
                            // EmptyEvent leaves the activity open.
                            VerifyPhoneEvent.EmptyEvent -> {}
                        }
                    }
                }
                // Given the same ViewModel whose events the effect above collects.
                VerifyPhoneScreen(viewModel)
            }
        }
    }
}
