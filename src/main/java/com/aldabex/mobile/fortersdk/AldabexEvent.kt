/*
 * Base for SDK events. A subclass fills the shared properties object in collect, which collectData
 * runs on the background scope's context with failures wrapped. A caller stores the launched
 * collection in collectionJob and awaits it through ensureCollected. validateEvent checks age and
 * serialized size, and isValid and isSupportedOs consult a lazily obtained OS version. toJson,
 * toPayload and toJsonEnvelope serialize the properties.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import com.aldabex.mobile.common.SDKLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * An abstract class which represents an event to be produced.
 * An extending class should contain the specific part of the collection of data
 * which relates to this event.
 */
internal abstract class AldabexEvent(
    val eventType: EventType, private val timestamp: Long,
    val properties: JSONObject
) : JsonEvent {

    /**
     * Stamps the creation time in milliseconds, which validateEvent later uses for the age check.
     */
    constructor(eventType: EventType) : this(
        eventType = eventType,
        timestamp = System.currentTimeMillis(),
        properties = JSONObject()
    )

    /**
     * Must be set before ensureCollected is called, or that call throws EventCollectionException.
     */
    var collectionJob: Job? = null
    var invalidated: Boolean = false
    /**
     * Computed once on first access from isValid or isSupportedOs, and may be null.
     */
    private val osVersionInfo: OsVersionInfo? by lazy(DecrementOsVersionFetchWaitLatchBlock(this))
    val featureFlagsInvalidated by lazy(AreFeatureFlagsInvalidatedBlock(this))
    val cpuInfoKeys: Array<CpuInfoKey> by lazy(CpuInfoGetAvailableKeysBlock(this))

    suspend fun ensureCollected() {
        collectionJob?.join() ?: throw EventCollectionException(
            this,
            "collectionJob is null, did you invoke 'collect'?",
            null
        )
        getType()
    }

    suspend fun collectData(context: Context) {
        withContext(SdkScopes.backgroundScope.coroutineContext) {
            collectWithErrors(context)
        }
    }

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        // Any failure, not only JSONException, is logged and yields an empty object, so callers
        // still get JSON.
        return try {
            EventJson.convert(properties)
        } catch (t: Throwable) {
            SDKLogger.e(
                "AldabexEvent", "Failed converting event ${getType()} to JSON", t, true
            )
            JSONObject()
        }
    }

    open suspend fun validateEvent() {
        val settings = ConfigurationStore.configurationFlow.first()
        // Max age is in seconds, so it is scaled to milliseconds. With 60, an event created at
        // 1,000 ms fails once the clock passes 61,000.
        if (timestamp + settings.processedSDKConfiguration.eventMaxAgeSeconds * 1000 < System.currentTimeMillis()) {
            throw EventTooOldException(this)
        }
        val eventSize = EventJson.sizeOf(this)
        if (eventSize > settings.processedSDKConfiguration.maxEventSize) {
            throw EventTooLargeException(this)
        }
    }

    /**
     * Every Throwable from collect is rethrown as EventCollectionException, with the original kept
     * as its cause.
     */
    suspend fun collectWithErrors(context: Context) {
        try {
            collect(context)
        } catch (e: Throwable) {
            throw EventCollectionException(this, "data collection failure", e)
        }
    }

    @Throws(JSONException::class)
    abstract suspend fun collect(context: Context)

    @Throws(JSONException::class)
    open fun toPayload(): JSONObject {
        return toJson()
    }

    open fun isValid(): Boolean {
        // A known OS version must be compatible; it is mandatory only for events that require it.
        if (requiresOsVersion || osVersionInfo != null) {
            val info = osVersionInfo
            if (info == null || !OsVersions.isCompatible(info.version)) {
                return false
            }
        }
        // Reached only when the OS version is absent and not required, or present and compatible.
        return !invalidated
    }

    open fun getType(): String = eventType.typeName

    open fun getName(): String = eventType.typeName

    open fun isSupportedOs(): Boolean {
        if (this !is RestrictedEvent) {
            return true
        }
        // An unknown version counts as 0, so a restricted event without one is unsupported.
        return (osVersionInfo?.version ?: 0) >= 900
    }

    open val requiresOsVersion: Boolean
        get() = false

    fun toJsonEnvelope(): JSONObject {
        return JSONObject().apply {
            try {
                put("type", getType())
                put("data", toJson())
                put("timestamp", timestamp.toString())
            } catch (e: JSONException) {
                SDKLogger.e("AldabexEvent", "Error while creating JSON")
            }
        }
    }

    override fun toString(): String {
        return getType()
    }
}
