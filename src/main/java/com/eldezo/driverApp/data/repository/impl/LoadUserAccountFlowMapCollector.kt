/*
 * Forwards each upstream account entity downstream as a model, or null when the entity is null.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.data.local.database.user.entity.AccountEntity
import kotlinx.coroutines.flow.FlowCollector

class LoadUserAccountFlowMapCollector(
    @JvmField val collector: FlowCollector<AccountModel?>,
    @JvmField val repository: UserRepositoryImpl,
) : FlowCollector<AccountEntity?> {
    override suspend fun emit(value: AccountEntity?) {
        // The null check means the mapper never receives a null entity.
        collector.emit(
            if (value != null) repository.accountEntityMapper.map(value) else null,
        )
    }
}
