package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.RecommendedLocationModel
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.RecommendedLocationsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetRecommendedLocationsUseCase @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val recommendedLocationsRepository: RecommendedLocationsRepository,
) {

    /**
     * Each call asks the repository for a flow, and for logged-in users it asks twice: once at
     * line 22, once at line 27.
     */
    fun execute(): Flow<List<RecommendedLocationModel>> {

        // The filtered flow is built for logged-in users but not returned;
        // the unfiltered repository flow is returned in every case.
        if (authenticationManager.isLoggedIn()) {
            ExecuteFilterFlow(
                recommendedLocationsRepository.loadRecommendedLocationsFlow()
                    .flowOn(Dispatchers.IO)
            )
        }
        // flowOn is not applied here, so this flow is collected on the caller's dispatcher.
        return recommendedLocationsRepository.loadRecommendedLocationsFlow()
    }
}
