/*
 * Turns a sign-up request into one stream of request states, driven by the repository's combined
 * create-and-login flow, with each of its states mapped onto the AccountModel result type. Loading
 * and error states are re-emitted in the new type, while a success starts a second step whose
 * first non-loading result is emitted. The session path then loads the user's account and data,
 * whereas the older path runs a separate login with the same email and password. Both paths
 * forward every Params field to the repository unchanged.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.filterOutLoading
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single

class CreateAccountAndLoginUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val loginUseCase: LoginUseCase,
    private val getUserAfterLoginUseCase: GetUserAfterLoginUseCase
) {

    /**
     * Creates the account and, once the session is established, loads the user's account and data.
     */
    fun createAccountWithSession(params: Params): Flow<RequestState<AccountModel>> {
        // Because flatMapLatest is used, a newer upstream state cancels any user load still
        // running for an earlier success.
        return userRepository.createAccountAndLoginFlow(
            email = params.email,
            firstName = params.firstName,
            lastName = params.lastName,
            phoneNumber = params.phoneNumber,
            password = params.password,
            isMarketingOptIn = params.isMarketingOptIn,
            captchaToken = params.captchaToken,
            isPasswordless = params.isPasswordless

        ).flatMapLatest { state ->
            flow {
                // Error states are re-created with the original throwable and apiError instead of
                // being re-emitted as they are.
                when (state) {
                    is RequestState.Success -> {
                        // Emits the first non-loading result of the user load, success or error
                        emit(getUserAfterLoginUseCase.loadUserAccountAndDataFlow().filterOutLoading().single())
                    }
                    is RequestState.Loading -> emit(RequestState.loading())
                    is RequestState.Error -> emit(
                        RequestState.error(
                            throwable = state.throwable,
                            apiError = state.apiError
                        )
                    )
                }
            }
        }
    }

    /**
     * This differs from the session path only on success, where it logs in again instead of
     * loading the user.
     */
    @Deprecated("use the session instead for creating an account with email or phone passwordless")
    fun execute(params: Params): Flow<RequestState<AccountModel>> {
        return userRepository.createAccountAndLoginFlow(
            email = params.email,
            firstName = params.firstName,
            lastName = params.lastName,
            phoneNumber = params.phoneNumber,
            password = params.password,
            isMarketingOptIn = params.isMarketingOptIn,
            captchaToken = params.captchaToken,
            isPasswordless = params.isPasswordless

        ).flatMapLatest { state ->
            flow {
                when (state) {
                    is RequestState.Success -> {
                        val loginParams = LoginUseCase.Params(
                            email = params.email,
                            password = params.password
                        )
                        // single() throws if the login flow completes with no non-loading value or
                        // yields more than one, and that exception reaches the collector of the
                        // returned flow.
                        emit(loginUseCase.execute(loginParams).filterOutLoading().single())
                    }

                    is RequestState.Loading -> emit(RequestState.loading())
                    is RequestState.Error -> emit(
                        RequestState.error(
                            throwable = state.throwable,
                            apiError = state.apiError
                        )
                    )
                }
            }
        }
    }

    /**
     * isPasswordless defaults to false, so callers that omit it pass false to the repository.
     */
    data class Params(
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val phoneNumber: String?,
        val password: String?,
        val isMarketingOptIn: Boolean,
        val captchaToken: String?,
        val isPasswordless: Boolean = false,
    )

}
