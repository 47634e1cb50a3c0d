/*
 * Provides the public autocomplete entry points: resolving a place by id and searching places by
 * term. Each is a suspend call passed unchanged to the internal service, which returns either the
 * parsed result or an ApiError.
 */
package com.ixlarix.android.sdk.autocomplete

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.autocomplete.internal.InternalAutocompleteService
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.parameters.LatLng

class AutocompleteService(private val internalAutocompleteService: InternalAutocompleteService) {
    suspend fun resolve(id: String): NetworkResponse<Place, ApiError> {
        return internalAutocompleteService.resolve(id)
    }

    suspend fun searchPlaces(
        term: String,
        proximity: LatLng? = null,
        pageId: String? = null,
        analyticsId: String? = null
    ): NetworkResponse<Autocomplete, ApiError> {
        return internalAutocompleteService.searchPlaces(term, proximity, pageId, analyticsId)
    }
}
