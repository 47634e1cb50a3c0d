package com.eldezo.driverApp.data.repository

import com.eldezo.driverApp.network.model.authorizedservices.AuthorizedServiceModel
import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.Observable

interface AuthorizedServicesRepository {

    /**
     * Link an expensify account
     *
     */
    fun linkExpensify(): Observable<RequestState<AuthorizedServiceModel>>

    /**
     * Unlink the expensify account
     */
    fun unlinkExpensify(): Observable<RequestState<Boolean>>

    /**
     * Link a concur account
     *
     * @param code returned from concur authorization process
     */
    fun linkConcur(code: String): Observable<RequestState<AuthorizedServiceModel>>

    /**
     * Unlink the concur account
     */
    fun unlinkConcur(): Observable<RequestState<Boolean>>

    /**
     * Loads the authorized services for the current user
     * from the local cache, together with the remote when a refresh is forced.
     */
    fun loadAuthorizedServices(forceRefresh: Boolean = false): Observable<RequestState<List<AuthorizedServiceModel>>>

}
