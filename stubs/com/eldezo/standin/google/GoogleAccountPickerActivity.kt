// Stand-in for Google Play services' side of Google sign-in (absent here): the account chooser that answers the
// intent GoogleSignInClient.getSignInIntent() builds, in the form SignInHubActivity hands back and
// GoogleSignIn.getSignedInAccountFromIntent reads. It offers the Google accounts the device has (AccountManager,
// type "com.google"; none unless added, as with addAccount); picking one answers the account with an id token
// from GoogleIdTokens, and leaving, or having no account, answers "cancelled".
// Not declared in the manifest: where Play services is absent, the sign-in intent is handed to it (in tests, by the
// test). zaa and zba are the account factory and config getter of play-services-base 18.5.0 / -auth 21.1.1.
package com.eldezo.standin.google

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.api.Status

class GoogleAccountPickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED, Intent().putExtra(EXTRA_STATUS, Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
        val accounts = AccountManager.get(this).getAccountsByType(ACCOUNT_TYPE)
        // With no com.google account on the device, this ends at once with the cancelled result
        // set above, whereas Google's own chooser offers to add an account.
        if (accounts.isEmpty()) return finish()
        val config = intent.getBundleExtra("config")?.apply { classLoader = SignInConfiguration::class.java.classLoader }
        @Suppress("DEPRECATION")
        val options = config?.getParcelable<SignInConfiguration>("config")?.zba() ?: GoogleSignInOptions.DEFAULT_SIGN_IN
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            accounts.forEach { account ->
                addView(TextView(context).apply {
                    text = account.name
                    setPadding(48, 48, 48, 48)
                    setOnClickListener { pick(account, options) }
                })
            }
        })
    }

    private fun pick(account: Account, options: GoogleSignInOptions) {
        val scopes = options.scopes.map { it.scopeUri }
        val manager = AccountManager.get(this)
        val given = manager.getUserData(account, "given_name").takeIf { "profile" in scopes }
        val family = manager.getUserData(account, "family_name").takeIf { "profile" in scopes }
        val id = GoogleIdTokens.subject(account.name)
        val signedIn = GoogleSignInAccount.zaa(
            id,
            if (options.isIdTokenRequested) GoogleIdTokens.issue(account.name, options.serverClientId!!) else null,
            account.name.takeIf { "email" in scopes },
            listOfNotNull(given, family).joinToString(" ").ifEmpty { null },
            given, family, null, System.currentTimeMillis() / 1000 + 3600, id, options.scopes.toSet()
        )
        setResult(RESULT_OK, Intent().putExtra(EXTRA_ACCOUNT, signedIn).putExtra(EXTRA_STATUS, Status.RESULT_SUCCESS))
        finish()
    }

    companion object {
        const val ACCOUNT_TYPE = "com.google"
        private const val EXTRA_ACCOUNT = "googleSignInAccount"
        private const val EXTRA_STATUS = "googleSignInStatus"

        /** Puts a Google account on the device, as the phone's settings would. */
        fun addAccount(context: Context, email: String, givenName: String, familyName: String) {
            AccountManager.get(context).addAccountExplicitly(Account(email, ACCOUNT_TYPE), null,
                Bundle().apply { putString("given_name", givenName); putString("family_name", familyName) })
        }
    }
}
