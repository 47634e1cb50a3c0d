/*
 * Small text helpers: sentence punctuation, hour pluralization, and a bracket-driven reformatter
 * that turns any object's toString() into an indented multi-line layout. The reformatter tracks
 * nesting depth in a counter read by a local padding function.
 */
package com.eldezo.driverApp.core.util.extensions

fun String.addPeriodToEndOfString(): String {
    // Empty input is returned unchanged, which also keeps last() from throwing.
    if (this.isEmpty()) return this
    return if (this.last() != '.') {
        "$this."
    } else {
        this
    }
}

fun pluralizeHours(hours: Int): String {
    // Only exactly 1 is singular; 0 and negative values get "hours", as in "0 hours".
    return when (hours) {
        1 -> "$hours hour"
        else -> "$hours hours"
    }
}

// Breaks the toString() output onto separate lines, indenting by four spaces per bracket level.
fun Any.prettyPrint(): String {
    var indentLevel = 0

    fun padding(indent: Int = 4) = "".padStart(indentLevel * indent)

    val text = this.toString()
    return buildString(text.length) {
        var i = 0
        while (i < text.length) {
            when (val char = text[i]) {
                '(', '[', '{' -> {
                    indentLevel++
                    append(char)
                    append('\n')
                    append(padding())
                }

                ')', ']', '}' -> {
                    // Depth drops before padding so the closing bracket lines up with the line
                    // that opened its block.
                    indentLevel--
                    append('\n')
                    append(padding())
                    append(char)
                }

                ',' -> {
                    append(char)
                    append('\n')
                    append(padding())
                    // Skip the space that follows the comma
                    val nextChar = text.getOrElse(i + 1) { char }
                    if (nextChar == ' ') i++
                }

                else -> append(char)
            }
            i++
        }
    }
}
