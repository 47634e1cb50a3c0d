/*
 * Location helpers that pick a display photo and turn the location's currency into a symbol.
 */
package com.eldezo.driverApp.utils.extensions.models

import com.eldezo.driverApp.network.model.location.LocationModel
import com.eldezo.driverApp.network.model.location.PhotoModel
import com.eldezo.driverApp.utils.getCurrencySymbol

/**
 * Prefers the photo at position 0, then the first in the list, and gives null only when the list
 * is empty.
 */
fun LocationModel.getDefaultPhoto(): PhotoModel? =
    photos.find { it.position == 0 } ?: if (photos.isEmpty()) {
        null
    } else {
        photos[0]
    }

fun LocationModel.getCurrencySymbol(): String = getCurrencySymbol(currency)
