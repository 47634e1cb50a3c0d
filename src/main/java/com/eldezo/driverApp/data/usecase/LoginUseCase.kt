/*
 * Runs a login through the repository and, for each login state it emits, switches to the flow
 * produced by the after-login use case. Only that flow's account states reach the caller; the raw
 * login states are never emitted directly.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class LoginUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val getUserAfterLoginUseCase: GetUserAfterLoginUseCase

) {

    /**
     * All fields default to null and are passed to loginFlow unchanged, in this order.
     */
    data class Params(
        val email: String? = null,
        val password: String? = null,
        val phoneNumber: String? = null,
        val verificationCode: String? = null

    )

    /**
     * transformLatest cancels the after-login flow still running for an earlier login state once a
     * newer state arrives, so results for an outdated state stop being emitted.
     */
    fun execute(params: Params): Flow<RequestState<AccountModel>> = userRepository.loginFlow(
        params.email,
        params.password,
        params.phoneNumber,
        params.verificationCode

    ).transformLatest { state ->
        emitAll(
            getUserAfterLoginUseCase.execute(
                GetUserAfterLoginUseCase.Params(
                    state
                )
            )
        )
        }


}
