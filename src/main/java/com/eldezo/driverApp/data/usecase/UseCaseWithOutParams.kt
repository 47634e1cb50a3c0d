/*
 * Suspending use-case contract with no parameters, called as a function, with a covariant result.
 */
package com.eldezo.driverApp.data.usecase

abstract class UseCaseWithOutParams<out T> {
    abstract suspend operator fun invoke(): T
}
