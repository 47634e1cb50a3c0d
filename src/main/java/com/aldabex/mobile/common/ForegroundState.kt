/*
 * UNKNOWN is kept until the first activity starts.
 */
package com.aldabex.mobile.common

/**
 * Whether the app has at least one started activity.
 */
enum class ForegroundState {
    UNKNOWN,
    ON_FOREGROUND,
    ON_BACKGROUND
}
