/*
 * Keeps a space identifier's text and required-error flag in one SpaceIdentifierUI value that
 * implementers hold. Setup, edits, validation and the error helper each replace that value with a
 * new instance or a copy, so the last assignment decides what the UI shows.
 */
package com.eldezo.driverApp.checkout.checkout.common.model.interfaces

import com.eldezo.driverApp.baseapp.analytics.AnalyticsPage
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.checkout.checkout.common.model.SpaceIdentifierUI

interface SpaceIdentifier {

    val isSpaceIdentifierRequired: Boolean
    var spaceIdentifierUI: SpaceIdentifierUI

    fun getSpaceIdentifier(): String? {
        return spaceIdentifierUI.spaceIdentifier
    }

    fun initializeSpaceIdentifier(
        onTextUpdate: (String) -> Unit,
        onSectionShow: (String) -> Unit,
        onTextFieldClick: () -> Unit,
        isSpaceIdentifierRequired: Boolean
    ): SpaceIdentifierUI {
        // Passing the parameter, not the property, means the UI flag may differ from
        // isSpaceIdentifierRequired.
        spaceIdentifierUI = SpaceIdentifierUI(
            isSpaceIdentifierRequired = isSpaceIdentifierRequired,
            showRequiredError = false,
            onTextUpdate = onTextUpdate,
            onSectionShow = onSectionShow,
            onTextFieldClick = onTextFieldClick
        )
        return spaceIdentifierUI
    }

    fun isSpaceIdentifierValid(): Boolean {
        // Null and empty text both count as missing: "" sets showRequiredError to true and returns
        // false, while "A12" clears the flag and returns true.
        val spaceIdentifierError = getSpaceIdentifier().isNullOrEmpty()
        spaceIdentifierUI = spaceIdentifierUI.copy(showRequiredError = spaceIdentifierError)
        return !spaceIdentifierError
    }

    fun onEnterSpaceNumberClick(analyticsPage: AnalyticsPage) {
        analyticsPage.trackButtonClick("SpaceIdentifier")
    }

    fun showSpaceIdentifierRequiredError() {
        spaceIdentifierUI = spaceIdentifierUI.copy(showRequiredError = true)
    }

    fun updateSpaceIdentifier(input: String) {
        // Typing clears any shown error at once, so the flag comes back only on the next
        // validation or showSpaceIdentifierRequiredError call.
        spaceIdentifierUI = spaceIdentifierUI.copy(spaceIdentifier = input, showRequiredError = false)
    }

}
