/*
 * Builds ResetPasswordFragment from the token and email extras on first creation only; orEmpty
 * turns a missing extra into an empty string, so the fragment always gets non-null values, and on
 * recreation the restored fragment is kept instead of adding another.
 */
package com.eldezo.driverApp.profile.accountoverview.resetpassword

import android.os.Bundle
import com.eldezo.driverApp.baseapp.navigation.Activities.CreateNewPassword
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened through Activities.CreateNewPassword with the reset token and the user's email.
 */
@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            showFragment(
                ResetPasswordFragment.newInstance(
                    intent.getStringExtra(CreateNewPassword.EXTRA_RESET_PASSWORD_TOKEN).orEmpty(),
                    intent.getStringExtra(CreateNewPassword.EXTRA_USER_EMAIL).orEmpty()
                )
            )
        }
    }
}
