/*
 * Gives two availability states: available, or sold out with none left.
 */
package com.eldezo.driverApp.core.util

enum class Availability {
    AVAILABLE,
    SOLD_OUT
}
