/*
 * Base for use cases that emit exactly one non-null result as an RxJava Single.
 */
package com.eldezo.driverApp.data.usecase.interfaces

import io.reactivex.Single

abstract class SingleUseCase<in P, out T : Any> {
    abstract operator fun invoke(params: P): Single<@UnsafeVariance T>
}
