/*
 * Declares the pipeline marker type, the event sending status and the start/stop contract for SDK
 * parts.
 */
package com.aldabex.mobile.fortersdk

/**
 * The running event pipeline (see [EventPipelineController]).
 */
internal interface EventPipeline

/**
 * Whether events are being sent: UNKNOWN before the first configuration, then ACTIVE or INACTIVE
 * as the "eventApi" feature says.
 */
internal enum class EventApiStatus {
    /**
     * Only reported before the first configuration arrives.
     */
    UNKNOWN,
    ACTIVE,
    INACTIVE
}

/**
 * A part of the SDK with a start and a stop.
 */
interface SdkComponent {
    /**
     * Callers pair start with stop.
     */
    fun start()

    fun stop()
}
