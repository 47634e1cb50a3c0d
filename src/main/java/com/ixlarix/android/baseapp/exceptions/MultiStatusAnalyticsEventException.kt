package com.ixlarix.android.baseapp.exceptions

/**
 * This means at least one analytics event validated OK, but
 * some of the analytics events were invalid.
 */
class MultiStatusAnalyticsEventException(message: String) : Exception(message)
