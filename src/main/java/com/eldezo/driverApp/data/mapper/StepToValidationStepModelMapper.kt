/*
 * Copies a validation step's instructions and its icon's path into the app's ValidationStepModel.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.validation.Step
import com.eldezo.driverApp.core.model.ValidationStepModel

import javax.inject.Inject

class StepToValidationStepModelMapper @Inject constructor() : ModelMapper<Step, ValidationStepModel> {
    override fun map(model: Step): ValidationStepModel = ValidationStepModel(
        instructions = model.instructions,
        iconUrl = model.icon.path
    )
}
