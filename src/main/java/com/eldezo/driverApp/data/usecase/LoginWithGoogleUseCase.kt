/*
 * Signs in with a Google ID token and, once the repository reports success, loads the user's
 * account, so callers see one stream of RequestState values. execute turns each login state into a
 * small inner flow that either relays the account-loading results or passes Loading and Error
 * straight on.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow

class LoginWithGoogleUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val getUserAfterLoginUseCase: GetUserAfterLoginUseCase
) {

    data class Params(
        val googleIdToken: String,
        val email: String,
        val firstName: String,
        val lastName: String
    )

    fun execute(params: Params): Flow<RequestState<AccountModel>> {
        return userRepository
            .loginWithGoogleFlow(
                googleIdToken = params.googleIdToken,
                email = params.email,
                firstName = params.firstName,
                lastName = params.lastName
            )
            .flatMapMerge { loginState ->
                flow {
                    when (loginState) {
                        is RequestState.Success -> {
                            // flatMapMerge may collect inner flows concurrently, so each Success
                            // starts its own account load, and those results can interleave with
                            // later login states.
                            getUserAfterLoginUseCase.loadUserAccountAndDataFlow().collect { requestState ->
                                emit(requestState)
                            }
                        }

                        is RequestState.Loading -> emit(RequestState.Loading())
                        is RequestState.Error -> emit(RequestState.error(loginState.throwable))
                    }
                }
            }
    }
}
