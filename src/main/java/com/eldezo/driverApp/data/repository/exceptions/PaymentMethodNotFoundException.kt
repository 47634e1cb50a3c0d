/*
 * Unchecked exception with a caller-supplied message; throwers need no throws clause.
 */
package com.eldezo.driverApp.data.repository.exceptions

class PaymentMethodNotFoundException(message: String) : RuntimeException(message)
