/*
 * Supplies Hilt's singleton component with one shared Google sign-in client and one login
 * navigator, each built from the application context rather than from any Activity.
 */
package com.eldezo.driverApp.login.di

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.eldezo.driverApp.login.R
import com.eldezo.driverApp.login.utils.LoginNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LoginModule {
    @Singleton
    @Provides
    fun provideGoogleSignInClient(
        @ApplicationContext context: Context
    ): GoogleSignInClient {
        // Starts from the default sign-in options, then asks for an ID token, passing the
        // googleSignInToken string resource, and for the account email.
        val signInOptions =
            GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.googleSignInToken))
                .requestEmail()
                .build()
        return GoogleSignIn.getClient(context, signInOptions)
    }

    @Singleton
    @Provides
    fun provideLoginNavigator(
        @ApplicationContext context: Context,
    ): LoginNavigator {
        // Receives the application context, so the navigator holds no Activity reference.
        return LoginNavigator(context)
    }
}
