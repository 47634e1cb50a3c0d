package com.eldezo.driverApp.core.util

/**
 * A sealed representation of a data result state
 * (such as success, error).
 */
sealed class Result<out T> {
    /**
     * T is bounded to Any, so a successful result can never carry null.
     */
    data class Success<out T: Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
