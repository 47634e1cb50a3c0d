package com.eldezo.driverApp.data.mapper

import com.eldezo.driverApp.core.model.CoordinatesModel
import javax.inject.Inject

/**
 * Reads a coordinate pair ordered latitude first, then longitude, as the API sends it.
 */
class CoordinatesToCoordinatesModelMapper @Inject constructor(): ModelMapper<List<Float>, CoordinatesModel> {

    /**
     * Missing elements fall back to 0f, so an empty list gives (0, 0) and extra elements are
     * ignored.
     */
    override fun map(model: List<Float>): CoordinatesModel {
        return CoordinatesModel(
            latitude = (model.getOrNull(0) ?: 0f).toDouble(),
            longitude = (model.getOrNull(1) ?: 0f).toDouble()
        )
    }
}
