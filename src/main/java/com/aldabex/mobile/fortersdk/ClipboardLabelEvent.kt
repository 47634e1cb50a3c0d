/*
 * Restricted event whose collect step only stores the clipboard label given at construction under
 * "label".
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import org.json.JSONException

internal class ClipboardLabelEvent(
    private val clipboardLabel: String,
) : AldabexEvent(EventType.CLIPBOARD), RestrictedEvent {

    @Throws(JSONException::class)
    override suspend fun collect(context: Context) {
        properties.put("label", clipboardLabel)
    }
}
