/*
 * Same login chain as LoginUseCase, but takes only email and password and hands each login state
 * to the Auto variant of the after-login use case.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class LoginUseCaseAuto @Inject constructor(private val userRepository: UserRepository,
                                            private val getUserAfterLoginUseCase: GetUserAfterLoginUseCaseAuto
) {

    /**
     * Both fields are non-null here, unlike LoginUseCase.Params.
     */
    data class Params(val email: String, val password: String)
    fun execute(params: Params): Flow<RequestState<AccountModel>> {
        /**
         * Each login state is wrapped in GetUserAfterLoginUseCaseAuto.Params, and a newer state
         * cancels collection of the previous state's flow.
         */
        return userRepository.loginFlow(params.email, params.password).transformLatest { state ->
            emitAll(getUserAfterLoginUseCase.execute(
                GetUserAfterLoginUseCaseAuto.Params(
                    state
                )
            ))


        }
    }

}
