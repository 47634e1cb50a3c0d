package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState

/**
 * Returns the locally stored account; when forced, also refreshes it from the remote source.
 */
internal suspend fun UserRepositoryImpl.loadUserAccountState(forceRefresh: Boolean): RequestState<AccountModel?> {
    val entity = accountDao.getAccount()
    val model = if (entity != null) accountEntityMapper.map(entity) else null
    // The state is built from the local copy before any refresh, so a forced refresh never changes
    // what this call returns.
    val state = RequestState.success<AccountModel?>(model)
    if (forceRefresh) {
        loadUserAccountRemote()
    }
    return state
}
