/*
 * Turns a login result into a loaded account. A failed token result passes its error straight
 * through. A successful one loads the account remotely, registers with the campaign repository and
 * runs the user-data step, then emits the account. execute drops loading states and runs upstream
 * work on the injected default dispatcher.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.auth.token.Token
import com.eldezo.driverApp.core.di.DefaultDispatcher
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.CampaignRepository
import com.eldezo.driverApp.data.repository.filterOutLoading
import com.eldezo.driverApp.data.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetUserAfterLoginUseCaseAuto @Inject constructor(
    private val userRepository: UserRepository,
    private val logoutUseCase: LogoutUseCaseAuto,
    private val campaignRepository: CampaignRepository,
    private val userDataUseCase: UserDataUseCaseAuto,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,

    ) {
    data class Params(val requestState: RequestState<Token>)

    fun execute(params: Params): Flow<RequestState<AccountModel>> {

        return flow {

            // Any state other than Error or Success, such as loading, emits nothing, so the flow
            // completes empty.
            when (params.requestState) {

                is RequestState.Error -> {
                    emit(RequestState.error(params.requestState.throwable))
                }

                is RequestState.Success<Token> -> {


                    // Inner events are forwarded unchanged; the inner initial loading state is
                    // removed afterwards by filterOutLoading.
                    loadUserAccountAndDataFlow().collect { requestStateEvent ->
                        emit(requestStateEvent)
                    }


                }

                else -> {}
            }


        }.filterOutLoading().flowOn(dispatcher)
    }

    fun loadUserAccountAndDataFlow(): Flow<RequestState<AccountModel>> {


        return flow {

            // This loading emission only reaches callers who collect loadUserAccountAndDataFlow
            // directly.
            emit(RequestState.loading())

            // The account load returns one state rather than a flow, so exactly one branch runs
            // per collection.
            when (val loadAccountState = userRepository.loadUserAccountRemote()) {



                is RequestState.Success -> {
                    campaignRepository.register()

                    val account = loadAccountState.data

                    userDataUseCase.execute(
                        UserDataUseCase.Params(
                            account
                        )
                    )
                        .collect {

                            // The Boolean carried by Success is not inspected, so a success
                            // holding false still emits the account.
                            when (it) {

                                is RequestState.Error -> {
                                    emit(RequestState.error(it.throwable))
                                }

                                is RequestState.Success<Boolean> -> {
                                    emit(RequestState.success(account))

                                }

                                else -> {}
                            }
                        }
                }


                is RequestState.Error -> {
                    // The logout call returns before the error is emitted, so collectors see the
                    // error only after logout has run.
                    logoutUseCase.execute()
                    emit(RequestState.error(loadAccountState.throwable))
                }

                else -> {}
            }
        }
    }
}
