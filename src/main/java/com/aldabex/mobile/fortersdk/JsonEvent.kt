/*
 * Defines what events share: a JSON form, one alias for every queueable event, and a marker
 * interface with no members.
 */
package com.aldabex.mobile.fortersdk

import org.json.JSONObject

internal interface JsonEvent {
    fun toJson(): JSONObject
}

/**
 * Any event that can be queued on the [EventDispatcher].
 */
internal typealias SdkEvent = AldabexEvent

/**
 * Marks events that are sent only from Android 9 on.
 */
internal interface RestrictedEvent
