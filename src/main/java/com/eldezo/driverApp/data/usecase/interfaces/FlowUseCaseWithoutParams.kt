/*
 * Base type for use cases that expose a stream and need no input.
 */
package com.eldezo.driverApp.data.usecase.interfaces

import kotlinx.coroutines.flow.Flow

/**
 * The parameterless counterpart of FlowUseCase; each collection of getFlow() starts its own stream.
 */
abstract class FlowUseCaseWithoutParams<out T : Any> {
    abstract fun getFlow(): Flow<T>
}
