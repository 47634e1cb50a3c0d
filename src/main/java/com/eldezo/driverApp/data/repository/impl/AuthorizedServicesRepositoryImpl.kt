/*
 * Links and unlinks expense-reporting providers through the account API and keeps a local table of
 * authorized services in step with each result. Every call follows the same path: the API stream
 * passes through handleValue, whose block writes the outcome to the DAO, and then through
 * addNetworkHelpers with the crash reporter. Loading returns the cached list, with the remote
 * fetch attached through the force-refresh helper.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.data.addForceRefreshHelpers
import com.eldezo.driverApp.data.addNetworkHelpers
import com.eldezo.driverApp.data.handleValue
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.CrashlyticsManager
import com.eldezo.driverApp.data.repository.AuthorizedServicesRepository
import com.eldezo.driverApp.database.account.AuthorizedServicesDao
import com.eldezo.driverApp.network.api.AccountApiService
import com.eldezo.driverApp.network.api.body.ConcurAuthRequestBody
import com.eldezo.driverApp.network.model.authorizedservices.AuthorizedServiceModel
import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.Observable
import javax.inject.Inject

class AuthorizedServicesRepositoryImpl @Inject constructor(
        private val authenticationManager: AuthenticationManager,
        private val accountApiApiService: AccountApiService,
        private val authorizedServicesDao: AuthorizedServicesDao,
        private val crashlyticsManager: CrashlyticsManager
) : AuthorizedServicesRepository {

    override fun linkExpensify(): Observable<RequestState<AuthorizedServiceModel>> {
        var observable = accountApiApiService.linkExpensify()
        observable = observable.handleValue { authorizedServicesDao.insert(it) }
        return observable.addNetworkHelpers(crashlyticsManager)
    }

    /**
     * Unlinking completes without a body, so toSingleDefault(true) turns completion into one true
     * value that handleValue and the RequestState wrapper can carry.
     */
    override fun unlinkExpensify(): Observable<RequestState<Boolean>> {
        var observable = accountApiApiService.unlinkExpensify()
                .toSingleDefault(true)
                .toObservable()
        // The provider is removed from the cache by its key string, so this must match the key
        // stored for the linked Expensify entry.
        observable = observable.handleValue { authorizedServicesDao.deleteProvider("expensify") }
        return observable.addNetworkHelpers(crashlyticsManager)
    }

    override fun linkConcur(code: String): Observable<RequestState<AuthorizedServiceModel>> {
        val concurAuthRequestBody = ConcurAuthRequestBody(code)
        // The Concur call takes the current user's id as a Long together with the authorization
        // code in the request body.
        var observable = accountApiApiService.linkConcur(authenticationManager.userId.toLong(), concurAuthRequestBody)
        observable = observable.handleValue { authorizedServicesDao.insert(it) }
        return observable.addNetworkHelpers(crashlyticsManager)
    }

    override fun unlinkConcur(): Observable<RequestState<Boolean>> {
        var observable = accountApiApiService.unlinkConcur()
                .toSingleDefault(true)
                .toObservable()
        // Same pattern as Expensify, keyed by "concur".
        observable = observable.handleValue { authorizedServicesDao.deleteProvider("concur") }
        return observable.addNetworkHelpers(crashlyticsManager)
    }

    /**
     * Cached rows are mapped to success states, and addForceRefreshHelpers decides, based on
     * forceRefresh, how the remote stream is combined with them.
     */
    override fun loadAuthorizedServices(forceRefresh: Boolean): Observable<RequestState<List<AuthorizedServiceModel>>> {
        val local = authorizedServicesDao.getAuthorizedServices().toObservable().map { RequestState.success(it) }
        val remote = loadAuthorizedServicesRemote()
        return local.addForceRefreshHelpers(forceRefresh, remote)
    }

    private fun loadAuthorizedServicesRemote(): Observable<RequestState<List<AuthorizedServiceModel>>> {
        // The API nests the list under an embedded wrapper, which is unwrapped here so the stream
        // carries the plain list.
        var observable = accountApiApiService.getAuthorizedServices().map { it.embedded.authorizedServices }
        // The fetched list is handed to updateAuthorizedServices, so the cache reflects the
        // server's set rather than only gaining new rows.
        observable = observable.handleValue { authorizedServicesDao.updateAuthorizedServices(it) }
        return observable.addNetworkHelpers(crashlyticsManager)
    }

}
