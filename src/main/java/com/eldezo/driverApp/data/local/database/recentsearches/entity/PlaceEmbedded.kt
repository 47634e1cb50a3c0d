/*
 * Holds a searched place's details, which RecentSearchEntity embeds so each field becomes a column
 * of its recent_searches table.
 */
package com.eldezo.driverApp.data.local.database.recentsearches.entity

import androidx.room.ColumnInfo

/**
 * Column names must stay distinct from the entity's dbId and search_term columns. Only shortName
 * has a default, an empty string, and the nullable fields may be left empty.
 */
data class PlaceEmbedded(
    @ColumnInfo("id") val id: String,
    @ColumnInfo("result_type") val resultType: String,
    @ColumnInfo("full_name") val fullName: String,
    @ColumnInfo("short_name") val shortName: String = "",
    @ColumnInfo("coordinates") val coordinates: List<Float>,
    @ColumnInfo("slug") val slug: String?,
    @ColumnInfo("address") val address: String?,
    @ColumnInfo("city") val city: String?,
    @ColumnInfo("state") val state: String?,
    @ColumnInfo("postal_code") val postalCode: String?,
    @ColumnInfo("country") val country: String?,
    @ColumnInfo("timezone") val timezone: String?,
    @ColumnInfo("must_resolve") val mustResolve: Boolean
)
