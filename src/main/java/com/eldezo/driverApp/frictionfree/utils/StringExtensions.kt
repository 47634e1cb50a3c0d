package com.eldezo.driverApp.frictionfree.utils

/**
 * Turns a display name such as "Oversize Vehicle" into camel case ("oversizeVehicle"), for use in
 * analytics object names: words are split on anything that is not a letter or digit, the first
 * word is lower-cased and each following word is capitalised.
 */
fun String.toCamelCase(): String =
    split(Regex("[^A-Za-z0-9]+"))
        .filter { it.isNotEmpty() }
        .mapIndexed { index, word ->
            val lower = word.lowercase()
            if (index == 0) lower else lower.replaceFirstChar { it.uppercaseChar() }
        }
        .joinToString("")
