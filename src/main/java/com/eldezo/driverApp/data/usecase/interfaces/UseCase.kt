/*
 * Base for suspending use cases that map a parameter P directly to a result T.
 */
package com.eldezo.driverApp.data.usecase.interfaces

abstract class UseCase<in P, out T> {
    abstract suspend operator fun invoke(params: P): T
}
