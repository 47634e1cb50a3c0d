/*
 * Input checks for sign-up and login forms, plus splitting a full name.
 */
package com.eldezo.driverApp.utils

import java.util.regex.Pattern

fun isEmailValid(email: String): Boolean {
    // The address group is required after the leading non-space character.
    return Pattern.compile(
        "^\\S" +
                "([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{1,6}))" + //check basic local@domain structure
                "$"
    ).matcher(email).matches()
}

fun isValidPasswordSize(password: String): Boolean {
    return password.length >= 8
}

fun String.isPhoneValid(): Boolean {
    return this.isNotBlank() && this.length >= 10
}

/**
 * Splits at the last space. "Mary Ann Smith" gives ["Mary Ann", "Smith"]. A name with no space
 * gives the whole name and "".
 */
fun getFirstAndLastName(fullName: String): Array<String> {
    var firstName: String = fullName
    var lastName = ""
    val names = fullName.split(" ")
    if (names.size > 1) {
        firstName = fullName.substring(0, fullName.lastIndexOf(" "))
        lastName = fullName.substring(fullName.lastIndexOf(" ") + 1)
    }
    return arrayOf(firstName, lastName)
}
