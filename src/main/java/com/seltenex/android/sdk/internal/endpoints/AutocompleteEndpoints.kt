/*
 * Autocomplete paths; SEARCH_PLACES fixes country=us,ca and RESOLVE_PLACE takes an {id} path
 * parameter.
 */
package com.seltenex.android.sdk.internal.endpoints

internal object AutocompleteEndpoints {
    const val SEARCH_PLACES = "internal/v1/autocomplete/?country=us,ca"
    const val RESOLVE_PLACE = "internal/v1/autocomplete/{id}/"
}
