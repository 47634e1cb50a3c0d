/*
 * Keeps a local cache of payment methods in step with the remote PaymentMethodService and hands
 * results out as RequestState values, mostly inside flows that emit once or follow the database.
 * Most remote calls share one pipeline: the service response is mapped to entities by
 * paymentMethodMapper, written to PaymentMethodsDao in a success block, mapped to
 * PaymentMethodModel by paymentMethodEntityMapper, then turned into a RequestState. Every call to
 * paymentMethodService sits inside a try that logs through crashReporter and returns
 * RequestState.error, so a failing service call yields an error value. After a payment method or
 * business profile is created, the full list is fetched again and the cache is rewritten from it.
 */
package com.eldezo.driverApp.data.repository.impl

import androidx.room.EmptyResultSetException
import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.EmptyResponse
import com.seltenex.android.sdk.payments.PaymentMethodService
import com.seltenex.android.sdk.payments.paymentmethod.BusinessProfile
import com.eldezo.driverApp.core.di.DefaultDispatcher
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.isBusinessProfile
import com.eldezo.driverApp.data.local.database.user.PaymentMethodsDao
import com.eldezo.driverApp.data.mapper.PaymentMethodEntityToPaymentMethodModelMapper
import com.eldezo.driverApp.data.mapper.PaymentMethodToPaymentMethodEntityMapper
import com.eldezo.driverApp.data.mapper.mapList
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.addForceRefreshHelpers
import com.eldezo.driverApp.data.repository.exceptions.PaymentMethodNotFoundException
import com.eldezo.driverApp.data.repository.toRequestState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Work runs on the injected default dispatcher, except deleteOldBusinessProfiles, which is the
 * only place that switches to ioDispatcher; paymentMethodEntityMapper is internal, so it is
 * visible across the module, not just within this class.
 */
class PaymentMethodsRepositoryImpl @Inject constructor(
    private val paymentMethodService: PaymentMethodService,
    private val paymentMethodsDao: PaymentMethodsDao,
    private val paymentMethodMapper: PaymentMethodToPaymentMethodEntityMapper,
    internal val paymentMethodEntityMapper: PaymentMethodEntityToPaymentMethodModelMapper,
    private val crashReporter: CrashReporter,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : PaymentMethodsRepository {

    override fun loadPaymentMethodsFlow(forceRefresh: Boolean): Flow<RequestState<List<PaymentMethodModel>>> {
        // Both maps run on each emission from the DAO, so every cached list reaches the collector
        // as a success; this flow itself never emits a loading or error state.
        val paymentMethodsFlow = paymentMethodsDao.getPaymentMethodsFlow()
            .map { paymentMethodEntityMapper.mapList(it) }
            .map { RequestState.success(it) }
        // onStart awaits loadPaymentMethodsRemote before the DAO flow is collected, and its
        // returned RequestState is discarded; that method catches its own failures, so a failed
        // refresh still lets the cached list be emitted.
        if (forceRefresh) {
            return paymentMethodsFlow
                .onStart { loadPaymentMethodsRemote() }
                .flowOn(dispatcher)
        }
        return paymentMethodsFlow.flowOn(dispatcher)
    }

    /**
     * The default is the first model with isDefault set, or else the first in the list. Example:
     * [A(false), B(true)] gives B, and [A(false), B(false)] gives A; on an empty list first()
     * throws NoSuchElementException inside the map, which nothing here catches.
     */
    override fun loadDefaultPaymentMethodFlow(): Flow<RequestState<PaymentMethodModel>> =
        loadPaymentMethodsFlow(false)
            .map { requestState ->
                requestState.map { paymentMethods ->
                    paymentMethods.find { it.isDefault } ?: paymentMethods.first()
                }
            }
            .flowOn(dispatcher)

    /**
     * Unlike the flow version, firstOrNull returns null when the cache is empty instead of
     * throwing.
     */
    override suspend fun loadDefaultPaymentMethodLocal(): PaymentMethodModel? {
        return withContext(dispatcher) {
            val paymentMethods = paymentMethodsDao.getPaymentMethods()
                .map { paymentMethodEntityMapper.map(it) }
            paymentMethods.find { it.isDefault } ?: paymentMethods.firstOrNull()
        }
    }

    override fun loadPaymentMethodFlow(
        id: String,
        forceRefresh: Boolean
    ): Flow<RequestState<PaymentMethodModel>> {
        // The refresh reloads the whole list and then picks the entry whose id matches; if the
        // server list lacks that id, first throws NoSuchElementException, which nothing in this
        // method catches.
        val refreshFlow = flow { emit(loadPaymentMethodsRemote()) }
            .map { requestState ->
                requestState.map { paymentMethods -> paymentMethods.first { it.id == id } }
            }
        val localFlow = flow {
            // A missing row is reported by throwing PaymentMethodNotFoundException rather than by
            // emitting an error state, so how it surfaces depends on addForceRefreshHelpers and
            // the collector.
            val paymentMethodEntity = paymentMethodsDao.getPaymentMethod(id)
                ?: throw PaymentMethodNotFoundException("Payment Method not found")
            emit(RequestState.success(paymentMethodEntityMapper.map(paymentMethodEntity)))
        }
        return localFlow
            .addForceRefreshHelpers(forceRefresh, refreshFlow)
            .flowOn(dispatcher)
    }

    /**
     * Returns the refreshed list and, as a side effect, replaces the cached list with it;
     * loadPaymentMethodsFlow and loadPaymentMethodFlow both rely on this for their refresh.
     */
    override suspend fun loadPaymentMethodsRemote(): RequestState<List<PaymentMethodModel>> =
        withContext(dispatcher) {
            try {
                paymentMethodService.getPaymentMethods()
                    .map { paymentMethodMapper.mapList(it) }
                    .apply {
                        // The DAO stores entities, so the write has to sit between the two maps:
                        // after the response body becomes entities and before they become models.
                        success {
                            paymentMethodsDao.updatePaymentMethods(it)
                        }
                    }
                    .map { paymentMethodEntityMapper.mapList(it) }
                    .toRequestState()
            } catch (throwable: Throwable) {
                // The catch covers both the service call and the DAO write, and any failure
                // becomes an error state instead of escaping to the caller.
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
        }

    override fun loadBusinessProfilePaymentMethodFlow(forceRefresh: Boolean): Flow<RequestState<PaymentMethodModel>> {
        // An empty lookup throws EmptyResultSetException inside the flow, leaving its handling to
        // addForceRefreshHelpers and the collector.
        val localFlow = flow {
            val paymentMethodModel = loadBusinessProfilePaymentMethodLocalSuspend()
                ?: throw EmptyResultSetException("No business profile payment method found")
            emit(RequestState.success(paymentMethodModel))
        }
        val refreshFlow = flow { emit(loadBusinessProfilePaymentMethodRemote()) }
        return localFlow
            .addForceRefreshHelpers(forceRefresh, refreshFlow)
            .flowOn(dispatcher)
    }

    /**
     * Returns null when the DAO has no business payment method row.
     */
    override suspend fun loadBusinessProfilePaymentMethodLocalSuspend(): PaymentMethodModel? =
        withContext(dispatcher) {
            paymentMethodsDao.getBusinessPaymentMethod()?.let { paymentMethodEntityMapper.map(it) }
        }

    override suspend fun loadBusinessProfilePaymentMethodRemote(): RequestState<PaymentMethodModel> =
        withContext(dispatcher) {
            try {
                // Same fetch-and-cache pipeline as loadPaymentMethodsRemote; the NetworkResponse
                // is kept rather than converted directly, so the success body can be narrowed to a
                // single business entry.
                val response = paymentMethodService.getPaymentMethods()
                    .map { paymentMethodMapper.mapList(it) }
                    .apply {
                        success {
                            paymentMethodsDao.updatePaymentMethods(it)
                        }
                    }
                    .map { paymentMethodEntityMapper.mapList(it) }
                when (response) {
                    is NetworkResponse.Success -> {
                        // Picks the first model with a non-null businessProfile; when none exists,
                        // the throw is caught below, logged, and returned as RequestState.error.
                        val paymentMethodModel = response.body.find { it.businessProfile != null }
                            ?: throw EmptyResultSetException("something went wrong")
                        RequestState.success(paymentMethodModel)
                    }
                    is NetworkResponse.ServerError -> RequestState.error(response.error, response.body)
                    is NetworkResponse.NetworkError -> RequestState.error(response.error)
                }
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
        }

    override fun createBusinessProfileFlow(
        email: String,
        cardNumber: String,
        cvv: String,
        expirationDate: String,
        postalCode: String,
        token: String?
    ): Flow<RequestState<PaymentMethodModel>> = flow {
        // The try also covers loadAndDeleteOldBusinessProfiles, so a failure there, including its
        // non-null assertion, ends up as the emitted error state; the flow always emits exactly
        // one value.
        val requestState: RequestState<PaymentMethodModel> = try {
            val response = paymentMethodService.createBusinessProfile(
                email = email,
                cardNumber = cardNumber,
                cvv = cvv,
                expirationDate = expirationDate,
                postalCode = postalCode,
                captchaToken = token
            )
            when (response) {
                is NetworkResponse.Success -> loadAndDeleteOldBusinessProfiles(response.body)
                is NetworkResponse.ServerError -> RequestState.error(response.error, response.body)
                is NetworkResponse.NetworkError -> RequestState.error(response.error)
            }
        } catch (throwable: Throwable) {
            crashReporter.logException(throwable, false)
            RequestState.error(throwable)
        }
        emit(requestState)
    }.flowOn(dispatcher)

    /**
     * Reloads every payment method, rewrites the cache, and finds the entity whose businessProfile
     * id matches the new profile, returning it after any other business profiles have been
     * deleted.
     */
    private suspend fun loadAndDeleteOldBusinessProfiles(newBusinessProfile: BusinessProfile): RequestState<PaymentMethodModel> =
        withContext(dispatcher) {
            val response = paymentMethodService.getPaymentMethods()
                .map { paymentMethodMapper.mapList(it) }
            when (response) {
                is NetworkResponse.Success -> {
                    val paymentMethodEntities = response.body
                    // An empty server list clears the cache with deleteAll rather than passing an
                    // empty list to updatePaymentMethods.
                    if (paymentMethodEntities.isEmpty()) {
                        paymentMethodsDao.deleteAll()
                    } else {
                        paymentMethodsDao.updatePaymentMethods(paymentMethodEntities)
                    }
                    // Old profiles are models that count as business profiles whose profile id
                    // differs from the new one. Example: entries with profile ids b1 and b2, where
                    // b2 is new, give [the b1 entry]; an entry whose businessProfile is null has
                    // id null, which differs from b2, so only isBusinessProfile decides whether it
                    // is included.
                    val oldBusinessProfiles = paymentMethodEntityMapper.mapList(paymentMethodEntities)
                        .filter { paymentMethodModel ->
                            paymentMethodModel.isBusinessProfile && (paymentMethodModel.businessProfile?.id != newBusinessProfile.id)
                        }
                    // The non-null assertion throws NullPointerException if the fetched list has
                    // no entry for the new profile; there is no try in this method, so the
                    // caller's catch handles it.
                    val newPaymentMethodEntity = paymentMethodEntities
                        .find { it.businessProfile?.id == newBusinessProfile.id }!!
                    val paymentMethodModel = paymentMethodEntityMapper.map(newPaymentMethodEntity)
                    if (oldBusinessProfiles.isEmpty()) {
                        RequestState.success(paymentMethodModel)
                    } else {
                        // delete old business profiles
                        deleteOldBusinessProfiles(paymentMethodModel, oldBusinessProfiles)
                    }
                }
                is NetworkResponse.ServerError -> RequestState.error(response.error, response.body)
                is NetworkResponse.NetworkError -> RequestState.error(response.error)
            }
        }

    private suspend fun deleteOldBusinessProfiles(
        paymentMethodModel: PaymentMethodModel,
        businessProfilesToDelete: List<PaymentMethodModel>
    ): RequestState<PaymentMethodModel> =
        withContext(ioDispatcher) {
            try {
                // Deletions run one at a time; each cached row is removed only in the success
                // block of its own remote deletion, and a thrown exception stops the loop and
                // leaves later profiles in place.
                businessProfilesToDelete.forEach { businessProfile ->
                    paymentMethodService.deletePaymentMethod(businessProfile.id)
                        .apply {
                            success {
                                paymentMethodsDao.delete(businessProfile.id)
                            }
                        }
                }
                // The new profile is returned once the loop finishes, whatever the individual
                // deletion responses were.
                RequestState.success(paymentMethodModel)
            } catch (throwable: Throwable) {
                // This is the only logException call here that passes true as its second argument.
                crashReporter.logException(throwable, true)
                RequestState.error(throwable)
            }
        }

    override fun saveDefaultPaymentMethodFlow(
        paymentMethodModel: PaymentMethodModel
    ): Flow<RequestState<PaymentMethodModel>> =
        flow {
            val requestState: RequestState<PaymentMethodModel> = try {
                // The server is asked to mark this method as default, and the row it returns is
                // what gets cached.
                paymentMethodService.updatePaymentMethod(paymentMethodModel.id, isDefault = true)
                    .map(paymentMethodMapper::map)
                    .apply {
                        success {
                            // The order matters: resetDefault runs first, so the row returned by
                            // the server is written last and the reset does not touch it.
                            paymentMethodsDao.resetDefault()
                            paymentMethodsDao.insert(it)
                        }
                    }
                    .map(paymentMethodEntityMapper::map)
                    .toRequestState()
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
            emit(requestState)
        }
            .flowOn(dispatcher)

    override fun deletePaymentMethodFlow(id: String): Flow<RequestState<EmptyResponse>> = flow {
        val requestState: RequestState<EmptyResponse> = try {
            // Only the EmptyResponse is reported; the cached row is removed in the success block
            // of the remote deletion.
            paymentMethodService.deletePaymentMethod(id)
                .apply {
                    success {
                        paymentMethodsDao.delete(id)
                    }
                }.toRequestState()
        } catch (throwable: Throwable) {
            crashReporter.logException(throwable, false)
            RequestState.error(throwable)
        }
        emit(requestState)
    }.flowOn(dispatcher)

    override fun updatePaymentMethodLabelFlow(
        paymentMethodModel: PaymentMethodModel,
        label: String, isDefault: Boolean
    ): Flow<RequestState<PaymentMethodModel>> = flow {
        val requestState: RequestState<PaymentMethodModel> = try {
            // isDefault and label both go to the server, and only the returned row is rewritten in
            // the cache.
            paymentMethodService.updatePaymentMethod(paymentMethodModel.id, isDefault, label)
                .map(paymentMethodMapper::map)
                .apply {
                    success {
                        paymentMethodsDao.insert(it)
                    }
                }
                .map(paymentMethodEntityMapper::map)
                .toRequestState()
        } catch (throwable: Throwable) {
            crashReporter.logException(throwable, false)
            RequestState.error(throwable)
        }
        emit(requestState)
    }.flowOn(dispatcher)


    override suspend fun addPaymentMethod(
        cardNumber: String,
        cvv: String,
        expirationDate: String,
        postalCode: String,
        label: String,
        token: String?,
        isDefault: Boolean,
        geoRestrictedAddress1: String?,
        geoRestrictedAddress2: String?,
        geoRestrictedCity: String?,
        geoRestrictedState: String?,
        geoRestrictedPostalCode: String?,
        geoRestrictedCountry: String?,
        geoRestrictedCoordinates: List<Double>?
    ): RequestState<PaymentMethodModel> = withContext(dispatcher) {
        try {
            // Runs as a plain suspend call rather than a flow; the returned state comes from the
            // create response itself, mapped through both mappers.
            paymentMethodService.createPaymentMethod(
                cardNumber = cardNumber,
                cvv = cvv,
                expirationDate = expirationDate,
                postalCode = postalCode,
                label = label,
                isDefault = isDefault,
                captchaToken = token,
                geoRestrictedAddress1 = geoRestrictedAddress1,
                geoRestrictedAddress2 = geoRestrictedAddress2,
                geoRestrictedCity = geoRestrictedCity,
                geoRestrictedState = geoRestrictedState,
                geoRestrictedPostalCode = geoRestrictedPostalCode,
                geoRestrictedCountry = geoRestrictedCountry,
                geoRestrictedCoordinates = geoRestrictedCoordinates
            )
                .map(paymentMethodMapper::map)
                .apply {
                    success {
                        // After creation, the full list is fetched again and the cache is
                        // rewritten; any exception thrown there, such as its non-null assertion,
                        // is caught by the catch below.
                        onPaymentAddedSuccess(id = it.id)
                    }
                }
                .map(paymentMethodEntityMapper::map)
                .toRequestState()

        } catch (throwable: Throwable) {
            crashReporter.logException(throwable, false)
            RequestState.error(throwable)
        }
    }

    private suspend fun onPaymentAddedSuccess(id: String): RequestState<PaymentMethodModel> =
        withContext(dispatcher) {
            val response = paymentMethodService.getPaymentMethods()
                .map { paymentMethodMapper.mapList(it) }
            when (response) {
                is NetworkResponse.Success -> {
                    // Mirrors loadAndDeleteOldBusinessProfiles: an empty list clears the cache,
                    // and otherwise the whole list replaces it.
                    if (response.body.isEmpty()) {
                        paymentMethodsDao.deleteAll()
                    } else {
                        paymentMethodsDao.updatePaymentMethods(response.body)
                    }
                    // The non-null assertion throws NullPointerException if the reloaded list
                    // lacks the newly created id.
                    val paymentMethodEntity = response.body.find { it.id == id }!!
                    RequestState.success(paymentMethodEntityMapper.map(paymentMethodEntity))
                }
                is NetworkResponse.ServerError -> RequestState.error(response.error, response.body)
                is NetworkResponse.NetworkError -> RequestState.error(response.error)
            }
        }

    /**
     * No dispatcher is applied, so the DAO delete runs on the caller's thread.
     */
    override fun clearCache() {
        paymentMethodsDao.deleteAll()
    }

    override fun updatePaymentMethodFlow(
        id: String, label: String?,
        token: String?,
        geoRestrictedAddress1: String?,
        geoRestrictedAddress2: String?,
        geoRestrictedCity: String?,
        geoRestrictedState: String?,
        geoRestrictedPostalCode: String?,
        geoRestrictedCountry: String?,
        geoRestrictedCoordinates: List<Double>
    ): Flow<RequestState<PaymentMethodModel>> =
        flow {
            val requestState: RequestState<PaymentMethodModel> = try {
                // Here geoRestrictedCoordinates is non-null, while addPaymentMethod accepts null;
                // the returned row replaces the cached one through insert.
                paymentMethodService.updatePaymentMethod(
                    paymentMethodId = id,
                    label = label,
                    captchaToken = token,
                    geoRestrictedAddress1 = geoRestrictedAddress1,
                    geoRestrictedAddress2 = geoRestrictedAddress2,
                    geoRestrictedCity = geoRestrictedCity,
                    geoRestrictedState = geoRestrictedState,
                    geoRestrictedPostalCode = geoRestrictedPostalCode,
                    geoRestrictedCountry = geoRestrictedCountry,
                    geoRestrictedCoordinates = geoRestrictedCoordinates
                )
                    .map(paymentMethodMapper::map)
                    .apply {
                        success {
                            paymentMethodsDao.insert(it)
                        }
                    }
                    .map(paymentMethodEntityMapper::map)
                    .toRequestState()
            } catch (throwable: Throwable) {
                crashReporter.logException(throwable, false)
                RequestState.error(throwable)
            }
            emit(requestState)
        }
            .flowOn(dispatcher)

    override fun updateBusinessProfileFlow(
        id: String,
        email: String,
        token: String?
    ): Flow<RequestState<PaymentMethodModel>> = flow {
        val requestState: RequestState<PaymentMethodModel> = try {
            // The updated business profile comes back as a payment method, so it goes through the
            // same two mappers and is cached with insert; the flow emits exactly one state.
            paymentMethodService.updateBusinessProfile(
                businessProfileId = id,
                email = email,
                captchaToken = token
            )
                .map(paymentMethodMapper::map)
                .apply {
                    success {
                        paymentMethodsDao.insert(it)
                    }
                }
                .map(paymentMethodEntityMapper::map)
                .toRequestState()
        } catch (throwable: Throwable) {
            crashReporter.logException(throwable, false)
            RequestState.error(throwable)
        }
        emit(requestState)
    }.flowOn(dispatcher)
}
