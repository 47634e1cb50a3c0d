/*
 * Converts an SDK Booking into the BookingEntity stored in the local database, field by field.
 * Scalar fields are copied unchanged. Location, parking pass, receipt, vehicle and booking shares
 * go to the injected mappers. Cancellable status, customer, review, session and its token are
 * built by the private extension functions below. Optional nested values stay null rather than
 * receiving defaults, so the entity mirrors exactly what the SDK returned.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.auth.token.Token
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.Session
import com.seltenex.android.sdk.bookings.parkingpass.Customer
import com.seltenex.android.sdk.common.CancellableStatus
import com.seltenex.android.sdk.location.Review
import com.eldezo.driverApp.data.local.database.bookingsV2.entity.BookingEntity
import com.eldezo.driverApp.data.local.database.commonentities.CancellableStatusEntity
import com.eldezo.driverApp.data.local.database.commonentities.CustomerEntity
import com.eldezo.driverApp.data.local.database.commonentities.ReviewEntity
import com.eldezo.driverApp.data.local.database.commonentities.SessionEntity
import com.eldezo.driverApp.data.local.database.commonentities.TokenEntity
import javax.inject.Inject

class BookingToBookingEntityMapper @Inject constructor(
    private val locationToLocationEntityMapper: LocationToLocationEntityMapper,
    private val parkingPassToParkingPassEntityMapper: ParkingPassToParkingPassEntityMapper,
    private val receiptToReceiptEntityMapper: ReceiptToReceiptEntityMapper,
    private val vehicleToVehicleEntityMapper: VehicleToVehicleEntityMapper,
    private val bookingShareToBookingShareEntityMapper: BookingShareToBookingShareEntityMapper
): ModelMapper<Booking, BookingEntity> {
    /**
     * Location is mapped without a null check, so every booking must carry one. Every other nested
     * object is mapped only when present, via ?.let or ?. calls. bookingShare converts a single
     * share, while bookingShares maps the whole list in order, and an empty list stays empty.
     */
    override fun map(model: Booking) =
        BookingEntity(
            id = model.id,
            scanCode = model.scanCode,
            startTime = model.startTime,
            customerId = model.customerId,
            endTime = model.endTime,
            pricePaid = model.pricePaid,
            passValue = model.passValue,
            authorizationCode = model.authorizationCode,
            type = model.type,
            cancellableStatus = model.cancellableStatus.mapCancellableStatusToEntity(),
            isOnDemand = model.isOnDemand,
            isShareManageable = model.isShareManageable,
            isTimeTBD = model.isTimeTBD,
            cancelledAt = model.cancelledAt,
            spaceIdentifier = model.spaceIdentifier,
            location = locationToLocationEntityMapper.map(model.location),
            parkingPass = model.parkingPass?.let(parkingPassToParkingPassEntityMapper::map),
            receipt = model.receipt?.let(receiptToReceiptEntityMapper::map),
            vehicle = model.vehicle?.let(vehicleToVehicleEntityMapper::map),
            customer = model.customer?.mapCustomerToEntity(),
            bookingShare = model.bookingShare?.let(bookingShareToBookingShareEntityMapper::map),
            bookingShares = model.bookingShares.map(bookingShareToBookingShareEntityMapper::map),
            review = model.review?.mapReviewToEntity(),
            session = model.session?.mapSessionToEntity()
        )

    /**
     * Copies the flag, code and message unchanged. It is called without ?., since the model's
     * status is a non-null type.
     */
    private fun CancellableStatus.mapCancellableStatusToEntity(): CancellableStatusEntity =
        CancellableStatusEntity(
            isCancellableNow = isCancellableNow,
            code = code,
            message = message
        )

    /**
     * Keeps only the first and last name, passed by position, so reordering CustomerEntity's
     * constructor parameters would silently swap them.
     */
    private fun Customer.mapCustomerToEntity(): CustomerEntity =
        CustomerEntity(firstName, lastName)

    private fun Review.mapReviewToEntity(): ReviewEntity =
        ReviewEntity(
            id = id,
            rating = rating,
            comment = comment,
            isRecommended = isRecommended,
            createdAt = createdAt
        )

    /**
     * The token is converted only when oauthCredentials is present. A session without credentials
     * becomes a SessionEntity whose credentials are null.
     */
    private fun Session.mapSessionToEntity(): SessionEntity =
        SessionEntity(oauthCredentials = oauthCredentials?.mapTokenToEntity())

    private fun Token.mapTokenToEntity(): TokenEntity =
        TokenEntity(
            bearerToken = bearerToken,
            expiresIn = expiresIn,
            createdAt = createdAt,
            refreshToken = refreshToken
        )
}
