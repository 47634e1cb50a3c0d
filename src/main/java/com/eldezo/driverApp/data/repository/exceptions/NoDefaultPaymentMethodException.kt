/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.eldezo.driverApp.data.repository.exceptions

class NoDefaultPaymentMethodException(message: String): RuntimeException(message)
