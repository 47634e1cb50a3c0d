/*
 * Turns the login state into a stream of phone-verification UI states. Signed out yields the
 * sign-in button, and signed in follows the repository's verified flag. The inner flow remembers
 * whether an unverified value was seen, so a user who verifies while being watched gets
 * VerifyButton(true), while one already verified gets Verified. flowOn moves all upstream work
 * onto the IO dispatcher.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.state.VerifyPhoneState
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformWhile

class UserVerifyPhoneStateUseCase @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val userRepository: UserRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * delayTime is fixed once per execute call, not per emission, so if the user was logged out at
     * call time, every later login in this stream waits 200 ms.
     */
    fun execute(): Flow<VerifyPhoneState> {
        // When user is already logged in, start collecting phone verification state immediately
        val delayTime: Long = if (authenticationManager.isLoggedIn()) 0 else 200

        // Each login-state value maps to its own inner flow, and flatMapLatest cancels the current
        // one when a new value arrives. A later logout is seen as soon as it is emitted.
        return authenticationManager.isLoggedInFlow().flatMapLatest { isLoggedIn ->
            if (isLoggedIn) {
                flow<VerifyPhoneState> {
                    if (delayTime > 0) {
                        delay(delayTime)
                    }
                    // Declared inside the flow builder, so each new inner flow started by
                    // flatMapLatest begins with it false again.
                    var foundNullPhoneVerifiedAt = false
                    userRepository.isPhoneVerifiedFlow()
                        .transformWhile { isVerified ->
                            if (isVerified.not()) {
                                foundNullPhoneVerifiedAt = true
                                emit(VerifyPhoneState.VerifyButton(isVerified = false))
                                true
                            } else if (foundNullPhoneVerifiedAt) {
                                emit(VerifyPhoneState.VerifyButton(isVerified = true))
                                false
                            } else {
                                emit(VerifyPhoneState.Verified)
                                false
                            }
                        }
                        .collect { emit(it) }
                }
            } else {
                // Emits once and completes, and the outer flow keeps waiting for the next login
                // value.
                flowOf(VerifyPhoneState.SignInButton)
            }
        }.flowOn(ioDispatcher)
    }
}
