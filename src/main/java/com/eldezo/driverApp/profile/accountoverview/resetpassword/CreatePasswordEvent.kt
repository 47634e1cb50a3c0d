/*
 * Sent through a SharedFlow in the contract; a successful login carries the account, while the
 * other two events carry no data.
 */
package com.eldezo.driverApp.profile.accountoverview.resetpassword

import com.eldezo.driverApp.core.model.AccountModel

/**
 * One-off actions of the reset password screen.
 */
sealed class CreatePasswordEvent {
    data class OnLoginSuccessfulEvent(val accountModel: AccountModel) : CreatePasswordEvent()
    object CloseKeyboardEvent : CreatePasswordEvent()
    object OnBackClick : CreatePasswordEvent()
}
