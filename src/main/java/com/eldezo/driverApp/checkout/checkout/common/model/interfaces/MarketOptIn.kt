/*
 * Offers a marketing opt-in only to guests when isMarketingOptional() holds;
 * initializeMarketingOptIn returns the UI without storing it, so the caller must assign
 * marketingOptInUI before toggles take effect.
 */
package com.eldezo.driverApp.checkout.checkout.common.model.interfaces

import com.eldezo.driverApp.utils.extensions.isMarketingOptional
import com.eldezo.driverApp.checkout.checkout.common.model.MarketingOptInUI

interface MarketOptIn {
    var marketingOptInUI: MarketingOptInUI?

    fun initializeMarketingOptIn(
        isLoggedIn: Boolean,
        isOptional: Boolean,
        updateDisplay: () -> Unit
    ): MarketingOptInUI? =
        if (isMarketingOptional() && !isLoggedIn) {
            // The box starts opted in when isOptional is false; each toggle copies the state and
            // then calls updateDisplay.
            MarketingOptInUI(
                isMarketingOptIn = !isOptional,
                onMarketingOptIn = { isOptIn ->
                    onMarketingOptIn(isOptIn)
                    updateDisplay()
                }
            )
        } else null

    /**
     * With no opt-in UI, such as for a logged-in user, this reports true.
     */
    fun isMerketingOptIn() = marketingOptInUI?.isMarketingOptIn ?: true

    fun onMarketingOptIn(isChecked: Boolean) {
        marketingOptInUI = marketingOptInUI?.copy(
            isChecked = isChecked,
            isMarketingOptIn = isChecked,
        )
    }

}
