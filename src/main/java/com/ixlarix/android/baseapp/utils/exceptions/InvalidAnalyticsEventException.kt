/*
 * Exception carrying a caller-supplied message about an invalid analytics event.
 */
package com.ixlarix.android.baseapp.utils.exceptions

class InvalidAnalyticsEventException(
    message: String,
) : Exception(message)
