/*
 * Bundles three optional quotes, cheapest, closest and curated, as one Parcelable value.
 */
package com.eldezo.driverApp.network.model.quote

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CuratedDataModel(
    val cheapest: QuoteModel?,
    val closest: QuoteModel?,
    val curated: QuoteModel?
) : Parcelable
