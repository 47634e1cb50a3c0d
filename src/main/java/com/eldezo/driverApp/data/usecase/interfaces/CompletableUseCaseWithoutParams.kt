/*
 * Base for use cases without parameters, which offer both an RxJava Completable and a suspending
 * execute.
 */
package com.eldezo.driverApp.data.usecase.interfaces

import io.reactivex.Completable

abstract class CompletableUseCaseWithoutParams {
    abstract operator fun invoke(): Completable
    abstract suspend fun execute()
}
