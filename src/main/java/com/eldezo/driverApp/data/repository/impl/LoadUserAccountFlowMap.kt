/*
 * Builds a cold flow: each collection subscribes to the upstream entity flow and routes every
 * entity through a new collector that converts it before emitting downstream.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.data.local.database.user.entity.AccountEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps stored account entities to account models using the repository's mapper.
 */
class LoadUserAccountFlowMap(
    @JvmField val flow: Flow<AccountEntity?>,
    @JvmField val repository: UserRepositoryImpl,
) : Flow<AccountModel?> {
    /**
     * Upstream emissions, completion and exceptions pass straight through to the caller.
     */
    override suspend fun collect(collector: FlowCollector<AccountModel?>) {
        flow.collect(
            LoadUserAccountFlowMapCollector(
                collector,
                repository,
            ),
        )
    }
}
