/*
 * Groups the settings for six integrations into one Parcelable value: three share
 * OnDemandIntegrationModel, and the other three each use their own model type.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnDemandIntegrationsModel(
    val spg: OnDemandIntegrationModel,
    val osl: OnDemandIntegrationModel,
    val bleFlash: OnDemandIntegrationModel,
    val bleDalmedex: BleDalmedexIntegrationModel,
    val sod: SodIntegrationModel,
    val stp: StpIntegrationModel
) : Parcelable
