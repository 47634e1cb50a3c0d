/*
 * Holds small function objects used during event processing. They fetch the current OS version,
 * check whether the configuration disables an event's feature, and list the CPU info keys that are
 * both present and allowed; the enum names the /proc/cpuinfo keys read.
 */
package com.aldabex.mobile.fortersdk

/**
 * Reads the OS version for an event the first time the event needs it.
 */
internal class DecrementOsVersionFetchWaitLatchBlock(
    private val event: AldabexEvent
) : () -> OsVersionInfo? {
    override fun invoke(): OsVersionInfo? = OsVersions.current()
}

/**
 * True when the configuration turns off the feature named after the event.
 */
internal class AreFeatureFlagsInvalidatedBlock(
    private val event: AldabexEvent
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Events without a configured feature are never treated as disabled.
        val feature = ActiveConfiguration.feature(event.getName()) ?: return false
        return !FeatureStates.isEnabled(feature.state)
    }
}

/**
 * The CPU info keys this device reports and the configuration lets the SDK collect.
 */
internal class CpuInfoGetAvailableKeysBlock(
    private val event: AldabexEvent
) : () -> Array<CpuInfoKey> {
    /**
     * If the file has "processor" and "Hardware" and the configuration allows only "Hardware", the
     * result is just HARDWARE.
     */
    override fun invoke(): Array<CpuInfoKey> {
        val present = DeviceInfo.readCpuInfo().keys
        val configuration = ConfigurationStore.sdkConfiguration.value
        return CpuInfoKey.values()
            .filter { it.key in present && configuration.shouldCollect(it.key) }
            .toTypedArray()
    }
}

/**
 * Lines of /proc/cpuinfo the SDK reads.
 */
internal enum class CpuInfoKey(val key: String) {
    PROCESSOR("processor"),
    MODEL_NAME("model name"),
    HARDWARE("Hardware"),
    FEATURES("Features"),
    CPU_IMPLEMENTER("CPU implementer"),
    CPU_ARCHITECTURE("CPU architecture"),
    CPU_PART("CPU part")
}
