/*
 * Keeps a local cache of recommended locations in step with the account service and exposes it as
 * domain models. Local reads stream DAO entities through the entity-to-model mapper, as an Rx
 * Observable or as a Flow. Remote loads fetch from the service, map the response body to entities,
 * write them through the DAO, and only then map them to models. The results are wrapped in
 * RequestState. The Rx and Flow remote variants share that same order of steps, so a change to one
 * should be mirrored in the other.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.account.AccountService
import com.eldezo.driverApp.core.model.RecommendedLocationModel
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.local.database.user.RecommendedLocationsDao
import com.eldezo.driverApp.data.mapper.RecommendedLocationEntityToRecommendedLocationModelMapper
import com.eldezo.driverApp.data.mapper.RecommendedLocationToRecommendedLocationEntityMapper
import com.eldezo.driverApp.data.mapper.mapList
import com.eldezo.driverApp.data.repository.RecommendedLocationsRepository
import com.eldezo.driverApp.data.repository.toRequestState
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxObservable

/**
 * The DAO is the state shared between local and remote loads, since remote successes are written
 * through it and local streams read from it.
 */
class RecommendedLocationsRepositoryImpl @Inject constructor(
    private val recommendedLocationsDao: RecommendedLocationsDao,
    private val accountService: AccountService,
    private val recommendedLocationNetworkMapper: RecommendedLocationToRecommendedLocationEntityMapper,
    private val recommendedLocationEntityMapper: RecommendedLocationEntityToRecommendedLocationModelMapper,
    private val crashReporter: CrashReporter
) : RecommendedLocationsRepository {

    /**
     * Clears the cached rows without touching the network.
     */
    override fun clearCache() {
        recommendedLocationsDao.deleteAll()
    }

    @Deprecated("use kotlin equivalent", ReplaceWith("loadRecommendedLocationsFlow()"))
    override fun loadRecommendedLocations(): Observable<List<RecommendedLocationModel>> {
        // Maps each list the DAO observable emits, so subscribers keep getting updates and not a
        // single snapshot.
        return recommendedLocationsDao.getRecommendedLocationsObservable()
            .map { recommendedLocationEntityMapper.mapList(it) }
    }

    override fun loadRecommendedLocationsFlow(): Flow<List<RecommendedLocationModel>> {
        // Same stream bridged to a Flow, so collection follows the DAO observable's own emissions
        // and completion.
        return recommendedLocationsDao.getRecommendedLocationsObservable()
            .asFlow()
            .map {
                recommendedLocationEntityMapper.mapList(it)
            }
    }

    @Deprecated("use kotlin equivalent", ReplaceWith("loadRecommendedLocationsRemoteFlow()"))
    override fun loadRecommendedLocationsRemote(): Observable<RequestState<List<RecommendedLocationModel>>> = rxObservable {
        val result = try {
            // Only the Success body is mapped to entities. Error variants are rebuilt with their
            // error and raw body unchanged, so the later steps can treat all three cases as entity
            // responses.
            val entityResponse = when (val response = accountService.getRecommendedLocations()) {
                is NetworkResponse.Success -> NetworkResponse.Success(
                    recommendedLocationNetworkMapper.mapList(response.body),
                    response.headers
                )
                is NetworkResponse.NetworkError -> NetworkResponse.NetworkError(response.error)
                is NetworkResponse.ServerError -> NetworkResponse.ServerError(response.error, response.body)
            }
            // cache the fetched entities before mapping them to models
            if (entityResponse is NetworkResponse.Success) {
                // Caching happens only on success, and before model mapping, so a failure in model
                // mapping still leaves the fetched entities stored.
                recommendedLocationsDao.updateRecommendedLocations(entityResponse.body)
            }
            when (entityResponse) {
                is NetworkResponse.Success -> NetworkResponse.Success(
                    recommendedLocationEntityMapper.mapList(entityResponse.body),
                    entityResponse.headers
                )
                is NetworkResponse.NetworkError -> NetworkResponse.NetworkError(entityResponse.error)
                is NetworkResponse.ServerError -> NetworkResponse.ServerError(entityResponse.error, entityResponse.body)
            }.toRequestState()
        } catch (e: Throwable) {
            // Any throw from the service call, either mapper or the DAO write is logged with the
            // false flag and turned into an error state, not passed to the subscriber as an Rx
            // error.
            crashReporter.logException(e, false)
            RequestState.error(e)
        }
        // Exactly one state is sent, after which the builder block ends and the Observable
        // completes.
        send(result)
    }

    override fun loadRecommendedLocationsRemoteFlow(): Flow<RequestState<List<RecommendedLocationModel>>> = flow {
        // Cold flow, so every collector triggers a fresh request and cache write.
        val results = try {
            val entityResponse = when (val response = accountService.getRecommendedLocations()) {
                is NetworkResponse.Success -> NetworkResponse.Success(
                    recommendedLocationNetworkMapper.mapList(response.body),
                    response.headers
                )
                is NetworkResponse.NetworkError -> NetworkResponse.NetworkError(response.error)
                is NetworkResponse.ServerError -> NetworkResponse.ServerError(response.error, response.body)
            }
            // cache the fetched entities before mapping them to models
            if (entityResponse is NetworkResponse.Success) {
                // Same success-only write as the Rx variant, done before model mapping.
                recommendedLocationsDao.updateRecommendedLocations(entityResponse.body)
            }
            when (entityResponse) {
                is NetworkResponse.Success -> NetworkResponse.Success(
                    recommendedLocationEntityMapper.mapList(entityResponse.body),
                    entityResponse.headers
                )
                is NetworkResponse.NetworkError -> NetworkResponse.NetworkError(entityResponse.error)
                is NetworkResponse.ServerError -> NetworkResponse.ServerError(entityResponse.error, entityResponse.body)
            }.toRequestState()
        } catch (e: Throwable) {
            crashReporter.logException(e, false)
            RequestState.error(e)
        }
        // Emits a single RequestState, error or mapped result, then the flow completes.
        emit(results)
    }
}
