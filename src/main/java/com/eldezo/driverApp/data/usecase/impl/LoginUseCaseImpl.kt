/*
 * Turns sign-in, sign-up and password-reset requests into one stream of
 * RequestState<AccountModel>. Each path gets a token from UserRepository, and tokenApiObservable
 * then maps that token's state. On Success it fetches the remote account. If that succeeds, it
 * registers the campaign, loads user data and emits Success with the account; if it fails, it
 * triggers logOut and emits the error. Loading and Error from the token step pass on as new
 * states, and every later step drops its own Loading emissions, so progress is reported only from
 * the start of the chain.
 */
package com.eldezo.driverApp.data.usecase.impl

import com.eldezo.driverApp.data.repository.CampaignRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.usecase.LoginUseCase
import com.eldezo.driverApp.data.usecase.LogoutUseCase
import com.eldezo.driverApp.data.usecase.UserDataUseCase
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.model.TokenModel
import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.Observable
import javax.inject.Inject

class LoginUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val userDataUseCase: UserDataUseCase,
    internal val logoutUseCase: LogoutUseCase,
    private val campaignRepository: CampaignRepository
) : LoginUseCase {

    override fun login(email: String, password: String): Observable<RequestState<AccountModel>> =
        userRepository.login(email, password)
            .flatMap { tokenApiObservable(it) }

    override fun loginWithGoogle(
        googleIdToken: String,
        email: String,
        firstName: String,
        lastName: String
    ): Observable<RequestState<AccountModel>> =
        userRepository.loginWithGoogle(googleIdToken, email, firstName, lastName)
            .flatMap { tokenApiObservable(it) }

    /**
     * After the account is created, the same email and password go to login. Login's Loading is
     * filtered out because the creation step has already emitted one, so a Success here yields
     * either the account or an Error from the login chain.
     */
    override fun createAccountAndLogin(
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: String?,
        password: String,
        isMarketingOptIn: Boolean
    ): Observable<RequestState<AccountModel>> =
        userRepository.createAccountAndLogin(email, firstName, lastName, phoneNumber, password, isMarketingOptIn)
            .flatMap { requestState ->
                when (requestState) {
                    is RequestState.Loading -> Observable.just(RequestState.loading())
                    is RequestState.Error -> Observable.just(RequestState.error(requestState.throwable))
                    is RequestState.Success -> login(email, password).filter { it !is RequestState.Loading }
                }
            }

    /**
     * Same shape as createAccountAndLogin: a reset that succeeds logs in with the new password,
     * and a reset error surfaces without any login attempt.
     */
    override fun resetPasswordAndLogin(
        resetToken: String,
        email: String,
        password: String
    ): Observable<RequestState<AccountModel>> =
        userRepository.resetPassword(resetToken, email, password)
            .flatMap { requestState ->
                when (requestState) {
                    is RequestState.Loading -> Observable.just(RequestState.loading())
                    is RequestState.Error -> Observable.just(RequestState.error(requestState.throwable))
                    is RequestState.Success -> login(email, password).filter { it !is RequestState.Loading }
                }
            }

    private fun tokenApiObservable(requestState: RequestState<TokenModel>): Observable<RequestState<AccountModel>> {
        return when (requestState) {
            is RequestState.Success -> loadUserAccount()
            is RequestState.Loading -> Observable.just(RequestState.loading())
            is RequestState.Error -> Observable.just(RequestState.error(requestState.throwable))
        }
    }

    private fun loadUserAccount(): Observable<RequestState<AccountModel>> {
        return userRepository.loadUserAccountRemote()
            .filter { it !is RequestState.Loading }
            .flatMap { requestState ->
                if (requestState is RequestState.Success) {
                    // loadUserData runs on every non-Loading campaign emission, Success or Error,
                    // so a failed campaign registration does not stop sign-in.
                    registerUtmCampaign()
                        .flatMap { loadUserData(requestState.data) }
                } else {
                    // Loading states are filtered out above, so anything else is an error
                    logoutUseCase.logOut().subscribe()
                    // The logOut Completable is subscribed here without waiting for it, so the
                    // error is emitted while the local clearing runs on the IO scheduler.
                    Observable.just(RequestState.error((requestState as RequestState.Error).throwable))
                }
            }
    }


    /**
     * Whatever non-Loading state the user-data load emits, including Error, is replaced with a
     * Success carrying the account passed in.
     */
    internal fun loadUserData(account: AccountModel): Observable<RequestState<AccountModel>> {
        return userDataUseCase.load(account)
            .filter { it !is RequestState.Loading }
            .map { RequestState.success(account) }
    }

    internal fun registerUtmCampaign(): Observable<RequestState<Boolean>> {
        return campaignRepository.register()
            .filter { it !is RequestState.Loading }
    }

}
