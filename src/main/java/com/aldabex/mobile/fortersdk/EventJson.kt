/*
 * Converts event properties into plain JSON and measures an event's serialized size.
 */
package com.aldabex.mobile.fortersdk

import org.json.JSONObject

/**
 * Converting through text means values that are not JSON survive only as their string form.
 */
internal object EventJson {
    /**
     * A deep copy of [properties] holding only JSON values (other objects become their text).
     */
    fun convert(properties: JSONObject): JSONObject = JSONObject(properties.toString())

    /**
     * Size in bytes of the event as it is sent.
     */
    fun sizeOf(event: AldabexEvent): Int = event.toJsonEnvelope().toString().toByteArray(Charsets.UTF_8).size
}
