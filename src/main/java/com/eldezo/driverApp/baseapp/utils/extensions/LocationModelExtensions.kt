/*
 * Picks a location's default photo: the one at position 0, else the first in the list, else null.
 */
package com.eldezo.driverApp.baseapp.utils.extensions

import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.location.photo.Photo

fun Location.getDefaultPhoto(): Photo? {
    var first = this.photos.firstOrNull { it.position == 0 }

    if (first == null) {
        if (this.photos.isNotEmpty()) {
            first = this.photos[0]
        }
    }

    return first
}
