/*
 * Names three header kinds: active, upcoming and past.
 */
package com.eldezo.driverApp.core.model

enum class HeaderType {
    ACTIVE, UPCOMING, PAST
}
