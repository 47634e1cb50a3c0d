/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.eldezo.driverApp.core.deeplink

class InvalidDeepLinkException(message: String): RuntimeException(message)
