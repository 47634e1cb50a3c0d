/*
 * Place autocomplete paths; searches are fixed to the countries us and ca.
 */
package com.ixlarix.android.sdk.internal.endpoints

internal object AutocompleteEndpoints {
  const val SEARCH_PLACES = "internal/v1/autocomplete/?country=us,ca"
  const val RESOLVE_PLACE = "internal/v1/autocomplete/{id}/"
}
