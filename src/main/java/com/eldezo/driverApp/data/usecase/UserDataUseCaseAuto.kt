/*
 * Fetches vehicles, payment methods and recommended locations in parallel once a user account is
 * available, either passed in params or loaded remotely, and emits at most one
 * RequestState<Boolean> for the outcome. An account error is emitted at once and the three loads
 * are skipped. Otherwise the first error among the loads is emitted, or success(true) if none
 * failed. The flow runs on the injected IO dispatcher.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.RecommendedLocationsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.data.repository.filterOutLoading
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserDataUseCaseAuto @Inject constructor(
    private val userRepository: UserRepository,
    private val vehiclesRepository: VehiclesRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val recommendedLocationsRepository: RecommendedLocationsRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    fun execute(params: UserDataUseCase.Params): Flow<RequestState<Boolean>> = flow {
        // A supplied account skips the remote call; only a null account falls through to
        // loadUserAccountRemote.
        val accountResult = params.account?.let { account ->
            RequestState.success(account)
        } ?: userRepository.loadUserAccountRemote()

        when (accountResult) {
            is RequestState.Error -> emit(RequestState.error(accountResult.throwable))
            is RequestState.Success -> coroutineScope {
                // Inside coroutineScope the three loads run at the same time; awaitAll waits for
                // all of them, and an exception thrown by any one cancels the others.
                val results = listOf(
                    async { vehiclesRepository.loadVehiclesRemote() },
                    async { paymentMethodsRepository.loadPaymentMethodsRemote() },
                    async { recommendedLocationsRepository.loadRecommendedLocationsRemoteFlow().filterOutLoading().first() },
                ).awaitAll()

                // List order decides which error wins, so if both vehicles and locations fail, the
                // vehicles error is emitted.
                val err: RequestState.Error<*>? = results.filterIsInstance<RequestState.Error<*>>().firstOrNull()

                if (err != null) {
                    emit(RequestState.error(err.throwable))
                } else {
                    emit(RequestState.success(true))
                }
            }
            // any other state emits nothing
            else -> Unit
        }
    }.flowOn(ioDispatcher)
}
