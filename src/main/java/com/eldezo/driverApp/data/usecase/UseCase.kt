/*
 * Suspending use-case contract called as a function, with contravariant params and a covariant
 * result.
 */
package com.eldezo.driverApp.data.usecase

abstract class UseCase<in P, out T> {
    abstract suspend operator fun invoke(params: P): T
}
