/*
 * Maps each contract Presenter interface to the concrete presenter it receives, so injected
 * fragments depend only on the contract type while Dagger builds the concrete class.
 */
package com.eldezo.driverApp.verifyphone.di

import com.eldezo.driverApp.verifyphone.confirmphone.ConfirmPhoneNumberContract
import com.eldezo.driverApp.verifyphone.confirmphone.ConfirmPhoneNumberPresenter
import com.eldezo.driverApp.verifyphone.verificationcode.VerificationCodeContract
import com.eldezo.driverApp.verifyphone.verificationcode.VerificationCodePresenter

import dagger.Module
import dagger.Provides

@Module
class VerifyPhoneModule {

    @Provides
    fun provideVerifyPhoneNumberPresenter(presenter: ConfirmPhoneNumberPresenter): ConfirmPhoneNumberContract.Presenter = presenter

    @Provides
    fun provideVerificationCodePresenter(presenter: VerificationCodePresenter): VerificationCodeContract.Presenter = presenter

}
