/*
 * Same pairing of an RxJava Observable and a coroutine Flow, but for use cases that take no
 * parameter.
 */
package com.eldezo.driverApp.data.usecase.interfaces

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

abstract class ObservableUseCaseWithoutParams<out T> {
    abstract operator fun invoke(): Observable<@UnsafeVariance T>
    abstract fun execute(): Flow<T>
}
