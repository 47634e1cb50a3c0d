/*
 * Turns a ParkingPassEntity read from the local database back into the SDK's ParkingPass model.
 * map builds the top-level pass and hands each nested part to a private helper. Venue and event
 * conversion goes to the two injected mappers. Seller, venue, event and add-ons are gathered into
 * a ParkingPassEmbedded instead of being set directly on the pass. Optional nested objects stay
 * null when absent, and list fields map element by element, so an empty stored list gives an empty
 * list.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.bookings.internal.ParkingPassEmbedded
import com.seltenex.android.sdk.bookings.parkingpass.ParkingPass
import com.seltenex.android.sdk.bookings.parkingpass.ParkingPassAddOn
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.Frequency
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.Phone
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.ShuttleTimes
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.Time
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.TravelTime
import com.seltenex.android.sdk.common.Amenity
import com.seltenex.android.sdk.seller.Seller
import com.seltenex.android.sdk.seller.internal.SellerEmbedded
import com.seltenex.android.sdk.seller.logo.Gallery
import com.seltenex.android.sdk.seller.logo.Logo
import com.seltenex.android.sdk.seller.logo.Sizes
import com.seltenex.android.sdk.validation.Display
import com.seltenex.android.sdk.validation.DisplayStatus
import com.seltenex.android.sdk.validation.Icon
import com.seltenex.android.sdk.validation.ScanCode
import com.seltenex.android.sdk.validation.Step
import com.seltenex.android.sdk.validation.Validation
import com.seltenex.android.sdk.validation.ValidationColors
import com.eldezo.driverApp.data.local.database.commonentities.AmenityEntity
import com.eldezo.driverApp.data.local.database.commonentities.GalleryEntity
import com.eldezo.driverApp.data.local.database.commonentities.LogoEntity
import com.eldezo.driverApp.data.local.database.commonentities.ParkingPassEntity
import com.eldezo.driverApp.data.local.database.commonentities.PassValidationEntity
import com.eldezo.driverApp.data.local.database.commonentities.SellerEntity
import com.eldezo.driverApp.data.local.database.commonentities.ShuttleTimesEntity
import com.eldezo.driverApp.data.local.database.commonentities.SizesEntity
import com.eldezo.driverApp.data.local.database.commonentities.StepEntity
import com.eldezo.driverApp.data.local.database.commonentities.TimeEntity

import javax.inject.Inject

/**
 * Needs the venue and event entity mappers and keeps no other state between calls, so one instance
 * can map any number of passes.
 */
class ParkingPassEntityToParkingPassMapper @Inject constructor(
    private val venueEntityToVenueMapper: VenueEntityToVenueMapper,
    private val eventEntityToEventMapper: EventEntityToEventMapper
) : ModelMapper<ParkingPassEntity, ParkingPass> {
    /**
     * Scalar fields copy unchanged and amenities keep their stored order. Validation and shuttle
     * times go through their helpers only when non-null; otherwise they stay null on the model.
     */
    override fun map(model: ParkingPassEntity): ParkingPass {
        return ParkingPass(
            id = model.id,
            locationId = model.locationId,
            startTime = model.startTime,
            endTime = model.endTime,
            arriveBy = model.arriveBy,
            departAfter = model.departAfter,
            minimumParkingHours = model.minimumParkingHours,
            pricePaid = model.pricePaid,
            amenities = model.amenities.map { mapAmenityFromEntity(it) },
            pricingCodes = model.pricingCodes,
            validation = model.validation?.let { mapPassValidationFromEntity(it) },
            disclaimers = model.disclaimers,
            isActive = model.isActive,
            pickUpInstructions = model.pickUpInstructions,
            dropOffInstructions = model.dropOffInstructions,
            shuttleTimes = model.shuttleTimes?.let { mapShuttleTimesFromEntity(it) },
            webUrl = model.webUrl,
            embedded = ParkingPassEmbedded(
                mapSellerFromEntity(model.seller),
                model.venue?.let { venueEntityToVenueMapper.map(it) },
                model.event?.let { eventEntityToEventMapper.map(it) },
                model.addOns.map {
                    // ParkingPassEmbedded takes its arguments by position in the order seller,
                    // venue, event, add-ons; each add-on entity becomes a ParkingPassAddOn with
                    // the same name, price and items.
                    ParkingPassAddOn(
                        name = it.name,
                        price = it.price,
                        items = it.items
                    )
                },
            ),
        )
    }

    /**
     * Copies the five amenity fields one to one; no flag is recomputed or defaulted.
     */
    private fun mapAmenityFromEntity(entity: AmenityEntity): Amenity {
        return Amenity(
            name = entity.name,
            key = entity.key,
            description = entity.description,
            isEnabled = entity.isEnabled,
            isVisible = entity.isVisible,
        )
    }

    /**
     * Used for every image size slot built in mapSizesFromEntity; url, width and height pass
     * through unchanged.
     */
    private fun mapGalleryFromEntity(entity: GalleryEntity): Gallery {
        return Gallery(
            url = entity.url,
            width = entity.width,
            height = entity.height,
        )
    }

    /**
     * Sizes are converted only when stored, so a logo saved without size data gives a Logo whose
     * sizes is null.
     */
    private fun mapLogoFromEntity(entity: LogoEntity): Logo {
        return Logo(
            alt = entity.alt,
            sizes = entity.sizes?.let { mapSizesFromEntity(it) }
        )
    }

    /**
     * Each display flag is stored as text and turned back with DisplayStatus.valueOf, which throws
     * IllegalArgumentException unless the text exactly matches a constant name, case included. The
     * reverse mapper writes each constant's name, so flags it stored come back as the same
     * constants. Scan code and display are read without null checks, so a stored validation must
     * carry both.
     */
    private fun mapPassValidationFromEntity(entity: PassValidationEntity): Validation {
        return Validation(
            steps = entity.steps.map { mapStepFromEntity(it) },
            isLicensePlateRequired = entity.isLicensePlateRequired,
            isPrintOutRequired = entity.isPrintOutRequired,
            scanCode = ScanCode(
                code = entity.scanCode.code,
                format = entity.scanCode.format,
                qrErrorCorrectionLevel = entity.scanCode.qrErrorCorrectionLevel
            ),
            gateTechnologies = entity.gateTechnologies,
            display = Display(
                scanCode = DisplayStatus.valueOf(entity.display.scanCode),
                passNumber = DisplayStatus.valueOf(entity.display.passNumber),
                pricingCodes = DisplayStatus.valueOf(entity.display.pricingCodes),
                licensePlate = DisplayStatus.valueOf(entity.display.licensePlate),
                passValue = DisplayStatus.valueOf(entity.display.passValue),
                gateButton = DisplayStatus.valueOf(entity.display.gateButton),
                printInstructions = DisplayStatus.valueOf(entity.display.printInstructions),
                customerName = DisplayStatus.valueOf(entity.display.customerName)
            ),
            displayMessage = entity.displayMessage,
            instructions = entity.instructions,
            validationColors = entity.validationColors?.let {
                // Colors are optional: a null entity leaves the model's colors null, otherwise
                // background and font copy across.
                ValidationColors(
                    background = it.background,
                    font = it.font
                )
            }
        )
    }

    /**
     * The seller id and name are written twice, once into Seller and once into its SellerEmbedded.
     * The logo, when present, is attached only to the embedded part.
     */
    private fun mapSellerFromEntity(entity: SellerEntity): Seller {
        return Seller(
            id = entity.id,
            name = entity.name,
            embedded = SellerEmbedded(
                id = entity.id,
                name = entity.name,
                logo = entity.logo?.let { mapLogoFromEntity(it) })
        )
    }

    /**
     * Each direction keeps its own stored order; an empty list gives an empty schedule for that
     * direction.
     */
    private fun mapShuttleTimesFromEntity(entity: ShuttleTimesEntity): ShuttleTimes {
        return ShuttleTimes(
            fromVenue = entity.fromVenue.map { mapTimeFromEntity(it) },
            toVenue = entity.toVenue.map { mapTimeFromEntity(it) }
        )
    }

    /**
     * All seven size slots are required here, because each one goes straight to
     * mapGalleryFromEntity without a null check.
     */
    private fun mapSizesFromEntity(entity: SizesEntity): Sizes {
        return Sizes(
            original = mapGalleryFromEntity(entity.original),
            logo = mapGalleryFromEntity(entity.logo),
            gallery = mapGalleryFromEntity(entity.gallery),
            galleryThumb = mapGalleryFromEntity(entity.galleryThumb),
            searchThumb = mapGalleryFromEntity(entity.searchThumb),
            resTicket = mapGalleryFromEntity(entity.resTicket),
            hubFrontpage = mapGalleryFromEntity(entity.hubFrontpage)
        )
    }

    /**
     * The instructions are passed by position as the first Step argument; the icon is rebuilt from
     * its stored path alone.
     */
    private fun mapStepFromEntity(entity: StepEntity): Step {
        return Step(
            entity.instructions,
            icon = Icon(
                entity.icon.path
            )
        )
    }

    /**
     * Start, end and onDemand copy directly. Travel time, frequency and phone are each rebuilt
     * only when stored, so a missing one stays null in the model.
     */
    private fun mapTimeFromEntity(entity: TimeEntity): Time {
        return Time(
            startTime = entity.startTime,
            endTime = entity.endTime,
            onDemand = entity.onDemand,
            travelTime = entity.travelTime?.let {
                TravelTime(
                    maximum = it.maximum,
                    minimum = it.minimum
                )
            },
            frequency = entity.frequency?.let {
                Frequency(
                    maximum = it.maximum,
                    minimum = it.minimum
                )
            },
            phone = entity.phone?.let {
                Phone(
                    onDemand = it.onDemand
                )
            }
        )
    }
}
