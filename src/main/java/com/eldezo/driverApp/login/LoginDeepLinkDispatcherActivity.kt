/*
 * Forwards an incoming deep link to UniversalLoginActivity as a string extra, starting it in a
 * fresh task, then finishes itself without drawing any UI.
 */
package com.eldezo.driverApp.login

import android.content.Intent
import android.os.Bundle
import com.eldezo.driverApp.baseapp.core.base.BaseConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginDeepLinkDispatcherActivity : Hilt_LoginDeepLinkDispatcherActivity() {

    companion object {
        @JvmField
        val themeResId: Int = BaseConstants.THEME_RES_ID
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deepLinkUri = intent.data

        val intent = Intent(this, UniversalLoginActivity::class.java).apply {
            // Clearing the task makes UniversalLoginActivity the task root, so after login it
            // takes the home-clearing path rather than returning an account.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("DEEP_LINK_URI", deepLinkUri.toString())
        }

        startActivity(intent)

        finish()
    }
}
