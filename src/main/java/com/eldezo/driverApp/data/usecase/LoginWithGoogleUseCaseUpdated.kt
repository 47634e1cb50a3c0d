/*
 * Runs the same Google sign-in as a FlowUseCase, but hands every login state to
 * GetUserAfterLoginUseCaseAuto, which decides what to emit for each one.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat

class LoginWithGoogleUseCaseUpdated @Inject constructor(
    private val userRepository: UserRepository,
    private val getUserAfterLoginUseCaseAuto: GetUserAfterLoginUseCaseAuto
) : FlowUseCase<LoginWithGoogleUseCaseUpdated.Params, RequestState<AccountModel>>() {

    override suspend fun invoke(params: Params): Flow<RequestState<AccountModel>> {
        return userRepository
            .loginWithGoogleFlow(
                googleIdToken = params.googleIdToken,
                email = params.email,
                firstName = params.firstName,
                lastName = params.lastName
            )
            .flatMapConcat { loginState ->
                getUserAfterLoginUseCaseAuto.execute(GetUserAfterLoginUseCaseAuto.Params(loginState))
            }
    }

    data class Params(
        val googleIdToken: String,
        val email: String,
        val firstName: String,
        val lastName: String
    )
}
