/*
 * Converts an SDK Integration into the IntegrationEntity stored locally. It reads the
 * integration's own tokens property and wraps each token as an IntegrationTokenEntity inside a
 * ConfigDataEntity. Token order is preserved, and the token, expiry, ticket id and type are copied
 * unchanged.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.common.integration.Integration
import com.eldezo.driverApp.data.local.database.commonentities.ConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.IntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.IntegrationTokenEntity
import javax.inject.Inject

class IntegrationToIntegrationEntityMapper @Inject constructor() : ModelMapper<Integration, IntegrationEntity> {
    override fun map(model: Integration): IntegrationEntity {
        return IntegrationEntity(
            integrationType = model.integrationType,
            configData = ConfigDataEntity(tokens = model.tokens.map { token ->
                IntegrationTokenEntity(
                    token = token.token,
                    expiresAt = token.expiresAt,
                    ticketId = token.ticketId,
                    type = token.type,
                )
            })
        )
    }
}
