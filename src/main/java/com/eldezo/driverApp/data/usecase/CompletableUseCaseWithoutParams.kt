/*
 * Base for RxJava Completable use cases invoked without any parameter.
 */
package com.eldezo.driverApp.data.usecase

import io.reactivex.Completable

abstract class CompletableUseCaseWithoutParams {
    abstract operator fun invoke(): Completable
}
