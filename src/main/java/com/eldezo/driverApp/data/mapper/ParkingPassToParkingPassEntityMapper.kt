/*
 * Turns the SDK's ParkingPass into a ParkingPassEntity for the local database; it is the inverse
 * of the entity-to-model mapper. map copies scalar fields, sends nested parts to private helpers
 * and delegates venue and event to the injected mappers. Seller, venue, event and add-ons become
 * flat fields of the entity instead of an embedded object. Display flags are stored by enum
 * constant name so the read side can parse them back.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.bookings.parkingpass.ParkingPass
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.ShuttleTimes
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.Time
import com.seltenex.android.sdk.common.Amenity
import com.seltenex.android.sdk.seller.Seller
import com.seltenex.android.sdk.validation.Step
import com.seltenex.android.sdk.validation.Validation
import com.eldezo.driverApp.data.local.database.commonentities.AmenityEntity
import com.eldezo.driverApp.data.local.database.commonentities.DisplayEntity
import com.eldezo.driverApp.data.local.database.commonentities.FrequencyEntity
import com.eldezo.driverApp.data.local.database.commonentities.IconEntity
import com.eldezo.driverApp.data.local.database.commonentities.LogoEntity
import com.eldezo.driverApp.data.local.database.commonentities.ParkingPassAddOnEntity
import com.eldezo.driverApp.data.local.database.commonentities.ParkingPassEntity
import com.eldezo.driverApp.data.local.database.commonentities.PassValidationEntity
import com.eldezo.driverApp.data.local.database.commonentities.PhoneEntity
import com.eldezo.driverApp.data.local.database.commonentities.ScanCodeEntity
import com.eldezo.driverApp.data.local.database.commonentities.SellerEntity
import com.eldezo.driverApp.data.local.database.commonentities.ShuttleTimesEntity
import com.eldezo.driverApp.data.local.database.commonentities.StepEntity
import com.eldezo.driverApp.data.local.database.commonentities.TimeEntity
import com.eldezo.driverApp.data.local.database.commonentities.TravelTimeEntity
import com.eldezo.driverApp.data.local.database.commonentities.ValidationColorsEntity

import javax.inject.Inject

/**
 * Needs the venue and event model-to-entity mappers and keeps no other state between calls.
 */
class ParkingPassToParkingPassEntityMapper @Inject constructor(
    private val venueToVenueEntityMapper: VenueToVenueEntityMapper,
    private val eventToEventEntityMapper: EventToEventEntityMapper,
) : ModelMapper<ParkingPass, ParkingPassEntity> {
    /**
     * Nullable parts (validation, shuttle times, venue, event) stay null when absent, and lists
     * map element by element in order. Add-ons are built inline, passing name, price and items by
     * position.
     */
    override fun map(model: ParkingPass): ParkingPassEntity {
        return ParkingPassEntity(
            id = model.id,
            locationId = model.locationId,
            startTime = model.startTime,
            endTime = model.endTime,
            arriveBy = model.arriveBy,
            departAfter = model.departAfter,
            minimumParkingHours = model.minimumParkingHours,
            pricePaid = model.pricePaid,
            amenities = model.amenities.map { mapAmenityToEntity(it) },
            pricingCodes = model.pricingCodes,
            validation = model.validation?.let { mapPassValidationToEntity(it) },
            disclaimers = model.disclaimers,
            isActive = model.isActive,
            pickUpInstructions = model.pickUpInstructions,
            dropOffInstructions = model.dropOffInstructions,
            shuttleTimes = model.shuttleTimes?.let { mapShuttleTimesToEntity(it) },
            webUrl = model.webUrl,
            seller = mapSellerToEntity(model.seller),
            venue = model.venue?.let { venueToVenueEntityMapper.map(it) },
            event = model.event?.let { eventToEventEntityMapper.map(it) },
            addOns = model.addOns.map { ParkingPassAddOnEntity(it.name, it.price, it.items) }
        )
    }

    /**
     * Arguments are passed by position, so this call depends on AmenityEntity's parameter order
     * matching the name, key, description, isEnabled, isVisible sequence used here.
     */
    private fun mapAmenityToEntity(amenity: Amenity): AmenityEntity {
        return AmenityEntity(
            amenity.name,
            amenity.key,
            amenity.description,
            amenity.isEnabled,
            amenity.isVisible
        )
    }

    /**
     * Wraps the seller's logo string as the first LogoEntity argument and passes null as the
     * second, so only the string itself is kept.
     */
    private fun mapLogoStringToEntity(logo: String): LogoEntity {
        return LogoEntity(
            logo,
            null
        )
    }

    /**
     * Each DisplayStatus is saved as its constant name, the exact text that DisplayStatus.valueOf
     * expects when the entity is read back, so another representation would break that read. Scan
     * code and display are copied without null checks, while colors are optional.
     */
    private fun mapPassValidationToEntity(validation: Validation): PassValidationEntity {
        return PassValidationEntity(
            steps = validation.steps.map { mapStepToEntity(it) },
            isLicensePlateRequired = validation.isLicensePlateRequired,
            isPrintOutRequired = validation.isPrintOutRequired,
            scanCode = ScanCodeEntity(
                code = validation.scanCode.code,
                format = validation.scanCode.format,
                qrErrorCorrectionLevel = validation.scanCode.qrErrorCorrectionLevel
            ),
            gateTechnologies = validation.gateTechnologies,
            display = DisplayEntity(
                scanCode = validation.display.scanCode.name,
                passNumber = validation.display.passNumber.name,
                pricingCodes = validation.display.pricingCodes.name,
                licensePlate = validation.display.licensePlate.name,
                passValue = validation.display.passValue.name,
                gateButton = validation.display.gateButton.name,
                printInstructions = validation.display.printInstructions.name,
                customerName = validation.display.customerName.name
            ),
            displayMessage = validation.displayMessage,
            instructions = validation.instructions,
            validationColors = validation.validationColors?.let {
                // Only background and font are carried over; a null colors object stays null in
                // the entity.
                ValidationColorsEntity(
                    background = it.background,
                    font = it.font
                )
            }
        )
    }

    /**
     * Only id, name and the logo string are stored, and the logo is converted only when the model
     * has one.
     */
    private fun mapSellerToEntity(seller: Seller): SellerEntity {
        return SellerEntity(
            id = seller.id,
            name = seller.name,
            logo = seller.logo?.let { mapLogoStringToEntity(it) },
        )
    }

    /**
     * Each direction keeps its order; an empty list stays empty.
     */
    private fun mapShuttleTimesToEntity(times: ShuttleTimes): ShuttleTimesEntity {
        return ShuttleTimesEntity(
            fromVenue = times.fromVenue.map { mapTimeToEntity(it) },
            toVenue = times.toVenue.map { mapTimeToEntity(it) }
        )
    }

    /**
     * The instructions are passed by position, and the icon keeps only its path.
     */
    private fun mapStepToEntity(step: Step): StepEntity {
        return StepEntity(
            step.instructions,
            icon = IconEntity(
                step.icon.path
            )
        )
    }

    /**
     * Start, end and onDemand copy unchanged. Travel time, frequency and phone are stored only
     * when present and stay null otherwise.
     */
    private fun mapTimeToEntity(time: Time): TimeEntity {
        return TimeEntity(
            startTime = time.startTime,
            endTime = time.endTime,
            onDemand = time.onDemand,
            travelTime = time.travelTime?.let {
                TravelTimeEntity(
                    maximum = it.maximum,
                    minimum = it.minimum
                )
            },
            frequency = time.frequency?.let {
                FrequencyEntity(
                    maximum = it.maximum,
                    minimum = it.minimum
                )
            },
            phone = time.phone?.let {
                PhoneEntity(
                    onDemand = it.onDemand
                )
            }
        )
    }
}
