/*
 * Hosts the new-password fragment, handing it the reset token and email from the launching intent,
 * with empty strings when either is missing.
 */
package com.eldezo.driverApp.login.createpassword

import android.os.Bundle
import com.ixlarix.android.baseapp.core.base.BaseActivity

class CreateNewPasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val passwordResetToken = intent.getStringExtra("reset_password_token") ?: ""

        val email = intent.getStringExtra("user_email") ?: ""
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one.
        if (savedInstanceState == null) {
            showFragment(CreateNewPasswordFragment.newInstance(passwordResetToken, email))
        }
    }
}
