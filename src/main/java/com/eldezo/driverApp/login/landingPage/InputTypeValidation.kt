/*
 * Sealed result type sorting an input string as a valid or malformed phone number, a valid or
 * malformed email, or empty; every case keeps its string.
 */
package com.eldezo.driverApp.login.landingPage

sealed class InputTypeValidation {
    data class ValidPhoneNumber(val phoneNumber: String) : InputTypeValidation()
    data class InvalidPhoneNumberFormat(val input: String) : InputTypeValidation()
    data class EmptyInput(val input: String) : InputTypeValidation()
    data class ValidEmail(val email: String) : InputTypeValidation()
    data class InvalidEmailFormat(val input: String) : InputTypeValidation()
}
