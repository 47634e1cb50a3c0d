/*
 * Unchecked exception subclass that carries only a message and no cause.
 */
package com.eldezo.driverApp.utils.exceptions

class SaasquatchException(message: String) : Exception(message)
