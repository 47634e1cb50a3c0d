package com.ixlarix.android.sdk.autocomplete.internal

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.autocomplete.Autocomplete
import com.ixlarix.android.sdk.autocomplete.Place
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.parameters.LatLng
import retrofit2.http.f
import retrofit2.http.s
import retrofit2.http.t

/**
 * Internal API to power the autocomplete feature.
 */
@SuppressWarnings("kotlin:S6516")
internal interface InternalAutocompleteService {
    /**
     * Search for a location based on the provided information.
     *
     * @param term Search term.
     * @param proximity Proximity in which to search.
     * @param pageId Page ID for the next page request.
     * @param analyticsId The analyticsId value returned from the last search response.
     *
     * @return Search query results.
     */
    @f("internal/v1/autocomplete/?country=us,ca")
    suspend fun searchPlaces(
        @t("term")
        term: String?,
        @t("proximity")
        proximity: LatLng?,
        @t("page_id")
        pageId: String?,
        @t("analytics_id")
        analyticsId: String?
    ): NetworkResponse<Autocomplete, ApiError>

    /**
     * Resolve an autocomplete Id to a place
     *
     * @param id Place Id to resolve.
     *
     * @return Response holding the resolved Place or an error.
     */
    @f("internal/v1/autocomplete/{id}/")
    suspend fun resolve(
        @s("id")
        id: String?
    ): NetworkResponse<Place, ApiError>
}
