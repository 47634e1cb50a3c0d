/*
 * Parameterless counterpart, called as invoke(), emitting an Observable of T.
 */
package com.eldezo.driverApp.data.usecase

import io.reactivex.Observable

abstract class ObservableUseCaseWithoutParams<out T> {
    abstract operator fun invoke(): Observable<@UnsafeVariance T>
}
