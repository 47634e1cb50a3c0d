/*
 * Defines the exceptions used when collecting or checking an event; each message begins with the
 * event's type.
 */
package com.aldabex.mobile.fortersdk

/**
 * Keeps the event and the underlying cause, so logs show which event failed and why.
 */
internal class EventCollectionException(
    val event: AldabexEvent,
    message: String,
    cause: Throwable?
) : Exception("${event.getType()}: $message", cause)

internal class EventTooOldException(val event: AldabexEvent) : Exception("${event.getType()}: event is too old")

internal class EventTooLargeException(val event: AldabexEvent) : Exception("${event.getType()}: event is too large")
