/*
 * Books a parking purchase and turns the outcome into one RequestState. execute notes whether the
 * user is logged in, builds a BookingRequestBody through loadRequestBodyFlow and sends it through
 * the bookings repository. loadRequestBodyFlow loads the user account only for logged-in users, so
 * that the account id can fill the Aldabex merchant device identifier. createRequestBodyFrom
 * checks the authentication state again itself to choose the email and the marketing consent.
 * After booking, user data is refreshed when the login state changed from logged out to logged in,
 * and only then is the result emitted.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.AldabexFields
import com.seltenex.android.sdk.bookings.internal.BookingRequestBody
import com.eldezo.driverApp.core.model.AdyenPaymentInfoModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.Result
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.AldabexManager
import com.eldezo.driverApp.data.mapper.mapToAdyenPaymentInfo
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.filterOutLoading
import com.eldezo.driverApp.data.repository.UserRepository
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class BookParkingUseCase @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val userRepository: UserRepository,
    private val bookingsRepository: BookingsRepository,
    private val aldabexManager: AldabexManager,
    private val userDataUseCase: UserDataUseCase,
    @Named("appVersionName") private val appVersion: String,
    @Named("deviceManufacturer") private val deviceManufacturer: String,
    @Named("deviceModel") private val deviceModel: String,
    private val featureFlagsProvider: FeatureFlagsProvider,
) {
    /**
     * Emits exactly one value. This is either the error from building the request body or the
     * first value of bookParkingFlow, whatever state that value is in. Later values of either
     * inner flow are never collected.
     */
    fun execute(params: Params): Flow<RequestState<Booking>> = flow {
        // This is read before the booking call, so that handleBookParkingResult can compare it
        // with the login state afterwards.
        val wasLoggedInPreBooking = authenticationManager.isLoggedIn()
        val requestBodyResult = loadRequestBodyFlow(params).first()
        when (requestBodyResult) {
            is Result.Success -> {
                val result =
                    bookingsRepository.bookParkingFlow(requestBodyResult.data).first()
                emit(handleBookParkingResult(wasLoggedInPreBooking, result))
            }

            is com.eldezo.driverApp.core.util.Result.Error -> {
                emit(
                    RequestState.error(
                        requestBodyResult.exception
                    )
                )
            }
        }
    }

    private fun createRequestBodyFrom(params: Params, userId: Long? = null): BookingRequestBody {
        // Free bookings are sent without a payment method
        val isFreeBooking =
            params.finalPrice.toBigDecimal().compareTo(BigDecimal.ZERO) == 0

        return BookingRequestBody(
            params.purchaseOptionId,
            params.finalPrice,
            params.addOnOptionIds,
            null,
            if (isFreeBooking) "" else params.paymentMethodId,
            params.couponCode,
            params.autoApplyCoupon,
            params.plateNumber,
            params.vehicleId,
            if (authenticationManager.isLoggedIn()) {
                authenticationManager.userEmail
            } else {
                params.guestEmail
            },
            expenseMemo = params.expenseMemo,
            venueId = params.venueId,
            isMarketingAllowed = if (authenticationManager.isLoggedIn()) {
                null
            } else {
                params.isMarketingAllowed
            },
            aldabexFields = AldabexFields(
                aldabexMobileUid = aldabexManager.getDeviceId(),
                merchantDeviceIdentifier = userId?.toString() ?: "",
                mobileAppVersion = appVersion,
                mobileDeviceBrand = deviceManufacturer,
                mobileDeviceModel = deviceModel,
            ),
            adyenPaymentInfo = params.adyenPaymentInfo?.mapToAdyenPaymentInfo(),
            spaceIdentifier = params.spaceIdentifier,
            eventId = params.eventId,
            phoneNumber = params.guestPhoneNumber,
            saveCreditCard = params.saveCard,
        )
    }

    private fun loadRequestBodyFlow(params: Params): Flow<com.eldezo.driverApp.core.util.Result<BookingRequestBody>> {
        return flow {
            // Guests skip the account lookup entirely, so the request body is built with no
            // userId.
            if (!authenticationManager.isLoggedIn()) {
                emit(Result.Success(createRequestBodyFrom(params)))
            } else {
                // filterOutLoading plus first waits for the first non-loading state, so only
                // Success or Error reach the when below. A cached account is accepted because
                // forceRefresh is false.
                userRepository.loadUserAccountFlow(forceRefresh = false).filterOutLoading().first()
                    .let { userResult ->
                        when (userResult) {
                            is RequestState.Success -> {
                                // userResult.data may be null even on Success, so the id passed on
                                // can be null.
                                emit(
                                    Result.Success(
                                        createRequestBodyFrom(
                                            params,
                                            userResult.data?.id
                                        )
                                    )
                                )
                            }

                            is RequestState.Error -> {
                                // The throwable is cast to Exception to fit Result.Error.
                                emit(
                                    com.eldezo.driverApp.core.util.Result.Error(
                                        userResult.throwable as Exception
                                    )
                                )
                            }

                            // filterOutLoading lets no Loading state through.
                            is RequestState.Loading -> Unit
                        }
                    }
            }
        }
    }

    private suspend fun handleBookParkingResult(
        wasLoggedInPreBooking: Boolean,
        bookingResult: RequestState<Booking>
    ): RequestState<Booking> {
        // User data is refreshed only on a change from logged out to logged in across the booking
        // call. collect() suspends until the whole UserDataUseCase flow completes, so the booking
        // result is delayed until then. Its values are discarded.
        if (!wasLoggedInPreBooking && authenticationManager.isLoggedIn()) {
            userDataUseCase.execute(UserDataUseCase.Params()).collect()
        }

        return bookingResult
    }

    /**
     * Input for one booking. finalPrice is a decimal string that is parsed only to decide whether
     * the booking is free; it is passed on unchanged. guestEmail and isMarketingAllowed take
     * effect only when no user is logged in.
     */
    data class Params(
        val purchaseOptionId: String,
        val finalPrice: String,
        val addOnOptionIds: List<String>? = null,
        val paymentMethodId: String? = null,
        val couponCode: String?,
        val autoApplyCoupon: Boolean = true,
        val isEnhancedAirport: Boolean = false,
        val venueId: Long? = null,
        val plateNumber: String? = null,
        val vehicleId: Long? = null,
        val expenseMemo: String? = null,
        val isMarketingAllowed: Boolean,
        val guestEmail: String? = null,
        val adyenPaymentInfo: AdyenPaymentInfoModel? = null,
        val spaceIdentifier: String? = null,
        val guestPhoneNumber: String? = null,
        val eventId: Long? = null,
        val saveCard: Boolean = false,
    )
}
