/*
 * Declares the feature-scoped Dagger component that injects the phone-verification activity and
 * its two fragments. It takes shared bindings from AppComponent and presenters from
 * VerifyPhoneModule, and its builder needs both the AppComponent and the host Activity before
 * build.
 */
package com.eldezo.driverApp.verifyphone.di

import android.app.Activity

import com.eldezo.driverApp.di.AppComponent
import com.eldezo.driverApp.di.scope.FeatureScope
import com.eldezo.driverApp.verifyphone.VerifyPhoneActivity
import com.eldezo.driverApp.verifyphone.confirmphone.ConfirmPhoneNumberFragment
import com.eldezo.driverApp.verifyphone.verificationcode.VerificationCodeFragment

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = arrayOf(AppComponent::class),
    modules = arrayOf(VerifyPhoneModule::class)
)
interface VerifyPhoneFeatureComponent {

    fun inject(activity: VerifyPhoneActivity)

    fun inject(fragment: ConfirmPhoneNumberFragment)

    fun inject(fragment: VerificationCodeFragment)

    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        // Binds the given Activity itself into the graph, so feature bindings can ask for it.
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun build(): VerifyPhoneFeatureComponent
    }
}
