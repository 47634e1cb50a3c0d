/*
 * Public unchecked exception carrying only a message, unlike the internal types beside it.
 */
package com.eldezo.ondemand.utils

class TokenNotFoundException(message: String) : RuntimeException(message)
