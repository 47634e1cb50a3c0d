/*
 * Books a parking purchase and reports the outcome as a flow of request states, with the work
 * moved onto the default dispatcher. execute first notes whether the user is logged in, then
 * loadRequestBody builds the request body, adding the account id only for a logged-in user. The
 * body goes to the bookings repository, and every non-loading result passes through
 * handleBookParkingResult before it is emitted. That step reloads user data when the user was a
 * guest before booking but is logged in afterwards.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.internal.BookingRequestBody
import com.eldezo.driverApp.core.di.DefaultDispatcher
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.Result
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.filterOutLoading
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Named

class BookParkingUseCaseUpdated
    @Inject
    constructor(
        private val authenticationManager: AuthenticationManager,
        private val userRepository: UserRepository,
        private val bookingsRepository: BookingsRepository,
        private val userDataUseCaseAuto: UserDataUseCaseAuto,
        @Named("appVersionName") private val appVersion: String,
        @Named("deviceManufacturer") private val deviceManufacturer: String,
        @Named("deviceModel") private val deviceModel: String,
        @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    ) {
        fun execute(params: Params): Flow<RequestState<Booking>> =
            flow {
                // Read before booking so handleBookParkingResult can compare it with the login
                // state afterwards.
                val isLoggedInPreBooking = authenticationManager.isLoggedIn()

                // A body-building failure is emitted as an error, and the booking call is not
                // made.
                when (val requestBodyResult = loadRequestBody(params)) {
                    is Result.Error -> emit(RequestState.error(requestBodyResult.exception))

                    else -> {
                        // Any result that is not Result.Error is cast to Success here. Loading
                        // states are dropped, so subscribers see only final booking results.
                        bookingsRepository
                            .bookParkingFlow(
                                body = (requestBodyResult as Result.Success<BookingRequestBody>).data,
                            ).filterOutLoading()
                            .collect { bookingResult ->
                                emit(handleBookParkingResult(isLoggedInPreBooking, bookingResult))
                            }
                    }
                }
            }.flowOn(defaultDispatcher)

        // finalPrice is a decimal string that must parse as BigDecimal, for example "0.00" or
        // "12.50".
        data class Params(
            val purchaseOptionId: String,
            val finalPrice: String,
            val addOnOptionIds: List<String>? = null,
            val paymentMethodNonce: String? = null,
            val paymentMethodId: String? = null,
            val couponCode: String?,
            val isEnhancedAirport: Boolean = false,
            val venueId: Long? = null,
            val plateNumber: String? = null,
            val vehicleId: Long? = null,
            val expenseMemo: String? = null,
            val isMarketingAllowed: Boolean,
            val guestEmail: String? = null,
            val spaceIdentifier: String? = null,
        )

        // Guests get a body without a userId. Logged-in users first wait for the first non-loading
        // account state.
        private suspend fun loadRequestBody(params: Params): Result<BookingRequestBody> =
            if (!authenticationManager.isLoggedIn()) {
                Result.Success(createRequestBodyFrom(params))
            } else {
                try {
                    when (
                        val accountResponse =
                            userRepository.loadUserAccountFlow(false).filterOutLoading().first()
                    ) {
                        is RequestState.Success -> {
                            val account = accountResponse.data
                            if (account != null) {
                                Result.Success(createRequestBodyFrom(params, userId = account.id))
                            } else {
                                // A successful load that carries no account is reported as an
                                // error rather than booking without a userId.
                                Result.Error(NullPointerException("User account is null"))
                            }
                        }

                        is RequestState.Error -> Result.Error(accountResponse.throwable as Exception)
                        else -> Result.Error(IllegalStateException("Unexpected state"))
                    }
                } catch (e: Exception) {
                    // Any exception thrown while loading the account, including from the cast of
                    // the error's throwable, becomes Result.Error instead of failing the flow.
                    Result.Error(e)
                }
            }

        private fun createRequestBodyFrom(
            params: Params,
            userId: Long? = null,
        ): BookingRequestBody {
            // compareTo ignores scale, so "0", "0.0" and "0.00" all count as free, whereas equals
            // would treat "0.00" and "0" as different.
            val isFreeParking =
                BigDecimal(params.finalPrice).compareTo(BigDecimal.ZERO) == 0
            // For a free booking paymentMethodId is the empty string. autoApplyCoupon is true when
            // the couponCode is null or blank. A logged-in user sends no isMarketingAllowed value
            // and uses the stored account email. A guest sends the chosen marketing flag and
            // guestEmail.
            return BookingRequestBody(
                purchaseOptionId = params.purchaseOptionId,
                finalPrice = params.finalPrice,
                addOnOptionIds = params.addOnOptionIds,
                paymentMethodNonce = params.paymentMethodNonce,
                paymentMethodId = if (isFreeParking) "" else params.paymentMethodId,
                couponCode = params.couponCode,
                autoApplyCoupon = params.couponCode.isNullOrBlank(),
                plateNumber = params.plateNumber,
                vehicleId = params.vehicleId,
                venueId = params.venueId,
                expenseMemo = params.expenseMemo,
                spaceIdentifier = params.spaceIdentifier,
                isMarketingAllowed = if (authenticationManager.isLoggedIn()) null else params.isMarketingAllowed,
                email = if (authenticationManager.isLoggedIn()) authenticationManager.userEmail else params.guestEmail,
            )
        }

        private suspend fun handleBookParkingResult(
            isLoggedInPreBooking: Boolean,
            bookingResult: RequestState<Booking>,
        ): RequestState<Booking> {
            // If the user is guest, it will not be logged in before booking and it will be logged in after booking.
            // In this case, we need to load the user data.
            if (!isLoggedInPreBooking && authenticationManager.isLoggedIn()) {
                try {
                    // Only the first non-loading user-data result is awaited. Failures are ignored
                    // so they cannot replace the booking result.
                    userDataUseCaseAuto.execute(
                        UserDataUseCase.Params(),
                    ).filterOutLoading().first()
                } catch (_: Exception) {
                }
            }

            // The booking result is returned unchanged, whether it is a success or an error.
            return bookingResult
        }
    }
