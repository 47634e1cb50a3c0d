/*
 * Contract to register an account and emit the resulting links model as an Observable.
 */
package com.eldezo.driverApp.data.manager

import com.eldezo.driverApp.model.SaasquatchLinksModel
import com.eldezo.driverApp.network.model.AccountModel
import io.reactivex.Observable

interface SaasquatchManager {
    fun registerUser(account: AccountModel): Observable<SaasquatchLinksModel>
}
