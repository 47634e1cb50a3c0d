/*
 * Unchecked exception type that only passes its message to RuntimeException.
 */
package com.eldezo.driverApp.core.util

class EmptyResultException(message: String) : RuntimeException(message)
