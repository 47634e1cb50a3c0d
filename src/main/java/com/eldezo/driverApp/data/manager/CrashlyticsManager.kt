/*
 * Contract to initialize crash reporting and log throwables, optionally forcing the log.
 */
package com.eldezo.driverApp.data.manager

interface CrashlyticsManager {

    fun init()

    fun logException(throwable: Throwable, forceLog: Boolean = false)
}
