/*
 * Logs in with a token after first logging out, then loads the user. Collecting execute runs the
 * logout, then the token login, then the user load, and re-emits every state from that chain.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow

class CxLoginUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val getUserAfterLoginUseCase: GetUserAfterLoginUseCase,
    private val logoutUseCase: LogoutUseCase
) {

    private suspend fun loginFlow(token: String): Flow<RequestState<AccountModel>> {
        return withContext(Dispatchers.IO) {
            // Each state the token login emits is turned into a user-fetch flow, and those flows
            // are merged into one.
            userRepository.loginCxWithTokenFlow(token).flatMapMerge {
                getUserAfterLoginUseCase.execute(
                    GetUserAfterLoginUseCase.Params(it)
                )
            }
        }
    }

    // Clears any existing session before logging in with the new token.
    fun execute(params: Params): Flow<RequestState<AccountModel>> = flow {
        // Runs inside the flow builder, so every new collection logs out again before it logs in.
        logoutUseCase.execute()
        loginFlow(params.token).collect {
            emit(it)
        }
    }

    data class Params(val token: String)
}
