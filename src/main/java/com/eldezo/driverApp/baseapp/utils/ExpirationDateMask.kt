/*
 * Shows expiration input with a slash after the first two characters while the underlying text
 * stays unchanged. The filter builds the displayed string, and the offset mapping moves the cursor
 * across the inserted slash in both directions.
 */
package com.eldezo.driverApp.baseapp.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class ExpirationDateMask : VisualTransformation {

    private fun makeExpirationFilter(text: AnnotatedString): TransformedText {

        // Once the input reaches seven characters, only its first four are shown, so the display
        // becomes "MM/YY".
        val trimmed = if (text.text.length >= 7) text.text.substring(0..3) else text.text
        var out = ""
        for (i in trimmed.indices) {
            out += trimmed[i]
            if (i == 1) out += "/"
        }

        val expirationTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Offsets 0 and 1 lie before the slash; offsets 2 to 6 shift right by one for it,
                // and no result goes past 7 or the end of the displayed text.
                if (offset <= 1) return offset
                if (offset <= 6) return minOf(offset +1, out.length)
                return minOf(7, out.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Offsets up to 2 map unchanged and offsets 3 to 7 drop the slash, so offset 4 in
                // "12/25" maps to original offset 3; anything beyond maps to 6.
                if (offset <= 2) return offset
                if (offset <= 7) return offset - 1
                return 6
            }
        }

        return TransformedText(AnnotatedString(out), expirationTranslator)
    }

    override fun filter(text: AnnotatedString): TransformedText {
        return makeExpirationFilter(text)
    }
}
