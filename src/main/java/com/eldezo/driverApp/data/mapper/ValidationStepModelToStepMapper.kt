/*
 * Builds an SDK validation Step from the core model. The instructions pass through, and the icon
 * URL string is wrapped in an SDK Icon without any check.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.validation.Icon
import com.seltenex.android.sdk.validation.Step
import com.eldezo.driverApp.core.model.ValidationStepModel
import javax.inject.Inject

class ValidationStepModelToStepMapper @Inject constructor() : ModelMapper<ValidationStepModel, Step> {
    override fun map(model: ValidationStepModel): Step {
        return Step (
            instructions = model.instructions,
            icon = Icon(model.iconUrl),
        )
    }
}
