package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.seller.internal.SellerEmbedded
import com.eldezo.driverApp.core.model.SellerModel
import javax.inject.Inject

/**
 *
 * Maps from the flash sdk seller embedded entity to the seller model
 *
 */
class SellerEmbeddedToSellerModelMapper @Inject constructor() :
    ModelMapper<SellerEmbedded, SellerModel> {

    /**
     * Logo is null if the seller has no logo, no sizes, or no logo-size image.
     */
    override fun map(model: SellerEmbedded): SellerModel {
        return SellerModel(
            id = model.id,
            name = model.name,
            logo = model.logo?.sizes?.logo?.url
        )
    }
}
