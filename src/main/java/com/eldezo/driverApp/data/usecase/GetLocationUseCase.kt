/*
 * Loads one location by id through LocationsRepository on the IO dispatcher and keeps only the
 * first entry of the returned list, passing loading and error states through.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.LocationsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetLocationUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository,
) {

    data class Params(
        val id: String?,
    )

    suspend operator fun invoke(params: Params): RequestState<LocationModel> {
        /**
         * A null id returns an error without calling the repository.
         */
        if (params.id == null) {
            return RequestState.error(IllegalArgumentException("Location id is null"))
        }
        return when (val response = withContext(Dispatchers.IO) { locationsRepository.loadLocation(params.id) }) {
            is RequestState.Success -> {
                // A successful but empty list becomes an EmptyResultException error; when there
                // are several results, only the first is kept.
                if (response.data.isNotEmpty()) {
                    RequestState.success(response.data.first())
                } else {
                    RequestState.error(EmptyResultException("No Locations Available"))
                }
            }

            is RequestState.Loading -> {
                RequestState.loading()
            }

            is RequestState.Error -> {
                // Both the throwable and the apiError are carried over, so callers see the
                // repository's failure details.
                RequestState.error(response.throwable, response.apiError)
            }
        }
    }
}
