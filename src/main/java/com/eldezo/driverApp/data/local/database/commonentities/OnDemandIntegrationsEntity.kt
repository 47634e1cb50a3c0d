/*
 * Groups six integration settings into one Room embedded block, with a distinct prefix per field
 * so their columns don't clash. For example, spg's flag becomes column spg_enabled within this
 * block. The defaults let an all-default instance be built without arguments.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.Embedded

data class OnDemandIntegrationsEntity(
    @Embedded(prefix = "spg_") val spg: OnDemandIntegrationEntity = OnDemandIntegrationEntity(),
    @Embedded(prefix = "osl_") val osl: OnDemandIntegrationEntity = OnDemandIntegrationEntity(),
    @Embedded(prefix = "ble_dalmedex_") val bleDalmedex: BleDalmedexIntegrationEntity = BleDalmedexIntegrationEntity(),
    @Embedded(prefix = "ble_flash_") val bleFlash: OnDemandIntegrationEntity = OnDemandIntegrationEntity(),
    @Embedded(prefix = "sod_") val sod: SodIntegrationEntity = SodIntegrationEntity(),
    @Embedded(prefix = "stp_") val stp: STPIntegrationEntity = STPIntegrationEntity()
)
