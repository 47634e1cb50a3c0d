/*
 * Rebuilds an SDK Integration from its stored IntegrationEntity. It keeps the integration type and
 * turns each stored token into an IntegrationToken inside a new ConfigData. Token order is
 * preserved, and an empty stored list yields an empty token list.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.common.integration.Integration
import com.seltenex.android.sdk.common.integration.IntegrationToken
import com.seltenex.android.sdk.common.internal.ConfigData
import com.eldezo.driverApp.data.local.database.commonentities.IntegrationEntity
import javax.inject.Inject

class IntegrationEntityToIntegrationMapper @Inject constructor() : ModelMapper<IntegrationEntity, Integration> {
    override fun map(model: IntegrationEntity): Integration {
        return Integration(
            integrationType = model.integrationType,
            configData = ConfigData(tokens = model.configData.tokens.map { entity ->
                IntegrationToken(
                    token = entity.token,
                    expiresAt = entity.expiresAt,
                    type = entity.type,
                    ticketId = entity.ticketId,
                )
            })
        )
    }
}
