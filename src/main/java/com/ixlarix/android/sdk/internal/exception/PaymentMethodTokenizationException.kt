/*
 * An Exception that carries only a message string, with no cause.
 */
package com.ixlarix.android.sdk.internal.exception

class PaymentMethodTokenizationException(message: String) : Exception(message)
