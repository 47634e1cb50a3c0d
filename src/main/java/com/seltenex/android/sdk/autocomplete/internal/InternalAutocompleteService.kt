package com.seltenex.android.sdk.autocomplete.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.autocomplete.Autocomplete
import com.seltenex.android.sdk.autocomplete.Place
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.parameters.LatLng
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service used to fetch autocompletions.
 */
internal interface InternalAutocompleteService {
  /**
   * Searches for autocomplete suggestions.
   */
  @GET("internal/v1/autocomplete/?country=us,ca")
  suspend fun searchPlaces(
    @Query("term")
    term: String,
    @Query("proximity")
    proximity: LatLng? = null,
    @Query("page_id")
    pageId: String? = null,
    @Query("analytics_id")
    analyticsId: String? = null
  ): NetworkResponse<Autocomplete, ApiError>

  /**
   * Resolves the provided autocomplete [id] into a Place.
   */
  @GET("internal/v1/autocomplete/{id}/")
  suspend fun resolve(
    @Path("id")
    id: String
  ): NetworkResponse<Place, ApiError>
}
