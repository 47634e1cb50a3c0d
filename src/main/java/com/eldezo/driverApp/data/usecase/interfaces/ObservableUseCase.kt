/*
 * Base for use cases that return results both as an RxJava Observable from invoke and as a
 * coroutine Flow from execute.
 */
package com.eldezo.driverApp.data.usecase.interfaces

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

abstract class ObservableUseCase<in P, out T> {
    abstract operator fun invoke(params: P): Observable<@UnsafeVariance T>
    abstract fun execute(params: P): Flow<T>
}
