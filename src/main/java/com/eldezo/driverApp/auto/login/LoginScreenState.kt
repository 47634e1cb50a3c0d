/*
 * States the login screen's collector handles: idle, failure with throwable, success.
 */
package com.eldezo.driverApp.auto.login

sealed class LoginScreenState {

    object Init : LoginScreenState()

    data class Error(val throwable: Throwable) : LoginScreenState()

    object Success : LoginScreenState()

}
