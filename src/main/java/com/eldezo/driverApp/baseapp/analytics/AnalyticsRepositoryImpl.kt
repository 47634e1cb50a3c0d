/*
 * Caches analytics tracking events locally and uploads them in batches, and also posts associate
 * data. insertEvent stores one event; sendCachedEvents reads up to a given number of cached
 * events, sends their embedded TrackingEvents, and turns the HTTP outcome into a RequestState.
 * Failures are logged to the crash reporter and returned as an error state rather than thrown. All
 * database and network work runs on the injected dispatcher.
 */
package com.eldezo.driverApp.baseapp.analytics

import com.eldezo.driverApp.baseapp.analytics.api.AnalyticsApiService
import com.eldezo.driverApp.baseapp.analytics.api.model.AssociateBody
import com.eldezo.driverApp.baseapp.analytics.api.model.TrackingEvent
import com.eldezo.driverApp.baseapp.analytics.database.AnalyticsDao
import com.eldezo.driverApp.baseapp.utils.exceptions.InvalidAnalyticsEventException
import com.eldezo.driverApp.baseapp.utils.exceptions.MultiStatusAnalyticsEventException
import com.eldezo.driverApp.baseapp.utils.exceptions.NoCachedAnalyticEventsException
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

class AnalyticsRepositoryImpl @Inject constructor(
    private val analyticsDao: AnalyticsDao,
    private val analyticsApiService: AnalyticsApiService,
    private val dispatcher: CoroutineDispatcher,
    private val crashReporter: CrashReporter,
) : AnalyticsRepository {

    /**
     * Either returns success or throws, leaving the caller's catch block to log the exception and
     * wrap it.
     */
    private fun handleEventsResponse(response: Response<ResponseBody>, cachedTrackingEvents: List<CachedTrackingEvent>): RequestState<Unit> {
        // Sent events are removed from the cache whatever the outcome
        analyticsDao.deleteEvents(cachedTrackingEvents)

        when {
            // Retrofit counts 207 as successful, so 400 and other error codes are handled here
            // before the Multi-Status branch is reached.
            !response.isSuccessful -> when (response.code()) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // Logs the server's error text and the batch contents before throwing, so the
                    // rejected events can be inspected even though their rows are gone.
                    val message = response.errorBody()!!.string()
                    crashReporter.logMessage(message)
                    crashReporter.logMessage(cachedTrackingEvents.joinToString())
                    throw InvalidAnalyticsEventException(message)
                }

                else -> throw HttpException(response)
            }

            // 207 Multi-Status: some events were rejected
            response.code() == 207 -> {
                // For 207 the details come from the normal body, not the error body.
                val message = response.body()!!.string()
                crashReporter.logMessage(message)
                crashReporter.logMessage(cachedTrackingEvents.joinToString())
                throw MultiStatusAnalyticsEventException(message)
            }
        }

        return RequestState.success(Unit)
    }

    private suspend fun sendCachedAnalyticsEvents(cachedTrackingEvents: List<CachedTrackingEvent>): RequestState<Unit> =
        withContext(dispatcher) {
            val trackingEvents = cachedTrackingEvents.map {
                it.trackingEvent
            }

            // If this call itself throws, for example on a network failure, the delete is never
            // reached and the events stay cached for a later attempt.
            val response = analyticsApiService.sendEvents(trackingEvents)
            handleEventsResponse(response, cachedTrackingEvents)
        }

    override suspend fun insertEvent(trackingEvent: TrackingEvent) {
        withContext(dispatcher) {
            // An id of 0 lets Room's autoGenerate assign a fresh key, so each call adds a new row.
            val cachedTrackingEvent = CachedTrackingEvent(id = 0, trackingEvent = trackingEvent)
            analyticsDao.insert(cachedTrackingEvent)
        }
    }

    override suspend fun sendAssociateData(associateBody: AssociateBody): RequestState<Unit> =
        withContext(dispatcher) {
            return@withContext try {
                val response = analyticsApiService.sendAssociate(associateBody)
                // Non-2xx responses become an HttpException so they reach the same logging path in
                // the catch block.
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                RequestState.Success(Unit)
            } catch (error: Throwable) {
                crashReporter.logException(error, false)
                RequestState.error(error)
            }
        }

    override suspend fun sendCachedEvents(maxNumberOfEvents: Int): RequestState<Unit> =
        withContext(dispatcher) {
            return@withContext try {
                val cachedTrackingEvents = analyticsDao.getTrackingEvents(maxNumberOfEvents)
                // An empty cache returns straight out of withContext, bypassing the catch, so it
                // is not reported to the crash reporter.
                if (cachedTrackingEvents.isEmpty()) {
                    val error = NoCachedAnalyticEventsException()
                    return@withContext RequestState.Error(error)
                }

                sendCachedAnalyticsEvents(cachedTrackingEvents)
            } catch (error: Throwable) {
                crashReporter.logException(error, false)
                RequestState.error(error)
            }
        }

    /**
     * flowOn moves the DAO's upstream work onto the dispatcher, while collectors still receive
     * counts in their own context.
     */
    override fun getCachedEventCount(): Flow<Int> = analyticsDao.getCount().flowOn(dispatcher)
}
