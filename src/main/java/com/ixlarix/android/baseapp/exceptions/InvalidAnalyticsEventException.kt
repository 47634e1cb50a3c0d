package com.ixlarix.android.baseapp.exceptions

/**
 * An analytics event that is invalid.
 */
class InvalidAnalyticsEventException(message: String) : Exception(message)
