/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.eldezo.driverApp.network.utils

class EmptyResultException(message: String): RuntimeException(message)
