/*
 * Callback that takes a section string and passes it to the view model's
 * trackOslActiveSessionPromoSectionShow.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

class PromoSectionShowHandler(private val viewModel: OslActiveSessionViewModel) : (String) -> Unit {
    override fun invoke(section: String) {
        viewModel.trackOslActiveSessionPromoSectionShow(section)
    }
}
