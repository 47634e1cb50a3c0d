/*
 * Fetches the account remotely, maps it to an account model, saves that through updateAccount,
 * then maps it again with the entity mapper and converts the outcome to a request state.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.toRequestState

internal suspend fun UserRepositoryImpl.loadUserAccountRemote(): RequestState<AccountModel> {
    try {
        accountService
            .getAccount()
            .map {
                accountMapper.map(it)
            }
            .onSuccess {
                updateAccount(it)
            }
            .map {
                accountEntityMapper.map(it)
            }
            .let {
                return it.toRequestState()
            }
    } catch (e: Throwable) {
        // Anything thrown is sent to the crash reporter if one is set, then returned as an error
        // state instead of propagating.
        this.crashReporter?.logException(e, false)
        return RequestState.error(e)
    }
}
