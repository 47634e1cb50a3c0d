/*
 * Treats marketing consent as optional for every default-locale country other than "US", an empty
 * country code included.
 */
package com.eldezo.driverApp.utils.extensions

import java.util.Locale

fun isMarketingOptional(): Boolean {
    val locale = Locale.getDefault()
    val country = locale.country
    return country != "US"
}
