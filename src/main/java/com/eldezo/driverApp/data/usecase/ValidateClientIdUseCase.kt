/*
 * Reports whether the signed-in user's token belongs to the injected client id as a UserState
 * wrapped in a successful RequestState. A logged-out user gets NOT_LOGGED_IN without the
 * repository being queried, and otherwise each token-info emission is mapped to a state.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidateClientIdUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val authenticationManager: AuthenticationManager,
    @Named("client_id") private val clientId: String
) {
    enum class UserState {
        ERROR,
        NOT_LOGGED_IN,
        LOGGED_IN_INVALID,
        LOGGED_IN_VALID
    }

    operator fun invoke(): Flow<RequestState<UserState>> = flow {
        if (authenticationManager.isLoggedIn()) {
            // Every emission is mapped, so any state that is not RequestState.Success is reported
            // as ERROR inside a Success wrapper.
            userRepository.getAuthenticatedTokenInfo().collect { state ->
                if (state is RequestState.Success) {
                    // The check is an exact string comparison between the token's application uid
                    // and the injected client id.
                    if (state.data.application.uid != clientId) {
                        emit(RequestState.Success(UserState.LOGGED_IN_INVALID))
                    } else {
                        emit(RequestState.Success(UserState.LOGGED_IN_VALID))
                    }
                } else {
                    emit(RequestState.Success(UserState.ERROR))
                }
            }
        } else {
            emit(RequestState.success(UserState.NOT_LOGGED_IN))
        }
    }
}
