/*
 * A Hilt-injected view model that runs the venue-events use case for a venue id and branches on
 * the RequestState it returns.
 */
package com.eldezo.driverApp.venueevents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.venueevents.usecase.VenueEventsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VenueEventsViewModelImpl @Inject constructor(
    private val venueEventsUseCase: VenueEventsUseCase
) : ViewModel(), VenueEventsViewModel {

    override fun loadVenueAndEvents(venueId: Long) {
        viewModelScope.launch {
            // The call runs in viewModelScope, so clearing the view model cancels a use case call
            // that is still pending.
            when (venueEventsUseCase(VenueEventsUseCase.Params(venueId))) {
                is RequestState.Error -> TODO()
                is RequestState.Loading -> TODO()
                is RequestState.Success -> TODO()
            }
        }
    }
}
