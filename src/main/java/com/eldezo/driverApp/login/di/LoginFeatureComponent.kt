/*
 * Dagger component for the login feature, held in FeatureScope. It takes bindings from LoginModule
 * and those exposed by AppComponent. Each inject method fills the @Inject members of one login
 * screen, namely the activity and its four fragments.
 */
package com.eldezo.driverApp.login.di

import com.eldezo.driverApp.di.AppComponent
import com.eldezo.driverApp.di.scope.FeatureScope
import com.eldezo.driverApp.login.LoginActivity
import com.eldezo.driverApp.login.LoginFragment
import com.eldezo.driverApp.login.createpassword.CreateNewPasswordFragment
import com.eldezo.driverApp.login.foundaccount.FoundYourAccountFragment
import com.eldezo.driverApp.login.passwordreset.PasswordResetSentFragment

import dagger.Component

@Component(modules = [LoginModule::class], dependencies = [AppComponent::class])
@FeatureScope
interface LoginFeatureComponent {

    fun inject(loginFragment: LoginFragment)
    fun inject(loginActivity: LoginActivity)
    fun inject(passwordResetSentFragment: PasswordResetSentFragment)
    fun inject(foundYourAccountFragment: FoundYourAccountFragment)
    fun inject(createNewPasswordFragment: CreateNewPasswordFragment)
}
