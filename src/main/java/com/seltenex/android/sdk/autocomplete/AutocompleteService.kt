/*
 * Exposes the autocomplete calls as suspend functions that pass their arguments straight to the
 * internal service and return its NetworkResponse unchanged, holding either a result or an
 * ApiError.
 */
package com.seltenex.android.sdk.autocomplete

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.autocomplete.internal.InternalAutocompleteService
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.parameters.LatLng

class AutocompleteService internal constructor(
    private val internalAutocompleteService: InternalAutocompleteService,
) {
    suspend fun resolve(id: String): NetworkResponse<Place, ApiError> {
        return internalAutocompleteService.resolve(id)
    }

    /**
     * Only term is required; proximity, pageId and analyticsId default to null.
     */
    suspend fun searchPlaces(
        term: String,
        proximity: LatLng? = null,
        pageId: String? = null,
        analyticsId: String? = null,
    ): NetworkResponse<Autocomplete, ApiError> {
        return internalAutocompleteService.searchPlaces(term, proximity, pageId, analyticsId)
    }
}
