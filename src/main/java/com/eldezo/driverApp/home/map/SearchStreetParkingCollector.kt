/*
 * Flow collector that turns street-parking request states into map display updates. Loading raises
 * the search input's loading flag, Success replaces the map's street lines and lowers the flag,
 * and Error only lowers the flag. An error therefore leaves the lines from the last success in
 * place.
 */
package com.eldezo.driverApp.home.map

import com.seltenex.android.sdk.quote.street.Streets
import com.google.common.collect.ImmutableList
import com.eldezo.driverApp.core.util.RequestState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class SearchStreetParkingCollector(private val viewModel: MapViewModel) :
    FlowCollector<RequestState<List<Streets>>> {

    override suspend fun emit(value: RequestState<List<Streets>>) {
        when (value) {
            is RequestState.Loading -> {
                // The loading flag is set on the main dispatcher
                withContext(Dispatchers.Main) {
                    viewModel._mapDisplayState.update { state ->
                        state.copy(
                            searchInput = state.searchInput.copy(isLoading = true)
                        )
                    }
                }
            }

            is RequestState.Success -> {
                // All partitions from every street are flattened into one list. An empty response
                // gives empty street lines and so removes previously drawn lines.
                val streets =
                    value.data.flatMap { it.partitions }
                val streetLines = viewModel.createStreetLinesUseCase.createStreetLines(streets)
                // Unlike the loading branch, this update is not wrapped in
                // withContext(Dispatchers.Main) and runs in the collector's own context. The lines
                // are copied into an ImmutableList before being stored in state.
                viewModel._mapDisplayState.update { state ->
                    state.copy(
                        mapState = state.mapState.copy(
                            streetLines = ImmutableList.copyOf(streetLines)
                        ),
                        searchInput = state.searchInput.copy(isLoading = false)
                    )
                }
            }

            is RequestState.Error -> {
                viewModel._mapDisplayState.update { state ->
                    state.copy(
                        searchInput = state.searchInput.copy(isLoading = false)
                    )
                }
            }
        }
    }
}
