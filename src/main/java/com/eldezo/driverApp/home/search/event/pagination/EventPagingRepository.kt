/*
 * Each getEventPaging call builds a new Pager, and its factory makes a fresh
 * VenueEventsPagingSource for every load generation, because a source is not reused once
 * invalidated. The source turns the repository's RequestState into a Paging LoadResult.
 */
package com.eldezo.driverApp.home.search.event.pagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.VenueRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Pages a venue's upcoming events from VenueRepository.loadEventsByVenue for SearchEventViewModel's
 * event list. Pages are numbered from 1; a page shorter than the page size is the last one.
 */
class EventPagingRepository @Inject constructor(
    private val venueRepository: VenueRepository
) {

    fun getEventPaging(venueId: Long): Flow<PagingData<EventModel>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { VenueEventsPagingSource(venueRepository, venueId) }
        ).flow

    private class VenueEventsPagingSource(
        private val venueRepository: VenueRepository,
        private val venueId: Long
    ) : PagingSource<Int, EventModel>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventModel> {
            val page = params.key ?: FIRST_PAGE
            // With PAGE_SIZE 20, page 3 returning 20 events gives keys 2 and 4, while 7 events
            // gives 2 and null and ends the list. A full final page costs one more request, which
            // returns an empty last page. Any other RequestState ends the list with no data.
            return when (val result = venueRepository.loadEventsByVenue(venueId, page.toString(), PAGE_SIZE.toString())) {
                is RequestState.Success -> LoadResult.Page(
                    data = result.data,
                    prevKey = if (page == FIRST_PAGE) null else page - 1,
                    nextKey = if (result.data.size < PAGE_SIZE) null else page + 1
                )
                is RequestState.Error -> LoadResult.Error(result.throwable)
                else -> LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
            }
        }

        /**
         * Restarts at the page holding the anchor: prevKey plus one, or nextKey minus one on page
         * 1. Page 3 (prevKey 2) gives 3, and page 1 (nextKey 2) gives 1. With no anchor, null
         * sends load back to page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, EventModel>): Int? =
            state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
            }
    }

    private companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 20
    }
}
