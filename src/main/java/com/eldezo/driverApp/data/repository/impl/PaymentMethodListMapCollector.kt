/*
 * Converts each emitted list of payment method entities into models with the repository's
 * paymentMethodEntityMapper and forwards the result.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.data.local.database.user.entity.PaymentMethodEntity
import com.eldezo.driverApp.data.mapper.mapList

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodListMapCollector(
    private val downstream: FlowCollector<List<PaymentMethodModel>>,
    private val repository: PaymentMethodsRepositoryImpl
) : FlowCollector<List<PaymentMethodEntity>> {
    /**
     * The mapper is read from the repository on each emission, and an empty entity list is mapped
     * and forwarded as well.
     */
    override suspend fun emit(value: List<PaymentMethodEntity>) =
        downstream.emit(repository.paymentMethodEntityMapper.mapList(value))
}
