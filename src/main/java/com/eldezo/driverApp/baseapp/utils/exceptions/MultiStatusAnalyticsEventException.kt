/*
 * Exception subclass whose only behavior is passing its message to Exception.
 */
package com.eldezo.driverApp.baseapp.utils.exceptions

class MultiStatusAnalyticsEventException(message: String) : Exception(message)
