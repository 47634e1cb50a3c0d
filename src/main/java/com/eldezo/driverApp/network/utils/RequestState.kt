package com.eldezo.driverApp.network.utils

import com.eldezo.driverApp.network.model.ErrorModel
import com.eldezo.driverApp.utils.extensions.getError
import retrofit2.HttpException

/**
 * Every request ends in one of three states, so a when over it needs no else branch.
 */
sealed class RequestState<T> {

    /**
     * Loading state while a request is in progress.
     */
    data class Loading<T>(var isLoading: Boolean = true): RequestState<T>()

    /**
     * Success response state.
     */
    data class Success<T>(var data: T): RequestState<T>()

    /**
     * Error response state. An http errorbody will optionally be provided
     */
    data class Error<T>(val throwable : Throwable, val error : ErrorModel? = null): RequestState<T>()

    companion object {

        /**
         * The type parameter is only for inference, so this can be used for any result type.
         */
        fun <T> loading(): RequestState<T> = Loading()

        fun <T> success(data: T): RequestState<T> = Success(
            data
        )

        /**
         * Only an HttpException carries an error body to parse; any other throwable yields an
         * Error whose error is null.
         */
        fun <T> error(throwable : Throwable): RequestState<T> {
            val error = (throwable as? HttpException)?.getError()
            return Error(throwable, error)
        }

    }

}
