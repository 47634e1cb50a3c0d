/*
 * Hosts the password-reset fragment, passing it the reset token and email taken from the launching
 * intent.
 */
package com.eldezo.driverApp.loginv2.createpassword

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateNewPasswordActivity : FragmentHostActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val passwordResetToken = intent.getStringExtra("reset_password_token") ?: ""
    val userEmail = intent.getStringExtra("user_email") ?: ""
    // On recreation savedInstanceState is non-null, so the fragment is created only on first
    // launch.
    if(savedInstanceState == null) showFragment(CreateNewPasswordFragment.newInstance(passwordResetToken, userEmail) )
  }

}
