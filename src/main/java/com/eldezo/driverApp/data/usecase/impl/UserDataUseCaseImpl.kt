/*
 * Loads a user's account and then that user's vehicles and payment methods, reporting progress as
 * RequestState<Boolean>. A given account is wrapped as a loading state followed by a success; with
 * null, the account is fetched remotely. On success the user is registered with the Braze and
 * AppsFlyer managers, then vehicles and payment methods load in sequence. Error and loading states
 * from the account step are forwarded unchanged.
 */
package com.eldezo.driverApp.data.usecase.impl

import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.BrazeManager
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.data.usecase.UserDataUseCase
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class UserDataUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val vehiclesRepository: VehiclesRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val brazeManager: BrazeManager,
    private val appsFlyerManager: AppsFlyerManager
) : UserDataUseCase {

    override fun load(account: AccountModel?): Observable<RequestState<Boolean>> {
        // A passed account still emits loading first, so subscribers see the same state sequence
        // as with a remote fetch.
        return (account?.let { Observable.just<RequestState<AccountModel>>(RequestState.loading()).concatWith(Observable.just(RequestState.success(it))) } ?: userRepository.loadUserAccountRemote())
            .flatMap<RequestState<Boolean>> {
                when (it) {
                    is RequestState.Success -> loadUserData(it.data)
                    is RequestState.Error -> Observable.just(RequestState.error(it.throwable))
                    is RequestState.Loading -> Observable.just(RequestState.loading())
                }
            }
    }

    /**
     * Registration runs synchronously for each Success, before vehicle loading is subscribed.
     */
    private fun loadUserData(account: AccountModel): Observable<RequestState<Boolean>> {
        brazeManager.registerUser(account)
        appsFlyerManager.registerUser(account)

        // Payment methods load only after vehicles emit their single success.
        return this.loadUserVehicles().flatMap { loadPaymentMethods() }
    }

    /**
     * fromObservable ignores the repository's emitted states, including any RequestState.Error
     * items, and waits only for completion.
     */
    private fun loadUserVehicles(): Observable<RequestState<Boolean>> {
        return vehiclesRepository.loadVehiclesRemote()
            .let { Completable.fromObservable(it) }
            .toRequestStateBoolean()
    }

    private fun loadPaymentMethods(): Observable<RequestState<Boolean>> {
        return paymentMethodsRepository.loadPaymentMethodsRemote()
            .let { Completable.fromObservable(it) }
            .toRequestStateBoolean()
    }

    /**
     * Emits exactly one success(true) when the source completes; a stream error passes through as
     * an Observable error, not as RequestState.Error.
     */
    private fun Completable.toRequestStateBoolean(): Observable<RequestState<Boolean>> = this.toSingleDefault(true).toObservable().map { RequestState.success(it) }
}
