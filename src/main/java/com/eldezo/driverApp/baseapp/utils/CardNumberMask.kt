/*
 * Formats a card number for display only, and maps cursor positions both ways between the raw
 * digits and the grouped text.
 */
package com.eldezo.driverApp.baseapp.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a card number in groups of four, joined by [separator]: "4111111111111111" with " " is
 * shown as "4111 1111 1111 1111". The stored value keeps no separators.
 */
class CardNumberMask(private val separator: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // "41111" gives "4111 1": the last group may be short, and no separator trails it.
        val formatted = text.text.chunked(GROUP_SIZE).joinToString(separator)

        val cardNumberTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // A cursor right after a full group stays before the separator that follows it.
                if (offset <= 0) return 0
                // With " ": offset 4 stays 4, offset 5 becomes 5 + 1 = 6, and offset 16 becomes 16
                // + 3 = 19, the end of the shown text.
                return offset + ((offset - 1) / GROUP_SIZE) * separator.length
            }

            override fun transformedToOriginal(offset: Int): Int {
                val groupWidth = GROUP_SIZE + separator.length
                val group = offset / groupWidth
                // The clamp moves a cursor inside a separator to the end of its group: with " - ",
                // shown offset 6 maps to 4.
                val inGroup = minOf(offset % groupWidth, GROUP_SIZE)
                return (group * GROUP_SIZE + inGroup).coerceAtMost(text.text.length)
            }
        }

        return TransformedText(AnnotatedString(formatted), cardNumberTranslator)
    }

    private companion object {
        const val GROUP_SIZE = 4
    }
}
