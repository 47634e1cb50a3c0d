/*
 * Runs a Google sign-in for a caller that puts an OnSignInComplete binder in the intent extras
 * under "binder". If an account is already signed in, onCreate reports it at once. Otherwise it
 * builds sign-in options requesting an ID token and email, and launches the sign-in intent through
 * a result launcher. handleSignInResult then reports the account, or null on failure. The activity
 * finishes after each report, even when the callback is missing or of another type and the result
 * goes nowhere.
 */
package com.eldezo.driverApp.auto.login

import android.os.Binder
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.eldezo.driverApp.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInWithGoogleAutoActivity : Hilt_SignInWithGoogleAutoActivity() {
    /** Receives the sign in result through the binder passed in the intent extras */
    abstract class OnSignInComplete : Binder() {
        abstract fun onSignInComplete(account: GoogleSignInAccount?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val client: GoogleSignInClient
        val signInCallback = (intent.extras?.getBinder("binder") as? OnSignInComplete)

        // Registered before the early return, because result launchers must be registered while
        // the activity is being created, before it starts.
        val signInIntent =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                handleSignInResult(signInCallback, this, it)
            }

        // First check if the user is already logged in
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account != null) {
            signInCallback?.onSignInComplete(account)
            finish()
            return
        }

        // Obtain and launch the sign in intent
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.googleSignInToken))
            .requestEmail()
            .build()
        client = GoogleSignIn.getClient(this, gso)

        val intent = client.signInIntent
        signInIntent.launch(intent)
    }

    companion object {
        private fun handleSignInResult(
            signInCallback: OnSignInComplete?,
            parentActivity: SignInWithGoogleAutoActivity,
            result: ActivityResult,
        ) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                // Reading result on a failed task throws, so a failed or cancelled sign-in ends in
                // the catch and reports null.
                val account = task.result
                signInCallback?.onSignInComplete(account)
                parentActivity.finish()
            } catch (e: Exception) {
                signInCallback?.onSignInComplete(null)
                parentActivity.finish()
            }
        }
    }
}
