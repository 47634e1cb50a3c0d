/*
 * Rebuilds an SDK Booking from its stored entity. Scalar fields are copied one to one. The
 * embedded section is assembled by the injected mappers for location, parking pass, receipt,
 * vehicle and booking shares, plus private helpers for cancellable status, customer, review and
 * session. Inside the embedded section, every nested entity except location and the bookingShares
 * list is nullable and goes through ?.let, so a missing entity stays null instead of being mapped.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.auth.token.Token
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.Session
import com.seltenex.android.sdk.bookings.internal.BookingEmbedded
import com.seltenex.android.sdk.bookings.parkingpass.Customer
import com.seltenex.android.sdk.common.CancellableStatus
import com.seltenex.android.sdk.location.Review
import com.eldezo.driverApp.data.local.database.bookingsV2.entity.BookingEntity
import com.eldezo.driverApp.data.local.database.commonentities.CancellableStatusEntity
import com.eldezo.driverApp.data.local.database.commonentities.CustomerEntity
import com.eldezo.driverApp.data.local.database.commonentities.ReviewEntity
import com.eldezo.driverApp.data.local.database.commonentities.SessionEntity
import javax.inject.Inject

/**
 * One booking share mapper serves both the single bookingShare and the bookingShares list, so both
 * are built the same way.
 */
class BookingEntityToBookingMapper @Inject constructor(
    private val locationEntityToLocationMapper: LocationEntityToLocationMapper,
    private val parkingPassEntityToParkingPassMapper: ParkingPassEntityToParkingPassMapper,
    private val receiptEntityToReceiptMapper: ReceiptEntityToReceiptMapper,
    private val vehicleEntityToVehicleMapper: VehicleEntityToVehicleMapper,
    private val bookingShareEntityToBookingShareMapper: BookingShareEntityToBookingShareMapper,
) :
    ModelMapper<BookingEntity, Booking> {
    /**
     * The whole conversion is one expression. cancellableStatus is passed without a null check,
     * because the helper's parameter type is non-null.
     */
    override fun map(model: BookingEntity): Booking =
        Booking(
            id = model.id,
            scanCode = model.scanCode,
            startTime = model.startTime,
            customerId = model.customerId,
            endTime = model.endTime,
            pricePaid = model.pricePaid,
            passValue = model.passValue,
            authorizationCode = model.authorizationCode,
            type = model.type,
            cancellableStatus = mapCancellableStatusFromEntity(model.cancellableStatus),
            isOnDemand = model.isOnDemand,
            isShareManageable = model.isShareManageable,
            isTimeTBD = model.isTimeTBD,
            cancelledAt = model.cancelledAt,
            spaceIdentifier = model.spaceIdentifier,
            embedded = BookingEmbedded(
                location = locationEntityToLocationMapper.map(model.location),
                parkingPass = model.parkingPass?.let {
                    // Reached only when the entity has a parking pass; otherwise the embedded
                    // parkingPass is null.
                    parkingPassEntityToParkingPassMapper.map(it)
                },
                receipt = model.receipt?.let {
                    receiptEntityToReceiptMapper.map(it)
                },
                vehicle = model.vehicle?.let {
                    vehicleEntityToVehicleMapper.map(it)
                },
                customer = model.customer?.let {
                    mapCustomerFromEntity(it)
                },
                bookingShare = model.bookingShare?.let {
                    bookingShareEntityToBookingShareMapper.map(it)
                },
                bookingShares = model.bookingShares.map {
                    // The list is mapped element by element, keeping its order, and an empty list
                    // stays empty rather than becoming null.
                    bookingShareEntityToBookingShareMapper.map(it)
                },
                review = model.review?.let {
                    mapReviewFromEntity(it)
                },
                session = model.session?.let {
                    mapSessionFromEntity(it)
                }

            )
        )

    /**
     * Copies the flag, code and message as they stand, with no defaults filled in.
     */
    private fun mapCancellableStatusFromEntity(entity: CancellableStatusEntity): CancellableStatus {
        return CancellableStatus(
            isCancellableNow = entity.isCancellableNow,
            code = entity.code,
            message = entity.message
        )
    }

    /**
     * Only the first and last name are carried into Customer.
     */
    private fun mapCustomerFromEntity(entity: CustomerEntity): Customer {
        return Customer(
            firstName = entity.firstName,
            lastName = entity.lastName,
        )
    }

    /**
     * The id, rating, comment, recommendation flag and creation time are copied unchanged.
     */
    private fun mapReviewFromEntity(entity: ReviewEntity): Review {
        return Review(
            id = entity.id,
            rating = entity.rating,
            comment = entity.comment,
            isRecommended = entity.isRecommended,
            createdAt = entity.createdAt
        )
    }

    /**
     * A session whose oauthCredentials are null gives a Session with null credentials, not a null
     * Session.
     */
    private fun mapSessionFromEntity(entity: SessionEntity): Session {
        return Session(
            oauthCredentials = entity.oauthCredentials?.let {
                // expiresIn and createdAt are copied unchanged, so no expiry is recomputed here.
                Token(
                    bearerToken = it.bearerToken,
                    expiresIn = it.expiresIn,
                    createdAt = it.createdAt,
                    refreshToken = it.refreshToken
                )
            }
        )
    }

}
