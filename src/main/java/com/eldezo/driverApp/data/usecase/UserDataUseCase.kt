/*
 * Loads a driver's account and the data linked to it, then reports one combined outcome. The
 * account is either passed in or fetched remotely and then registered with two tracking managers.
 * Vehicles, payment methods and recommended locations are then loaded concurrently. All the work
 * runs on the injected IO dispatcher.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.BrazeManager
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.RecommendedLocationsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.data.repository.filterOutLoading
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserDataUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val vehiclesRepository: VehiclesRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val recommendedLocationsRepository: RecommendedLocationsRepository,
    private val brazeManager: BrazeManager,
    private val appsFlyerManager: AppsFlyerManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    data class Params(
        val account: AccountModel? = null
    )

    /**
     * The flow emits at most one value: the account error, a loading error, or success(true).
     */
    fun execute(params: Params): Flow<RequestState<Boolean>> = flow {
        /**
         * A non-null account skips the remote fetch, so callers that already hold it avoid an
         * extra request.
         */
        val account = if (params.account == null) {
            userRepository.loadUserAccountRemote()
        } else {
            RequestState.success(params.account)
        }
        /**
         * Any account state other than Success or Error emits nothing, and the flow just
         * completes.
         */
        if (account is RequestState.Success) {
            val currentAccount = account.data
            brazeManager.registerUser(currentAccount)
            appsFlyerManager.registerUser(currentAccount)
            // Load the rest of the user's data in parallel and report the first failure, if any
            coroutineScope {
                val vehiclesDeferred = async { vehiclesRepository.loadVehiclesRemote() }
                val paymentMethodsDeferred = async { paymentMethodsRepository.loadPaymentMethodsRemote() }
                val recommendedLocationsDeferred = async {
                    // first() waits for the first value the filtered flow emits and then cancels
                    // that flow, so this task ends.
                    recommendedLocationsRepository.loadRecommendedLocationsRemoteFlow().filterOutLoading().first()
                }
                val results = listOf(
                    vehiclesDeferred.await(),
                    paymentMethodsDeferred.await(),
                    recommendedLocationsDeferred.await()
                )
                // "First" means first in list order, not first to finish: if payment methods and
                // locations both fail, the payment-methods error is emitted.
                val error = results.filterIsInstance<RequestState.Error<*>>().firstOrNull()
                if (error != null) {
                    emit(RequestState.error(error.throwable))
                } else {
                    emit(RequestState.success(true))
                }
            }
        } else if (account is RequestState.Error) {
            emit(RequestState.error(account.throwable))
        }
    }.flowOn(ioDispatcher)
}
