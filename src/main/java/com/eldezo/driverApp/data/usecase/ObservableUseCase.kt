/*
 * Base for use cases called as functions taking P and emitting T values.
 */
package com.eldezo.driverApp.data.usecase

import io.reactivex.Observable

abstract class ObservableUseCase<in P, out T> {
    abstract operator fun invoke(params: P): Observable<@UnsafeVariance T>
}
