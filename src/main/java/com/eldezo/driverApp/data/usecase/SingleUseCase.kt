/*
 * Base type for use cases that map params of type P to one RxJava Single.
 */
package com.eldezo.driverApp.data.usecase

import io.reactivex.Single

abstract class SingleUseCase<in P, T> {
    abstract fun invoke(params: P): Single<T>
}
