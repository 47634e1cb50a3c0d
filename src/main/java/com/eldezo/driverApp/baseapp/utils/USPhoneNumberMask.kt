/*
 * A Compose VisualTransformation that displays only the digits of the input as "+1 (XXX)
 * XXX-XXXX". For example, "5551234567" shows as "+1 (555) 123-4567". Digits beyond ten are
 * appended after the last group. The offset mapping moves the cursor between raw and displayed
 * positions by adding the prefix and separator lengths.
 */
package com.eldezo.driverApp.baseapp.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class USPhoneNumberMask : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text.filter { it.isDigit() }
        val builder = StringBuilder()

        trimmed.forEachIndexed { index, char ->
            when (index) {
                0 -> builder.append("(")
                3 -> builder.append(") ")
                6 -> builder.append("-")
            }
            builder.append(char)
        }

        val prefix = "+1 "
        val formatted = "$prefix${builder}"

        return TransformedText(
            text = AnnotatedString(formatted),
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    // Counts the digits before the raw offset and then adds the 3-character
                    // prefix, "(" after the first digit, ") " after the third and "-" after the
                    // sixth. For raw offset 4 in "5551234567": 4 digits + 3 + 1 + 2 = 10, which is
                    // just after the "1".
                    val numDigitsBeforeOffset = text.text.substring(0, offset).count { it.isDigit() }

                    var extra = prefix.length
                    if (numDigitsBeforeOffset > 0) extra += 1
                    if (numDigitsBeforeOffset > 3) extra += 2
                    if (numDigitsBeforeOffset > 6) extra += 1

                    return (numDigitsBeforeOffset + extra).coerceAtMost(formatted.length)
                }

                override fun transformedToOriginal(offset: Int): Int {
                    // Any cursor inside "+1 " maps to the start of the input.
                    if (offset <= prefix.length) return 0

                    var charsSeenInFormatted = prefix.length

                    // Walk the formatted text, counting separator characters before each digit
                    for (i in trimmed.indices) {
                        // For example, offset 9 passes digits 0 to 2, reaching 7, then ") " raises
                        // the count to 9, so digit index 3 is returned.
                        if (i == 0 && offset <= ++charsSeenInFormatted) return i
                        if (i == 3) {
                            charsSeenInFormatted += 2
                            if (offset <= charsSeenInFormatted) return i
                        }
                        if (i == 6 && offset <= ++charsSeenInFormatted) return i

                        // Count the digit itself. An offset up to its end maps to the boundary after
                        // digit i.
                        if (offset <= ++charsSeenInFormatted) return i + 1
                    }

                    // Offsets past the last formatted digit map to the end of the digits.
                    return trimmed.length
                }
            }
        )
    }

}
