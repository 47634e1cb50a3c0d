/*
 * Checks the email first: an invalid email emits InvalidEmail without calling the repository. A
 * valid email requests a password reset and translates each repository request state into a
 * ForgotPasswordState.
 */
package com.eldezo.driverApp.data.usecase

import androidx.annotation.WorkerThread
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.utils.isEmailValid
import com.eldezo.driverApp.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

class ForgotPasswordUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    data class Params(
        val email: String
    )

    @WorkerThread
    fun execute(params: Params): Flow<ForgotPasswordState> = flow {

        if (isEmailValid(params.email)) {
            userRepository.forgotPasswordFlow(params.email).mapLatest { state ->
                if (state is RequestState.Success) {
                    ForgotPasswordState.Success
                } else {
                    // Every state other than Success becomes NetworkError, and each state the
                    // repository emits yields one value here.
                    ForgotPasswordState.NetworkError
                }
            }.collect {
                emit(it)
            }
        } else {
            emit(ForgotPasswordState.InvalidEmail)
        }
    }
}
