/*
 * Declares one abstract method that maps a parameter P to an RxJava Completable.
 */
package com.eldezo.driverApp.data.usecase.interfaces

import io.reactivex.Completable

abstract class CompletableUseCase<in P> {
    abstract fun subscribeToTicketNotification(params: P): Completable
}
