/*
 * Base for RxJava Completable use cases invoked with a P parameter.
 */
package com.eldezo.driverApp.data.usecase

import io.reactivex.Completable

abstract class CompletableUseCase<in P> {
    abstract operator fun invoke(params: P): Completable
}
