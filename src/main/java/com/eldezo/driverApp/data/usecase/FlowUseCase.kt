/*
 * Base contract for use cases that map parameters to a result flow.
 */
package com.eldezo.driverApp.data.usecase

import kotlinx.coroutines.flow.Flow

abstract class FlowUseCase<in P, out T> {

    abstract suspend operator fun invoke(params: P): Flow<T>
}
