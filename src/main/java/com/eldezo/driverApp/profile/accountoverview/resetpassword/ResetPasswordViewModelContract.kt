/*
 * Field errors are Compose State that the screen reads without collecting, while the save button
 * state is a StateFlow and one-off events come through a SharedFlow. Typed text goes in through
 * updatePassword and updateConfirmPassword and is read back as password and confirmPassword.
 */
package com.eldezo.driverApp.profile.accountoverview.resetpassword

import androidx.compose.runtime.State
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the reset password screen and fragment use of [ResetPasswordViewModel].
 */
interface ResetPasswordViewModelContract : BaseViewModelContract {
    val password: String
    val confirmPassword: String
    val passwordHasError: State<PasswordErrorState>
    val confirmPasswordHasError: State<ConfirmPasswordErrorState>
    val isSaveButtonEnabled: StateFlow<Boolean>
    val displayError: Boolean
    val createPasswordEvent: SharedFlow<CreatePasswordEvent>
    fun enableSaveButton(enabled: Boolean)
    fun updatePassword(input: String)
    fun updateConfirmPassword(input: String)
    fun onBackClick()
    fun onPasswordInputClick()
    fun onConfirmPasswordInputClick()
    fun onSaveClick()
}
