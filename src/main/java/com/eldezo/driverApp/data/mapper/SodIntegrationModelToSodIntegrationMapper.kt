/*
 * Turns the app's SodIntegrationModel back into the SDK's SodIntegration. The enabled flag and
 * validation steps are always copied, but ConfigData is built only when the integration can be
 * fully configured.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.ondemand.Validation
import com.seltenex.android.sdk.location.ondemand.sod.ConfigData
import com.seltenex.android.sdk.location.ondemand.sod.SodIntegration
import com.seltenex.android.sdk.location.ondemand.sod.SodScanCode
import com.eldezo.driverApp.core.model.SodIntegrationModel
import com.eldezo.driverApp.core.util.ScanCodeFormat

import javax.inject.Inject

class SodIntegrationModelToSodIntegrationMapper @Inject constructor(
    private val stepMapper: ValidationStepModelToStepMapper
) : ModelMapper<SodIntegrationModel, SodIntegration> {
    override fun map(model: SodIntegrationModel): SodIntegration {
        return SodIntegration(
            enabled = model.enabled,
            configData = mapConfigData(model),
            validation = Validation(validationSteps = stepMapper.mapList(model.validationSteps))
        )
    }

    private fun mapConfigData(model: SodIntegrationModel): ConfigData? {
        val provider = model.type
        val scanCodeFormat = model.format.map()
        // Config data needs all three: enabled, a provider type and a known format. For example,
        // enabled with a type and CODE_128 gives scan code "1D-128B", while UNSUPPORTED or a null
        // type gives null.
        return if (model.enabled && provider != null && scanCodeFormat != null) {
            ConfigData(
                type = provider,
                scanCode = SodScanCode(scanCodeFormat),
            )
        } else null
    }

    /**
     * These strings match the constants StringToScanCodeFormatMapper parses, so formats survive a
     * round trip.
     */
    private fun ScanCodeFormat.map() = when (this) {
        ScanCodeFormat.QR -> "QR"
        ScanCodeFormat.CODE_128 -> "1D-128B"
        ScanCodeFormat.UNSUPPORTED -> null
    }

}
