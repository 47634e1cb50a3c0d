/*
 * Resets a user's password, then passes each value the reset flow emits to
 * GetUserAfterLoginUseCase, so callers get one flow that ends in the account lookup's request
 * states.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge

class ResetPasswordAndLoginUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val getUserAfterLoginUseCase: GetUserAfterLoginUseCase
) {

    data class Params(val resetToken: String, val email: String, val password: String)

    /**
     * flatMapMerge collects the inner flows concurrently, so if the reset flow emits several
     * values, their lookups may overlap and their states may interleave.
     */
    fun execute(params: Params): Flow<RequestState<AccountModel>> {
        return userRepository.resetPasswordFlow(params.resetToken, params.email, params.password)
            .flatMapMerge {
                getUserAfterLoginUseCase.execute(GetUserAfterLoginUseCase.Params(it))
            }
    }
}
