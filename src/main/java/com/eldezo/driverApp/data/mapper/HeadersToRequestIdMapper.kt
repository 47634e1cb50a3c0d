/*
 * Reads the X-Request-Id header, returning an empty string when the headers are null or lack that
 * header.
 */
package com.eldezo.driverApp.data.mapper

import javax.inject.Inject
import okhttp3.Headers

class HeadersToRequestIdMapper @Inject constructor(): ModelMapper<Headers?, String> {
    override fun map(model: Headers?): String {
        return model?.get(REQUEST_ID_KEY) ?: ""
    }

    companion object {
        private const val REQUEST_ID_KEY = "X-Request-Id"
    }
}
