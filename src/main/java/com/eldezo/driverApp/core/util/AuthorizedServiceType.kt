/*
 * Lists two authorized service types: EXPENSIFY and UNKNOWN.
 */
package com.eldezo.driverApp.core.util

enum class AuthorizedServiceType {
    EXPENSIFY,
    UNKNOWN
}
