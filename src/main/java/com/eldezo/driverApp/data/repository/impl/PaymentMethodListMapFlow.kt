/*
 * Maps a stream of payment method entity lists into a stream of model lists. Each downstream
 * collector is wrapped in PaymentMethodListMapCollector, which uses the repository's mapper.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.data.local.database.user.entity.PaymentMethodEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodListMapFlow(
    private val upstream: Flow<List<PaymentMethodEntity>>,
    private val repository: PaymentMethodsRepositoryImpl
) : Flow<List<PaymentMethodModel>> {
    override suspend fun collect(collector: FlowCollector<List<PaymentMethodModel>>) {
        // The repository is only passed on so that the wrapper collector can reach its mapper.
        upstream.collect(PaymentMethodListMapCollector(collector, repository))
    }
}
