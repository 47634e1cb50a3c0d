/*
 * Base for suspending use cases that return a coroutine Flow of non-null values.
 */
package com.eldezo.driverApp.data.usecase.interfaces

import kotlinx.coroutines.flow.Flow

abstract class FlowUseCase<in P, out T : Any> {
    abstract suspend operator fun invoke(params: P): Flow<T>
}
