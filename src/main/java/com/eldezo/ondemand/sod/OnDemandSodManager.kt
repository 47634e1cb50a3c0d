package com.eldezo.ondemand.sod

import com.eldezo.ondemand.FlashOnDemand
import com.eldezo.ondemand.data.OnDemandRepository

/**
 * On demand sod manager, used for getting the current scan code to use for scanning using the sod device.
 */
class OnDemandSodManager private constructor(
    private val onDemandRepository: OnDemandRepository
) {
    /**
     * Retrieves the current scan code to use when scanning with the sod device.
     *
     * @param type the type of sod code.
     *
     * @return The current scan code.
     */
    suspend fun loadScanCode(type: String): String =
        onDemandRepository.getSodIntegrationToken(type)

    /**
     * The private constructor makes this factory the only way to build a manager, always backed by
     * the shared repository.
     */
    companion object {
        /**
         * Creates a new [OnDemandSodManager] instance backed by the repository of [FlashOnDemand].
         */
        fun create(): OnDemandSodManager =
            OnDemandSodManager(
                onDemandRepository = FlashOnDemand.getInstance().onDemandRepository
            )
    }
}
