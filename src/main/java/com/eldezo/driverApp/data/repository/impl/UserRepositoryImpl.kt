/*
 * Bridges the SDK's OAuth and account services with a locally cached account table and the
 * authentication manager, and reports every outcome as a RequestState. Account responses go
 * through two mappers, SDK account to AccountEntity and then to AccountModel. On a successful
 * response the entity is first written by updateAccount, which also refreshes the stored user
 * email and id, so cached reads from the DAO reflect the latest server copy. Most operations are
 * cold flows that make their call when collected and emit one RequestState. Any Throwable from a
 * network call is logged non-fatally and turned into an error state instead of being rethrown.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.account.AccountService
import com.seltenex.android.sdk.auth.OAuthService
import com.seltenex.android.sdk.auth.token.PublicToken
import com.seltenex.android.sdk.auth.token.Token
import com.seltenex.android.sdk.auth.token.TokenInfo
import com.seltenex.android.sdk.common.EmptyResponse
import com.eldezo.driverApp.core.di.DefaultDispatcher
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.local.database.user.AccountDao
import com.eldezo.driverApp.data.local.database.user.entity.AccountEntity
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.mapper.AccountEntityToAccountModelMapper
import com.eldezo.driverApp.data.mapper.AccountToAccountEntityMapper
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.toRequestState
import com.eldezo.driverApp.internalapi.api.BrazeApiService
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * Only isPhoneVerifiedFlow, the non-forced loadUserAccountFlow and the suspend loaders use
 * dispatcher, and only resetPasswordFlow uses ioDispatcher; every other flow runs in whatever
 * context the collector uses.
 */
class UserRepositoryImpl @Inject constructor(
    internal val authenticationManager: AuthenticationManager,
    private val oAuthService: OAuthService,
    internal val accountService: AccountService,
    internal val accountDao: AccountDao,
    internal val accountMapper: AccountToAccountEntityMapper,
    internal val accountEntityMapper: AccountEntityToAccountModelMapper,
    internal val crashReporter: CrashReporter,
    internal val brazeApiService: BrazeApiService,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : UserRepository {

    /**
     * Only the cached account rows are removed; the email, id and token held by
     * authenticationManager are left as they are.
     */
    override suspend fun clearCache() {
        accountDao.deleteAll()
    }

    /**
     * Touches no local state, so it can run before anyone is signed in; a thrown failure is logged
     * with the non-fatal flag and returned as an error state.
     */
    override suspend fun loadPublicToken(): RequestState<PublicToken> {
        return try {
            oAuthService.getPublicToken().toRequestState()
        } catch (e: Throwable) {
            crashReporter.logException(e, false)
            RequestState.error(e)
        }
    }

    /**
     * The DAO query yields a list, so an empty result, meaning no cached account, maps to false
     * rather than failing; for example [] gives false and [true] gives true.
     */
    override fun isPhoneVerifiedFlow(): Flow<Boolean> {
        return accountDao.isPhoneVerifiedFlow()
            .map { it.firstOrNull() ?: false }
            .flowOn(dispatcher)
    }

    /**
     * Only DAO changes drive emissions, so this flow never emits an error; every non-null account
     * row becomes one success emission.
     */
    override fun loadUserAccountFlow(forceRefresh: Boolean): Flow<RequestState<AccountModel>> {
        // An empty table (signed out) emits null: no account to report.
        val copyFlow = accountDao.getAccountFlow()
            .filterNotNull()
            .map { accountEntityMapper.map(it) }
            .map { RequestState.success(it) }
        // The RequestState returned by loadUserAccountRemote is discarded: on success the DAO
        // write makes the cached flow emit the new row, and on failure the collector just gets the
        // existing cached row, or nothing if the table is empty. This branch returns before flowOn
        // is applied.
        if (forceRefresh) {
            // Refresh the cached account from remote before the cached values are collected
            return copyFlow.onStart { loadUserAccountRemote() }
        }
        // flowOn moves the DAO collection and both map steps onto dispatcher, while the collector
        // keeps its own context.
        return copyFlow.flowOn(dispatcher)
    }

    /**
     * Cache first: with forceRefresh false and a cached row, the result comes from the DAO with no
     * network call; a missing row or forceRefresh true falls through to the remote load, which
     * also rewrites the cache.
     */
    override suspend fun loadUserAccount(forceRefresh: Boolean): RequestState<AccountModel> =
        withContext(dispatcher) {
            if (!forceRefresh) {
                accountDao.getAccount()?.let {
                    // The labelled return is needed to leave the withContext lambda early with the
                    // cached value instead of continuing to the remote call.
                    return@withContext RequestState.success(accountEntityMapper.map(it))
                }
            }

            loadUserAccountRemote()
        }

    /**
     * The response is mapped to an entity before the success handler so that the same entity is
     * both persisted and then converted to the AccountModel that is returned.
     */
    override suspend fun loadUserAccountRemote(): RequestState<AccountModel> =
        withContext(dispatcher) {
            try {
                val accountEntityResponse =
                    accountService.getAccount().map { accountMapper.map(it) }

                accountEntityResponse.handleOnSuccess {
                    updateAccount(body)
                }.map { accountEntityMapper.map(it) }.toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
        }

    /**
     * Stores the given bearer token as the authenticated token, valid for one day, and clears the
     * user's email stored in the authentication manager.
     *
     * @param bearerToken The bearer token used for authentication.
     * @return A flow of [RequestState] for the created [Token].
     */
    override fun loginCxWithTokenFlow(bearerToken: String): Flow<RequestState<Token>> {
        // Token gets the issue time and duration in milliseconds, while the manager takes an
        // absolute expiry in seconds; with now = 1_000_000_000_000 and a day of 86_400_000, the
        // expiry is 1_000_086_400_000 ms, which the integer division turns into 1_000_086_400 s.
        val currentTimeMillis = System.currentTimeMillis()
        val durationMillis = TimeUnit.DAYS.toMillis(1)
        val expirationMillis = currentTimeMillis + durationMillis
        val tokenString = Token(bearerToken, currentTimeMillis, durationMillis)

        authenticationManager.updateAuthenticatedToken(
            bearerToken = bearerToken,
            refreshToken = "",
            expirationInSeconds = expirationMillis / 1000,
        )
        authenticationManager.userEmail = ""

        // The token and email updates above run as soon as this method is called, not when the
        // flow is collected; the flow only emits the already created Token.
        return flow {
            emit(RequestState.success(tokenString))
        }
    }

    /**
     * The login request runs anew on each collection of this flow.
     */
    override fun loginFlow(
        email: String?,
        password: String?,
        phoneNumber: String?,
        verificationCode: String?
    ): Flow<RequestState<Token>> = flow {
        emit(
            try {
                oAuthService.login(
                    email = email,
                    password = password,
                    phoneNumber = phoneNumber,
                    verificationCode = verificationCode,
                ).handleOnSuccess {
                    // The email argument is stored as passed, so a call made with a null email
                    // stores null.
                    authenticationManager.userEmail = email
                }.toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
        )
    }

    /**
     * The service response is passed straight through; no local state changes.
     */
    override fun forgotPasswordFlow(email: String): Flow<RequestState<EmptyResponse>> = flow {
        emit(
            try {
                accountService.forgotPassword(email).toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
        )
    }

    /**
     * Uses the same login call as loginFlow but with no success handler, so
     * authenticationManager.userEmail is not changed here, and the phone number and code are
     * always sent as null.
     */
    override fun verifyPasswordFlow(
        email: String?,
        password: String?
    ): Flow<RequestState<Token>> = flow {
        emit(
            try {
                oAuthService.login(
                    email = email,
                    password = password,
                    phoneNumber = null,
                    verificationCode = null
                ).toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
        )
    }

    /**
     * Every argument, nulls included, is forwarded unchanged; the result carries no account data
     * and nothing is cached.
     */
    override fun verifyAccount(
        countryCode: Int?,
        phoneNumber: String?,
        email: String?,
        redirectUri: String?,
        deliveryMethod: String?,
    ): Flow<RequestState<EmptyResponse>> = flow {
        emit(
            try {
                accountService.verifyAccount(
                    countryCode = countryCode,
                    phoneNumber = phoneNumber,
                    email = email,
                    redirectUri = redirectUri,
                    deliveryMethod = deliveryMethod
                ).toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
        )
    }

    /**
     * resetToken is passed by name as passwordResetToken, so the parameter order here differs from
     * the service call's; this is the only flow moved onto ioDispatcher.
     */
    override fun resetPasswordFlow(
        resetToken: String,
        email: String,
        password: String,
    ): Flow<RequestState<Token>> = flow {
        emit(
            try {
                accountService.resetPassword(
                    email = email,
                    password = password,
                    passwordResetToken = resetToken
                ).toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
        )
    }.flowOn(ioDispatcher)

    /**
     * On success the stored email is the email argument passed in, not one read from the response.
     */
    override fun loginWithGoogleFlow(
        googleIdToken: String,
        email: String,
        firstName: String,
        lastName: String,
    ): Flow<RequestState<Token>> = flow {
        emit(
            try {
                oAuthService.loginWithGoogle(
                    googleIdToken = googleIdToken,
                    customerEmail = email,
                    firstName = firstName,
                    lastName = lastName
                ).handleOnSuccess {
                    authenticationManager.userEmail = email
                }.toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
        )
    }

    /**
     * Null arguments are forwarded as null to the service; on success the stored email comes from
     * the returned account entity through updateAccount, not from the email argument.
     */
    override fun updateUserAccountFlow(
        email: String?,
        firstName: String?,
        lastName: String?,
        phoneNumber: String?,
        password: String?,
        isFeedbackReminderOn: Boolean?,
        isMarketingAllowed: Boolean?
    ): Flow<RequestState<AccountModel>> = flow {
        emit(
            try {
                accountService.updateAccount(
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    password = password,
                    phoneNumber = phoneNumber,
                    isFeedbackReminderOn = isFeedbackReminderOn,
                    isMarketingAllowed = isMarketingAllowed
                ).map { accountMapper.map(it) }
                    .handleOnSuccess {
                        updateAccount(body)
                    }.map {
                        accountEntityMapper.map(it)
                    }.toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
        )
    }

    override fun getAuthenticatedTokenInfo(): Flow<RequestState<TokenInfo>> = flow {
        emit(
            try {
                oAuthService.getAuthenticatedTokenInfo().toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
        )
    }

    /**
     * isMarketingOptIn is sent as the service's isMarketingAllowed; the created account is cached
     * through updateAccount before the model is emitted.
     */
    override fun createAccountAndLoginFlow(
        email: String?,
        firstName: String?,
        lastName: String?,
        phoneNumber: String?,
        password: String?,
        isMarketingOptIn: Boolean,
        captchaToken: String?,
        isPasswordless: Boolean,
    ): Flow<RequestState<AccountModel>> = flow {
        emit(
            try {
                accountService.createAccount(
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    password = password,
                    phoneNumber = phoneNumber,
                    isMarketingAllowed = isMarketingOptIn,
                    captchaToken = captchaToken,
                    isPasswordless = isPasswordless
                ).map { accountMapper.map(it) }
                    .handleOnSuccess {
                        updateAccount(body)
                    }.map {
                        accountEntityMapper.map(it).copy()
                    }.toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
        )
    }

    /**
     * Shared by every account-returning success path: the manager's email and id are set before
     * the row is written, and the id is stored in its string form.
     */
    private suspend fun updateAccount(account: AccountEntity) {
        authenticationManager.userEmail = account.email
        authenticationManager.userId = account.id.toString()
        accountDao.updateAccount(account)
    }

    /**
     * A failed update is returned as its own RequestState and no verification is sent; only a
     * Success response leads to the second call, whose response becomes the result.
     */
    override fun sendPhoneVerification(phoneNumber: String): Flow<RequestState<EmptyResponse>> =
        flow {
            emit(
                try {
                    // The phone number is stored on the account before the verification is sent
                    when (val response = accountService.updateAccount(
                        email = null,
                        firstName = null,
                        lastName = null,
                        password = null,
                        phoneNumber = phoneNumber,
                        isMarketingAllowed = null
                    )) {
                        is NetworkResponse.Success -> accountService.sendPhoneVerification(phoneNumber)
                            .toRequestState()

                        is NetworkResponse.NetworkError, is NetworkResponse.ServerError -> response.toRequestState()
                    }
                } catch (e: Throwable) {
                    crashReporter.logException(e, false)
                    RequestState.error(e)
                }
            )
        }

    /**
     * On success the returned account replaces the cached row, so reads from the same DAO, such as
     * isPhoneVerifiedFlow, pick up the new data.
     */
    override fun submitPhoneVerificationCode(
        phoneNumber: String,
        verificationCode: String
    ): Flow<RequestState<AccountModel>> = flow {
        emit(
            try {
                accountService.submitPhoneVerificationCode(
                    phoneNumber = phoneNumber,
                    verificationCode = verificationCode
                ).map { accountMapper.map(it) }
                    .handleOnSuccess {
                        updateAccount(body)
                    }.map {
                        accountEntityMapper.map(it)
                    }.toRequestState()
            } catch (e: Throwable) {
                crashReporter.logException(e, false)
                RequestState.error(e)
            }
        )
    }

    /**
     * Runs as a single suspend call rather than a flow; the deletion and logout run on dispatcher,
     * and the response is converted after control returns to the caller's context.
     */
    override suspend fun deleteUserAccount(): RequestState<EmptyResponse> =
        try {
            // The also block runs whenever the Braze and account deletion returns, for a success or
            // an error response alike. Only a thrown exception skips the credential clear.
            val response = withContext(dispatcher) {
                deleteBrazeAndAccount().also {
                    authenticationManager.logout()
                }
            }
            response.toRequestState()
        } catch (e: Throwable) {
            crashReporter.logException(e, false)
            RequestState.error(e)
        }
}
