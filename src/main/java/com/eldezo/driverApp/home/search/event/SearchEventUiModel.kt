/*
 * Pairs an optional venue name with its optional paged event stream, both null by default.
 */
package com.eldezo.driverApp.home.search.event

import androidx.paging.PagingData

import com.eldezo.driverApp.core.model.EventModel

import kotlinx.coroutines.flow.Flow

data class SearchEventUiModel(
    val venueName:String? = null,
    val events: Flow<PagingData<EventModel>>? = null
)
