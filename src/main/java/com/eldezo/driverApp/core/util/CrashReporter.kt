/*
 * Declares crash reporting: logging throwables, plain messages and key-value pairs.
 */
package com.eldezo.driverApp.core.util

interface CrashReporter {
    fun logException(throwable: Throwable, forceLog: Boolean = false)
    fun logMessage(message: String)
    fun logKey(key: String, value: String)
}
