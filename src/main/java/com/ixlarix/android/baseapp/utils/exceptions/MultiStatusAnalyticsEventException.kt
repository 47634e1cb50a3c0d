/*
 * Exception carrying a caller-supplied message, named for multi-status analytics events.
 */
package com.ixlarix.android.baseapp.utils.exceptions

class MultiStatusAnalyticsEventException(
    message: String,
) : Exception(message)
