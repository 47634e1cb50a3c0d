/*
 * Turns the result of a login token request into a stream of account states. execute branches on
 * the token state. On success it forwards everything from loadUserAccountAndDataFlow, and on error
 * it re-emits the throwable. The whole flow runs on the injected default dispatcher.
 * loadUserAccountAndDataFlow fetches the account remotely, registers with the campaign repository,
 * and runs the user data use case. It emits the account only when that use case reports success.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.auth.token.Token
import com.eldezo.driverApp.core.di.DefaultDispatcher
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.CampaignRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.filterOutLoading

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetUserAfterLoginUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val logoutUseCase: LogoutUseCase,
    private val campaignRepository: CampaignRepository,
    private val userDataUseCase: UserDataUseCase,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) {
    fun execute(params: Params): Flow<RequestState<AccountModel>> {
        return flow {
            // For a Loading or any other token state the flow completes without emitting anything.
            when (val state = params.requestState) {
                is RequestState.Success -> {
                    loadUserAccountAndDataFlow().collect {
                        emit(it)
                    }
                }

                is RequestState.Error -> {
                    emit(RequestState.error(state.throwable))
                }

                else -> Unit
            }
        }.filterOutLoading().flowOn(dispatcher)
    }

    fun loadUserAccountAndDataFlow(): Flow<RequestState<AccountModel>> {
        return flow {
            emit(RequestState.loading())
            // On a remote Error, logout runs before the error is emitted, so logout happens even
            // if the collector stops at the error.
            when (val state = userRepository.loadUserAccountRemote()) {
                is RequestState.Error -> {
                    logoutUseCase.execute()
                    emit(RequestState.error(state.throwable))
                }
                is RequestState.Loading -> {
                    emit(RequestState.loading())
                }
                is RequestState.Success -> {
                    // The register result is not checked. If it throws, the flow ends before any
                    // account is emitted.
                    campaignRepository.register()
                    val account = state.data
                    // Each Success from the user data flow re-emits the account loaded above, not
                    // that state's data. Its Loading states are dropped.
                    userDataUseCase.execute(UserDataUseCase.Params(account)).collect { state ->
                        when (state) {
                            is RequestState.Success -> {
                                emit(RequestState.success(account))
                            }
                            is RequestState.Error -> {
                                emit(RequestState.error(state.throwable))
                            }
                            else -> {}
                        }
                    }
                }
            }
        }.filterOutLoading()
    }

    data class Params(val requestState: RequestState<Token>)
}
