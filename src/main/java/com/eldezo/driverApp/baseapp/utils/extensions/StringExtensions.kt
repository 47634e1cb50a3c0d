/*
 * Turns free text into a camelCase key.
 */
package com.eldezo.driverApp.baseapp.utils.extensions

/**
 * Joins the words of this string (split at anything that is not a letter or digit) in camel case:
 * "Car wash - 24h" becomes "carWash24h".
 */
fun String.toCamelCase(): String =
    split(Regex("[^\\p{L}\\p{N}]+"))
        .filter { it.isNotEmpty() }
        .mapIndexed { index, word ->
            val lower = word.lowercase()
            // Empty pieces from leading separators are filtered out first, so " -Car" still starts
            // lowercase as "car". A word that starts with a digit, such as "24h", is left as it
            // is.
            if (index == 0) lower else lower.replaceFirstChar { it.uppercaseChar() }
        }
        .joinToString("")
