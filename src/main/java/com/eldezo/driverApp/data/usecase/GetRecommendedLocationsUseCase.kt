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
     * Each call asks the repository for a flow once.
     */
    fun execute(): Flow<List<RecommendedLocationModel>> {

        // Logged-in users get the filtered flow;
        // everyone else gets the unfiltered repository flow.
        if (authenticationManager.isLoggedIn()) {
            return ExecuteFilterFlow(
                recommendedLocationsRepository.loadRecommendedLocationsFlow()
                    .flowOn(Dispatchers.IO)
            )
        }
        // flowOn is not applied here, so this flow is collected on the caller's dispatcher.
        return recommendedLocationsRepository.loadRecommendedLocationsFlow()
    }
}
