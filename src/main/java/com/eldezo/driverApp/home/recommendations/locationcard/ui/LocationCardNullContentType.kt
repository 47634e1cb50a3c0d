/*
 * Reports no content type for any item, whatever is passed.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

internal object LocationCardNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
