package com.eldezo.driverApp.data.local.database.bookingsV2

import androidx.room.EmptyResultSetException
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.eldezo.driverApp.data.local.database.bookingsV2.entity.BookingEntity
import com.eldezo.driverApp.data.local.database.commonentities.AddressEntity
import com.eldezo.driverApp.data.local.database.commonentities.AmenityEntity
import com.eldezo.driverApp.data.local.database.commonentities.BleDalmedexIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.BookingShareEntity
import com.eldezo.driverApp.data.local.database.commonentities.CancellableStatusEntity
import com.eldezo.driverApp.data.local.database.commonentities.CustomerEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexDeviceInfoEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity
import com.eldezo.driverApp.data.local.database.commonentities.DisplayEntity
import com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity
import com.eldezo.driverApp.data.local.database.commonentities.EventAvailabilityEntity
import com.eldezo.driverApp.data.local.database.commonentities.EventEntity
import com.eldezo.driverApp.data.local.database.commonentities.GalleryEntity
import com.eldezo.driverApp.data.local.database.commonentities.LocationEntity
import com.eldezo.driverApp.data.local.database.commonentities.LogoEntity
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandIntegrationsEntity
import com.eldezo.driverApp.data.local.database.commonentities.ParkingPassAddOnEntity
import com.eldezo.driverApp.data.local.database.commonentities.ParkingPassEntity
import com.eldezo.driverApp.data.local.database.commonentities.PassValidationEntity
import com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity
import com.eldezo.driverApp.data.local.database.commonentities.RatingSummaryEntity
import com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity
import com.eldezo.driverApp.data.local.database.commonentities.ReceiptEntity
import com.eldezo.driverApp.data.local.database.commonentities.ReviewEntity
import com.eldezo.driverApp.data.local.database.commonentities.STPConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.STPIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.ScanCodeEntity
import com.eldezo.driverApp.data.local.database.commonentities.SellerEntity
import com.eldezo.driverApp.data.local.database.commonentities.SessionEntity
import com.eldezo.driverApp.data.local.database.commonentities.ShareEntity
import com.eldezo.driverApp.data.local.database.commonentities.ShuttleTimesEntity
import com.eldezo.driverApp.data.local.database.commonentities.SizesEntity
import com.eldezo.driverApp.data.local.database.commonentities.SodConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.SodIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.SodScanCodeEntity
import com.eldezo.driverApp.data.local.database.commonentities.StepEntity
import com.eldezo.driverApp.data.local.database.commonentities.TimeEntity
import com.eldezo.driverApp.data.local.database.commonentities.TimePeriodsEntity
import com.eldezo.driverApp.data.local.database.commonentities.TokenEntity
import com.eldezo.driverApp.data.local.database.commonentities.ValidationColorsEntity
import com.eldezo.driverApp.data.local.database.commonentities.ValidationEntity
import com.eldezo.driverApp.data.local.database.commonentities.VenueEntity
import com.eldezo.driverApp.data.local.database.user.entity.VehicleEntity
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import io.reactivex.Observable
import io.reactivex.Single
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BookingsDao_Impl(
  __db: RoomDatabase,
) : BookingsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBookingEntity: EntityInsertAdapter<BookingEntity>

  private val __commonTypeConverters: CommonTypeConverters = CommonTypeConverters()

  private val __deleteAdapterOfBookingEntity: EntityDeleteOrUpdateAdapter<BookingEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfBookingEntity = object : EntityInsertAdapter<BookingEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `booking` (`id`,`is_guest`,`scan_code`,`start_time`,`customer_id`,`end_time`,`price_paid`,`pass_value`,`authorization_code`,`type`,`on_demand`,`share_manageable`,`times_tbd`,`cancelled_at`,`space_identifier`,`booking_shares`,`cancellable_status_cancellable_now`,`cancellable_status_code`,`cancellable_status_message`,`location_id`,`location_name`,`location_address1`,`location_address2`,`location_city`,`location_state`,`location_postal_code`,`location_country`,`location_currency`,`location_entrances`,`location_photos`,`location_timezone`,`location_description`,`location_scan_format`,`location_validation_method`,`location_directions`,`location_hours`,`location_operating_hours`,`location_on_demand_disclaimers`,`location_supports_booking_extension`,`location_alternate_addresses`,`location_rating_summary_average`,`location_rating_summary_count`,`location_on_demand_integrations_spg_enabled`,`location_on_demand_integrations_spg_validation_validation_steps`,`location_on_demand_integrations_osl_enabled`,`location_on_demand_integrations_osl_validation_validation_steps`,`location_on_demand_integrations_ble_dalmedex_enabled`,`location_on_demand_integrations_ble_dalmedex_config_data_device_info_name`,`location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational`,`location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id`,`location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes`,`location_on_demand_integrations_ble_dalmedex_validation_validation_steps`,`location_on_demand_integrations_ble_flash_enabled`,`location_on_demand_integrations_ble_flash_validation_validation_steps`,`location_on_demand_integrations_sod_enabled`,`location_on_demand_integrations_sod_config_data_type`,`location_on_demand_integrations_sod_config_data_scan_code_format`,`location_on_demand_integrations_sod_validation_validation_steps`,`location_on_demand_integrations_stp_enabled`,`location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase`,`location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase`,`location_seller_id`,`location_seller_name`,`location_seller_logo_alt`,`location_seller_logo_sizes_original_url`,`location_seller_logo_sizes_original_width`,`location_seller_logo_sizes_original_height`,`location_seller_logo_sizes_logo_url`,`location_seller_logo_sizes_logo_width`,`location_seller_logo_sizes_logo_height`,`location_seller_logo_sizes_gallery_url`,`location_seller_logo_sizes_gallery_width`,`location_seller_logo_sizes_gallery_height`,`location_seller_logo_sizes_gallery_thumb_url`,`location_seller_logo_sizes_gallery_thumb_width`,`location_seller_logo_sizes_gallery_thumb_height`,`location_seller_logo_sizes_search_thumb_url`,`location_seller_logo_sizes_search_thumb_width`,`location_seller_logo_sizes_search_thumb_height`,`location_seller_logo_sizes_res_ticket_url`,`location_seller_logo_sizes_res_ticket_width`,`location_seller_logo_sizes_res_ticket_height`,`location_seller_logo_sizes_hub_frontpage_url`,`location_seller_logo_sizes_hub_frontpage_width`,`location_seller_logo_sizes_hub_frontpage_height`,`parking_pass_id`,`parking_pass_location_id`,`parking_pass_start_time`,`parking_pass_end_time`,`parking_pass_arrive_by`,`parking_pass_depart_after`,`parking_pass_min_parking_hours`,`parking_pass_price_paid`,`parking_pass_amenities`,`parking_pass_pricing_codes`,`parking_pass_disclaimers`,`parking_pass_active`,`parking_pass_pickup_instructions`,`parking_pass_dropoff_instructions`,`parking_pass_web_url`,`parking_pass_add_ons`,`parking_pass_validation_steps`,`parking_pass_validation_require_license_plate`,`parking_pass_validation_require_printout`,`parking_pass_validation_gate_technologies`,`parking_pass_validation_display_message`,`parking_pass_validation_instructions`,`parking_pass_validation_scan_code_code`,`parking_pass_validation_scan_code_format`,`parking_pass_validation_scan_code_qr_error_correction_level`,`parking_pass_validation_display_scan_code`,`parking_pass_validation_display_pass_number`,`parking_pass_validation_display_pricing_codes`,`parking_pass_validation_display_license_plate`,`parking_pass_validation_display_pass_value`,`parking_pass_validation_display_gate_button`,`parking_pass_validation_display_print_instructions`,`parking_pass_validation_display_customer_name`,`parking_pass_validation_validation_colors_background`,`parking_pass_validation_validation_colors_font`,`parking_pass_shuttle_times_from_venue`,`parking_pass_shuttle_times_to_venue`,`parking_pass_seller_id`,`parking_pass_seller_name`,`parking_pass_seller_logo_alt`,`parking_pass_seller_logo_sizes_original_url`,`parking_pass_seller_logo_sizes_original_width`,`parking_pass_seller_logo_sizes_original_height`,`parking_pass_seller_logo_sizes_logo_url`,`parking_pass_seller_logo_sizes_logo_width`,`parking_pass_seller_logo_sizes_logo_height`,`parking_pass_seller_logo_sizes_gallery_url`,`parking_pass_seller_logo_sizes_gallery_width`,`parking_pass_seller_logo_sizes_gallery_height`,`parking_pass_seller_logo_sizes_gallery_thumb_url`,`parking_pass_seller_logo_sizes_gallery_thumb_width`,`parking_pass_seller_logo_sizes_gallery_thumb_height`,`parking_pass_seller_logo_sizes_search_thumb_url`,`parking_pass_seller_logo_sizes_search_thumb_width`,`parking_pass_seller_logo_sizes_search_thumb_height`,`parking_pass_seller_logo_sizes_res_ticket_url`,`parking_pass_seller_logo_sizes_res_ticket_width`,`parking_pass_seller_logo_sizes_res_ticket_height`,`parking_pass_seller_logo_sizes_hub_frontpage_url`,`parking_pass_seller_logo_sizes_hub_frontpage_width`,`parking_pass_seller_logo_sizes_hub_frontpage_height`,`parking_pass_venue_id`,`parking_pass_venue_name`,`parking_pass_venue_address1`,`parking_pass_venue_city`,`parking_pass_venue_state`,`parking_pass_venue_postal_code`,`parking_pass_venue_enhanced_airport`,`parking_pass_venue_coordinates`,`parking_pass_venue_upcoming_events`,`parking_pass_event_id`,`parking_pass_event_name`,`parking_pass_event_venue_id`,`parking_pass_event_start_time`,`parking_pass_event_end_time`,`parking_pass_event_availability_approximate_low`,`parking_pass_event_availability_approximate_high`,`parking_pass_event_availability_available`,`receipt_user_credit_amount`,`receipt_quote_price`,`receipt_subtotal`,`receipt_final_price`,`receipt_coupon_code`,`receipt_coupon_amount`,`receipt_add_ons`,`receipt_purchase_time`,`receipt_payment_type`,`vehicle_id`,`vehicle_label`,`vehicle_is_default`,`vehicle_plate_number`,`vehicle_plate_state`,`vehicle_auto_pay_authorized`,`customer_first_name`,`customer_last_name`,`booking_share_id`,`booking_share_shared_status`,`booking_share_shared_with`,`booking_share_shared_at`,`booking_share_accepted_at`,`booking_share_deleted_at`,`booking_share_share_code`,`review_id`,`review_rating`,`review_comment`,`review_recommended`,`review_created_at`,`session_oauth_credentials_access_token`,`session_oauth_credentials_expires_in`,`session_oauth_credentials_created_at`,`session_oauth_credentials_refresh_token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BookingEntity) {
        statement.bindLong(1, entity.id)
        val _tmp: Int = if (entity.isGuest) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmpScanCode: String? = entity.scanCode
        if (_tmpScanCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpScanCode)
        }
        statement.bindText(4, entity.startTime)
        val _tmpCustomerId: Long? = entity.customerId
        if (_tmpCustomerId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCustomerId)
        }
        statement.bindText(6, entity.endTime)
        val _tmp_1: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStringMap(entity.pricePaid)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        val _tmp_2: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStringMap(entity.passValue)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_2)
        }
        val _tmpAuthorizationCode: String? = entity.authorizationCode
        if (_tmpAuthorizationCode == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpAuthorizationCode)
        }
        statement.bindText(10, entity.type)
        val _tmp_3: Int = if (entity.isOnDemand) 1 else 0
        statement.bindLong(11, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isShareManageable) 1 else 0
        statement.bindLong(12, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isTimeTBD) 1 else 0
        statement.bindLong(13, _tmp_5.toLong())
        val _tmpCancelledAt: String? = entity.cancelledAt
        if (_tmpCancelledAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpCancelledAt)
        }
        val _tmpSpaceIdentifier: String? = entity.spaceIdentifier
        if (_tmpSpaceIdentifier == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpSpaceIdentifier)
        }
        val _tmp_6: String? = this@BookingsDao_Impl.__commonTypeConverters.fromBookingShareEntityList(entity.bookingShares)
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_6)
        }
        val _tmpCancellableStatus: CancellableStatusEntity = entity.cancellableStatus
        val _tmp_7: Int = if (_tmpCancellableStatus.isCancellableNow) 1 else 0
        statement.bindLong(17, _tmp_7.toLong())
        statement.bindText(18, _tmpCancellableStatus.code)
        statement.bindText(19, _tmpCancellableStatus.message)
        val _tmpLocation: LocationEntity = entity.location
        statement.bindText(20, _tmpLocation.id)
        statement.bindText(21, _tmpLocation.name)
        statement.bindText(22, _tmpLocation.address1)
        val _tmpAddress2: String? = _tmpLocation.address2
        if (_tmpAddress2 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpAddress2)
        }
        statement.bindText(24, _tmpLocation.city)
        statement.bindText(25, _tmpLocation.state)
        statement.bindText(26, _tmpLocation.postalCode)
        val _tmpCountry: String? = _tmpLocation.country
        if (_tmpCountry == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpCountry)
        }
        statement.bindText(28, _tmpLocation.currency)
        val _tmp_8: String? = this@BookingsDao_Impl.__commonTypeConverters.fromEntranceEntityList(_tmpLocation.entrances)
        if (_tmp_8 == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmp_8)
        }
        val _tmp_9: String? = this@BookingsDao_Impl.__commonTypeConverters.fromPhotoEntityList(_tmpLocation.photos)
        if (_tmp_9 == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmp_9)
        }
        val _tmpTimezone: String? = _tmpLocation.timezone
        if (_tmpTimezone == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpTimezone)
        }
        val _tmpDescription: String? = _tmpLocation.description
        if (_tmpDescription == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpDescription)
        }
        val _tmpScanFormat: String? = _tmpLocation.scanFormat
        if (_tmpScanFormat == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpScanFormat)
        }
        val _tmpValidationMethod: String? = _tmpLocation.validationMethod
        if (_tmpValidationMethod == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmpValidationMethod)
        }
        val _tmpDirections: String? = _tmpLocation.directions
        if (_tmpDirections == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmpDirections)
        }
        val _tmp_10: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStringList(_tmpLocation.hours)
        if (_tmp_10 == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmp_10)
        }
        val _tmp_11: String? = this@BookingsDao_Impl.__commonTypeConverters.fromTimePeriodsEntityList(_tmpLocation.operatingHours)
        if (_tmp_11 == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmp_11)
        }
        val _tmp_12: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStringList(_tmpLocation.onDemandDisclaimers)
        if (_tmp_12 == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmp_12)
        }
        val _tmp_13: Int = if (_tmpLocation.isBookingExtensionSupported) 1 else 0
        statement.bindLong(39, _tmp_13.toLong())
        val _tmp_14: String? = this@BookingsDao_Impl.__commonTypeConverters.fromAddressEntityList(_tmpLocation.alternateAddresses)
        if (_tmp_14 == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmp_14)
        }
        val _tmpRatingSummary: RatingSummaryEntity = _tmpLocation.ratingSummary
        statement.bindDouble(41, _tmpRatingSummary.average.toDouble())
        statement.bindLong(42, _tmpRatingSummary.count.toLong())
        val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity = _tmpLocation.onDemandIntegrations
        val _tmpSpg: OnDemandIntegrationEntity = _tmpOnDemandIntegrations.spg
        val _tmp_15: Int = if (_tmpSpg.enabled) 1 else 0
        statement.bindLong(43, _tmp_15.toLong())
        val _tmpValidation: ValidationEntity = _tmpSpg.validation
        val _tmp_16: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation.validationSteps)
        if (_tmp_16 == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmp_16)
        }
        val _tmpOsl: OnDemandIntegrationEntity = _tmpOnDemandIntegrations.osl
        val _tmp_17: Int = if (_tmpOsl.enabled) 1 else 0
        statement.bindLong(45, _tmp_17.toLong())
        val _tmpValidation_1: ValidationEntity = _tmpOsl.validation
        val _tmp_18: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation_1.validationSteps)
        if (_tmp_18 == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmp_18)
        }
        val _tmpBleDalmedex: BleDalmedexIntegrationEntity = _tmpOnDemandIntegrations.bleDalmedex
        val _tmp_19: Int = if (_tmpBleDalmedex.enabled) 1 else 0
        statement.bindLong(47, _tmp_19.toLong())
        val _tmpConfigData: DalmedexConfigDataEntity? = _tmpBleDalmedex.configData
        if (_tmpConfigData != null) {
          val _tmpDeviceInfo: DalmedexDeviceInfoEntity? = _tmpConfigData.deviceInfo
          if (_tmpDeviceInfo != null) {
            statement.bindText(48, _tmpDeviceInfo.name)
            val _tmp_20: Int = if (_tmpDeviceInfo.isOperational) 1 else 0
            statement.bindLong(49, _tmp_20.toLong())
            statement.bindText(50, _tmpDeviceInfo.siteId)
            val _tmp_21: String? = this@BookingsDao_Impl.__commonTypeConverters.fromDalmedexNodeEntityList(_tmpDeviceInfo.nodes)
            if (_tmp_21 == null) {
              statement.bindNull(51)
            } else {
              statement.bindText(51, _tmp_21)
            }
          } else {
            statement.bindNull(48)
            statement.bindNull(49)
            statement.bindNull(50)
            statement.bindNull(51)
          }
        } else {
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
        }
        val _tmpValidation_2: ValidationEntity = _tmpBleDalmedex.validation
        val _tmp_22: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation_2.validationSteps)
        if (_tmp_22 == null) {
          statement.bindNull(52)
        } else {
          statement.bindText(52, _tmp_22)
        }
        val _tmpBleFlash: OnDemandIntegrationEntity = _tmpOnDemandIntegrations.bleFlash
        val _tmp_23: Int = if (_tmpBleFlash.enabled) 1 else 0
        statement.bindLong(53, _tmp_23.toLong())
        val _tmpValidation_3: ValidationEntity = _tmpBleFlash.validation
        val _tmp_24: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation_3.validationSteps)
        if (_tmp_24 == null) {
          statement.bindNull(54)
        } else {
          statement.bindText(54, _tmp_24)
        }
        val _tmpSod: SodIntegrationEntity = _tmpOnDemandIntegrations.sod
        val _tmp_25: Int = if (_tmpSod.enabled) 1 else 0
        statement.bindLong(55, _tmp_25.toLong())
        val _tmpConfigData_1: SodConfigDataEntity? = _tmpSod.configData
        if (_tmpConfigData_1 != null) {
          statement.bindText(56, _tmpConfigData_1.type)
          val _tmpScanCode_1: SodScanCodeEntity = _tmpConfigData_1.scanCode
          statement.bindText(57, _tmpScanCode_1.format)
        } else {
          statement.bindNull(56)
          statement.bindNull(57)
        }
        val _tmpValidation_4: ValidationEntity = _tmpSod.validation
        val _tmp_26: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation_4.validationSteps)
        if (_tmp_26 == null) {
          statement.bindNull(58)
        } else {
          statement.bindText(58, _tmp_26)
        }
        val _tmpStp: STPIntegrationEntity = _tmpOnDemandIntegrations.stp
        val _tmp_27: Int = if (_tmpStp.enabled) 1 else 0
        statement.bindLong(59, _tmp_27.toLong())
        val _tmpConfigData_2: STPConfigDataEntity? = _tmpStp.configData
        if (_tmpConfigData_2 != null) {
          val _tmp_28: Int = if (_tmpConfigData_2.requireLicensePlateForPurchase) 1 else 0
          statement.bindLong(60, _tmp_28.toLong())
          val _tmp_29: Int = if (_tmpConfigData_2.requireSpaceIdentifierForPurchase) 1 else 0
          statement.bindLong(61, _tmp_29.toLong())
        } else {
          statement.bindNull(60)
          statement.bindNull(61)
        }
        val _tmpSeller: SellerEntity? = _tmpLocation.seller
        if (_tmpSeller != null) {
          statement.bindLong(62, _tmpSeller.id)
          statement.bindText(63, _tmpSeller.name)
          val _tmpLogo: LogoEntity? = _tmpSeller.logo
          if (_tmpLogo != null) {
            statement.bindText(64, _tmpLogo.alt)
            val _tmpSizes: SizesEntity? = _tmpLogo.sizes
            if (_tmpSizes != null) {
              val _tmpOriginal: GalleryEntity = _tmpSizes.original
              statement.bindText(65, _tmpOriginal.url)
              statement.bindLong(66, _tmpOriginal.width)
              statement.bindLong(67, _tmpOriginal.height)
              val _tmpLogo_1: GalleryEntity = _tmpSizes.logo
              statement.bindText(68, _tmpLogo_1.url)
              statement.bindLong(69, _tmpLogo_1.width)
              statement.bindLong(70, _tmpLogo_1.height)
              val _tmpGallery: GalleryEntity = _tmpSizes.gallery
              statement.bindText(71, _tmpGallery.url)
              statement.bindLong(72, _tmpGallery.width)
              statement.bindLong(73, _tmpGallery.height)
              val _tmpGalleryThumb: GalleryEntity = _tmpSizes.galleryThumb
              statement.bindText(74, _tmpGalleryThumb.url)
              statement.bindLong(75, _tmpGalleryThumb.width)
              statement.bindLong(76, _tmpGalleryThumb.height)
              val _tmpSearchThumb: GalleryEntity = _tmpSizes.searchThumb
              statement.bindText(77, _tmpSearchThumb.url)
              statement.bindLong(78, _tmpSearchThumb.width)
              statement.bindLong(79, _tmpSearchThumb.height)
              val _tmpResTicket: GalleryEntity = _tmpSizes.resTicket
              statement.bindText(80, _tmpResTicket.url)
              statement.bindLong(81, _tmpResTicket.width)
              statement.bindLong(82, _tmpResTicket.height)
              val _tmpHubFrontpage: GalleryEntity = _tmpSizes.hubFrontpage
              statement.bindText(83, _tmpHubFrontpage.url)
              statement.bindLong(84, _tmpHubFrontpage.width)
              statement.bindLong(85, _tmpHubFrontpage.height)
            } else {
              statement.bindNull(65)
              statement.bindNull(66)
              statement.bindNull(67)
              statement.bindNull(68)
              statement.bindNull(69)
              statement.bindNull(70)
              statement.bindNull(71)
              statement.bindNull(72)
              statement.bindNull(73)
              statement.bindNull(74)
              statement.bindNull(75)
              statement.bindNull(76)
              statement.bindNull(77)
              statement.bindNull(78)
              statement.bindNull(79)
              statement.bindNull(80)
              statement.bindNull(81)
              statement.bindNull(82)
              statement.bindNull(83)
              statement.bindNull(84)
              statement.bindNull(85)
            }
          } else {
            statement.bindNull(64)
            statement.bindNull(65)
            statement.bindNull(66)
            statement.bindNull(67)
            statement.bindNull(68)
            statement.bindNull(69)
            statement.bindNull(70)
            statement.bindNull(71)
            statement.bindNull(72)
            statement.bindNull(73)
            statement.bindNull(74)
            statement.bindNull(75)
            statement.bindNull(76)
            statement.bindNull(77)
            statement.bindNull(78)
            statement.bindNull(79)
            statement.bindNull(80)
            statement.bindNull(81)
            statement.bindNull(82)
            statement.bindNull(83)
            statement.bindNull(84)
            statement.bindNull(85)
          }
        } else {
          statement.bindNull(62)
          statement.bindNull(63)
          statement.bindNull(64)
          statement.bindNull(65)
          statement.bindNull(66)
          statement.bindNull(67)
          statement.bindNull(68)
          statement.bindNull(69)
          statement.bindNull(70)
          statement.bindNull(71)
          statement.bindNull(72)
          statement.bindNull(73)
          statement.bindNull(74)
          statement.bindNull(75)
          statement.bindNull(76)
          statement.bindNull(77)
          statement.bindNull(78)
          statement.bindNull(79)
          statement.bindNull(80)
          statement.bindNull(81)
          statement.bindNull(82)
          statement.bindNull(83)
          statement.bindNull(84)
          statement.bindNull(85)
        }
        val _tmpParkingPass: ParkingPassEntity? = entity.parkingPass
        if (_tmpParkingPass != null) {
          statement.bindLong(86, _tmpParkingPass.id.toLong())
          val _tmpLocationId: String? = _tmpParkingPass.locationId
          if (_tmpLocationId == null) {
            statement.bindNull(87)
          } else {
            statement.bindText(87, _tmpLocationId)
          }
          statement.bindText(88, _tmpParkingPass.startTime)
          statement.bindText(89, _tmpParkingPass.endTime)
          val _tmpArriveBy: String? = _tmpParkingPass.arriveBy
          if (_tmpArriveBy == null) {
            statement.bindNull(90)
          } else {
            statement.bindText(90, _tmpArriveBy)
          }
          val _tmpDepartAfter: String? = _tmpParkingPass.departAfter
          if (_tmpDepartAfter == null) {
            statement.bindNull(91)
          } else {
            statement.bindText(91, _tmpDepartAfter)
          }
          statement.bindLong(92, _tmpParkingPass.minimumParkingHours.toLong())
          val _tmp_30: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStringMap(_tmpParkingPass.pricePaid)
          if (_tmp_30 == null) {
            statement.bindNull(93)
          } else {
            statement.bindText(93, _tmp_30)
          }
          val _tmp_31: String? = this@BookingsDao_Impl.__commonTypeConverters.fromAmenityEntityList(_tmpParkingPass.amenities)
          if (_tmp_31 == null) {
            statement.bindNull(94)
          } else {
            statement.bindText(94, _tmp_31)
          }
          val _tmp_32: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStringList(_tmpParkingPass.pricingCodes)
          if (_tmp_32 == null) {
            statement.bindNull(95)
          } else {
            statement.bindText(95, _tmp_32)
          }
          val _tmpDisclaimers: String? = _tmpParkingPass.disclaimers
          if (_tmpDisclaimers == null) {
            statement.bindNull(96)
          } else {
            statement.bindText(96, _tmpDisclaimers)
          }
          val _tmp_33: Int = if (_tmpParkingPass.isActive) 1 else 0
          statement.bindLong(97, _tmp_33.toLong())
          val _tmpPickUpInstructions: String? = _tmpParkingPass.pickUpInstructions
          if (_tmpPickUpInstructions == null) {
            statement.bindNull(98)
          } else {
            statement.bindText(98, _tmpPickUpInstructions)
          }
          val _tmpDropOffInstructions: String? = _tmpParkingPass.dropOffInstructions
          if (_tmpDropOffInstructions == null) {
            statement.bindNull(99)
          } else {
            statement.bindText(99, _tmpDropOffInstructions)
          }
          val _tmpWebUrl: String? = _tmpParkingPass.webUrl
          if (_tmpWebUrl == null) {
            statement.bindNull(100)
          } else {
            statement.bindText(100, _tmpWebUrl)
          }
          val _tmp_34: String? = this@BookingsDao_Impl.__commonTypeConverters.fromParkingPassAddOnEntityList(_tmpParkingPass.addOns)
          if (_tmp_34 == null) {
            statement.bindNull(101)
          } else {
            statement.bindText(101, _tmp_34)
          }
          val _tmpValidation_5: PassValidationEntity? = _tmpParkingPass.validation
          if (_tmpValidation_5 != null) {
            val _tmp_35: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation_5.steps)
            if (_tmp_35 == null) {
              statement.bindNull(102)
            } else {
              statement.bindText(102, _tmp_35)
            }
            val _tmp_36: Int = if (_tmpValidation_5.isLicensePlateRequired) 1 else 0
            statement.bindLong(103, _tmp_36.toLong())
            val _tmp_37: Int = if (_tmpValidation_5.isPrintOutRequired) 1 else 0
            statement.bindLong(104, _tmp_37.toLong())
            val _tmp_38: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStringList(_tmpValidation_5.gateTechnologies)
            if (_tmp_38 == null) {
              statement.bindNull(105)
            } else {
              statement.bindText(105, _tmp_38)
            }
            statement.bindText(106, _tmpValidation_5.displayMessage)
            val _tmpInstructions: String? = _tmpValidation_5.instructions
            if (_tmpInstructions == null) {
              statement.bindNull(107)
            } else {
              statement.bindText(107, _tmpInstructions)
            }
            val _tmpScanCode_2: ScanCodeEntity = _tmpValidation_5.scanCode
            statement.bindText(108, _tmpScanCode_2.code)
            statement.bindText(109, _tmpScanCode_2.format)
            val _tmpQrErrorCorrectionLevel: String? = _tmpScanCode_2.qrErrorCorrectionLevel
            if (_tmpQrErrorCorrectionLevel == null) {
              statement.bindNull(110)
            } else {
              statement.bindText(110, _tmpQrErrorCorrectionLevel)
            }
            val _tmpDisplay: DisplayEntity = _tmpValidation_5.display
            statement.bindText(111, _tmpDisplay.scanCode)
            statement.bindText(112, _tmpDisplay.passNumber)
            statement.bindText(113, _tmpDisplay.pricingCodes)
            statement.bindText(114, _tmpDisplay.licensePlate)
            statement.bindText(115, _tmpDisplay.passValue)
            statement.bindText(116, _tmpDisplay.gateButton)
            statement.bindText(117, _tmpDisplay.printInstructions)
            statement.bindText(118, _tmpDisplay.customerName)
            val _tmpValidationColors: ValidationColorsEntity? = _tmpValidation_5.validationColors
            if (_tmpValidationColors != null) {
              val _tmpBackground: String? = _tmpValidationColors.background
              if (_tmpBackground == null) {
                statement.bindNull(119)
              } else {
                statement.bindText(119, _tmpBackground)
              }
              val _tmpFont: String? = _tmpValidationColors.font
              if (_tmpFont == null) {
                statement.bindNull(120)
              } else {
                statement.bindText(120, _tmpFont)
              }
            } else {
              statement.bindNull(119)
              statement.bindNull(120)
            }
          } else {
            statement.bindNull(102)
            statement.bindNull(103)
            statement.bindNull(104)
            statement.bindNull(105)
            statement.bindNull(106)
            statement.bindNull(107)
            statement.bindNull(108)
            statement.bindNull(109)
            statement.bindNull(110)
            statement.bindNull(111)
            statement.bindNull(112)
            statement.bindNull(113)
            statement.bindNull(114)
            statement.bindNull(115)
            statement.bindNull(116)
            statement.bindNull(117)
            statement.bindNull(118)
            statement.bindNull(119)
            statement.bindNull(120)
          }
          val _tmpShuttleTimes: ShuttleTimesEntity? = _tmpParkingPass.shuttleTimes
          if (_tmpShuttleTimes != null) {
            val _tmp_39: String? = this@BookingsDao_Impl.__commonTypeConverters.fromTimeEntityList(_tmpShuttleTimes.fromVenue)
            if (_tmp_39 == null) {
              statement.bindNull(121)
            } else {
              statement.bindText(121, _tmp_39)
            }
            val _tmp_40: String? = this@BookingsDao_Impl.__commonTypeConverters.fromTimeEntityList(_tmpShuttleTimes.toVenue)
            if (_tmp_40 == null) {
              statement.bindNull(122)
            } else {
              statement.bindText(122, _tmp_40)
            }
          } else {
            statement.bindNull(121)
            statement.bindNull(122)
          }
          val _tmpSeller_1: SellerEntity = _tmpParkingPass.seller
          statement.bindLong(123, _tmpSeller_1.id)
          statement.bindText(124, _tmpSeller_1.name)
          val _tmpLogo_2: LogoEntity? = _tmpSeller_1.logo
          if (_tmpLogo_2 != null) {
            statement.bindText(125, _tmpLogo_2.alt)
            val _tmpSizes_1: SizesEntity? = _tmpLogo_2.sizes
            if (_tmpSizes_1 != null) {
              val _tmpOriginal_1: GalleryEntity = _tmpSizes_1.original
              statement.bindText(126, _tmpOriginal_1.url)
              statement.bindLong(127, _tmpOriginal_1.width)
              statement.bindLong(128, _tmpOriginal_1.height)
              val _tmpLogo_3: GalleryEntity = _tmpSizes_1.logo
              statement.bindText(129, _tmpLogo_3.url)
              statement.bindLong(130, _tmpLogo_3.width)
              statement.bindLong(131, _tmpLogo_3.height)
              val _tmpGallery_1: GalleryEntity = _tmpSizes_1.gallery
              statement.bindText(132, _tmpGallery_1.url)
              statement.bindLong(133, _tmpGallery_1.width)
              statement.bindLong(134, _tmpGallery_1.height)
              val _tmpGalleryThumb_1: GalleryEntity = _tmpSizes_1.galleryThumb
              statement.bindText(135, _tmpGalleryThumb_1.url)
              statement.bindLong(136, _tmpGalleryThumb_1.width)
              statement.bindLong(137, _tmpGalleryThumb_1.height)
              val _tmpSearchThumb_1: GalleryEntity = _tmpSizes_1.searchThumb
              statement.bindText(138, _tmpSearchThumb_1.url)
              statement.bindLong(139, _tmpSearchThumb_1.width)
              statement.bindLong(140, _tmpSearchThumb_1.height)
              val _tmpResTicket_1: GalleryEntity = _tmpSizes_1.resTicket
              statement.bindText(141, _tmpResTicket_1.url)
              statement.bindLong(142, _tmpResTicket_1.width)
              statement.bindLong(143, _tmpResTicket_1.height)
              val _tmpHubFrontpage_1: GalleryEntity = _tmpSizes_1.hubFrontpage
              statement.bindText(144, _tmpHubFrontpage_1.url)
              statement.bindLong(145, _tmpHubFrontpage_1.width)
              statement.bindLong(146, _tmpHubFrontpage_1.height)
            } else {
              statement.bindNull(126)
              statement.bindNull(127)
              statement.bindNull(128)
              statement.bindNull(129)
              statement.bindNull(130)
              statement.bindNull(131)
              statement.bindNull(132)
              statement.bindNull(133)
              statement.bindNull(134)
              statement.bindNull(135)
              statement.bindNull(136)
              statement.bindNull(137)
              statement.bindNull(138)
              statement.bindNull(139)
              statement.bindNull(140)
              statement.bindNull(141)
              statement.bindNull(142)
              statement.bindNull(143)
              statement.bindNull(144)
              statement.bindNull(145)
              statement.bindNull(146)
            }
          } else {
            statement.bindNull(125)
            statement.bindNull(126)
            statement.bindNull(127)
            statement.bindNull(128)
            statement.bindNull(129)
            statement.bindNull(130)
            statement.bindNull(131)
            statement.bindNull(132)
            statement.bindNull(133)
            statement.bindNull(134)
            statement.bindNull(135)
            statement.bindNull(136)
            statement.bindNull(137)
            statement.bindNull(138)
            statement.bindNull(139)
            statement.bindNull(140)
            statement.bindNull(141)
            statement.bindNull(142)
            statement.bindNull(143)
            statement.bindNull(144)
            statement.bindNull(145)
            statement.bindNull(146)
          }
          val _tmpVenue: VenueEntity? = _tmpParkingPass.venue
          if (_tmpVenue != null) {
            statement.bindLong(147, _tmpVenue.id)
            statement.bindText(148, _tmpVenue.name)
            statement.bindText(149, _tmpVenue.address1)
            statement.bindText(150, _tmpVenue.city)
            statement.bindText(151, _tmpVenue.state)
            statement.bindText(152, _tmpVenue.postalCode)
            val _tmp_41: Int = if (_tmpVenue.isEnhancedAirport) 1 else 0
            statement.bindLong(153, _tmp_41.toLong())
            val _tmp_42: String? = this@BookingsDao_Impl.__commonTypeConverters.fromFloatList(_tmpVenue.coordinates)
            if (_tmp_42 == null) {
              statement.bindNull(154)
            } else {
              statement.bindText(154, _tmp_42)
            }
            val _tmp_43: String? = this@BookingsDao_Impl.__commonTypeConverters.fromEventEntityList(_tmpVenue.upcomingEvents)
            if (_tmp_43 == null) {
              statement.bindNull(155)
            } else {
              statement.bindText(155, _tmp_43)
            }
          } else {
            statement.bindNull(147)
            statement.bindNull(148)
            statement.bindNull(149)
            statement.bindNull(150)
            statement.bindNull(151)
            statement.bindNull(152)
            statement.bindNull(153)
            statement.bindNull(154)
            statement.bindNull(155)
          }
          val _tmpEvent: EventEntity? = _tmpParkingPass.event
          if (_tmpEvent != null) {
            statement.bindLong(156, _tmpEvent.id)
            statement.bindText(157, _tmpEvent.name)
            statement.bindLong(158, _tmpEvent.venueId)
            statement.bindText(159, _tmpEvent.startTime)
            statement.bindText(160, _tmpEvent.endTime)
            val _tmpAvailability: EventAvailabilityEntity? = _tmpEvent.availability
            if (_tmpAvailability != null) {
              val _tmpApproximateLow: Double? = _tmpAvailability.approximateLow
              if (_tmpApproximateLow == null) {
                statement.bindNull(161)
              } else {
                statement.bindDouble(161, _tmpApproximateLow)
              }
              val _tmpApproximateHigh: Double? = _tmpAvailability.approximateHigh
              if (_tmpApproximateHigh == null) {
                statement.bindNull(162)
              } else {
                statement.bindDouble(162, _tmpApproximateHigh)
              }
              val _tmpAvailable: Int? = _tmpAvailability.available
              if (_tmpAvailable == null) {
                statement.bindNull(163)
              } else {
                statement.bindLong(163, _tmpAvailable.toLong())
              }
            } else {
              statement.bindNull(161)
              statement.bindNull(162)
              statement.bindNull(163)
            }
          } else {
            statement.bindNull(156)
            statement.bindNull(157)
            statement.bindNull(158)
            statement.bindNull(159)
            statement.bindNull(160)
            statement.bindNull(161)
            statement.bindNull(162)
            statement.bindNull(163)
          }
        } else {
          statement.bindNull(86)
          statement.bindNull(87)
          statement.bindNull(88)
          statement.bindNull(89)
          statement.bindNull(90)
          statement.bindNull(91)
          statement.bindNull(92)
          statement.bindNull(93)
          statement.bindNull(94)
          statement.bindNull(95)
          statement.bindNull(96)
          statement.bindNull(97)
          statement.bindNull(98)
          statement.bindNull(99)
          statement.bindNull(100)
          statement.bindNull(101)
          statement.bindNull(102)
          statement.bindNull(103)
          statement.bindNull(104)
          statement.bindNull(105)
          statement.bindNull(106)
          statement.bindNull(107)
          statement.bindNull(108)
          statement.bindNull(109)
          statement.bindNull(110)
          statement.bindNull(111)
          statement.bindNull(112)
          statement.bindNull(113)
          statement.bindNull(114)
          statement.bindNull(115)
          statement.bindNull(116)
          statement.bindNull(117)
          statement.bindNull(118)
          statement.bindNull(119)
          statement.bindNull(120)
          statement.bindNull(121)
          statement.bindNull(122)
          statement.bindNull(123)
          statement.bindNull(124)
          statement.bindNull(125)
          statement.bindNull(126)
          statement.bindNull(127)
          statement.bindNull(128)
          statement.bindNull(129)
          statement.bindNull(130)
          statement.bindNull(131)
          statement.bindNull(132)
          statement.bindNull(133)
          statement.bindNull(134)
          statement.bindNull(135)
          statement.bindNull(136)
          statement.bindNull(137)
          statement.bindNull(138)
          statement.bindNull(139)
          statement.bindNull(140)
          statement.bindNull(141)
          statement.bindNull(142)
          statement.bindNull(143)
          statement.bindNull(144)
          statement.bindNull(145)
          statement.bindNull(146)
          statement.bindNull(147)
          statement.bindNull(148)
          statement.bindNull(149)
          statement.bindNull(150)
          statement.bindNull(151)
          statement.bindNull(152)
          statement.bindNull(153)
          statement.bindNull(154)
          statement.bindNull(155)
          statement.bindNull(156)
          statement.bindNull(157)
          statement.bindNull(158)
          statement.bindNull(159)
          statement.bindNull(160)
          statement.bindNull(161)
          statement.bindNull(162)
          statement.bindNull(163)
        }
        val _tmpReceipt: ReceiptEntity? = entity.receipt
        if (_tmpReceipt != null) {
          val _tmp_44: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStringMap(_tmpReceipt.userCreditAmount)
          if (_tmp_44 == null) {
            statement.bindNull(164)
          } else {
            statement.bindText(164, _tmp_44)
          }
          val _tmp_45: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStringMap(_tmpReceipt.quotePrice)
          if (_tmp_45 == null) {
            statement.bindNull(165)
          } else {
            statement.bindText(165, _tmp_45)
          }
          val _tmp_46: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStringMap(_tmpReceipt.subtotal)
          if (_tmp_46 == null) {
            statement.bindNull(166)
          } else {
            statement.bindText(166, _tmp_46)
          }
          val _tmp_47: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStringMap(_tmpReceipt.finalPrice)
          if (_tmp_47 == null) {
            statement.bindNull(167)
          } else {
            statement.bindText(167, _tmp_47)
          }
          val _tmpCouponCode: String? = _tmpReceipt.couponCode
          if (_tmpCouponCode == null) {
            statement.bindNull(168)
          } else {
            statement.bindText(168, _tmpCouponCode)
          }
          val _tmp_48: String? = this@BookingsDao_Impl.__commonTypeConverters.fromStringMap(_tmpReceipt.couponAmount)
          if (_tmp_48 == null) {
            statement.bindNull(169)
          } else {
            statement.bindText(169, _tmp_48)
          }
          val _tmp_49: String? = this@BookingsDao_Impl.__commonTypeConverters.fromReceiptAddOnEntityList(_tmpReceipt.addOns)
          if (_tmp_49 == null) {
            statement.bindNull(170)
          } else {
            statement.bindText(170, _tmp_49)
          }
          statement.bindText(171, _tmpReceipt.purchaseTime)
          val _tmpPaymentType: String? = _tmpReceipt.paymentType
          if (_tmpPaymentType == null) {
            statement.bindNull(172)
          } else {
            statement.bindText(172, _tmpPaymentType)
          }
        } else {
          statement.bindNull(164)
          statement.bindNull(165)
          statement.bindNull(166)
          statement.bindNull(167)
          statement.bindNull(168)
          statement.bindNull(169)
          statement.bindNull(170)
          statement.bindNull(171)
          statement.bindNull(172)
        }
        val _tmpVehicle: VehicleEntity? = entity.vehicle
        if (_tmpVehicle != null) {
          statement.bindLong(173, _tmpVehicle.id)
          statement.bindText(174, _tmpVehicle.label)
          val _tmp_50: Int = if (_tmpVehicle.isDefault) 1 else 0
          statement.bindLong(175, _tmp_50.toLong())
          statement.bindText(176, _tmpVehicle.licensePlateNumber)
          val _tmpLicensePlateState: String? = _tmpVehicle.licensePlateState
          if (_tmpLicensePlateState == null) {
            statement.bindNull(177)
          } else {
            statement.bindText(177, _tmpLicensePlateState)
          }
          val _tmp_51: Int = if (_tmpVehicle.autoPayAuthorized) 1 else 0
          statement.bindLong(178, _tmp_51.toLong())
        } else {
          statement.bindNull(173)
          statement.bindNull(174)
          statement.bindNull(175)
          statement.bindNull(176)
          statement.bindNull(177)
          statement.bindNull(178)
        }
        val _tmpCustomer: CustomerEntity? = entity.customer
        if (_tmpCustomer != null) {
          statement.bindText(179, _tmpCustomer.firstName)
          statement.bindText(180, _tmpCustomer.lastName)
        } else {
          statement.bindNull(179)
          statement.bindNull(180)
        }
        val _tmpBookingShare: BookingShareEntity? = entity.bookingShare
        if (_tmpBookingShare != null) {
          val _tmpId: Int? = _tmpBookingShare.id
          if (_tmpId == null) {
            statement.bindNull(181)
          } else {
            statement.bindLong(181, _tmpId.toLong())
          }
          val _tmpSharedStatus: String? = _tmpBookingShare.sharedStatus
          if (_tmpSharedStatus == null) {
            statement.bindNull(182)
          } else {
            statement.bindText(182, _tmpSharedStatus)
          }
          val _tmp_52: String? = this@BookingsDao_Impl.__commonTypeConverters.fromShareEntityList(_tmpBookingShare.sharedWith)
          if (_tmp_52 == null) {
            statement.bindNull(183)
          } else {
            statement.bindText(183, _tmp_52)
          }
          val _tmpSharedAt: String? = _tmpBookingShare.sharedAt
          if (_tmpSharedAt == null) {
            statement.bindNull(184)
          } else {
            statement.bindText(184, _tmpSharedAt)
          }
          val _tmpAcceptedAt: String? = _tmpBookingShare.acceptedAt
          if (_tmpAcceptedAt == null) {
            statement.bindNull(185)
          } else {
            statement.bindText(185, _tmpAcceptedAt)
          }
          val _tmpDeletedAt: String? = _tmpBookingShare.deletedAt
          if (_tmpDeletedAt == null) {
            statement.bindNull(186)
          } else {
            statement.bindText(186, _tmpDeletedAt)
          }
          val _tmpShareCode: String? = _tmpBookingShare.shareCode
          if (_tmpShareCode == null) {
            statement.bindNull(187)
          } else {
            statement.bindText(187, _tmpShareCode)
          }
        } else {
          statement.bindNull(181)
          statement.bindNull(182)
          statement.bindNull(183)
          statement.bindNull(184)
          statement.bindNull(185)
          statement.bindNull(186)
          statement.bindNull(187)
        }
        val _tmpReview: ReviewEntity? = entity.review
        if (_tmpReview != null) {
          statement.bindLong(188, _tmpReview.id)
          statement.bindLong(189, _tmpReview.rating.toLong())
          val _tmpComment: String? = _tmpReview.comment
          if (_tmpComment == null) {
            statement.bindNull(190)
          } else {
            statement.bindText(190, _tmpComment)
          }
          val _tmp_53: Int = if (_tmpReview.isRecommended) 1 else 0
          statement.bindLong(191, _tmp_53.toLong())
          statement.bindText(192, _tmpReview.createdAt)
        } else {
          statement.bindNull(188)
          statement.bindNull(189)
          statement.bindNull(190)
          statement.bindNull(191)
          statement.bindNull(192)
        }
        val _tmpSession: SessionEntity? = entity.session
        if (_tmpSession != null) {
          val _tmpOauthCredentials: TokenEntity? = _tmpSession.oauthCredentials
          if (_tmpOauthCredentials != null) {
            statement.bindText(193, _tmpOauthCredentials.bearerToken)
            statement.bindLong(194, _tmpOauthCredentials.expiresIn)
            statement.bindLong(195, _tmpOauthCredentials.createdAt)
            val _tmpRefreshToken: String? = _tmpOauthCredentials.refreshToken
            if (_tmpRefreshToken == null) {
              statement.bindNull(196)
            } else {
              statement.bindText(196, _tmpRefreshToken)
            }
          } else {
            statement.bindNull(193)
            statement.bindNull(194)
            statement.bindNull(195)
            statement.bindNull(196)
          }
        } else {
          statement.bindNull(193)
          statement.bindNull(194)
          statement.bindNull(195)
          statement.bindNull(196)
        }
      }
    }
    this.__deleteAdapterOfBookingEntity = object : EntityDeleteOrUpdateAdapter<BookingEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `booking` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BookingEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override fun insert(booking: BookingEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfBookingEntity.insert(_connection, booking)
  }

  public override fun insert(bookingList: List<BookingEntity>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfBookingEntity.insert(_connection, bookingList)
  }

  public override fun delete(bookingList: List<BookingEntity>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __deleteAdapterOfBookingEntity.handleMultiple(_connection, bookingList)
  }

  public override fun delete(id: Long) {
    val _sql: String = "DELETE FROM booking WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM booking"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getBookings(): List<BookingEntity> {
    val _sql: String = "SELECT * FROM booking WHERE is_guest = 0 ORDER by start_time DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "is_guest")
        val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfPricePaid: Int = getColumnIndexOrThrow(_stmt, "price_paid")
        val _columnIndexOfPassValue: Int = getColumnIndexOrThrow(_stmt, "pass_value")
        val _columnIndexOfAuthorizationCode: Int = getColumnIndexOrThrow(_stmt, "authorization_code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOnDemand: Int = getColumnIndexOrThrow(_stmt, "on_demand")
        val _columnIndexOfShareManageable: Int = getColumnIndexOrThrow(_stmt, "share_manageable")
        val _columnIndexOfTimesTbd: Int = getColumnIndexOrThrow(_stmt, "times_tbd")
        val _columnIndexOfCancelledAt: Int = getColumnIndexOrThrow(_stmt, "cancelled_at")
        val _columnIndexOfSpaceIdentifier: Int = getColumnIndexOrThrow(_stmt, "space_identifier")
        val _columnIndexOfBookingShares: Int = getColumnIndexOrThrow(_stmt, "booking_shares")
        val _columnIndexOfCancellableStatusCancellableNow: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_cancellable_now")
        val _columnIndexOfCancellableStatusCode: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_code")
        val _columnIndexOfCancellableStatusMessage: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_message")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "location_name")
        val _columnIndexOfLocationAddress1: Int = getColumnIndexOrThrow(_stmt, "location_address1")
        val _columnIndexOfLocationAddress2: Int = getColumnIndexOrThrow(_stmt, "location_address2")
        val _columnIndexOfLocationCity: Int = getColumnIndexOrThrow(_stmt, "location_city")
        val _columnIndexOfLocationState: Int = getColumnIndexOrThrow(_stmt, "location_state")
        val _columnIndexOfLocationPostalCode: Int = getColumnIndexOrThrow(_stmt, "location_postal_code")
        val _columnIndexOfLocationCountry: Int = getColumnIndexOrThrow(_stmt, "location_country")
        val _columnIndexOfLocationCurrency: Int = getColumnIndexOrThrow(_stmt, "location_currency")
        val _columnIndexOfLocationEntrances: Int = getColumnIndexOrThrow(_stmt, "location_entrances")
        val _columnIndexOfLocationPhotos: Int = getColumnIndexOrThrow(_stmt, "location_photos")
        val _columnIndexOfLocationTimezone: Int = getColumnIndexOrThrow(_stmt, "location_timezone")
        val _columnIndexOfLocationDescription: Int = getColumnIndexOrThrow(_stmt, "location_description")
        val _columnIndexOfLocationScanFormat: Int = getColumnIndexOrThrow(_stmt, "location_scan_format")
        val _columnIndexOfLocationValidationMethod: Int = getColumnIndexOrThrow(_stmt, "location_validation_method")
        val _columnIndexOfLocationDirections: Int = getColumnIndexOrThrow(_stmt, "location_directions")
        val _columnIndexOfLocationHours: Int = getColumnIndexOrThrow(_stmt, "location_hours")
        val _columnIndexOfLocationOperatingHours: Int = getColumnIndexOrThrow(_stmt, "location_operating_hours")
        val _columnIndexOfLocationOnDemandDisclaimers: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_disclaimers")
        val _columnIndexOfLocationSupportsBookingExtension: Int = getColumnIndexOrThrow(_stmt, "location_supports_booking_extension")
        val _columnIndexOfLocationAlternateAddresses: Int = getColumnIndexOrThrow(_stmt, "location_alternate_addresses")
        val _columnIndexOfLocationRatingSummaryAverage: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_average")
        val _columnIndexOfLocationRatingSummaryCount: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_count")
        val _columnIndexOfLocationOnDemandIntegrationsSpgEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsOslEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_name")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsSodEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataType: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_type")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_scan_code_format")
        val _columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsStpEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase")
        val _columnIndexOfLocationSellerId: Int = getColumnIndexOrThrow(_stmt, "location_seller_id")
        val _columnIndexOfLocationSellerName: Int = getColumnIndexOrThrow(_stmt, "location_seller_name")
        val _columnIndexOfLocationSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_alt")
        val _columnIndexOfLocationSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_url")
        val _columnIndexOfLocationSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_width")
        val _columnIndexOfLocationSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_height")
        val _columnIndexOfLocationSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_url")
        val _columnIndexOfLocationSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_width")
        val _columnIndexOfLocationSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfLocationSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfLocationSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_id")
        val _columnIndexOfParkingPassLocationId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_location_id")
        val _columnIndexOfParkingPassStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_start_time")
        val _columnIndexOfParkingPassEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_end_time")
        val _columnIndexOfParkingPassArriveBy: Int = getColumnIndexOrThrow(_stmt, "parking_pass_arrive_by")
        val _columnIndexOfParkingPassDepartAfter: Int = getColumnIndexOrThrow(_stmt, "parking_pass_depart_after")
        val _columnIndexOfParkingPassMinParkingHours: Int = getColumnIndexOrThrow(_stmt, "parking_pass_min_parking_hours")
        val _columnIndexOfParkingPassPricePaid: Int = getColumnIndexOrThrow(_stmt, "parking_pass_price_paid")
        val _columnIndexOfParkingPassAmenities: Int = getColumnIndexOrThrow(_stmt, "parking_pass_amenities")
        val _columnIndexOfParkingPassPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pricing_codes")
        val _columnIndexOfParkingPassDisclaimers: Int = getColumnIndexOrThrow(_stmt, "parking_pass_disclaimers")
        val _columnIndexOfParkingPassActive: Int = getColumnIndexOrThrow(_stmt, "parking_pass_active")
        val _columnIndexOfParkingPassPickupInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pickup_instructions")
        val _columnIndexOfParkingPassDropoffInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_dropoff_instructions")
        val _columnIndexOfParkingPassWebUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_web_url")
        val _columnIndexOfParkingPassAddOns: Int = getColumnIndexOrThrow(_stmt, "parking_pass_add_ons")
        val _columnIndexOfParkingPassValidationSteps: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_steps")
        val _columnIndexOfParkingPassValidationRequireLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_license_plate")
        val _columnIndexOfParkingPassValidationRequirePrintout: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_printout")
        val _columnIndexOfParkingPassValidationGateTechnologies: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_gate_technologies")
        val _columnIndexOfParkingPassValidationDisplayMessage: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_message")
        val _columnIndexOfParkingPassValidationInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_instructions")
        val _columnIndexOfParkingPassValidationScanCodeCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_code")
        val _columnIndexOfParkingPassValidationScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_format")
        val _columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_qr_error_correction_level")
        val _columnIndexOfParkingPassValidationDisplayScanCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_scan_code")
        val _columnIndexOfParkingPassValidationDisplayPassNumber: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_number")
        val _columnIndexOfParkingPassValidationDisplayPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pricing_codes")
        val _columnIndexOfParkingPassValidationDisplayLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_license_plate")
        val _columnIndexOfParkingPassValidationDisplayPassValue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_value")
        val _columnIndexOfParkingPassValidationDisplayGateButton: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_gate_button")
        val _columnIndexOfParkingPassValidationDisplayPrintInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_print_instructions")
        val _columnIndexOfParkingPassValidationDisplayCustomerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_customer_name")
        val _columnIndexOfParkingPassValidationValidationColorsBackground: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_background")
        val _columnIndexOfParkingPassValidationValidationColorsFont: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_font")
        val _columnIndexOfParkingPassShuttleTimesFromVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_from_venue")
        val _columnIndexOfParkingPassShuttleTimesToVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_to_venue")
        val _columnIndexOfParkingPassSellerId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_id")
        val _columnIndexOfParkingPassSellerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_name")
        val _columnIndexOfParkingPassSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_alt")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_url")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_width")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_height")
        val _columnIndexOfParkingPassSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_url")
        val _columnIndexOfParkingPassSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_width")
        val _columnIndexOfParkingPassSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_id")
        val _columnIndexOfParkingPassVenueName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_name")
        val _columnIndexOfParkingPassVenueAddress1: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_address1")
        val _columnIndexOfParkingPassVenueCity: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_city")
        val _columnIndexOfParkingPassVenueState: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_state")
        val _columnIndexOfParkingPassVenuePostalCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_postal_code")
        val _columnIndexOfParkingPassVenueEnhancedAirport: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_enhanced_airport")
        val _columnIndexOfParkingPassVenueCoordinates: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_coordinates")
        val _columnIndexOfParkingPassVenueUpcomingEvents: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_upcoming_events")
        val _columnIndexOfParkingPassEventId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_id")
        val _columnIndexOfParkingPassEventName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_name")
        val _columnIndexOfParkingPassEventVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_venue_id")
        val _columnIndexOfParkingPassEventStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_start_time")
        val _columnIndexOfParkingPassEventEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_end_time")
        val _columnIndexOfParkingPassEventAvailabilityApproximateLow: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_low")
        val _columnIndexOfParkingPassEventAvailabilityApproximateHigh: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_high")
        val _columnIndexOfParkingPassEventAvailabilityAvailable: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_available")
        val _columnIndexOfReceiptUserCreditAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_user_credit_amount")
        val _columnIndexOfReceiptQuotePrice: Int = getColumnIndexOrThrow(_stmt, "receipt_quote_price")
        val _columnIndexOfReceiptSubtotal: Int = getColumnIndexOrThrow(_stmt, "receipt_subtotal")
        val _columnIndexOfReceiptFinalPrice: Int = getColumnIndexOrThrow(_stmt, "receipt_final_price")
        val _columnIndexOfReceiptCouponCode: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_code")
        val _columnIndexOfReceiptCouponAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_amount")
        val _columnIndexOfReceiptAddOns: Int = getColumnIndexOrThrow(_stmt, "receipt_add_ons")
        val _columnIndexOfReceiptPurchaseTime: Int = getColumnIndexOrThrow(_stmt, "receipt_purchase_time")
        val _columnIndexOfReceiptPaymentType: Int = getColumnIndexOrThrow(_stmt, "receipt_payment_type")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicle_id")
        val _columnIndexOfVehicleLabel: Int = getColumnIndexOrThrow(_stmt, "vehicle_label")
        val _columnIndexOfVehicleIsDefault: Int = getColumnIndexOrThrow(_stmt, "vehicle_is_default")
        val _columnIndexOfVehiclePlateNumber: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_number")
        val _columnIndexOfVehiclePlateState: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_state")
        val _columnIndexOfVehicleAutoPayAuthorized: Int = getColumnIndexOrThrow(_stmt, "vehicle_auto_pay_authorized")
        val _columnIndexOfCustomerFirstName: Int = getColumnIndexOrThrow(_stmt, "customer_first_name")
        val _columnIndexOfCustomerLastName: Int = getColumnIndexOrThrow(_stmt, "customer_last_name")
        val _columnIndexOfBookingShareId: Int = getColumnIndexOrThrow(_stmt, "booking_share_id")
        val _columnIndexOfBookingShareSharedStatus: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_status")
        val _columnIndexOfBookingShareSharedWith: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_with")
        val _columnIndexOfBookingShareSharedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_at")
        val _columnIndexOfBookingShareAcceptedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_accepted_at")
        val _columnIndexOfBookingShareDeletedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_deleted_at")
        val _columnIndexOfBookingShareShareCode: Int = getColumnIndexOrThrow(_stmt, "booking_share_share_code")
        val _columnIndexOfReviewId: Int = getColumnIndexOrThrow(_stmt, "review_id")
        val _columnIndexOfReviewRating: Int = getColumnIndexOrThrow(_stmt, "review_rating")
        val _columnIndexOfReviewComment: Int = getColumnIndexOrThrow(_stmt, "review_comment")
        val _columnIndexOfReviewRecommended: Int = getColumnIndexOrThrow(_stmt, "review_recommended")
        val _columnIndexOfReviewCreatedAt: Int = getColumnIndexOrThrow(_stmt, "review_created_at")
        val _columnIndexOfSessionOauthCredentialsAccessToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_access_token")
        val _columnIndexOfSessionOauthCredentialsExpiresIn: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_expires_in")
        val _columnIndexOfSessionOauthCredentialsCreatedAt: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_created_at")
        val _columnIndexOfSessionOauthCredentialsRefreshToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_refresh_token")
        val _result: MutableList<BookingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmp: Int = _stmt.getLong(_columnIndexOfIsGuest).toInt()
          val _tmpIsGuest: Boolean = _tmp != 0
          val _tmpScanCode: String? = if (_stmt.isNull(_columnIndexOfScanCode)) null else _stmt.getText(_columnIndexOfScanCode)
          val _tmpStartTime: String = _stmt.getText(_columnIndexOfStartTime)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpEndTime: String = _stmt.getText(_columnIndexOfEndTime)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfPricePaid)) null else _stmt.getText(_columnIndexOfPricePaid)
          val _tmp_2: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_1)
          val _tmpPricePaid: Map<String, String> = if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_2
          }
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfPassValue)) null else _stmt.getText(_columnIndexOfPassValue)
          val _tmp_4: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_3)
          val _tmpPassValue: Map<String, String> = if (_tmp_4 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_4
          }
          val _tmpAuthorizationCode: String? = if (_stmt.isNull(_columnIndexOfAuthorizationCode)) null else _stmt.getText(_columnIndexOfAuthorizationCode)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmp_5: Int = _stmt.getLong(_columnIndexOfCancellableStatusCancellableNow).toInt()
          val _tmpIsCancellableNow: Boolean = _tmp_5 != 0
          val _tmpCode: String = _stmt.getText(_columnIndexOfCancellableStatusCode)
          val _tmpMessage: String = _stmt.getText(_columnIndexOfCancellableStatusMessage)
          val _tmpCancellableStatus: CancellableStatusEntity = CancellableStatusEntity(_tmpIsCancellableNow, _tmpCode, _tmpMessage)
          val _tmp_6: Int = _stmt.getLong(_columnIndexOfOnDemand).toInt()
          val _tmpIsOnDemand: Boolean = _tmp_6 != 0
          val _tmp_7: Int = _stmt.getLong(_columnIndexOfShareManageable).toInt()
          val _tmpIsShareManageable: Boolean = _tmp_7 != 0
          val _tmp_8: Int = _stmt.getLong(_columnIndexOfTimesTbd).toInt()
          val _tmpIsTimeTBD: Boolean = _tmp_8 != 0
          val _tmpCancelledAt: String? = if (_stmt.isNull(_columnIndexOfCancelledAt)) null else _stmt.getText(_columnIndexOfCancelledAt)
          val _tmpSpaceIdentifier: String? = if (_stmt.isNull(_columnIndexOfSpaceIdentifier)) null else _stmt.getText(_columnIndexOfSpaceIdentifier)
          val _tmpId_1: String = _stmt.getText(_columnIndexOfLocationId)
          val _tmpName: String = _stmt.getText(_columnIndexOfLocationName)
          val _tmpAddress1: String = _stmt.getText(_columnIndexOfLocationAddress1)
          val _tmpAddress2: String? = if (_stmt.isNull(_columnIndexOfLocationAddress2)) null else _stmt.getText(_columnIndexOfLocationAddress2)
          val _tmpCity: String = _stmt.getText(_columnIndexOfLocationCity)
          val _tmpState: String = _stmt.getText(_columnIndexOfLocationState)
          val _tmpPostalCode: String = _stmt.getText(_columnIndexOfLocationPostalCode)
          val _tmpCountry: String? = if (_stmt.isNull(_columnIndexOfLocationCountry)) null else _stmt.getText(_columnIndexOfLocationCountry)
          val _tmpCurrency: String = _stmt.getText(_columnIndexOfLocationCurrency)
          val _tmp_9: String? = if (_stmt.isNull(_columnIndexOfLocationEntrances)) null else _stmt.getText(_columnIndexOfLocationEntrances)
          val _tmp_10: List<EntranceEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEntranceEntityList(_tmp_9)
          val _tmpEntrances: List<EntranceEntity> = if (_tmp_10 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity>', but it was NULL.")
          } else {
            _tmp_10
          }
          val _tmp_11: String? = if (_stmt.isNull(_columnIndexOfLocationPhotos)) null else _stmt.getText(_columnIndexOfLocationPhotos)
          val _tmp_12: List<PhotoEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toPhotoEntityList(_tmp_11)
          val _tmpPhotos: List<PhotoEntity> = if (_tmp_12 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity>', but it was NULL.")
          } else {
            _tmp_12
          }
          val _tmpTimezone: String? = if (_stmt.isNull(_columnIndexOfLocationTimezone)) null else _stmt.getText(_columnIndexOfLocationTimezone)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfLocationDescription)) null else _stmt.getText(_columnIndexOfLocationDescription)
          val _tmpAverage: Float = _stmt.getDouble(_columnIndexOfLocationRatingSummaryAverage).toFloat()
          val _tmpCount: Int = _stmt.getLong(_columnIndexOfLocationRatingSummaryCount).toInt()
          val _tmpRatingSummary: RatingSummaryEntity = RatingSummaryEntity(_tmpAverage, _tmpCount)
          val _tmpScanFormat: String? = if (_stmt.isNull(_columnIndexOfLocationScanFormat)) null else _stmt.getText(_columnIndexOfLocationScanFormat)
          val _tmpValidationMethod: String? = if (_stmt.isNull(_columnIndexOfLocationValidationMethod)) null else _stmt.getText(_columnIndexOfLocationValidationMethod)
          val _tmpDirections: String? = if (_stmt.isNull(_columnIndexOfLocationDirections)) null else _stmt.getText(_columnIndexOfLocationDirections)
          val _tmp_13: String? = if (_stmt.isNull(_columnIndexOfLocationHours)) null else _stmt.getText(_columnIndexOfLocationHours)
          val _tmp_14: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_13)
          val _tmpHours: List<String> = if (_tmp_14 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_14
          }
          val _tmp_15: String? = if (_stmt.isNull(_columnIndexOfLocationOperatingHours)) null else _stmt.getText(_columnIndexOfLocationOperatingHours)
          val _tmpOperatingHours: List<TimePeriodsEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimePeriodsEntityList(_tmp_15)
          val _tmp_16: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSpgEnabled).toInt()
          val _tmpEnabled: Boolean = _tmp_16 != 0
          val _tmp_17: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)
          val _tmp_18: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_17)
          val _tmpValidationSteps: List<StepEntity> = if (_tmp_18 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_18
          }
          val _tmpValidation: ValidationEntity = ValidationEntity(_tmpValidationSteps)
          val _tmpOnDemandIntegration: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled, _tmpValidation)
          val _tmp_19: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsOslEnabled).toInt()
          val _tmpEnabled_1: Boolean = _tmp_19 != 0
          val _tmp_20: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)
          val _tmp_21: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_20)
          val _tmpValidationSteps_1: List<StepEntity> = if (_tmp_21 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_21
          }
          val _tmpValidation_1: ValidationEntity = ValidationEntity(_tmpValidationSteps_1)
          val _tmpOnDemandIntegration_1: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_1, _tmpValidation_1)
          val _tmp_22: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled).toInt()
          val _tmpEnabled_2: Boolean = _tmp_22 != 0
          val _tmpDalmedexConfigData: DalmedexConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
            val _tmpDalmedexDeviceInfo: DalmedexDeviceInfoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
              val _tmpName_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName)
              val _tmp_23: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational).toInt()
              val _tmpIsOperational: Boolean = _tmp_23 != 0
              val _tmpSiteId: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId)
              val _tmp_24: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)
              val _tmp_25: List<DalmedexNodeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toDalmedexNodeEntityList(_tmp_24)
              val _tmpNodes: List<DalmedexNodeEntity> = if (_tmp_25 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity>', but it was NULL.")
              } else {
                _tmp_25
              }
              _tmpDalmedexDeviceInfo = DalmedexDeviceInfoEntity(_tmpName_1, _tmpIsOperational, _tmpSiteId, _tmpNodes)
            } else {
              _tmpDalmedexDeviceInfo = null
            }
            _tmpDalmedexConfigData = DalmedexConfigDataEntity(_tmpDalmedexDeviceInfo)
          } else {
            _tmpDalmedexConfigData = null
          }
          val _tmp_26: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)
          val _tmp_27: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_26)
          val _tmpValidationSteps_2: List<StepEntity> = if (_tmp_27 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_27
          }
          val _tmpValidation_2: ValidationEntity = ValidationEntity(_tmpValidationSteps_2)
          val _tmpBleDalmedexIntegration: BleDalmedexIntegrationEntity = BleDalmedexIntegrationEntity(_tmpEnabled_2, _tmpDalmedexConfigData, _tmpValidation_2)
          val _tmp_28: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled).toInt()
          val _tmpEnabled_3: Boolean = _tmp_28 != 0
          val _tmp_29: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)
          val _tmp_30: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_29)
          val _tmpValidationSteps_3: List<StepEntity> = if (_tmp_30 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_30
          }
          val _tmpValidation_3: ValidationEntity = ValidationEntity(_tmpValidationSteps_3)
          val _tmpOnDemandIntegration_2: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_3, _tmpValidation_3)
          val _tmp_31: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSodEnabled).toInt()
          val _tmpEnabled_4: Boolean = _tmp_31 != 0
          val _tmpSodConfigData: SodConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat))) {
            val _tmpType_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType)
            val _tmpFormat: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat)
            val _tmpSodScanCode: SodScanCodeEntity = SodScanCodeEntity(_tmpFormat)
            _tmpSodConfigData = SodConfigDataEntity(_tmpType_1, _tmpSodScanCode)
          } else {
            _tmpSodConfigData = null
          }
          val _tmp_32: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)
          val _tmp_33: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_32)
          val _tmpValidationSteps_4: List<StepEntity> = if (_tmp_33 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_33
          }
          val _tmpValidation_4: ValidationEntity = ValidationEntity(_tmpValidationSteps_4)
          val _tmpSodIntegration: SodIntegrationEntity = SodIntegrationEntity(_tmpEnabled_4, _tmpSodConfigData, _tmpValidation_4)
          val _tmp_34: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpEnabled).toInt()
          val _tmpEnabled_5: Boolean = _tmp_34 != 0
          val _tmpSTPConfigData: STPConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase))) {
            val _tmp_35: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase).toInt()
            val _tmpRequireLicensePlateForPurchase: Boolean = _tmp_35 != 0
            val _tmp_36: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase).toInt()
            val _tmpRequireSpaceIdentifierForPurchase: Boolean = _tmp_36 != 0
            _tmpSTPConfigData = STPConfigDataEntity(_tmpRequireLicensePlateForPurchase, _tmpRequireSpaceIdentifierForPurchase)
          } else {
            _tmpSTPConfigData = null
          }
          val _tmpSTPIntegration: STPIntegrationEntity = STPIntegrationEntity(_tmpEnabled_5, _tmpSTPConfigData)
          val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity = OnDemandIntegrationsEntity(_tmpOnDemandIntegration, _tmpOnDemandIntegration_1, _tmpBleDalmedexIntegration, _tmpOnDemandIntegration_2, _tmpSodIntegration, _tmpSTPIntegration)
          val _tmp_37: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandDisclaimers)) null else _stmt.getText(_columnIndexOfLocationOnDemandDisclaimers)
          val _tmp_38: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_37)
          val _tmpOnDemandDisclaimers: List<String> = if (_tmp_38 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_38
          }
          val _tmp_39: Int = _stmt.getLong(_columnIndexOfLocationSupportsBookingExtension).toInt()
          val _tmpIsBookingExtensionSupported: Boolean = _tmp_39 != 0
          val _tmpSeller: SellerEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationSellerId) && _stmt.isNull(_columnIndexOfLocationSellerName) && _stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
            val _tmpId_2: Long = _stmt.getLong(_columnIndexOfLocationSellerId)
            val _tmpName_2: String = _stmt.getText(_columnIndexOfLocationSellerName)
            val _tmpLogo: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt: String = _stmt.getText(_columnIndexOfLocationSellerLogoAlt)
              val _tmpSizes: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesOriginalUrl)
                val _tmpWidth: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalWidth)
                val _tmpHeight: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalHeight)
                val _tmpGallery: GalleryEntity = GalleryEntity(_tmpUrl, _tmpWidth, _tmpHeight)
                val _tmpUrl_1: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesLogoUrl)
                val _tmpWidth_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoWidth)
                val _tmpHeight_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoHeight)
                val _tmpGallery_1: GalleryEntity = GalleryEntity(_tmpUrl_1, _tmpWidth_1, _tmpHeight_1)
                val _tmpUrl_2: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryUrl)
                val _tmpWidth_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryWidth)
                val _tmpHeight_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryHeight)
                val _tmpGallery_2: GalleryEntity = GalleryEntity(_tmpUrl_2, _tmpWidth_2, _tmpHeight_2)
                val _tmpUrl_3: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_3: GalleryEntity = GalleryEntity(_tmpUrl_3, _tmpWidth_3, _tmpHeight_3)
                val _tmpUrl_4: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_4: GalleryEntity = GalleryEntity(_tmpUrl_4, _tmpWidth_4, _tmpHeight_4)
                val _tmpUrl_5: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesResTicketUrl)
                val _tmpWidth_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketWidth)
                val _tmpHeight_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketHeight)
                val _tmpGallery_5: GalleryEntity = GalleryEntity(_tmpUrl_5, _tmpWidth_5, _tmpHeight_5)
                val _tmpUrl_6: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_6: GalleryEntity = GalleryEntity(_tmpUrl_6, _tmpWidth_6, _tmpHeight_6)
                _tmpSizes = SizesEntity(_tmpGallery, _tmpGallery_1, _tmpGallery_2, _tmpGallery_3, _tmpGallery_4, _tmpGallery_5, _tmpGallery_6)
              } else {
                _tmpSizes = null
              }
              _tmpLogo = LogoEntity(_tmpAlt, _tmpSizes)
            } else {
              _tmpLogo = null
            }
            _tmpSeller = SellerEntity(_tmpId_2, _tmpName_2, _tmpLogo)
          } else {
            _tmpSeller = null
          }
          val _tmp_40: String? = if (_stmt.isNull(_columnIndexOfLocationAlternateAddresses)) null else _stmt.getText(_columnIndexOfLocationAlternateAddresses)
          val _tmp_41: List<AddressEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAddressEntityList(_tmp_40)
          val _tmpAlternateAddresses: List<AddressEntity> = if (_tmp_41 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AddressEntity>', but it was NULL.")
          } else {
            _tmp_41
          }
          val _tmpLocation: LocationEntity = LocationEntity(_tmpId_1, _tmpName, _tmpAddress1, _tmpAddress2, _tmpCity, _tmpState, _tmpPostalCode, _tmpCountry, _tmpCurrency, _tmpEntrances, _tmpPhotos, _tmpTimezone, _tmpDescription, _tmpRatingSummary, _tmpScanFormat, _tmpValidationMethod, _tmpDirections, _tmpHours, _tmpOperatingHours, _tmpOnDemandIntegrations, _tmpOnDemandDisclaimers, _tmpIsBookingExtensionSupported, _tmpSeller, _tmpAlternateAddresses)
          val _tmpParkingPass: ParkingPassEntity?
          if (!(_stmt.isNull(_columnIndexOfParkingPassId) && _stmt.isNull(_columnIndexOfParkingPassLocationId) && _stmt.isNull(_columnIndexOfParkingPassStartTime) && _stmt.isNull(_columnIndexOfParkingPassEndTime) && _stmt.isNull(_columnIndexOfParkingPassArriveBy) && _stmt.isNull(_columnIndexOfParkingPassDepartAfter) && _stmt.isNull(_columnIndexOfParkingPassMinParkingHours) && _stmt.isNull(_columnIndexOfParkingPassPricePaid) && _stmt.isNull(_columnIndexOfParkingPassAmenities) && _stmt.isNull(_columnIndexOfParkingPassPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassDisclaimers) && _stmt.isNull(_columnIndexOfParkingPassActive) && _stmt.isNull(_columnIndexOfParkingPassPickupInstructions) && _stmt.isNull(_columnIndexOfParkingPassDropoffInstructions) && _stmt.isNull(_columnIndexOfParkingPassWebUrl) && _stmt.isNull(_columnIndexOfParkingPassAddOns) && _stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue) && _stmt.isNull(_columnIndexOfParkingPassSellerId) && _stmt.isNull(_columnIndexOfParkingPassSellerName) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight) && _stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents) && _stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
            val _tmpId_3: Int = _stmt.getLong(_columnIndexOfParkingPassId).toInt()
            val _tmpLocationId: String? = if (_stmt.isNull(_columnIndexOfParkingPassLocationId)) null else _stmt.getText(_columnIndexOfParkingPassLocationId)
            val _tmpStartTime_1: String = _stmt.getText(_columnIndexOfParkingPassStartTime)
            val _tmpEndTime_1: String = _stmt.getText(_columnIndexOfParkingPassEndTime)
            val _tmpArriveBy: String? = if (_stmt.isNull(_columnIndexOfParkingPassArriveBy)) null else _stmt.getText(_columnIndexOfParkingPassArriveBy)
            val _tmpDepartAfter: String? = if (_stmt.isNull(_columnIndexOfParkingPassDepartAfter)) null else _stmt.getText(_columnIndexOfParkingPassDepartAfter)
            val _tmpMinimumParkingHours: Int = _stmt.getLong(_columnIndexOfParkingPassMinParkingHours).toInt()
            val _tmp_42: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricePaid)) null else _stmt.getText(_columnIndexOfParkingPassPricePaid)
            val _tmp_43: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_42)
            val _tmpPricePaid_1: Map<String, String> = if (_tmp_43 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_43
            }
            val _tmp_44: String? = if (_stmt.isNull(_columnIndexOfParkingPassAmenities)) null else _stmt.getText(_columnIndexOfParkingPassAmenities)
            val _tmp_45: List<AmenityEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAmenityEntityList(_tmp_44)
            val _tmpAmenities: List<AmenityEntity> = if (_tmp_45 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AmenityEntity>', but it was NULL.")
            } else {
              _tmp_45
            }
            val _tmp_46: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricingCodes)) null else _stmt.getText(_columnIndexOfParkingPassPricingCodes)
            val _tmp_47: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_46)
            val _tmpPricingCodes: List<String> = if (_tmp_47 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
            } else {
              _tmp_47
            }
            val _tmpPassValidation: PassValidationEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
              val _tmp_48: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationSteps)) null else _stmt.getText(_columnIndexOfParkingPassValidationSteps)
              val _tmp_49: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_48)
              val _tmpSteps: List<StepEntity> = if (_tmp_49 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
              } else {
                _tmp_49
              }
              val _tmp_50: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequireLicensePlate).toInt()
              val _tmpIsLicensePlateRequired: Boolean = _tmp_50 != 0
              val _tmp_51: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequirePrintout).toInt()
              val _tmpIsPrintOutRequired: Boolean = _tmp_51 != 0
              val _tmpCode_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeCode)
              val _tmpFormat_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeFormat)
              val _tmpQrErrorCorrectionLevel: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)) null else _stmt.getText(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)
              val _tmpScanCode_1: ScanCodeEntity = ScanCodeEntity(_tmpCode_1, _tmpFormat_1, _tmpQrErrorCorrectionLevel)
              val _tmp_52: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies)) null else _stmt.getText(_columnIndexOfParkingPassValidationGateTechnologies)
              val _tmp_53: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_52)
              val _tmpGateTechnologies: List<String> = if (_tmp_53 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
              } else {
                _tmp_53
              }
              val _tmpScanCode_2: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayScanCode)
              val _tmpPassNumber: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassNumber)
              val _tmpPricingCodes_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPricingCodes)
              val _tmpLicensePlate: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayLicensePlate)
              val _tmpPassValue_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassValue)
              val _tmpGateButton: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayGateButton)
              val _tmpPrintInstructions: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPrintInstructions)
              val _tmpCustomerName: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayCustomerName)
              val _tmpDisplay: DisplayEntity = DisplayEntity(_tmpScanCode_2, _tmpPassNumber, _tmpPricingCodes_1, _tmpLicensePlate, _tmpPassValue_1, _tmpGateButton, _tmpPrintInstructions, _tmpCustomerName)
              val _tmpDisplayMessage: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayMessage)
              val _tmpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationInstructions)) null else _stmt.getText(_columnIndexOfParkingPassValidationInstructions)
              val _tmpValidationColors: ValidationColorsEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
                val _tmpBackground: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsBackground)
                val _tmpFont: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsFont)
                _tmpValidationColors = ValidationColorsEntity(_tmpBackground, _tmpFont)
              } else {
                _tmpValidationColors = null
              }
              _tmpPassValidation = PassValidationEntity(_tmpSteps, _tmpIsLicensePlateRequired, _tmpIsPrintOutRequired, _tmpScanCode_1, _tmpGateTechnologies, _tmpDisplay, _tmpDisplayMessage, _tmpInstructions, _tmpValidationColors)
            } else {
              _tmpPassValidation = null
            }
            val _tmpDisclaimers: String? = if (_stmt.isNull(_columnIndexOfParkingPassDisclaimers)) null else _stmt.getText(_columnIndexOfParkingPassDisclaimers)
            val _tmp_54: Int = _stmt.getLong(_columnIndexOfParkingPassActive).toInt()
            val _tmpIsActive: Boolean = _tmp_54 != 0
            val _tmpPickUpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassPickupInstructions)) null else _stmt.getText(_columnIndexOfParkingPassPickupInstructions)
            val _tmpDropOffInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassDropoffInstructions)) null else _stmt.getText(_columnIndexOfParkingPassDropoffInstructions)
            val _tmpShuttleTimes: ShuttleTimesEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue))) {
              val _tmp_55: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesFromVenue)
              val _tmp_56: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_55)
              val _tmpFromVenue: List<TimeEntity> = if (_tmp_56 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_56
              }
              val _tmp_57: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesToVenue)
              val _tmp_58: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_57)
              val _tmpToVenue: List<TimeEntity> = if (_tmp_58 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_58
              }
              _tmpShuttleTimes = ShuttleTimesEntity(_tmpFromVenue, _tmpToVenue)
            } else {
              _tmpShuttleTimes = null
            }
            val _tmpWebUrl: String? = if (_stmt.isNull(_columnIndexOfParkingPassWebUrl)) null else _stmt.getText(_columnIndexOfParkingPassWebUrl)
            val _tmpId_4: Long = _stmt.getLong(_columnIndexOfParkingPassSellerId)
            val _tmpName_3: String = _stmt.getText(_columnIndexOfParkingPassSellerName)
            val _tmpLogo_1: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt_1: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoAlt)
              val _tmpSizes_1: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl_7: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl)
                val _tmpWidth_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth)
                val _tmpHeight_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight)
                val _tmpGallery_7: GalleryEntity = GalleryEntity(_tmpUrl_7, _tmpWidth_7, _tmpHeight_7)
                val _tmpUrl_8: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesLogoUrl)
                val _tmpWidth_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoWidth)
                val _tmpHeight_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoHeight)
                val _tmpGallery_8: GalleryEntity = GalleryEntity(_tmpUrl_8, _tmpWidth_8, _tmpHeight_8)
                val _tmpUrl_9: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl)
                val _tmpWidth_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth)
                val _tmpHeight_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight)
                val _tmpGallery_9: GalleryEntity = GalleryEntity(_tmpUrl_9, _tmpWidth_9, _tmpHeight_9)
                val _tmpUrl_10: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_10: GalleryEntity = GalleryEntity(_tmpUrl_10, _tmpWidth_10, _tmpHeight_10)
                val _tmpUrl_11: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_11: GalleryEntity = GalleryEntity(_tmpUrl_11, _tmpWidth_11, _tmpHeight_11)
                val _tmpUrl_12: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl)
                val _tmpWidth_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth)
                val _tmpHeight_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight)
                val _tmpGallery_12: GalleryEntity = GalleryEntity(_tmpUrl_12, _tmpWidth_12, _tmpHeight_12)
                val _tmpUrl_13: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_13: GalleryEntity = GalleryEntity(_tmpUrl_13, _tmpWidth_13, _tmpHeight_13)
                _tmpSizes_1 = SizesEntity(_tmpGallery_7, _tmpGallery_8, _tmpGallery_9, _tmpGallery_10, _tmpGallery_11, _tmpGallery_12, _tmpGallery_13)
              } else {
                _tmpSizes_1 = null
              }
              _tmpLogo_1 = LogoEntity(_tmpAlt_1, _tmpSizes_1)
            } else {
              _tmpLogo_1 = null
            }
            val _tmpSeller_1: SellerEntity = SellerEntity(_tmpId_4, _tmpName_3, _tmpLogo_1)
            val _tmpVenue: VenueEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents))) {
              val _tmpId_5: Long = _stmt.getLong(_columnIndexOfParkingPassVenueId)
              val _tmpName_4: String = _stmt.getText(_columnIndexOfParkingPassVenueName)
              val _tmpAddress1_1: String = _stmt.getText(_columnIndexOfParkingPassVenueAddress1)
              val _tmpCity_1: String = _stmt.getText(_columnIndexOfParkingPassVenueCity)
              val _tmpState_1: String = _stmt.getText(_columnIndexOfParkingPassVenueState)
              val _tmpPostalCode_1: String = _stmt.getText(_columnIndexOfParkingPassVenuePostalCode)
              val _tmp_59: Int = _stmt.getLong(_columnIndexOfParkingPassVenueEnhancedAirport).toInt()
              val _tmpIsEnhancedAirport: Boolean = _tmp_59 != 0
              val _tmp_60: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueCoordinates)) null else _stmt.getText(_columnIndexOfParkingPassVenueCoordinates)
              val _tmp_61: List<Float>? = this@BookingsDao_Impl.__commonTypeConverters.toFloatList(_tmp_60)
              val _tmpCoordinates: List<Float> = if (_tmp_61 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.Float>', but it was NULL.")
              } else {
                _tmp_61
              }
              val _tmp_62: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents)) null else _stmt.getText(_columnIndexOfParkingPassVenueUpcomingEvents)
              val _tmp_63: List<EventEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEventEntityList(_tmp_62)
              val _tmpUpcomingEvents: List<EventEntity> = if (_tmp_63 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EventEntity>', but it was NULL.")
              } else {
                _tmp_63
              }
              _tmpVenue = VenueEntity(_tmpId_5, _tmpName_4, _tmpAddress1_1, _tmpCity_1, _tmpState_1, _tmpPostalCode_1, _tmpIsEnhancedAirport, _tmpCoordinates, _tmpUpcomingEvents)
            } else {
              _tmpVenue = null
            }
            val _tmpEvent: EventEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
              val _tmpId_6: Long = _stmt.getLong(_columnIndexOfParkingPassEventId)
              val _tmpName_5: String = _stmt.getText(_columnIndexOfParkingPassEventName)
              val _tmpVenueId: Long = _stmt.getLong(_columnIndexOfParkingPassEventVenueId)
              val _tmpStartTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventStartTime)
              val _tmpEndTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventEndTime)
              val _tmpEventAvailability: EventAvailabilityEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
                val _tmpApproximateLow: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateLow)
                val _tmpApproximateHigh: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)
                val _tmpAvailable: Int? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable)) null else _stmt.getLong(_columnIndexOfParkingPassEventAvailabilityAvailable).toInt()
                _tmpEventAvailability = EventAvailabilityEntity(_tmpApproximateLow, _tmpApproximateHigh, _tmpAvailable)
              } else {
                _tmpEventAvailability = null
              }
              _tmpEvent = EventEntity(_tmpId_6, _tmpName_5, _tmpVenueId, _tmpStartTime_2, _tmpEndTime_2, _tmpEventAvailability)
            } else {
              _tmpEvent = null
            }
            val _tmp_64: String? = if (_stmt.isNull(_columnIndexOfParkingPassAddOns)) null else _stmt.getText(_columnIndexOfParkingPassAddOns)
            val _tmp_65: List<ParkingPassAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toParkingPassAddOnEntityList(_tmp_64)
            val _tmpAddOns: List<ParkingPassAddOnEntity> = if (_tmp_65 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ParkingPassAddOnEntity>', but it was NULL.")
            } else {
              _tmp_65
            }
            _tmpParkingPass = ParkingPassEntity(_tmpId_3, _tmpLocationId, _tmpStartTime_1, _tmpEndTime_1, _tmpArriveBy, _tmpDepartAfter, _tmpMinimumParkingHours, _tmpPricePaid_1, _tmpAmenities, _tmpPricingCodes, _tmpPassValidation, _tmpDisclaimers, _tmpIsActive, _tmpPickUpInstructions, _tmpDropOffInstructions, _tmpShuttleTimes, _tmpWebUrl, _tmpSeller_1, _tmpVenue, _tmpEvent, _tmpAddOns)
          } else {
            _tmpParkingPass = null
          }
          val _tmpReceipt: ReceiptEntity?
          if (!(_stmt.isNull(_columnIndexOfReceiptUserCreditAmount) && _stmt.isNull(_columnIndexOfReceiptQuotePrice) && _stmt.isNull(_columnIndexOfReceiptSubtotal) && _stmt.isNull(_columnIndexOfReceiptFinalPrice) && _stmt.isNull(_columnIndexOfReceiptCouponCode) && _stmt.isNull(_columnIndexOfReceiptCouponAmount) && _stmt.isNull(_columnIndexOfReceiptAddOns) && _stmt.isNull(_columnIndexOfReceiptPurchaseTime) && _stmt.isNull(_columnIndexOfReceiptPaymentType))) {
            val _tmp_66: String? = if (_stmt.isNull(_columnIndexOfReceiptUserCreditAmount)) null else _stmt.getText(_columnIndexOfReceiptUserCreditAmount)
            val _tmp_67: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_66)
            val _tmpUserCreditAmount: Map<String, String> = if (_tmp_67 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_67
            }
            val _tmp_68: String? = if (_stmt.isNull(_columnIndexOfReceiptQuotePrice)) null else _stmt.getText(_columnIndexOfReceiptQuotePrice)
            val _tmp_69: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_68)
            val _tmpQuotePrice: Map<String, String> = if (_tmp_69 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_69
            }
            val _tmp_70: String? = if (_stmt.isNull(_columnIndexOfReceiptSubtotal)) null else _stmt.getText(_columnIndexOfReceiptSubtotal)
            val _tmp_71: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_70)
            val _tmpSubtotal: Map<String, String> = if (_tmp_71 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_71
            }
            val _tmp_72: String? = if (_stmt.isNull(_columnIndexOfReceiptFinalPrice)) null else _stmt.getText(_columnIndexOfReceiptFinalPrice)
            val _tmp_73: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_72)
            val _tmpFinalPrice: Map<String, String> = if (_tmp_73 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_73
            }
            val _tmpCouponCode: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponCode)) null else _stmt.getText(_columnIndexOfReceiptCouponCode)
            val _tmp_74: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponAmount)) null else _stmt.getText(_columnIndexOfReceiptCouponAmount)
            val _tmp_75: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_74)
            val _tmpCouponAmount: Map<String, String> = if (_tmp_75 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_75
            }
            val _tmp_76: String? = if (_stmt.isNull(_columnIndexOfReceiptAddOns)) null else _stmt.getText(_columnIndexOfReceiptAddOns)
            val _tmp_77: List<ReceiptAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toReceiptAddOnEntityList(_tmp_76)
            val _tmpAddOns_1: List<ReceiptAddOnEntity> = if (_tmp_77 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity>', but it was NULL.")
            } else {
              _tmp_77
            }
            val _tmpPurchaseTime: String = _stmt.getText(_columnIndexOfReceiptPurchaseTime)
            val _tmpPaymentType: String? = if (_stmt.isNull(_columnIndexOfReceiptPaymentType)) null else _stmt.getText(_columnIndexOfReceiptPaymentType)
            _tmpReceipt = ReceiptEntity(_tmpUserCreditAmount, _tmpQuotePrice, _tmpSubtotal, _tmpFinalPrice, _tmpCouponCode, _tmpCouponAmount, _tmpAddOns_1, _tmpPurchaseTime, _tmpPaymentType)
          } else {
            _tmpReceipt = null
          }
          val _tmpVehicle: VehicleEntity?
          if (!(_stmt.isNull(_columnIndexOfVehicleId) && _stmt.isNull(_columnIndexOfVehicleLabel) && _stmt.isNull(_columnIndexOfVehicleIsDefault) && _stmt.isNull(_columnIndexOfVehiclePlateNumber) && _stmt.isNull(_columnIndexOfVehiclePlateState) && _stmt.isNull(_columnIndexOfVehicleAutoPayAuthorized))) {
            val _tmpId_7: Long = _stmt.getLong(_columnIndexOfVehicleId)
            val _tmpLabel: String = _stmt.getText(_columnIndexOfVehicleLabel)
            val _tmp_78: Int = _stmt.getLong(_columnIndexOfVehicleIsDefault).toInt()
            val _tmpIsDefault: Boolean = _tmp_78 != 0
            val _tmpLicensePlateNumber: String = _stmt.getText(_columnIndexOfVehiclePlateNumber)
            val _tmpLicensePlateState: String? = if (_stmt.isNull(_columnIndexOfVehiclePlateState)) null else _stmt.getText(_columnIndexOfVehiclePlateState)
            val _tmp_79: Int = _stmt.getLong(_columnIndexOfVehicleAutoPayAuthorized).toInt()
            val _tmpAutoPayAuthorized: Boolean = _tmp_79 != 0
            _tmpVehicle = VehicleEntity(_tmpId_7, _tmpLabel, _tmpIsDefault, _tmpLicensePlateNumber, _tmpLicensePlateState, _tmpAutoPayAuthorized)
          } else {
            _tmpVehicle = null
          }
          val _tmpCustomer: CustomerEntity?
          if (!(_stmt.isNull(_columnIndexOfCustomerFirstName) && _stmt.isNull(_columnIndexOfCustomerLastName))) {
            val _tmpFirstName: String = _stmt.getText(_columnIndexOfCustomerFirstName)
            val _tmpLastName: String = _stmt.getText(_columnIndexOfCustomerLastName)
            _tmpCustomer = CustomerEntity(_tmpFirstName, _tmpLastName)
          } else {
            _tmpCustomer = null
          }
          val _tmpBookingShare: BookingShareEntity?
          if (!(_stmt.isNull(_columnIndexOfBookingShareId) && _stmt.isNull(_columnIndexOfBookingShareSharedStatus) && _stmt.isNull(_columnIndexOfBookingShareSharedWith) && _stmt.isNull(_columnIndexOfBookingShareSharedAt) && _stmt.isNull(_columnIndexOfBookingShareAcceptedAt) && _stmt.isNull(_columnIndexOfBookingShareDeletedAt) && _stmt.isNull(_columnIndexOfBookingShareShareCode))) {
            val _tmpId_8: Int? = if (_stmt.isNull(_columnIndexOfBookingShareId)) null else _stmt.getLong(_columnIndexOfBookingShareId).toInt()
            val _tmpSharedStatus: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedStatus)) null else _stmt.getText(_columnIndexOfBookingShareSharedStatus)
            val _tmp_80: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedWith)) null else _stmt.getText(_columnIndexOfBookingShareSharedWith)
            val _tmp_81: List<ShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toShareEntityList(_tmp_80)
            val _tmpSharedWith: List<ShareEntity> = if (_tmp_81 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ShareEntity>', but it was NULL.")
            } else {
              _tmp_81
            }
            val _tmpSharedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedAt)) null else _stmt.getText(_columnIndexOfBookingShareSharedAt)
            val _tmpAcceptedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareAcceptedAt)) null else _stmt.getText(_columnIndexOfBookingShareAcceptedAt)
            val _tmpDeletedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareDeletedAt)) null else _stmt.getText(_columnIndexOfBookingShareDeletedAt)
            val _tmpShareCode: String? = if (_stmt.isNull(_columnIndexOfBookingShareShareCode)) null else _stmt.getText(_columnIndexOfBookingShareShareCode)
            _tmpBookingShare = BookingShareEntity(_tmpId_8, _tmpSharedStatus, _tmpSharedWith, _tmpSharedAt, _tmpAcceptedAt, _tmpDeletedAt, _tmpShareCode)
          } else {
            _tmpBookingShare = null
          }
          val _tmp_82: String? = if (_stmt.isNull(_columnIndexOfBookingShares)) null else _stmt.getText(_columnIndexOfBookingShares)
          val _tmp_83: List<BookingShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toBookingShareEntityList(_tmp_82)
          val _tmpBookingShares: List<BookingShareEntity> = if (_tmp_83 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.BookingShareEntity>', but it was NULL.")
          } else {
            _tmp_83
          }
          val _tmpReview: ReviewEntity?
          if (!(_stmt.isNull(_columnIndexOfReviewId) && _stmt.isNull(_columnIndexOfReviewRating) && _stmt.isNull(_columnIndexOfReviewComment) && _stmt.isNull(_columnIndexOfReviewRecommended) && _stmt.isNull(_columnIndexOfReviewCreatedAt))) {
            val _tmpId_9: Long = _stmt.getLong(_columnIndexOfReviewId)
            val _tmpRating: Int = _stmt.getLong(_columnIndexOfReviewRating).toInt()
            val _tmpComment: String? = if (_stmt.isNull(_columnIndexOfReviewComment)) null else _stmt.getText(_columnIndexOfReviewComment)
            val _tmp_84: Int = _stmt.getLong(_columnIndexOfReviewRecommended).toInt()
            val _tmpIsRecommended: Boolean = _tmp_84 != 0
            val _tmpCreatedAt: String = _stmt.getText(_columnIndexOfReviewCreatedAt)
            _tmpReview = ReviewEntity(_tmpId_9, _tmpRating, _tmpComment, _tmpIsRecommended, _tmpCreatedAt)
          } else {
            _tmpReview = null
          }
          val _tmpSession: SessionEntity?
          if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
            val _tmpToken: TokenEntity?
            if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
              val _tmpBearerToken: String = _stmt.getText(_columnIndexOfSessionOauthCredentialsAccessToken)
              val _tmpExpiresIn: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsExpiresIn)
              val _tmpCreatedAt_1: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsCreatedAt)
              val _tmpRefreshToken: String? = if (_stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken)) null else _stmt.getText(_columnIndexOfSessionOauthCredentialsRefreshToken)
              _tmpToken = TokenEntity(_tmpBearerToken, _tmpExpiresIn, _tmpCreatedAt_1, _tmpRefreshToken)
            } else {
              _tmpToken = null
            }
            _tmpSession = SessionEntity(_tmpToken)
          } else {
            _tmpSession = null
          }
          val _tmpBooking: BookingEntity = BookingEntity(_tmpId, _tmpIsGuest, _tmpScanCode, _tmpStartTime, _tmpCustomerId, _tmpEndTime, _tmpPricePaid, _tmpPassValue, _tmpAuthorizationCode, _tmpType, _tmpCancellableStatus, _tmpIsOnDemand, _tmpIsShareManageable, _tmpIsTimeTBD, _tmpCancelledAt, _tmpSpaceIdentifier, _tmpLocation, _tmpParkingPass, _tmpReceipt, _tmpVehicle, _tmpCustomer, _tmpBookingShare, _tmpBookingShares, _tmpReview, _tmpSession)
          val _item: BookingEntity = _tmpBooking
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getBookingsFlow(): Flow<List<BookingEntity>> {
    val _sql: String = "SELECT * FROM booking WHERE is_guest = 0 ORDER by start_time DESC"
    return createFlow(__db, false, arrayOf("booking")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "is_guest")
        val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfPricePaid: Int = getColumnIndexOrThrow(_stmt, "price_paid")
        val _columnIndexOfPassValue: Int = getColumnIndexOrThrow(_stmt, "pass_value")
        val _columnIndexOfAuthorizationCode: Int = getColumnIndexOrThrow(_stmt, "authorization_code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOnDemand: Int = getColumnIndexOrThrow(_stmt, "on_demand")
        val _columnIndexOfShareManageable: Int = getColumnIndexOrThrow(_stmt, "share_manageable")
        val _columnIndexOfTimesTbd: Int = getColumnIndexOrThrow(_stmt, "times_tbd")
        val _columnIndexOfCancelledAt: Int = getColumnIndexOrThrow(_stmt, "cancelled_at")
        val _columnIndexOfSpaceIdentifier: Int = getColumnIndexOrThrow(_stmt, "space_identifier")
        val _columnIndexOfBookingShares: Int = getColumnIndexOrThrow(_stmt, "booking_shares")
        val _columnIndexOfCancellableStatusCancellableNow: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_cancellable_now")
        val _columnIndexOfCancellableStatusCode: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_code")
        val _columnIndexOfCancellableStatusMessage: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_message")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "location_name")
        val _columnIndexOfLocationAddress1: Int = getColumnIndexOrThrow(_stmt, "location_address1")
        val _columnIndexOfLocationAddress2: Int = getColumnIndexOrThrow(_stmt, "location_address2")
        val _columnIndexOfLocationCity: Int = getColumnIndexOrThrow(_stmt, "location_city")
        val _columnIndexOfLocationState: Int = getColumnIndexOrThrow(_stmt, "location_state")
        val _columnIndexOfLocationPostalCode: Int = getColumnIndexOrThrow(_stmt, "location_postal_code")
        val _columnIndexOfLocationCountry: Int = getColumnIndexOrThrow(_stmt, "location_country")
        val _columnIndexOfLocationCurrency: Int = getColumnIndexOrThrow(_stmt, "location_currency")
        val _columnIndexOfLocationEntrances: Int = getColumnIndexOrThrow(_stmt, "location_entrances")
        val _columnIndexOfLocationPhotos: Int = getColumnIndexOrThrow(_stmt, "location_photos")
        val _columnIndexOfLocationTimezone: Int = getColumnIndexOrThrow(_stmt, "location_timezone")
        val _columnIndexOfLocationDescription: Int = getColumnIndexOrThrow(_stmt, "location_description")
        val _columnIndexOfLocationScanFormat: Int = getColumnIndexOrThrow(_stmt, "location_scan_format")
        val _columnIndexOfLocationValidationMethod: Int = getColumnIndexOrThrow(_stmt, "location_validation_method")
        val _columnIndexOfLocationDirections: Int = getColumnIndexOrThrow(_stmt, "location_directions")
        val _columnIndexOfLocationHours: Int = getColumnIndexOrThrow(_stmt, "location_hours")
        val _columnIndexOfLocationOperatingHours: Int = getColumnIndexOrThrow(_stmt, "location_operating_hours")
        val _columnIndexOfLocationOnDemandDisclaimers: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_disclaimers")
        val _columnIndexOfLocationSupportsBookingExtension: Int = getColumnIndexOrThrow(_stmt, "location_supports_booking_extension")
        val _columnIndexOfLocationAlternateAddresses: Int = getColumnIndexOrThrow(_stmt, "location_alternate_addresses")
        val _columnIndexOfLocationRatingSummaryAverage: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_average")
        val _columnIndexOfLocationRatingSummaryCount: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_count")
        val _columnIndexOfLocationOnDemandIntegrationsSpgEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsOslEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_name")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsSodEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataType: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_type")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_scan_code_format")
        val _columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsStpEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase")
        val _columnIndexOfLocationSellerId: Int = getColumnIndexOrThrow(_stmt, "location_seller_id")
        val _columnIndexOfLocationSellerName: Int = getColumnIndexOrThrow(_stmt, "location_seller_name")
        val _columnIndexOfLocationSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_alt")
        val _columnIndexOfLocationSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_url")
        val _columnIndexOfLocationSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_width")
        val _columnIndexOfLocationSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_height")
        val _columnIndexOfLocationSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_url")
        val _columnIndexOfLocationSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_width")
        val _columnIndexOfLocationSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfLocationSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfLocationSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_id")
        val _columnIndexOfParkingPassLocationId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_location_id")
        val _columnIndexOfParkingPassStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_start_time")
        val _columnIndexOfParkingPassEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_end_time")
        val _columnIndexOfParkingPassArriveBy: Int = getColumnIndexOrThrow(_stmt, "parking_pass_arrive_by")
        val _columnIndexOfParkingPassDepartAfter: Int = getColumnIndexOrThrow(_stmt, "parking_pass_depart_after")
        val _columnIndexOfParkingPassMinParkingHours: Int = getColumnIndexOrThrow(_stmt, "parking_pass_min_parking_hours")
        val _columnIndexOfParkingPassPricePaid: Int = getColumnIndexOrThrow(_stmt, "parking_pass_price_paid")
        val _columnIndexOfParkingPassAmenities: Int = getColumnIndexOrThrow(_stmt, "parking_pass_amenities")
        val _columnIndexOfParkingPassPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pricing_codes")
        val _columnIndexOfParkingPassDisclaimers: Int = getColumnIndexOrThrow(_stmt, "parking_pass_disclaimers")
        val _columnIndexOfParkingPassActive: Int = getColumnIndexOrThrow(_stmt, "parking_pass_active")
        val _columnIndexOfParkingPassPickupInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pickup_instructions")
        val _columnIndexOfParkingPassDropoffInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_dropoff_instructions")
        val _columnIndexOfParkingPassWebUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_web_url")
        val _columnIndexOfParkingPassAddOns: Int = getColumnIndexOrThrow(_stmt, "parking_pass_add_ons")
        val _columnIndexOfParkingPassValidationSteps: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_steps")
        val _columnIndexOfParkingPassValidationRequireLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_license_plate")
        val _columnIndexOfParkingPassValidationRequirePrintout: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_printout")
        val _columnIndexOfParkingPassValidationGateTechnologies: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_gate_technologies")
        val _columnIndexOfParkingPassValidationDisplayMessage: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_message")
        val _columnIndexOfParkingPassValidationInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_instructions")
        val _columnIndexOfParkingPassValidationScanCodeCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_code")
        val _columnIndexOfParkingPassValidationScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_format")
        val _columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_qr_error_correction_level")
        val _columnIndexOfParkingPassValidationDisplayScanCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_scan_code")
        val _columnIndexOfParkingPassValidationDisplayPassNumber: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_number")
        val _columnIndexOfParkingPassValidationDisplayPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pricing_codes")
        val _columnIndexOfParkingPassValidationDisplayLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_license_plate")
        val _columnIndexOfParkingPassValidationDisplayPassValue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_value")
        val _columnIndexOfParkingPassValidationDisplayGateButton: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_gate_button")
        val _columnIndexOfParkingPassValidationDisplayPrintInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_print_instructions")
        val _columnIndexOfParkingPassValidationDisplayCustomerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_customer_name")
        val _columnIndexOfParkingPassValidationValidationColorsBackground: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_background")
        val _columnIndexOfParkingPassValidationValidationColorsFont: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_font")
        val _columnIndexOfParkingPassShuttleTimesFromVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_from_venue")
        val _columnIndexOfParkingPassShuttleTimesToVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_to_venue")
        val _columnIndexOfParkingPassSellerId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_id")
        val _columnIndexOfParkingPassSellerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_name")
        val _columnIndexOfParkingPassSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_alt")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_url")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_width")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_height")
        val _columnIndexOfParkingPassSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_url")
        val _columnIndexOfParkingPassSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_width")
        val _columnIndexOfParkingPassSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_id")
        val _columnIndexOfParkingPassVenueName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_name")
        val _columnIndexOfParkingPassVenueAddress1: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_address1")
        val _columnIndexOfParkingPassVenueCity: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_city")
        val _columnIndexOfParkingPassVenueState: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_state")
        val _columnIndexOfParkingPassVenuePostalCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_postal_code")
        val _columnIndexOfParkingPassVenueEnhancedAirport: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_enhanced_airport")
        val _columnIndexOfParkingPassVenueCoordinates: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_coordinates")
        val _columnIndexOfParkingPassVenueUpcomingEvents: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_upcoming_events")
        val _columnIndexOfParkingPassEventId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_id")
        val _columnIndexOfParkingPassEventName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_name")
        val _columnIndexOfParkingPassEventVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_venue_id")
        val _columnIndexOfParkingPassEventStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_start_time")
        val _columnIndexOfParkingPassEventEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_end_time")
        val _columnIndexOfParkingPassEventAvailabilityApproximateLow: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_low")
        val _columnIndexOfParkingPassEventAvailabilityApproximateHigh: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_high")
        val _columnIndexOfParkingPassEventAvailabilityAvailable: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_available")
        val _columnIndexOfReceiptUserCreditAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_user_credit_amount")
        val _columnIndexOfReceiptQuotePrice: Int = getColumnIndexOrThrow(_stmt, "receipt_quote_price")
        val _columnIndexOfReceiptSubtotal: Int = getColumnIndexOrThrow(_stmt, "receipt_subtotal")
        val _columnIndexOfReceiptFinalPrice: Int = getColumnIndexOrThrow(_stmt, "receipt_final_price")
        val _columnIndexOfReceiptCouponCode: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_code")
        val _columnIndexOfReceiptCouponAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_amount")
        val _columnIndexOfReceiptAddOns: Int = getColumnIndexOrThrow(_stmt, "receipt_add_ons")
        val _columnIndexOfReceiptPurchaseTime: Int = getColumnIndexOrThrow(_stmt, "receipt_purchase_time")
        val _columnIndexOfReceiptPaymentType: Int = getColumnIndexOrThrow(_stmt, "receipt_payment_type")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicle_id")
        val _columnIndexOfVehicleLabel: Int = getColumnIndexOrThrow(_stmt, "vehicle_label")
        val _columnIndexOfVehicleIsDefault: Int = getColumnIndexOrThrow(_stmt, "vehicle_is_default")
        val _columnIndexOfVehiclePlateNumber: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_number")
        val _columnIndexOfVehiclePlateState: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_state")
        val _columnIndexOfVehicleAutoPayAuthorized: Int = getColumnIndexOrThrow(_stmt, "vehicle_auto_pay_authorized")
        val _columnIndexOfCustomerFirstName: Int = getColumnIndexOrThrow(_stmt, "customer_first_name")
        val _columnIndexOfCustomerLastName: Int = getColumnIndexOrThrow(_stmt, "customer_last_name")
        val _columnIndexOfBookingShareId: Int = getColumnIndexOrThrow(_stmt, "booking_share_id")
        val _columnIndexOfBookingShareSharedStatus: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_status")
        val _columnIndexOfBookingShareSharedWith: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_with")
        val _columnIndexOfBookingShareSharedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_at")
        val _columnIndexOfBookingShareAcceptedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_accepted_at")
        val _columnIndexOfBookingShareDeletedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_deleted_at")
        val _columnIndexOfBookingShareShareCode: Int = getColumnIndexOrThrow(_stmt, "booking_share_share_code")
        val _columnIndexOfReviewId: Int = getColumnIndexOrThrow(_stmt, "review_id")
        val _columnIndexOfReviewRating: Int = getColumnIndexOrThrow(_stmt, "review_rating")
        val _columnIndexOfReviewComment: Int = getColumnIndexOrThrow(_stmt, "review_comment")
        val _columnIndexOfReviewRecommended: Int = getColumnIndexOrThrow(_stmt, "review_recommended")
        val _columnIndexOfReviewCreatedAt: Int = getColumnIndexOrThrow(_stmt, "review_created_at")
        val _columnIndexOfSessionOauthCredentialsAccessToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_access_token")
        val _columnIndexOfSessionOauthCredentialsExpiresIn: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_expires_in")
        val _columnIndexOfSessionOauthCredentialsCreatedAt: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_created_at")
        val _columnIndexOfSessionOauthCredentialsRefreshToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_refresh_token")
        val _result: MutableList<BookingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmp: Int = _stmt.getLong(_columnIndexOfIsGuest).toInt()
          val _tmpIsGuest: Boolean = _tmp != 0
          val _tmpScanCode: String? = if (_stmt.isNull(_columnIndexOfScanCode)) null else _stmt.getText(_columnIndexOfScanCode)
          val _tmpStartTime: String = _stmt.getText(_columnIndexOfStartTime)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpEndTime: String = _stmt.getText(_columnIndexOfEndTime)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfPricePaid)) null else _stmt.getText(_columnIndexOfPricePaid)
          val _tmp_2: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_1)
          val _tmpPricePaid: Map<String, String> = if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_2
          }
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfPassValue)) null else _stmt.getText(_columnIndexOfPassValue)
          val _tmp_4: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_3)
          val _tmpPassValue: Map<String, String> = if (_tmp_4 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_4
          }
          val _tmpAuthorizationCode: String? = if (_stmt.isNull(_columnIndexOfAuthorizationCode)) null else _stmt.getText(_columnIndexOfAuthorizationCode)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmp_5: Int = _stmt.getLong(_columnIndexOfCancellableStatusCancellableNow).toInt()
          val _tmpIsCancellableNow: Boolean = _tmp_5 != 0
          val _tmpCode: String = _stmt.getText(_columnIndexOfCancellableStatusCode)
          val _tmpMessage: String = _stmt.getText(_columnIndexOfCancellableStatusMessage)
          val _tmpCancellableStatus: CancellableStatusEntity = CancellableStatusEntity(_tmpIsCancellableNow, _tmpCode, _tmpMessage)
          val _tmp_6: Int = _stmt.getLong(_columnIndexOfOnDemand).toInt()
          val _tmpIsOnDemand: Boolean = _tmp_6 != 0
          val _tmp_7: Int = _stmt.getLong(_columnIndexOfShareManageable).toInt()
          val _tmpIsShareManageable: Boolean = _tmp_7 != 0
          val _tmp_8: Int = _stmt.getLong(_columnIndexOfTimesTbd).toInt()
          val _tmpIsTimeTBD: Boolean = _tmp_8 != 0
          val _tmpCancelledAt: String? = if (_stmt.isNull(_columnIndexOfCancelledAt)) null else _stmt.getText(_columnIndexOfCancelledAt)
          val _tmpSpaceIdentifier: String? = if (_stmt.isNull(_columnIndexOfSpaceIdentifier)) null else _stmt.getText(_columnIndexOfSpaceIdentifier)
          val _tmpId_1: String = _stmt.getText(_columnIndexOfLocationId)
          val _tmpName: String = _stmt.getText(_columnIndexOfLocationName)
          val _tmpAddress1: String = _stmt.getText(_columnIndexOfLocationAddress1)
          val _tmpAddress2: String? = if (_stmt.isNull(_columnIndexOfLocationAddress2)) null else _stmt.getText(_columnIndexOfLocationAddress2)
          val _tmpCity: String = _stmt.getText(_columnIndexOfLocationCity)
          val _tmpState: String = _stmt.getText(_columnIndexOfLocationState)
          val _tmpPostalCode: String = _stmt.getText(_columnIndexOfLocationPostalCode)
          val _tmpCountry: String? = if (_stmt.isNull(_columnIndexOfLocationCountry)) null else _stmt.getText(_columnIndexOfLocationCountry)
          val _tmpCurrency: String = _stmt.getText(_columnIndexOfLocationCurrency)
          val _tmp_9: String? = if (_stmt.isNull(_columnIndexOfLocationEntrances)) null else _stmt.getText(_columnIndexOfLocationEntrances)
          val _tmp_10: List<EntranceEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEntranceEntityList(_tmp_9)
          val _tmpEntrances: List<EntranceEntity> = if (_tmp_10 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity>', but it was NULL.")
          } else {
            _tmp_10
          }
          val _tmp_11: String? = if (_stmt.isNull(_columnIndexOfLocationPhotos)) null else _stmt.getText(_columnIndexOfLocationPhotos)
          val _tmp_12: List<PhotoEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toPhotoEntityList(_tmp_11)
          val _tmpPhotos: List<PhotoEntity> = if (_tmp_12 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity>', but it was NULL.")
          } else {
            _tmp_12
          }
          val _tmpTimezone: String? = if (_stmt.isNull(_columnIndexOfLocationTimezone)) null else _stmt.getText(_columnIndexOfLocationTimezone)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfLocationDescription)) null else _stmt.getText(_columnIndexOfLocationDescription)
          val _tmpAverage: Float = _stmt.getDouble(_columnIndexOfLocationRatingSummaryAverage).toFloat()
          val _tmpCount: Int = _stmt.getLong(_columnIndexOfLocationRatingSummaryCount).toInt()
          val _tmpRatingSummary: RatingSummaryEntity = RatingSummaryEntity(_tmpAverage, _tmpCount)
          val _tmpScanFormat: String? = if (_stmt.isNull(_columnIndexOfLocationScanFormat)) null else _stmt.getText(_columnIndexOfLocationScanFormat)
          val _tmpValidationMethod: String? = if (_stmt.isNull(_columnIndexOfLocationValidationMethod)) null else _stmt.getText(_columnIndexOfLocationValidationMethod)
          val _tmpDirections: String? = if (_stmt.isNull(_columnIndexOfLocationDirections)) null else _stmt.getText(_columnIndexOfLocationDirections)
          val _tmp_13: String? = if (_stmt.isNull(_columnIndexOfLocationHours)) null else _stmt.getText(_columnIndexOfLocationHours)
          val _tmp_14: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_13)
          val _tmpHours: List<String> = if (_tmp_14 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_14
          }
          val _tmp_15: String? = if (_stmt.isNull(_columnIndexOfLocationOperatingHours)) null else _stmt.getText(_columnIndexOfLocationOperatingHours)
          val _tmpOperatingHours: List<TimePeriodsEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimePeriodsEntityList(_tmp_15)
          val _tmp_16: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSpgEnabled).toInt()
          val _tmpEnabled: Boolean = _tmp_16 != 0
          val _tmp_17: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)
          val _tmp_18: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_17)
          val _tmpValidationSteps: List<StepEntity> = if (_tmp_18 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_18
          }
          val _tmpValidation: ValidationEntity = ValidationEntity(_tmpValidationSteps)
          val _tmpOnDemandIntegration: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled, _tmpValidation)
          val _tmp_19: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsOslEnabled).toInt()
          val _tmpEnabled_1: Boolean = _tmp_19 != 0
          val _tmp_20: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)
          val _tmp_21: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_20)
          val _tmpValidationSteps_1: List<StepEntity> = if (_tmp_21 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_21
          }
          val _tmpValidation_1: ValidationEntity = ValidationEntity(_tmpValidationSteps_1)
          val _tmpOnDemandIntegration_1: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_1, _tmpValidation_1)
          val _tmp_22: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled).toInt()
          val _tmpEnabled_2: Boolean = _tmp_22 != 0
          val _tmpDalmedexConfigData: DalmedexConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
            val _tmpDalmedexDeviceInfo: DalmedexDeviceInfoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
              val _tmpName_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName)
              val _tmp_23: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational).toInt()
              val _tmpIsOperational: Boolean = _tmp_23 != 0
              val _tmpSiteId: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId)
              val _tmp_24: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)
              val _tmp_25: List<DalmedexNodeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toDalmedexNodeEntityList(_tmp_24)
              val _tmpNodes: List<DalmedexNodeEntity> = if (_tmp_25 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity>', but it was NULL.")
              } else {
                _tmp_25
              }
              _tmpDalmedexDeviceInfo = DalmedexDeviceInfoEntity(_tmpName_1, _tmpIsOperational, _tmpSiteId, _tmpNodes)
            } else {
              _tmpDalmedexDeviceInfo = null
            }
            _tmpDalmedexConfigData = DalmedexConfigDataEntity(_tmpDalmedexDeviceInfo)
          } else {
            _tmpDalmedexConfigData = null
          }
          val _tmp_26: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)
          val _tmp_27: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_26)
          val _tmpValidationSteps_2: List<StepEntity> = if (_tmp_27 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_27
          }
          val _tmpValidation_2: ValidationEntity = ValidationEntity(_tmpValidationSteps_2)
          val _tmpBleDalmedexIntegration: BleDalmedexIntegrationEntity = BleDalmedexIntegrationEntity(_tmpEnabled_2, _tmpDalmedexConfigData, _tmpValidation_2)
          val _tmp_28: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled).toInt()
          val _tmpEnabled_3: Boolean = _tmp_28 != 0
          val _tmp_29: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)
          val _tmp_30: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_29)
          val _tmpValidationSteps_3: List<StepEntity> = if (_tmp_30 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_30
          }
          val _tmpValidation_3: ValidationEntity = ValidationEntity(_tmpValidationSteps_3)
          val _tmpOnDemandIntegration_2: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_3, _tmpValidation_3)
          val _tmp_31: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSodEnabled).toInt()
          val _tmpEnabled_4: Boolean = _tmp_31 != 0
          val _tmpSodConfigData: SodConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat))) {
            val _tmpType_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType)
            val _tmpFormat: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat)
            val _tmpSodScanCode: SodScanCodeEntity = SodScanCodeEntity(_tmpFormat)
            _tmpSodConfigData = SodConfigDataEntity(_tmpType_1, _tmpSodScanCode)
          } else {
            _tmpSodConfigData = null
          }
          val _tmp_32: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)
          val _tmp_33: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_32)
          val _tmpValidationSteps_4: List<StepEntity> = if (_tmp_33 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_33
          }
          val _tmpValidation_4: ValidationEntity = ValidationEntity(_tmpValidationSteps_4)
          val _tmpSodIntegration: SodIntegrationEntity = SodIntegrationEntity(_tmpEnabled_4, _tmpSodConfigData, _tmpValidation_4)
          val _tmp_34: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpEnabled).toInt()
          val _tmpEnabled_5: Boolean = _tmp_34 != 0
          val _tmpSTPConfigData: STPConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase))) {
            val _tmp_35: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase).toInt()
            val _tmpRequireLicensePlateForPurchase: Boolean = _tmp_35 != 0
            val _tmp_36: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase).toInt()
            val _tmpRequireSpaceIdentifierForPurchase: Boolean = _tmp_36 != 0
            _tmpSTPConfigData = STPConfigDataEntity(_tmpRequireLicensePlateForPurchase, _tmpRequireSpaceIdentifierForPurchase)
          } else {
            _tmpSTPConfigData = null
          }
          val _tmpSTPIntegration: STPIntegrationEntity = STPIntegrationEntity(_tmpEnabled_5, _tmpSTPConfigData)
          val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity = OnDemandIntegrationsEntity(_tmpOnDemandIntegration, _tmpOnDemandIntegration_1, _tmpBleDalmedexIntegration, _tmpOnDemandIntegration_2, _tmpSodIntegration, _tmpSTPIntegration)
          val _tmp_37: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandDisclaimers)) null else _stmt.getText(_columnIndexOfLocationOnDemandDisclaimers)
          val _tmp_38: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_37)
          val _tmpOnDemandDisclaimers: List<String> = if (_tmp_38 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_38
          }
          val _tmp_39: Int = _stmt.getLong(_columnIndexOfLocationSupportsBookingExtension).toInt()
          val _tmpIsBookingExtensionSupported: Boolean = _tmp_39 != 0
          val _tmpSeller: SellerEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationSellerId) && _stmt.isNull(_columnIndexOfLocationSellerName) && _stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
            val _tmpId_2: Long = _stmt.getLong(_columnIndexOfLocationSellerId)
            val _tmpName_2: String = _stmt.getText(_columnIndexOfLocationSellerName)
            val _tmpLogo: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt: String = _stmt.getText(_columnIndexOfLocationSellerLogoAlt)
              val _tmpSizes: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesOriginalUrl)
                val _tmpWidth: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalWidth)
                val _tmpHeight: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalHeight)
                val _tmpGallery: GalleryEntity = GalleryEntity(_tmpUrl, _tmpWidth, _tmpHeight)
                val _tmpUrl_1: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesLogoUrl)
                val _tmpWidth_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoWidth)
                val _tmpHeight_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoHeight)
                val _tmpGallery_1: GalleryEntity = GalleryEntity(_tmpUrl_1, _tmpWidth_1, _tmpHeight_1)
                val _tmpUrl_2: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryUrl)
                val _tmpWidth_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryWidth)
                val _tmpHeight_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryHeight)
                val _tmpGallery_2: GalleryEntity = GalleryEntity(_tmpUrl_2, _tmpWidth_2, _tmpHeight_2)
                val _tmpUrl_3: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_3: GalleryEntity = GalleryEntity(_tmpUrl_3, _tmpWidth_3, _tmpHeight_3)
                val _tmpUrl_4: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_4: GalleryEntity = GalleryEntity(_tmpUrl_4, _tmpWidth_4, _tmpHeight_4)
                val _tmpUrl_5: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesResTicketUrl)
                val _tmpWidth_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketWidth)
                val _tmpHeight_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketHeight)
                val _tmpGallery_5: GalleryEntity = GalleryEntity(_tmpUrl_5, _tmpWidth_5, _tmpHeight_5)
                val _tmpUrl_6: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_6: GalleryEntity = GalleryEntity(_tmpUrl_6, _tmpWidth_6, _tmpHeight_6)
                _tmpSizes = SizesEntity(_tmpGallery, _tmpGallery_1, _tmpGallery_2, _tmpGallery_3, _tmpGallery_4, _tmpGallery_5, _tmpGallery_6)
              } else {
                _tmpSizes = null
              }
              _tmpLogo = LogoEntity(_tmpAlt, _tmpSizes)
            } else {
              _tmpLogo = null
            }
            _tmpSeller = SellerEntity(_tmpId_2, _tmpName_2, _tmpLogo)
          } else {
            _tmpSeller = null
          }
          val _tmp_40: String? = if (_stmt.isNull(_columnIndexOfLocationAlternateAddresses)) null else _stmt.getText(_columnIndexOfLocationAlternateAddresses)
          val _tmp_41: List<AddressEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAddressEntityList(_tmp_40)
          val _tmpAlternateAddresses: List<AddressEntity> = if (_tmp_41 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AddressEntity>', but it was NULL.")
          } else {
            _tmp_41
          }
          val _tmpLocation: LocationEntity = LocationEntity(_tmpId_1, _tmpName, _tmpAddress1, _tmpAddress2, _tmpCity, _tmpState, _tmpPostalCode, _tmpCountry, _tmpCurrency, _tmpEntrances, _tmpPhotos, _tmpTimezone, _tmpDescription, _tmpRatingSummary, _tmpScanFormat, _tmpValidationMethod, _tmpDirections, _tmpHours, _tmpOperatingHours, _tmpOnDemandIntegrations, _tmpOnDemandDisclaimers, _tmpIsBookingExtensionSupported, _tmpSeller, _tmpAlternateAddresses)
          val _tmpParkingPass: ParkingPassEntity?
          if (!(_stmt.isNull(_columnIndexOfParkingPassId) && _stmt.isNull(_columnIndexOfParkingPassLocationId) && _stmt.isNull(_columnIndexOfParkingPassStartTime) && _stmt.isNull(_columnIndexOfParkingPassEndTime) && _stmt.isNull(_columnIndexOfParkingPassArriveBy) && _stmt.isNull(_columnIndexOfParkingPassDepartAfter) && _stmt.isNull(_columnIndexOfParkingPassMinParkingHours) && _stmt.isNull(_columnIndexOfParkingPassPricePaid) && _stmt.isNull(_columnIndexOfParkingPassAmenities) && _stmt.isNull(_columnIndexOfParkingPassPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassDisclaimers) && _stmt.isNull(_columnIndexOfParkingPassActive) && _stmt.isNull(_columnIndexOfParkingPassPickupInstructions) && _stmt.isNull(_columnIndexOfParkingPassDropoffInstructions) && _stmt.isNull(_columnIndexOfParkingPassWebUrl) && _stmt.isNull(_columnIndexOfParkingPassAddOns) && _stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue) && _stmt.isNull(_columnIndexOfParkingPassSellerId) && _stmt.isNull(_columnIndexOfParkingPassSellerName) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight) && _stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents) && _stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
            val _tmpId_3: Int = _stmt.getLong(_columnIndexOfParkingPassId).toInt()
            val _tmpLocationId: String? = if (_stmt.isNull(_columnIndexOfParkingPassLocationId)) null else _stmt.getText(_columnIndexOfParkingPassLocationId)
            val _tmpStartTime_1: String = _stmt.getText(_columnIndexOfParkingPassStartTime)
            val _tmpEndTime_1: String = _stmt.getText(_columnIndexOfParkingPassEndTime)
            val _tmpArriveBy: String? = if (_stmt.isNull(_columnIndexOfParkingPassArriveBy)) null else _stmt.getText(_columnIndexOfParkingPassArriveBy)
            val _tmpDepartAfter: String? = if (_stmt.isNull(_columnIndexOfParkingPassDepartAfter)) null else _stmt.getText(_columnIndexOfParkingPassDepartAfter)
            val _tmpMinimumParkingHours: Int = _stmt.getLong(_columnIndexOfParkingPassMinParkingHours).toInt()
            val _tmp_42: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricePaid)) null else _stmt.getText(_columnIndexOfParkingPassPricePaid)
            val _tmp_43: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_42)
            val _tmpPricePaid_1: Map<String, String> = if (_tmp_43 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_43
            }
            val _tmp_44: String? = if (_stmt.isNull(_columnIndexOfParkingPassAmenities)) null else _stmt.getText(_columnIndexOfParkingPassAmenities)
            val _tmp_45: List<AmenityEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAmenityEntityList(_tmp_44)
            val _tmpAmenities: List<AmenityEntity> = if (_tmp_45 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AmenityEntity>', but it was NULL.")
            } else {
              _tmp_45
            }
            val _tmp_46: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricingCodes)) null else _stmt.getText(_columnIndexOfParkingPassPricingCodes)
            val _tmp_47: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_46)
            val _tmpPricingCodes: List<String> = if (_tmp_47 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
            } else {
              _tmp_47
            }
            val _tmpPassValidation: PassValidationEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
              val _tmp_48: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationSteps)) null else _stmt.getText(_columnIndexOfParkingPassValidationSteps)
              val _tmp_49: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_48)
              val _tmpSteps: List<StepEntity> = if (_tmp_49 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
              } else {
                _tmp_49
              }
              val _tmp_50: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequireLicensePlate).toInt()
              val _tmpIsLicensePlateRequired: Boolean = _tmp_50 != 0
              val _tmp_51: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequirePrintout).toInt()
              val _tmpIsPrintOutRequired: Boolean = _tmp_51 != 0
              val _tmpCode_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeCode)
              val _tmpFormat_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeFormat)
              val _tmpQrErrorCorrectionLevel: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)) null else _stmt.getText(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)
              val _tmpScanCode_1: ScanCodeEntity = ScanCodeEntity(_tmpCode_1, _tmpFormat_1, _tmpQrErrorCorrectionLevel)
              val _tmp_52: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies)) null else _stmt.getText(_columnIndexOfParkingPassValidationGateTechnologies)
              val _tmp_53: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_52)
              val _tmpGateTechnologies: List<String> = if (_tmp_53 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
              } else {
                _tmp_53
              }
              val _tmpScanCode_2: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayScanCode)
              val _tmpPassNumber: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassNumber)
              val _tmpPricingCodes_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPricingCodes)
              val _tmpLicensePlate: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayLicensePlate)
              val _tmpPassValue_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassValue)
              val _tmpGateButton: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayGateButton)
              val _tmpPrintInstructions: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPrintInstructions)
              val _tmpCustomerName: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayCustomerName)
              val _tmpDisplay: DisplayEntity = DisplayEntity(_tmpScanCode_2, _tmpPassNumber, _tmpPricingCodes_1, _tmpLicensePlate, _tmpPassValue_1, _tmpGateButton, _tmpPrintInstructions, _tmpCustomerName)
              val _tmpDisplayMessage: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayMessage)
              val _tmpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationInstructions)) null else _stmt.getText(_columnIndexOfParkingPassValidationInstructions)
              val _tmpValidationColors: ValidationColorsEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
                val _tmpBackground: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsBackground)
                val _tmpFont: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsFont)
                _tmpValidationColors = ValidationColorsEntity(_tmpBackground, _tmpFont)
              } else {
                _tmpValidationColors = null
              }
              _tmpPassValidation = PassValidationEntity(_tmpSteps, _tmpIsLicensePlateRequired, _tmpIsPrintOutRequired, _tmpScanCode_1, _tmpGateTechnologies, _tmpDisplay, _tmpDisplayMessage, _tmpInstructions, _tmpValidationColors)
            } else {
              _tmpPassValidation = null
            }
            val _tmpDisclaimers: String? = if (_stmt.isNull(_columnIndexOfParkingPassDisclaimers)) null else _stmt.getText(_columnIndexOfParkingPassDisclaimers)
            val _tmp_54: Int = _stmt.getLong(_columnIndexOfParkingPassActive).toInt()
            val _tmpIsActive: Boolean = _tmp_54 != 0
            val _tmpPickUpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassPickupInstructions)) null else _stmt.getText(_columnIndexOfParkingPassPickupInstructions)
            val _tmpDropOffInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassDropoffInstructions)) null else _stmt.getText(_columnIndexOfParkingPassDropoffInstructions)
            val _tmpShuttleTimes: ShuttleTimesEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue))) {
              val _tmp_55: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesFromVenue)
              val _tmp_56: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_55)
              val _tmpFromVenue: List<TimeEntity> = if (_tmp_56 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_56
              }
              val _tmp_57: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesToVenue)
              val _tmp_58: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_57)
              val _tmpToVenue: List<TimeEntity> = if (_tmp_58 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_58
              }
              _tmpShuttleTimes = ShuttleTimesEntity(_tmpFromVenue, _tmpToVenue)
            } else {
              _tmpShuttleTimes = null
            }
            val _tmpWebUrl: String? = if (_stmt.isNull(_columnIndexOfParkingPassWebUrl)) null else _stmt.getText(_columnIndexOfParkingPassWebUrl)
            val _tmpId_4: Long = _stmt.getLong(_columnIndexOfParkingPassSellerId)
            val _tmpName_3: String = _stmt.getText(_columnIndexOfParkingPassSellerName)
            val _tmpLogo_1: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt_1: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoAlt)
              val _tmpSizes_1: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl_7: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl)
                val _tmpWidth_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth)
                val _tmpHeight_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight)
                val _tmpGallery_7: GalleryEntity = GalleryEntity(_tmpUrl_7, _tmpWidth_7, _tmpHeight_7)
                val _tmpUrl_8: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesLogoUrl)
                val _tmpWidth_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoWidth)
                val _tmpHeight_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoHeight)
                val _tmpGallery_8: GalleryEntity = GalleryEntity(_tmpUrl_8, _tmpWidth_8, _tmpHeight_8)
                val _tmpUrl_9: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl)
                val _tmpWidth_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth)
                val _tmpHeight_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight)
                val _tmpGallery_9: GalleryEntity = GalleryEntity(_tmpUrl_9, _tmpWidth_9, _tmpHeight_9)
                val _tmpUrl_10: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_10: GalleryEntity = GalleryEntity(_tmpUrl_10, _tmpWidth_10, _tmpHeight_10)
                val _tmpUrl_11: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_11: GalleryEntity = GalleryEntity(_tmpUrl_11, _tmpWidth_11, _tmpHeight_11)
                val _tmpUrl_12: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl)
                val _tmpWidth_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth)
                val _tmpHeight_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight)
                val _tmpGallery_12: GalleryEntity = GalleryEntity(_tmpUrl_12, _tmpWidth_12, _tmpHeight_12)
                val _tmpUrl_13: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_13: GalleryEntity = GalleryEntity(_tmpUrl_13, _tmpWidth_13, _tmpHeight_13)
                _tmpSizes_1 = SizesEntity(_tmpGallery_7, _tmpGallery_8, _tmpGallery_9, _tmpGallery_10, _tmpGallery_11, _tmpGallery_12, _tmpGallery_13)
              } else {
                _tmpSizes_1 = null
              }
              _tmpLogo_1 = LogoEntity(_tmpAlt_1, _tmpSizes_1)
            } else {
              _tmpLogo_1 = null
            }
            val _tmpSeller_1: SellerEntity = SellerEntity(_tmpId_4, _tmpName_3, _tmpLogo_1)
            val _tmpVenue: VenueEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents))) {
              val _tmpId_5: Long = _stmt.getLong(_columnIndexOfParkingPassVenueId)
              val _tmpName_4: String = _stmt.getText(_columnIndexOfParkingPassVenueName)
              val _tmpAddress1_1: String = _stmt.getText(_columnIndexOfParkingPassVenueAddress1)
              val _tmpCity_1: String = _stmt.getText(_columnIndexOfParkingPassVenueCity)
              val _tmpState_1: String = _stmt.getText(_columnIndexOfParkingPassVenueState)
              val _tmpPostalCode_1: String = _stmt.getText(_columnIndexOfParkingPassVenuePostalCode)
              val _tmp_59: Int = _stmt.getLong(_columnIndexOfParkingPassVenueEnhancedAirport).toInt()
              val _tmpIsEnhancedAirport: Boolean = _tmp_59 != 0
              val _tmp_60: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueCoordinates)) null else _stmt.getText(_columnIndexOfParkingPassVenueCoordinates)
              val _tmp_61: List<Float>? = this@BookingsDao_Impl.__commonTypeConverters.toFloatList(_tmp_60)
              val _tmpCoordinates: List<Float> = if (_tmp_61 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.Float>', but it was NULL.")
              } else {
                _tmp_61
              }
              val _tmp_62: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents)) null else _stmt.getText(_columnIndexOfParkingPassVenueUpcomingEvents)
              val _tmp_63: List<EventEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEventEntityList(_tmp_62)
              val _tmpUpcomingEvents: List<EventEntity> = if (_tmp_63 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EventEntity>', but it was NULL.")
              } else {
                _tmp_63
              }
              _tmpVenue = VenueEntity(_tmpId_5, _tmpName_4, _tmpAddress1_1, _tmpCity_1, _tmpState_1, _tmpPostalCode_1, _tmpIsEnhancedAirport, _tmpCoordinates, _tmpUpcomingEvents)
            } else {
              _tmpVenue = null
            }
            val _tmpEvent: EventEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
              val _tmpId_6: Long = _stmt.getLong(_columnIndexOfParkingPassEventId)
              val _tmpName_5: String = _stmt.getText(_columnIndexOfParkingPassEventName)
              val _tmpVenueId: Long = _stmt.getLong(_columnIndexOfParkingPassEventVenueId)
              val _tmpStartTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventStartTime)
              val _tmpEndTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventEndTime)
              val _tmpEventAvailability: EventAvailabilityEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
                val _tmpApproximateLow: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateLow)
                val _tmpApproximateHigh: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)
                val _tmpAvailable: Int? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable)) null else _stmt.getLong(_columnIndexOfParkingPassEventAvailabilityAvailable).toInt()
                _tmpEventAvailability = EventAvailabilityEntity(_tmpApproximateLow, _tmpApproximateHigh, _tmpAvailable)
              } else {
                _tmpEventAvailability = null
              }
              _tmpEvent = EventEntity(_tmpId_6, _tmpName_5, _tmpVenueId, _tmpStartTime_2, _tmpEndTime_2, _tmpEventAvailability)
            } else {
              _tmpEvent = null
            }
            val _tmp_64: String? = if (_stmt.isNull(_columnIndexOfParkingPassAddOns)) null else _stmt.getText(_columnIndexOfParkingPassAddOns)
            val _tmp_65: List<ParkingPassAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toParkingPassAddOnEntityList(_tmp_64)
            val _tmpAddOns: List<ParkingPassAddOnEntity> = if (_tmp_65 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ParkingPassAddOnEntity>', but it was NULL.")
            } else {
              _tmp_65
            }
            _tmpParkingPass = ParkingPassEntity(_tmpId_3, _tmpLocationId, _tmpStartTime_1, _tmpEndTime_1, _tmpArriveBy, _tmpDepartAfter, _tmpMinimumParkingHours, _tmpPricePaid_1, _tmpAmenities, _tmpPricingCodes, _tmpPassValidation, _tmpDisclaimers, _tmpIsActive, _tmpPickUpInstructions, _tmpDropOffInstructions, _tmpShuttleTimes, _tmpWebUrl, _tmpSeller_1, _tmpVenue, _tmpEvent, _tmpAddOns)
          } else {
            _tmpParkingPass = null
          }
          val _tmpReceipt: ReceiptEntity?
          if (!(_stmt.isNull(_columnIndexOfReceiptUserCreditAmount) && _stmt.isNull(_columnIndexOfReceiptQuotePrice) && _stmt.isNull(_columnIndexOfReceiptSubtotal) && _stmt.isNull(_columnIndexOfReceiptFinalPrice) && _stmt.isNull(_columnIndexOfReceiptCouponCode) && _stmt.isNull(_columnIndexOfReceiptCouponAmount) && _stmt.isNull(_columnIndexOfReceiptAddOns) && _stmt.isNull(_columnIndexOfReceiptPurchaseTime) && _stmt.isNull(_columnIndexOfReceiptPaymentType))) {
            val _tmp_66: String? = if (_stmt.isNull(_columnIndexOfReceiptUserCreditAmount)) null else _stmt.getText(_columnIndexOfReceiptUserCreditAmount)
            val _tmp_67: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_66)
            val _tmpUserCreditAmount: Map<String, String> = if (_tmp_67 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_67
            }
            val _tmp_68: String? = if (_stmt.isNull(_columnIndexOfReceiptQuotePrice)) null else _stmt.getText(_columnIndexOfReceiptQuotePrice)
            val _tmp_69: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_68)
            val _tmpQuotePrice: Map<String, String> = if (_tmp_69 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_69
            }
            val _tmp_70: String? = if (_stmt.isNull(_columnIndexOfReceiptSubtotal)) null else _stmt.getText(_columnIndexOfReceiptSubtotal)
            val _tmp_71: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_70)
            val _tmpSubtotal: Map<String, String> = if (_tmp_71 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_71
            }
            val _tmp_72: String? = if (_stmt.isNull(_columnIndexOfReceiptFinalPrice)) null else _stmt.getText(_columnIndexOfReceiptFinalPrice)
            val _tmp_73: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_72)
            val _tmpFinalPrice: Map<String, String> = if (_tmp_73 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_73
            }
            val _tmpCouponCode: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponCode)) null else _stmt.getText(_columnIndexOfReceiptCouponCode)
            val _tmp_74: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponAmount)) null else _stmt.getText(_columnIndexOfReceiptCouponAmount)
            val _tmp_75: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_74)
            val _tmpCouponAmount: Map<String, String> = if (_tmp_75 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_75
            }
            val _tmp_76: String? = if (_stmt.isNull(_columnIndexOfReceiptAddOns)) null else _stmt.getText(_columnIndexOfReceiptAddOns)
            val _tmp_77: List<ReceiptAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toReceiptAddOnEntityList(_tmp_76)
            val _tmpAddOns_1: List<ReceiptAddOnEntity> = if (_tmp_77 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity>', but it was NULL.")
            } else {
              _tmp_77
            }
            val _tmpPurchaseTime: String = _stmt.getText(_columnIndexOfReceiptPurchaseTime)
            val _tmpPaymentType: String? = if (_stmt.isNull(_columnIndexOfReceiptPaymentType)) null else _stmt.getText(_columnIndexOfReceiptPaymentType)
            _tmpReceipt = ReceiptEntity(_tmpUserCreditAmount, _tmpQuotePrice, _tmpSubtotal, _tmpFinalPrice, _tmpCouponCode, _tmpCouponAmount, _tmpAddOns_1, _tmpPurchaseTime, _tmpPaymentType)
          } else {
            _tmpReceipt = null
          }
          val _tmpVehicle: VehicleEntity?
          if (!(_stmt.isNull(_columnIndexOfVehicleId) && _stmt.isNull(_columnIndexOfVehicleLabel) && _stmt.isNull(_columnIndexOfVehicleIsDefault) && _stmt.isNull(_columnIndexOfVehiclePlateNumber) && _stmt.isNull(_columnIndexOfVehiclePlateState) && _stmt.isNull(_columnIndexOfVehicleAutoPayAuthorized))) {
            val _tmpId_7: Long = _stmt.getLong(_columnIndexOfVehicleId)
            val _tmpLabel: String = _stmt.getText(_columnIndexOfVehicleLabel)
            val _tmp_78: Int = _stmt.getLong(_columnIndexOfVehicleIsDefault).toInt()
            val _tmpIsDefault: Boolean = _tmp_78 != 0
            val _tmpLicensePlateNumber: String = _stmt.getText(_columnIndexOfVehiclePlateNumber)
            val _tmpLicensePlateState: String? = if (_stmt.isNull(_columnIndexOfVehiclePlateState)) null else _stmt.getText(_columnIndexOfVehiclePlateState)
            val _tmp_79: Int = _stmt.getLong(_columnIndexOfVehicleAutoPayAuthorized).toInt()
            val _tmpAutoPayAuthorized: Boolean = _tmp_79 != 0
            _tmpVehicle = VehicleEntity(_tmpId_7, _tmpLabel, _tmpIsDefault, _tmpLicensePlateNumber, _tmpLicensePlateState, _tmpAutoPayAuthorized)
          } else {
            _tmpVehicle = null
          }
          val _tmpCustomer: CustomerEntity?
          if (!(_stmt.isNull(_columnIndexOfCustomerFirstName) && _stmt.isNull(_columnIndexOfCustomerLastName))) {
            val _tmpFirstName: String = _stmt.getText(_columnIndexOfCustomerFirstName)
            val _tmpLastName: String = _stmt.getText(_columnIndexOfCustomerLastName)
            _tmpCustomer = CustomerEntity(_tmpFirstName, _tmpLastName)
          } else {
            _tmpCustomer = null
          }
          val _tmpBookingShare: BookingShareEntity?
          if (!(_stmt.isNull(_columnIndexOfBookingShareId) && _stmt.isNull(_columnIndexOfBookingShareSharedStatus) && _stmt.isNull(_columnIndexOfBookingShareSharedWith) && _stmt.isNull(_columnIndexOfBookingShareSharedAt) && _stmt.isNull(_columnIndexOfBookingShareAcceptedAt) && _stmt.isNull(_columnIndexOfBookingShareDeletedAt) && _stmt.isNull(_columnIndexOfBookingShareShareCode))) {
            val _tmpId_8: Int? = if (_stmt.isNull(_columnIndexOfBookingShareId)) null else _stmt.getLong(_columnIndexOfBookingShareId).toInt()
            val _tmpSharedStatus: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedStatus)) null else _stmt.getText(_columnIndexOfBookingShareSharedStatus)
            val _tmp_80: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedWith)) null else _stmt.getText(_columnIndexOfBookingShareSharedWith)
            val _tmp_81: List<ShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toShareEntityList(_tmp_80)
            val _tmpSharedWith: List<ShareEntity> = if (_tmp_81 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ShareEntity>', but it was NULL.")
            } else {
              _tmp_81
            }
            val _tmpSharedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedAt)) null else _stmt.getText(_columnIndexOfBookingShareSharedAt)
            val _tmpAcceptedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareAcceptedAt)) null else _stmt.getText(_columnIndexOfBookingShareAcceptedAt)
            val _tmpDeletedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareDeletedAt)) null else _stmt.getText(_columnIndexOfBookingShareDeletedAt)
            val _tmpShareCode: String? = if (_stmt.isNull(_columnIndexOfBookingShareShareCode)) null else _stmt.getText(_columnIndexOfBookingShareShareCode)
            _tmpBookingShare = BookingShareEntity(_tmpId_8, _tmpSharedStatus, _tmpSharedWith, _tmpSharedAt, _tmpAcceptedAt, _tmpDeletedAt, _tmpShareCode)
          } else {
            _tmpBookingShare = null
          }
          val _tmp_82: String? = if (_stmt.isNull(_columnIndexOfBookingShares)) null else _stmt.getText(_columnIndexOfBookingShares)
          val _tmp_83: List<BookingShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toBookingShareEntityList(_tmp_82)
          val _tmpBookingShares: List<BookingShareEntity> = if (_tmp_83 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.BookingShareEntity>', but it was NULL.")
          } else {
            _tmp_83
          }
          val _tmpReview: ReviewEntity?
          if (!(_stmt.isNull(_columnIndexOfReviewId) && _stmt.isNull(_columnIndexOfReviewRating) && _stmt.isNull(_columnIndexOfReviewComment) && _stmt.isNull(_columnIndexOfReviewRecommended) && _stmt.isNull(_columnIndexOfReviewCreatedAt))) {
            val _tmpId_9: Long = _stmt.getLong(_columnIndexOfReviewId)
            val _tmpRating: Int = _stmt.getLong(_columnIndexOfReviewRating).toInt()
            val _tmpComment: String? = if (_stmt.isNull(_columnIndexOfReviewComment)) null else _stmt.getText(_columnIndexOfReviewComment)
            val _tmp_84: Int = _stmt.getLong(_columnIndexOfReviewRecommended).toInt()
            val _tmpIsRecommended: Boolean = _tmp_84 != 0
            val _tmpCreatedAt: String = _stmt.getText(_columnIndexOfReviewCreatedAt)
            _tmpReview = ReviewEntity(_tmpId_9, _tmpRating, _tmpComment, _tmpIsRecommended, _tmpCreatedAt)
          } else {
            _tmpReview = null
          }
          val _tmpSession: SessionEntity?
          if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
            val _tmpToken: TokenEntity?
            if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
              val _tmpBearerToken: String = _stmt.getText(_columnIndexOfSessionOauthCredentialsAccessToken)
              val _tmpExpiresIn: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsExpiresIn)
              val _tmpCreatedAt_1: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsCreatedAt)
              val _tmpRefreshToken: String? = if (_stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken)) null else _stmt.getText(_columnIndexOfSessionOauthCredentialsRefreshToken)
              _tmpToken = TokenEntity(_tmpBearerToken, _tmpExpiresIn, _tmpCreatedAt_1, _tmpRefreshToken)
            } else {
              _tmpToken = null
            }
            _tmpSession = SessionEntity(_tmpToken)
          } else {
            _tmpSession = null
          }
          val _tmpBooking: BookingEntity = BookingEntity(_tmpId, _tmpIsGuest, _tmpScanCode, _tmpStartTime, _tmpCustomerId, _tmpEndTime, _tmpPricePaid, _tmpPassValue, _tmpAuthorizationCode, _tmpType, _tmpCancellableStatus, _tmpIsOnDemand, _tmpIsShareManageable, _tmpIsTimeTBD, _tmpCancelledAt, _tmpSpaceIdentifier, _tmpLocation, _tmpParkingPass, _tmpReceipt, _tmpVehicle, _tmpCustomer, _tmpBookingShare, _tmpBookingShares, _tmpReview, _tmpSession)
          val _item: BookingEntity = _tmpBooking
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getGuestBookings(): List<BookingEntity> {
    val _sql: String = "SELECT * FROM booking WHERE is_guest = 1 ORDER by start_time DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "is_guest")
        val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfPricePaid: Int = getColumnIndexOrThrow(_stmt, "price_paid")
        val _columnIndexOfPassValue: Int = getColumnIndexOrThrow(_stmt, "pass_value")
        val _columnIndexOfAuthorizationCode: Int = getColumnIndexOrThrow(_stmt, "authorization_code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOnDemand: Int = getColumnIndexOrThrow(_stmt, "on_demand")
        val _columnIndexOfShareManageable: Int = getColumnIndexOrThrow(_stmt, "share_manageable")
        val _columnIndexOfTimesTbd: Int = getColumnIndexOrThrow(_stmt, "times_tbd")
        val _columnIndexOfCancelledAt: Int = getColumnIndexOrThrow(_stmt, "cancelled_at")
        val _columnIndexOfSpaceIdentifier: Int = getColumnIndexOrThrow(_stmt, "space_identifier")
        val _columnIndexOfBookingShares: Int = getColumnIndexOrThrow(_stmt, "booking_shares")
        val _columnIndexOfCancellableStatusCancellableNow: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_cancellable_now")
        val _columnIndexOfCancellableStatusCode: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_code")
        val _columnIndexOfCancellableStatusMessage: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_message")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "location_name")
        val _columnIndexOfLocationAddress1: Int = getColumnIndexOrThrow(_stmt, "location_address1")
        val _columnIndexOfLocationAddress2: Int = getColumnIndexOrThrow(_stmt, "location_address2")
        val _columnIndexOfLocationCity: Int = getColumnIndexOrThrow(_stmt, "location_city")
        val _columnIndexOfLocationState: Int = getColumnIndexOrThrow(_stmt, "location_state")
        val _columnIndexOfLocationPostalCode: Int = getColumnIndexOrThrow(_stmt, "location_postal_code")
        val _columnIndexOfLocationCountry: Int = getColumnIndexOrThrow(_stmt, "location_country")
        val _columnIndexOfLocationCurrency: Int = getColumnIndexOrThrow(_stmt, "location_currency")
        val _columnIndexOfLocationEntrances: Int = getColumnIndexOrThrow(_stmt, "location_entrances")
        val _columnIndexOfLocationPhotos: Int = getColumnIndexOrThrow(_stmt, "location_photos")
        val _columnIndexOfLocationTimezone: Int = getColumnIndexOrThrow(_stmt, "location_timezone")
        val _columnIndexOfLocationDescription: Int = getColumnIndexOrThrow(_stmt, "location_description")
        val _columnIndexOfLocationScanFormat: Int = getColumnIndexOrThrow(_stmt, "location_scan_format")
        val _columnIndexOfLocationValidationMethod: Int = getColumnIndexOrThrow(_stmt, "location_validation_method")
        val _columnIndexOfLocationDirections: Int = getColumnIndexOrThrow(_stmt, "location_directions")
        val _columnIndexOfLocationHours: Int = getColumnIndexOrThrow(_stmt, "location_hours")
        val _columnIndexOfLocationOperatingHours: Int = getColumnIndexOrThrow(_stmt, "location_operating_hours")
        val _columnIndexOfLocationOnDemandDisclaimers: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_disclaimers")
        val _columnIndexOfLocationSupportsBookingExtension: Int = getColumnIndexOrThrow(_stmt, "location_supports_booking_extension")
        val _columnIndexOfLocationAlternateAddresses: Int = getColumnIndexOrThrow(_stmt, "location_alternate_addresses")
        val _columnIndexOfLocationRatingSummaryAverage: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_average")
        val _columnIndexOfLocationRatingSummaryCount: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_count")
        val _columnIndexOfLocationOnDemandIntegrationsSpgEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsOslEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_name")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsSodEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataType: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_type")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_scan_code_format")
        val _columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsStpEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase")
        val _columnIndexOfLocationSellerId: Int = getColumnIndexOrThrow(_stmt, "location_seller_id")
        val _columnIndexOfLocationSellerName: Int = getColumnIndexOrThrow(_stmt, "location_seller_name")
        val _columnIndexOfLocationSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_alt")
        val _columnIndexOfLocationSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_url")
        val _columnIndexOfLocationSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_width")
        val _columnIndexOfLocationSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_height")
        val _columnIndexOfLocationSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_url")
        val _columnIndexOfLocationSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_width")
        val _columnIndexOfLocationSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfLocationSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfLocationSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_id")
        val _columnIndexOfParkingPassLocationId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_location_id")
        val _columnIndexOfParkingPassStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_start_time")
        val _columnIndexOfParkingPassEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_end_time")
        val _columnIndexOfParkingPassArriveBy: Int = getColumnIndexOrThrow(_stmt, "parking_pass_arrive_by")
        val _columnIndexOfParkingPassDepartAfter: Int = getColumnIndexOrThrow(_stmt, "parking_pass_depart_after")
        val _columnIndexOfParkingPassMinParkingHours: Int = getColumnIndexOrThrow(_stmt, "parking_pass_min_parking_hours")
        val _columnIndexOfParkingPassPricePaid: Int = getColumnIndexOrThrow(_stmt, "parking_pass_price_paid")
        val _columnIndexOfParkingPassAmenities: Int = getColumnIndexOrThrow(_stmt, "parking_pass_amenities")
        val _columnIndexOfParkingPassPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pricing_codes")
        val _columnIndexOfParkingPassDisclaimers: Int = getColumnIndexOrThrow(_stmt, "parking_pass_disclaimers")
        val _columnIndexOfParkingPassActive: Int = getColumnIndexOrThrow(_stmt, "parking_pass_active")
        val _columnIndexOfParkingPassPickupInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pickup_instructions")
        val _columnIndexOfParkingPassDropoffInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_dropoff_instructions")
        val _columnIndexOfParkingPassWebUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_web_url")
        val _columnIndexOfParkingPassAddOns: Int = getColumnIndexOrThrow(_stmt, "parking_pass_add_ons")
        val _columnIndexOfParkingPassValidationSteps: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_steps")
        val _columnIndexOfParkingPassValidationRequireLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_license_plate")
        val _columnIndexOfParkingPassValidationRequirePrintout: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_printout")
        val _columnIndexOfParkingPassValidationGateTechnologies: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_gate_technologies")
        val _columnIndexOfParkingPassValidationDisplayMessage: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_message")
        val _columnIndexOfParkingPassValidationInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_instructions")
        val _columnIndexOfParkingPassValidationScanCodeCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_code")
        val _columnIndexOfParkingPassValidationScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_format")
        val _columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_qr_error_correction_level")
        val _columnIndexOfParkingPassValidationDisplayScanCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_scan_code")
        val _columnIndexOfParkingPassValidationDisplayPassNumber: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_number")
        val _columnIndexOfParkingPassValidationDisplayPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pricing_codes")
        val _columnIndexOfParkingPassValidationDisplayLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_license_plate")
        val _columnIndexOfParkingPassValidationDisplayPassValue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_value")
        val _columnIndexOfParkingPassValidationDisplayGateButton: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_gate_button")
        val _columnIndexOfParkingPassValidationDisplayPrintInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_print_instructions")
        val _columnIndexOfParkingPassValidationDisplayCustomerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_customer_name")
        val _columnIndexOfParkingPassValidationValidationColorsBackground: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_background")
        val _columnIndexOfParkingPassValidationValidationColorsFont: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_font")
        val _columnIndexOfParkingPassShuttleTimesFromVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_from_venue")
        val _columnIndexOfParkingPassShuttleTimesToVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_to_venue")
        val _columnIndexOfParkingPassSellerId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_id")
        val _columnIndexOfParkingPassSellerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_name")
        val _columnIndexOfParkingPassSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_alt")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_url")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_width")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_height")
        val _columnIndexOfParkingPassSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_url")
        val _columnIndexOfParkingPassSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_width")
        val _columnIndexOfParkingPassSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_id")
        val _columnIndexOfParkingPassVenueName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_name")
        val _columnIndexOfParkingPassVenueAddress1: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_address1")
        val _columnIndexOfParkingPassVenueCity: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_city")
        val _columnIndexOfParkingPassVenueState: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_state")
        val _columnIndexOfParkingPassVenuePostalCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_postal_code")
        val _columnIndexOfParkingPassVenueEnhancedAirport: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_enhanced_airport")
        val _columnIndexOfParkingPassVenueCoordinates: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_coordinates")
        val _columnIndexOfParkingPassVenueUpcomingEvents: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_upcoming_events")
        val _columnIndexOfParkingPassEventId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_id")
        val _columnIndexOfParkingPassEventName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_name")
        val _columnIndexOfParkingPassEventVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_venue_id")
        val _columnIndexOfParkingPassEventStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_start_time")
        val _columnIndexOfParkingPassEventEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_end_time")
        val _columnIndexOfParkingPassEventAvailabilityApproximateLow: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_low")
        val _columnIndexOfParkingPassEventAvailabilityApproximateHigh: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_high")
        val _columnIndexOfParkingPassEventAvailabilityAvailable: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_available")
        val _columnIndexOfReceiptUserCreditAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_user_credit_amount")
        val _columnIndexOfReceiptQuotePrice: Int = getColumnIndexOrThrow(_stmt, "receipt_quote_price")
        val _columnIndexOfReceiptSubtotal: Int = getColumnIndexOrThrow(_stmt, "receipt_subtotal")
        val _columnIndexOfReceiptFinalPrice: Int = getColumnIndexOrThrow(_stmt, "receipt_final_price")
        val _columnIndexOfReceiptCouponCode: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_code")
        val _columnIndexOfReceiptCouponAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_amount")
        val _columnIndexOfReceiptAddOns: Int = getColumnIndexOrThrow(_stmt, "receipt_add_ons")
        val _columnIndexOfReceiptPurchaseTime: Int = getColumnIndexOrThrow(_stmt, "receipt_purchase_time")
        val _columnIndexOfReceiptPaymentType: Int = getColumnIndexOrThrow(_stmt, "receipt_payment_type")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicle_id")
        val _columnIndexOfVehicleLabel: Int = getColumnIndexOrThrow(_stmt, "vehicle_label")
        val _columnIndexOfVehicleIsDefault: Int = getColumnIndexOrThrow(_stmt, "vehicle_is_default")
        val _columnIndexOfVehiclePlateNumber: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_number")
        val _columnIndexOfVehiclePlateState: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_state")
        val _columnIndexOfVehicleAutoPayAuthorized: Int = getColumnIndexOrThrow(_stmt, "vehicle_auto_pay_authorized")
        val _columnIndexOfCustomerFirstName: Int = getColumnIndexOrThrow(_stmt, "customer_first_name")
        val _columnIndexOfCustomerLastName: Int = getColumnIndexOrThrow(_stmt, "customer_last_name")
        val _columnIndexOfBookingShareId: Int = getColumnIndexOrThrow(_stmt, "booking_share_id")
        val _columnIndexOfBookingShareSharedStatus: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_status")
        val _columnIndexOfBookingShareSharedWith: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_with")
        val _columnIndexOfBookingShareSharedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_at")
        val _columnIndexOfBookingShareAcceptedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_accepted_at")
        val _columnIndexOfBookingShareDeletedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_deleted_at")
        val _columnIndexOfBookingShareShareCode: Int = getColumnIndexOrThrow(_stmt, "booking_share_share_code")
        val _columnIndexOfReviewId: Int = getColumnIndexOrThrow(_stmt, "review_id")
        val _columnIndexOfReviewRating: Int = getColumnIndexOrThrow(_stmt, "review_rating")
        val _columnIndexOfReviewComment: Int = getColumnIndexOrThrow(_stmt, "review_comment")
        val _columnIndexOfReviewRecommended: Int = getColumnIndexOrThrow(_stmt, "review_recommended")
        val _columnIndexOfReviewCreatedAt: Int = getColumnIndexOrThrow(_stmt, "review_created_at")
        val _columnIndexOfSessionOauthCredentialsAccessToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_access_token")
        val _columnIndexOfSessionOauthCredentialsExpiresIn: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_expires_in")
        val _columnIndexOfSessionOauthCredentialsCreatedAt: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_created_at")
        val _columnIndexOfSessionOauthCredentialsRefreshToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_refresh_token")
        val _result: MutableList<BookingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmp: Int = _stmt.getLong(_columnIndexOfIsGuest).toInt()
          val _tmpIsGuest: Boolean = _tmp != 0
          val _tmpScanCode: String? = if (_stmt.isNull(_columnIndexOfScanCode)) null else _stmt.getText(_columnIndexOfScanCode)
          val _tmpStartTime: String = _stmt.getText(_columnIndexOfStartTime)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpEndTime: String = _stmt.getText(_columnIndexOfEndTime)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfPricePaid)) null else _stmt.getText(_columnIndexOfPricePaid)
          val _tmp_2: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_1)
          val _tmpPricePaid: Map<String, String> = if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_2
          }
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfPassValue)) null else _stmt.getText(_columnIndexOfPassValue)
          val _tmp_4: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_3)
          val _tmpPassValue: Map<String, String> = if (_tmp_4 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_4
          }
          val _tmpAuthorizationCode: String? = if (_stmt.isNull(_columnIndexOfAuthorizationCode)) null else _stmt.getText(_columnIndexOfAuthorizationCode)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmp_5: Int = _stmt.getLong(_columnIndexOfCancellableStatusCancellableNow).toInt()
          val _tmpIsCancellableNow: Boolean = _tmp_5 != 0
          val _tmpCode: String = _stmt.getText(_columnIndexOfCancellableStatusCode)
          val _tmpMessage: String = _stmt.getText(_columnIndexOfCancellableStatusMessage)
          val _tmpCancellableStatus: CancellableStatusEntity = CancellableStatusEntity(_tmpIsCancellableNow, _tmpCode, _tmpMessage)
          val _tmp_6: Int = _stmt.getLong(_columnIndexOfOnDemand).toInt()
          val _tmpIsOnDemand: Boolean = _tmp_6 != 0
          val _tmp_7: Int = _stmt.getLong(_columnIndexOfShareManageable).toInt()
          val _tmpIsShareManageable: Boolean = _tmp_7 != 0
          val _tmp_8: Int = _stmt.getLong(_columnIndexOfTimesTbd).toInt()
          val _tmpIsTimeTBD: Boolean = _tmp_8 != 0
          val _tmpCancelledAt: String? = if (_stmt.isNull(_columnIndexOfCancelledAt)) null else _stmt.getText(_columnIndexOfCancelledAt)
          val _tmpSpaceIdentifier: String? = if (_stmt.isNull(_columnIndexOfSpaceIdentifier)) null else _stmt.getText(_columnIndexOfSpaceIdentifier)
          val _tmpId_1: String = _stmt.getText(_columnIndexOfLocationId)
          val _tmpName: String = _stmt.getText(_columnIndexOfLocationName)
          val _tmpAddress1: String = _stmt.getText(_columnIndexOfLocationAddress1)
          val _tmpAddress2: String? = if (_stmt.isNull(_columnIndexOfLocationAddress2)) null else _stmt.getText(_columnIndexOfLocationAddress2)
          val _tmpCity: String = _stmt.getText(_columnIndexOfLocationCity)
          val _tmpState: String = _stmt.getText(_columnIndexOfLocationState)
          val _tmpPostalCode: String = _stmt.getText(_columnIndexOfLocationPostalCode)
          val _tmpCountry: String? = if (_stmt.isNull(_columnIndexOfLocationCountry)) null else _stmt.getText(_columnIndexOfLocationCountry)
          val _tmpCurrency: String = _stmt.getText(_columnIndexOfLocationCurrency)
          val _tmp_9: String? = if (_stmt.isNull(_columnIndexOfLocationEntrances)) null else _stmt.getText(_columnIndexOfLocationEntrances)
          val _tmp_10: List<EntranceEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEntranceEntityList(_tmp_9)
          val _tmpEntrances: List<EntranceEntity> = if (_tmp_10 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity>', but it was NULL.")
          } else {
            _tmp_10
          }
          val _tmp_11: String? = if (_stmt.isNull(_columnIndexOfLocationPhotos)) null else _stmt.getText(_columnIndexOfLocationPhotos)
          val _tmp_12: List<PhotoEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toPhotoEntityList(_tmp_11)
          val _tmpPhotos: List<PhotoEntity> = if (_tmp_12 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity>', but it was NULL.")
          } else {
            _tmp_12
          }
          val _tmpTimezone: String? = if (_stmt.isNull(_columnIndexOfLocationTimezone)) null else _stmt.getText(_columnIndexOfLocationTimezone)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfLocationDescription)) null else _stmt.getText(_columnIndexOfLocationDescription)
          val _tmpAverage: Float = _stmt.getDouble(_columnIndexOfLocationRatingSummaryAverage).toFloat()
          val _tmpCount: Int = _stmt.getLong(_columnIndexOfLocationRatingSummaryCount).toInt()
          val _tmpRatingSummary: RatingSummaryEntity = RatingSummaryEntity(_tmpAverage, _tmpCount)
          val _tmpScanFormat: String? = if (_stmt.isNull(_columnIndexOfLocationScanFormat)) null else _stmt.getText(_columnIndexOfLocationScanFormat)
          val _tmpValidationMethod: String? = if (_stmt.isNull(_columnIndexOfLocationValidationMethod)) null else _stmt.getText(_columnIndexOfLocationValidationMethod)
          val _tmpDirections: String? = if (_stmt.isNull(_columnIndexOfLocationDirections)) null else _stmt.getText(_columnIndexOfLocationDirections)
          val _tmp_13: String? = if (_stmt.isNull(_columnIndexOfLocationHours)) null else _stmt.getText(_columnIndexOfLocationHours)
          val _tmp_14: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_13)
          val _tmpHours: List<String> = if (_tmp_14 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_14
          }
          val _tmp_15: String? = if (_stmt.isNull(_columnIndexOfLocationOperatingHours)) null else _stmt.getText(_columnIndexOfLocationOperatingHours)
          val _tmpOperatingHours: List<TimePeriodsEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimePeriodsEntityList(_tmp_15)
          val _tmp_16: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSpgEnabled).toInt()
          val _tmpEnabled: Boolean = _tmp_16 != 0
          val _tmp_17: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)
          val _tmp_18: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_17)
          val _tmpValidationSteps: List<StepEntity> = if (_tmp_18 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_18
          }
          val _tmpValidation: ValidationEntity = ValidationEntity(_tmpValidationSteps)
          val _tmpOnDemandIntegration: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled, _tmpValidation)
          val _tmp_19: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsOslEnabled).toInt()
          val _tmpEnabled_1: Boolean = _tmp_19 != 0
          val _tmp_20: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)
          val _tmp_21: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_20)
          val _tmpValidationSteps_1: List<StepEntity> = if (_tmp_21 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_21
          }
          val _tmpValidation_1: ValidationEntity = ValidationEntity(_tmpValidationSteps_1)
          val _tmpOnDemandIntegration_1: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_1, _tmpValidation_1)
          val _tmp_22: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled).toInt()
          val _tmpEnabled_2: Boolean = _tmp_22 != 0
          val _tmpDalmedexConfigData: DalmedexConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
            val _tmpDalmedexDeviceInfo: DalmedexDeviceInfoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
              val _tmpName_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName)
              val _tmp_23: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational).toInt()
              val _tmpIsOperational: Boolean = _tmp_23 != 0
              val _tmpSiteId: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId)
              val _tmp_24: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)
              val _tmp_25: List<DalmedexNodeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toDalmedexNodeEntityList(_tmp_24)
              val _tmpNodes: List<DalmedexNodeEntity> = if (_tmp_25 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity>', but it was NULL.")
              } else {
                _tmp_25
              }
              _tmpDalmedexDeviceInfo = DalmedexDeviceInfoEntity(_tmpName_1, _tmpIsOperational, _tmpSiteId, _tmpNodes)
            } else {
              _tmpDalmedexDeviceInfo = null
            }
            _tmpDalmedexConfigData = DalmedexConfigDataEntity(_tmpDalmedexDeviceInfo)
          } else {
            _tmpDalmedexConfigData = null
          }
          val _tmp_26: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)
          val _tmp_27: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_26)
          val _tmpValidationSteps_2: List<StepEntity> = if (_tmp_27 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_27
          }
          val _tmpValidation_2: ValidationEntity = ValidationEntity(_tmpValidationSteps_2)
          val _tmpBleDalmedexIntegration: BleDalmedexIntegrationEntity = BleDalmedexIntegrationEntity(_tmpEnabled_2, _tmpDalmedexConfigData, _tmpValidation_2)
          val _tmp_28: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled).toInt()
          val _tmpEnabled_3: Boolean = _tmp_28 != 0
          val _tmp_29: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)
          val _tmp_30: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_29)
          val _tmpValidationSteps_3: List<StepEntity> = if (_tmp_30 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_30
          }
          val _tmpValidation_3: ValidationEntity = ValidationEntity(_tmpValidationSteps_3)
          val _tmpOnDemandIntegration_2: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_3, _tmpValidation_3)
          val _tmp_31: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSodEnabled).toInt()
          val _tmpEnabled_4: Boolean = _tmp_31 != 0
          val _tmpSodConfigData: SodConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat))) {
            val _tmpType_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType)
            val _tmpFormat: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat)
            val _tmpSodScanCode: SodScanCodeEntity = SodScanCodeEntity(_tmpFormat)
            _tmpSodConfigData = SodConfigDataEntity(_tmpType_1, _tmpSodScanCode)
          } else {
            _tmpSodConfigData = null
          }
          val _tmp_32: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)
          val _tmp_33: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_32)
          val _tmpValidationSteps_4: List<StepEntity> = if (_tmp_33 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_33
          }
          val _tmpValidation_4: ValidationEntity = ValidationEntity(_tmpValidationSteps_4)
          val _tmpSodIntegration: SodIntegrationEntity = SodIntegrationEntity(_tmpEnabled_4, _tmpSodConfigData, _tmpValidation_4)
          val _tmp_34: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpEnabled).toInt()
          val _tmpEnabled_5: Boolean = _tmp_34 != 0
          val _tmpSTPConfigData: STPConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase))) {
            val _tmp_35: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase).toInt()
            val _tmpRequireLicensePlateForPurchase: Boolean = _tmp_35 != 0
            val _tmp_36: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase).toInt()
            val _tmpRequireSpaceIdentifierForPurchase: Boolean = _tmp_36 != 0
            _tmpSTPConfigData = STPConfigDataEntity(_tmpRequireLicensePlateForPurchase, _tmpRequireSpaceIdentifierForPurchase)
          } else {
            _tmpSTPConfigData = null
          }
          val _tmpSTPIntegration: STPIntegrationEntity = STPIntegrationEntity(_tmpEnabled_5, _tmpSTPConfigData)
          val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity = OnDemandIntegrationsEntity(_tmpOnDemandIntegration, _tmpOnDemandIntegration_1, _tmpBleDalmedexIntegration, _tmpOnDemandIntegration_2, _tmpSodIntegration, _tmpSTPIntegration)
          val _tmp_37: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandDisclaimers)) null else _stmt.getText(_columnIndexOfLocationOnDemandDisclaimers)
          val _tmp_38: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_37)
          val _tmpOnDemandDisclaimers: List<String> = if (_tmp_38 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_38
          }
          val _tmp_39: Int = _stmt.getLong(_columnIndexOfLocationSupportsBookingExtension).toInt()
          val _tmpIsBookingExtensionSupported: Boolean = _tmp_39 != 0
          val _tmpSeller: SellerEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationSellerId) && _stmt.isNull(_columnIndexOfLocationSellerName) && _stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
            val _tmpId_2: Long = _stmt.getLong(_columnIndexOfLocationSellerId)
            val _tmpName_2: String = _stmt.getText(_columnIndexOfLocationSellerName)
            val _tmpLogo: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt: String = _stmt.getText(_columnIndexOfLocationSellerLogoAlt)
              val _tmpSizes: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesOriginalUrl)
                val _tmpWidth: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalWidth)
                val _tmpHeight: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalHeight)
                val _tmpGallery: GalleryEntity = GalleryEntity(_tmpUrl, _tmpWidth, _tmpHeight)
                val _tmpUrl_1: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesLogoUrl)
                val _tmpWidth_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoWidth)
                val _tmpHeight_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoHeight)
                val _tmpGallery_1: GalleryEntity = GalleryEntity(_tmpUrl_1, _tmpWidth_1, _tmpHeight_1)
                val _tmpUrl_2: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryUrl)
                val _tmpWidth_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryWidth)
                val _tmpHeight_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryHeight)
                val _tmpGallery_2: GalleryEntity = GalleryEntity(_tmpUrl_2, _tmpWidth_2, _tmpHeight_2)
                val _tmpUrl_3: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_3: GalleryEntity = GalleryEntity(_tmpUrl_3, _tmpWidth_3, _tmpHeight_3)
                val _tmpUrl_4: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_4: GalleryEntity = GalleryEntity(_tmpUrl_4, _tmpWidth_4, _tmpHeight_4)
                val _tmpUrl_5: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesResTicketUrl)
                val _tmpWidth_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketWidth)
                val _tmpHeight_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketHeight)
                val _tmpGallery_5: GalleryEntity = GalleryEntity(_tmpUrl_5, _tmpWidth_5, _tmpHeight_5)
                val _tmpUrl_6: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_6: GalleryEntity = GalleryEntity(_tmpUrl_6, _tmpWidth_6, _tmpHeight_6)
                _tmpSizes = SizesEntity(_tmpGallery, _tmpGallery_1, _tmpGallery_2, _tmpGallery_3, _tmpGallery_4, _tmpGallery_5, _tmpGallery_6)
              } else {
                _tmpSizes = null
              }
              _tmpLogo = LogoEntity(_tmpAlt, _tmpSizes)
            } else {
              _tmpLogo = null
            }
            _tmpSeller = SellerEntity(_tmpId_2, _tmpName_2, _tmpLogo)
          } else {
            _tmpSeller = null
          }
          val _tmp_40: String? = if (_stmt.isNull(_columnIndexOfLocationAlternateAddresses)) null else _stmt.getText(_columnIndexOfLocationAlternateAddresses)
          val _tmp_41: List<AddressEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAddressEntityList(_tmp_40)
          val _tmpAlternateAddresses: List<AddressEntity> = if (_tmp_41 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AddressEntity>', but it was NULL.")
          } else {
            _tmp_41
          }
          val _tmpLocation: LocationEntity = LocationEntity(_tmpId_1, _tmpName, _tmpAddress1, _tmpAddress2, _tmpCity, _tmpState, _tmpPostalCode, _tmpCountry, _tmpCurrency, _tmpEntrances, _tmpPhotos, _tmpTimezone, _tmpDescription, _tmpRatingSummary, _tmpScanFormat, _tmpValidationMethod, _tmpDirections, _tmpHours, _tmpOperatingHours, _tmpOnDemandIntegrations, _tmpOnDemandDisclaimers, _tmpIsBookingExtensionSupported, _tmpSeller, _tmpAlternateAddresses)
          val _tmpParkingPass: ParkingPassEntity?
          if (!(_stmt.isNull(_columnIndexOfParkingPassId) && _stmt.isNull(_columnIndexOfParkingPassLocationId) && _stmt.isNull(_columnIndexOfParkingPassStartTime) && _stmt.isNull(_columnIndexOfParkingPassEndTime) && _stmt.isNull(_columnIndexOfParkingPassArriveBy) && _stmt.isNull(_columnIndexOfParkingPassDepartAfter) && _stmt.isNull(_columnIndexOfParkingPassMinParkingHours) && _stmt.isNull(_columnIndexOfParkingPassPricePaid) && _stmt.isNull(_columnIndexOfParkingPassAmenities) && _stmt.isNull(_columnIndexOfParkingPassPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassDisclaimers) && _stmt.isNull(_columnIndexOfParkingPassActive) && _stmt.isNull(_columnIndexOfParkingPassPickupInstructions) && _stmt.isNull(_columnIndexOfParkingPassDropoffInstructions) && _stmt.isNull(_columnIndexOfParkingPassWebUrl) && _stmt.isNull(_columnIndexOfParkingPassAddOns) && _stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue) && _stmt.isNull(_columnIndexOfParkingPassSellerId) && _stmt.isNull(_columnIndexOfParkingPassSellerName) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight) && _stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents) && _stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
            val _tmpId_3: Int = _stmt.getLong(_columnIndexOfParkingPassId).toInt()
            val _tmpLocationId: String? = if (_stmt.isNull(_columnIndexOfParkingPassLocationId)) null else _stmt.getText(_columnIndexOfParkingPassLocationId)
            val _tmpStartTime_1: String = _stmt.getText(_columnIndexOfParkingPassStartTime)
            val _tmpEndTime_1: String = _stmt.getText(_columnIndexOfParkingPassEndTime)
            val _tmpArriveBy: String? = if (_stmt.isNull(_columnIndexOfParkingPassArriveBy)) null else _stmt.getText(_columnIndexOfParkingPassArriveBy)
            val _tmpDepartAfter: String? = if (_stmt.isNull(_columnIndexOfParkingPassDepartAfter)) null else _stmt.getText(_columnIndexOfParkingPassDepartAfter)
            val _tmpMinimumParkingHours: Int = _stmt.getLong(_columnIndexOfParkingPassMinParkingHours).toInt()
            val _tmp_42: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricePaid)) null else _stmt.getText(_columnIndexOfParkingPassPricePaid)
            val _tmp_43: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_42)
            val _tmpPricePaid_1: Map<String, String> = if (_tmp_43 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_43
            }
            val _tmp_44: String? = if (_stmt.isNull(_columnIndexOfParkingPassAmenities)) null else _stmt.getText(_columnIndexOfParkingPassAmenities)
            val _tmp_45: List<AmenityEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAmenityEntityList(_tmp_44)
            val _tmpAmenities: List<AmenityEntity> = if (_tmp_45 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AmenityEntity>', but it was NULL.")
            } else {
              _tmp_45
            }
            val _tmp_46: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricingCodes)) null else _stmt.getText(_columnIndexOfParkingPassPricingCodes)
            val _tmp_47: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_46)
            val _tmpPricingCodes: List<String> = if (_tmp_47 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
            } else {
              _tmp_47
            }
            val _tmpPassValidation: PassValidationEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
              val _tmp_48: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationSteps)) null else _stmt.getText(_columnIndexOfParkingPassValidationSteps)
              val _tmp_49: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_48)
              val _tmpSteps: List<StepEntity> = if (_tmp_49 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
              } else {
                _tmp_49
              }
              val _tmp_50: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequireLicensePlate).toInt()
              val _tmpIsLicensePlateRequired: Boolean = _tmp_50 != 0
              val _tmp_51: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequirePrintout).toInt()
              val _tmpIsPrintOutRequired: Boolean = _tmp_51 != 0
              val _tmpCode_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeCode)
              val _tmpFormat_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeFormat)
              val _tmpQrErrorCorrectionLevel: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)) null else _stmt.getText(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)
              val _tmpScanCode_1: ScanCodeEntity = ScanCodeEntity(_tmpCode_1, _tmpFormat_1, _tmpQrErrorCorrectionLevel)
              val _tmp_52: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies)) null else _stmt.getText(_columnIndexOfParkingPassValidationGateTechnologies)
              val _tmp_53: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_52)
              val _tmpGateTechnologies: List<String> = if (_tmp_53 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
              } else {
                _tmp_53
              }
              val _tmpScanCode_2: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayScanCode)
              val _tmpPassNumber: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassNumber)
              val _tmpPricingCodes_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPricingCodes)
              val _tmpLicensePlate: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayLicensePlate)
              val _tmpPassValue_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassValue)
              val _tmpGateButton: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayGateButton)
              val _tmpPrintInstructions: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPrintInstructions)
              val _tmpCustomerName: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayCustomerName)
              val _tmpDisplay: DisplayEntity = DisplayEntity(_tmpScanCode_2, _tmpPassNumber, _tmpPricingCodes_1, _tmpLicensePlate, _tmpPassValue_1, _tmpGateButton, _tmpPrintInstructions, _tmpCustomerName)
              val _tmpDisplayMessage: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayMessage)
              val _tmpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationInstructions)) null else _stmt.getText(_columnIndexOfParkingPassValidationInstructions)
              val _tmpValidationColors: ValidationColorsEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
                val _tmpBackground: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsBackground)
                val _tmpFont: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsFont)
                _tmpValidationColors = ValidationColorsEntity(_tmpBackground, _tmpFont)
              } else {
                _tmpValidationColors = null
              }
              _tmpPassValidation = PassValidationEntity(_tmpSteps, _tmpIsLicensePlateRequired, _tmpIsPrintOutRequired, _tmpScanCode_1, _tmpGateTechnologies, _tmpDisplay, _tmpDisplayMessage, _tmpInstructions, _tmpValidationColors)
            } else {
              _tmpPassValidation = null
            }
            val _tmpDisclaimers: String? = if (_stmt.isNull(_columnIndexOfParkingPassDisclaimers)) null else _stmt.getText(_columnIndexOfParkingPassDisclaimers)
            val _tmp_54: Int = _stmt.getLong(_columnIndexOfParkingPassActive).toInt()
            val _tmpIsActive: Boolean = _tmp_54 != 0
            val _tmpPickUpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassPickupInstructions)) null else _stmt.getText(_columnIndexOfParkingPassPickupInstructions)
            val _tmpDropOffInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassDropoffInstructions)) null else _stmt.getText(_columnIndexOfParkingPassDropoffInstructions)
            val _tmpShuttleTimes: ShuttleTimesEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue))) {
              val _tmp_55: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesFromVenue)
              val _tmp_56: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_55)
              val _tmpFromVenue: List<TimeEntity> = if (_tmp_56 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_56
              }
              val _tmp_57: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesToVenue)
              val _tmp_58: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_57)
              val _tmpToVenue: List<TimeEntity> = if (_tmp_58 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_58
              }
              _tmpShuttleTimes = ShuttleTimesEntity(_tmpFromVenue, _tmpToVenue)
            } else {
              _tmpShuttleTimes = null
            }
            val _tmpWebUrl: String? = if (_stmt.isNull(_columnIndexOfParkingPassWebUrl)) null else _stmt.getText(_columnIndexOfParkingPassWebUrl)
            val _tmpId_4: Long = _stmt.getLong(_columnIndexOfParkingPassSellerId)
            val _tmpName_3: String = _stmt.getText(_columnIndexOfParkingPassSellerName)
            val _tmpLogo_1: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt_1: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoAlt)
              val _tmpSizes_1: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl_7: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl)
                val _tmpWidth_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth)
                val _tmpHeight_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight)
                val _tmpGallery_7: GalleryEntity = GalleryEntity(_tmpUrl_7, _tmpWidth_7, _tmpHeight_7)
                val _tmpUrl_8: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesLogoUrl)
                val _tmpWidth_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoWidth)
                val _tmpHeight_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoHeight)
                val _tmpGallery_8: GalleryEntity = GalleryEntity(_tmpUrl_8, _tmpWidth_8, _tmpHeight_8)
                val _tmpUrl_9: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl)
                val _tmpWidth_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth)
                val _tmpHeight_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight)
                val _tmpGallery_9: GalleryEntity = GalleryEntity(_tmpUrl_9, _tmpWidth_9, _tmpHeight_9)
                val _tmpUrl_10: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_10: GalleryEntity = GalleryEntity(_tmpUrl_10, _tmpWidth_10, _tmpHeight_10)
                val _tmpUrl_11: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_11: GalleryEntity = GalleryEntity(_tmpUrl_11, _tmpWidth_11, _tmpHeight_11)
                val _tmpUrl_12: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl)
                val _tmpWidth_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth)
                val _tmpHeight_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight)
                val _tmpGallery_12: GalleryEntity = GalleryEntity(_tmpUrl_12, _tmpWidth_12, _tmpHeight_12)
                val _tmpUrl_13: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_13: GalleryEntity = GalleryEntity(_tmpUrl_13, _tmpWidth_13, _tmpHeight_13)
                _tmpSizes_1 = SizesEntity(_tmpGallery_7, _tmpGallery_8, _tmpGallery_9, _tmpGallery_10, _tmpGallery_11, _tmpGallery_12, _tmpGallery_13)
              } else {
                _tmpSizes_1 = null
              }
              _tmpLogo_1 = LogoEntity(_tmpAlt_1, _tmpSizes_1)
            } else {
              _tmpLogo_1 = null
            }
            val _tmpSeller_1: SellerEntity = SellerEntity(_tmpId_4, _tmpName_3, _tmpLogo_1)
            val _tmpVenue: VenueEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents))) {
              val _tmpId_5: Long = _stmt.getLong(_columnIndexOfParkingPassVenueId)
              val _tmpName_4: String = _stmt.getText(_columnIndexOfParkingPassVenueName)
              val _tmpAddress1_1: String = _stmt.getText(_columnIndexOfParkingPassVenueAddress1)
              val _tmpCity_1: String = _stmt.getText(_columnIndexOfParkingPassVenueCity)
              val _tmpState_1: String = _stmt.getText(_columnIndexOfParkingPassVenueState)
              val _tmpPostalCode_1: String = _stmt.getText(_columnIndexOfParkingPassVenuePostalCode)
              val _tmp_59: Int = _stmt.getLong(_columnIndexOfParkingPassVenueEnhancedAirport).toInt()
              val _tmpIsEnhancedAirport: Boolean = _tmp_59 != 0
              val _tmp_60: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueCoordinates)) null else _stmt.getText(_columnIndexOfParkingPassVenueCoordinates)
              val _tmp_61: List<Float>? = this@BookingsDao_Impl.__commonTypeConverters.toFloatList(_tmp_60)
              val _tmpCoordinates: List<Float> = if (_tmp_61 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.Float>', but it was NULL.")
              } else {
                _tmp_61
              }
              val _tmp_62: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents)) null else _stmt.getText(_columnIndexOfParkingPassVenueUpcomingEvents)
              val _tmp_63: List<EventEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEventEntityList(_tmp_62)
              val _tmpUpcomingEvents: List<EventEntity> = if (_tmp_63 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EventEntity>', but it was NULL.")
              } else {
                _tmp_63
              }
              _tmpVenue = VenueEntity(_tmpId_5, _tmpName_4, _tmpAddress1_1, _tmpCity_1, _tmpState_1, _tmpPostalCode_1, _tmpIsEnhancedAirport, _tmpCoordinates, _tmpUpcomingEvents)
            } else {
              _tmpVenue = null
            }
            val _tmpEvent: EventEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
              val _tmpId_6: Long = _stmt.getLong(_columnIndexOfParkingPassEventId)
              val _tmpName_5: String = _stmt.getText(_columnIndexOfParkingPassEventName)
              val _tmpVenueId: Long = _stmt.getLong(_columnIndexOfParkingPassEventVenueId)
              val _tmpStartTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventStartTime)
              val _tmpEndTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventEndTime)
              val _tmpEventAvailability: EventAvailabilityEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
                val _tmpApproximateLow: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateLow)
                val _tmpApproximateHigh: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)
                val _tmpAvailable: Int? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable)) null else _stmt.getLong(_columnIndexOfParkingPassEventAvailabilityAvailable).toInt()
                _tmpEventAvailability = EventAvailabilityEntity(_tmpApproximateLow, _tmpApproximateHigh, _tmpAvailable)
              } else {
                _tmpEventAvailability = null
              }
              _tmpEvent = EventEntity(_tmpId_6, _tmpName_5, _tmpVenueId, _tmpStartTime_2, _tmpEndTime_2, _tmpEventAvailability)
            } else {
              _tmpEvent = null
            }
            val _tmp_64: String? = if (_stmt.isNull(_columnIndexOfParkingPassAddOns)) null else _stmt.getText(_columnIndexOfParkingPassAddOns)
            val _tmp_65: List<ParkingPassAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toParkingPassAddOnEntityList(_tmp_64)
            val _tmpAddOns: List<ParkingPassAddOnEntity> = if (_tmp_65 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ParkingPassAddOnEntity>', but it was NULL.")
            } else {
              _tmp_65
            }
            _tmpParkingPass = ParkingPassEntity(_tmpId_3, _tmpLocationId, _tmpStartTime_1, _tmpEndTime_1, _tmpArriveBy, _tmpDepartAfter, _tmpMinimumParkingHours, _tmpPricePaid_1, _tmpAmenities, _tmpPricingCodes, _tmpPassValidation, _tmpDisclaimers, _tmpIsActive, _tmpPickUpInstructions, _tmpDropOffInstructions, _tmpShuttleTimes, _tmpWebUrl, _tmpSeller_1, _tmpVenue, _tmpEvent, _tmpAddOns)
          } else {
            _tmpParkingPass = null
          }
          val _tmpReceipt: ReceiptEntity?
          if (!(_stmt.isNull(_columnIndexOfReceiptUserCreditAmount) && _stmt.isNull(_columnIndexOfReceiptQuotePrice) && _stmt.isNull(_columnIndexOfReceiptSubtotal) && _stmt.isNull(_columnIndexOfReceiptFinalPrice) && _stmt.isNull(_columnIndexOfReceiptCouponCode) && _stmt.isNull(_columnIndexOfReceiptCouponAmount) && _stmt.isNull(_columnIndexOfReceiptAddOns) && _stmt.isNull(_columnIndexOfReceiptPurchaseTime) && _stmt.isNull(_columnIndexOfReceiptPaymentType))) {
            val _tmp_66: String? = if (_stmt.isNull(_columnIndexOfReceiptUserCreditAmount)) null else _stmt.getText(_columnIndexOfReceiptUserCreditAmount)
            val _tmp_67: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_66)
            val _tmpUserCreditAmount: Map<String, String> = if (_tmp_67 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_67
            }
            val _tmp_68: String? = if (_stmt.isNull(_columnIndexOfReceiptQuotePrice)) null else _stmt.getText(_columnIndexOfReceiptQuotePrice)
            val _tmp_69: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_68)
            val _tmpQuotePrice: Map<String, String> = if (_tmp_69 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_69
            }
            val _tmp_70: String? = if (_stmt.isNull(_columnIndexOfReceiptSubtotal)) null else _stmt.getText(_columnIndexOfReceiptSubtotal)
            val _tmp_71: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_70)
            val _tmpSubtotal: Map<String, String> = if (_tmp_71 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_71
            }
            val _tmp_72: String? = if (_stmt.isNull(_columnIndexOfReceiptFinalPrice)) null else _stmt.getText(_columnIndexOfReceiptFinalPrice)
            val _tmp_73: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_72)
            val _tmpFinalPrice: Map<String, String> = if (_tmp_73 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_73
            }
            val _tmpCouponCode: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponCode)) null else _stmt.getText(_columnIndexOfReceiptCouponCode)
            val _tmp_74: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponAmount)) null else _stmt.getText(_columnIndexOfReceiptCouponAmount)
            val _tmp_75: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_74)
            val _tmpCouponAmount: Map<String, String> = if (_tmp_75 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_75
            }
            val _tmp_76: String? = if (_stmt.isNull(_columnIndexOfReceiptAddOns)) null else _stmt.getText(_columnIndexOfReceiptAddOns)
            val _tmp_77: List<ReceiptAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toReceiptAddOnEntityList(_tmp_76)
            val _tmpAddOns_1: List<ReceiptAddOnEntity> = if (_tmp_77 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity>', but it was NULL.")
            } else {
              _tmp_77
            }
            val _tmpPurchaseTime: String = _stmt.getText(_columnIndexOfReceiptPurchaseTime)
            val _tmpPaymentType: String? = if (_stmt.isNull(_columnIndexOfReceiptPaymentType)) null else _stmt.getText(_columnIndexOfReceiptPaymentType)
            _tmpReceipt = ReceiptEntity(_tmpUserCreditAmount, _tmpQuotePrice, _tmpSubtotal, _tmpFinalPrice, _tmpCouponCode, _tmpCouponAmount, _tmpAddOns_1, _tmpPurchaseTime, _tmpPaymentType)
          } else {
            _tmpReceipt = null
          }
          val _tmpVehicle: VehicleEntity?
          if (!(_stmt.isNull(_columnIndexOfVehicleId) && _stmt.isNull(_columnIndexOfVehicleLabel) && _stmt.isNull(_columnIndexOfVehicleIsDefault) && _stmt.isNull(_columnIndexOfVehiclePlateNumber) && _stmt.isNull(_columnIndexOfVehiclePlateState) && _stmt.isNull(_columnIndexOfVehicleAutoPayAuthorized))) {
            val _tmpId_7: Long = _stmt.getLong(_columnIndexOfVehicleId)
            val _tmpLabel: String = _stmt.getText(_columnIndexOfVehicleLabel)
            val _tmp_78: Int = _stmt.getLong(_columnIndexOfVehicleIsDefault).toInt()
            val _tmpIsDefault: Boolean = _tmp_78 != 0
            val _tmpLicensePlateNumber: String = _stmt.getText(_columnIndexOfVehiclePlateNumber)
            val _tmpLicensePlateState: String? = if (_stmt.isNull(_columnIndexOfVehiclePlateState)) null else _stmt.getText(_columnIndexOfVehiclePlateState)
            val _tmp_79: Int = _stmt.getLong(_columnIndexOfVehicleAutoPayAuthorized).toInt()
            val _tmpAutoPayAuthorized: Boolean = _tmp_79 != 0
            _tmpVehicle = VehicleEntity(_tmpId_7, _tmpLabel, _tmpIsDefault, _tmpLicensePlateNumber, _tmpLicensePlateState, _tmpAutoPayAuthorized)
          } else {
            _tmpVehicle = null
          }
          val _tmpCustomer: CustomerEntity?
          if (!(_stmt.isNull(_columnIndexOfCustomerFirstName) && _stmt.isNull(_columnIndexOfCustomerLastName))) {
            val _tmpFirstName: String = _stmt.getText(_columnIndexOfCustomerFirstName)
            val _tmpLastName: String = _stmt.getText(_columnIndexOfCustomerLastName)
            _tmpCustomer = CustomerEntity(_tmpFirstName, _tmpLastName)
          } else {
            _tmpCustomer = null
          }
          val _tmpBookingShare: BookingShareEntity?
          if (!(_stmt.isNull(_columnIndexOfBookingShareId) && _stmt.isNull(_columnIndexOfBookingShareSharedStatus) && _stmt.isNull(_columnIndexOfBookingShareSharedWith) && _stmt.isNull(_columnIndexOfBookingShareSharedAt) && _stmt.isNull(_columnIndexOfBookingShareAcceptedAt) && _stmt.isNull(_columnIndexOfBookingShareDeletedAt) && _stmt.isNull(_columnIndexOfBookingShareShareCode))) {
            val _tmpId_8: Int? = if (_stmt.isNull(_columnIndexOfBookingShareId)) null else _stmt.getLong(_columnIndexOfBookingShareId).toInt()
            val _tmpSharedStatus: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedStatus)) null else _stmt.getText(_columnIndexOfBookingShareSharedStatus)
            val _tmp_80: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedWith)) null else _stmt.getText(_columnIndexOfBookingShareSharedWith)
            val _tmp_81: List<ShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toShareEntityList(_tmp_80)
            val _tmpSharedWith: List<ShareEntity> = if (_tmp_81 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ShareEntity>', but it was NULL.")
            } else {
              _tmp_81
            }
            val _tmpSharedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedAt)) null else _stmt.getText(_columnIndexOfBookingShareSharedAt)
            val _tmpAcceptedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareAcceptedAt)) null else _stmt.getText(_columnIndexOfBookingShareAcceptedAt)
            val _tmpDeletedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareDeletedAt)) null else _stmt.getText(_columnIndexOfBookingShareDeletedAt)
            val _tmpShareCode: String? = if (_stmt.isNull(_columnIndexOfBookingShareShareCode)) null else _stmt.getText(_columnIndexOfBookingShareShareCode)
            _tmpBookingShare = BookingShareEntity(_tmpId_8, _tmpSharedStatus, _tmpSharedWith, _tmpSharedAt, _tmpAcceptedAt, _tmpDeletedAt, _tmpShareCode)
          } else {
            _tmpBookingShare = null
          }
          val _tmp_82: String? = if (_stmt.isNull(_columnIndexOfBookingShares)) null else _stmt.getText(_columnIndexOfBookingShares)
          val _tmp_83: List<BookingShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toBookingShareEntityList(_tmp_82)
          val _tmpBookingShares: List<BookingShareEntity> = if (_tmp_83 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.BookingShareEntity>', but it was NULL.")
          } else {
            _tmp_83
          }
          val _tmpReview: ReviewEntity?
          if (!(_stmt.isNull(_columnIndexOfReviewId) && _stmt.isNull(_columnIndexOfReviewRating) && _stmt.isNull(_columnIndexOfReviewComment) && _stmt.isNull(_columnIndexOfReviewRecommended) && _stmt.isNull(_columnIndexOfReviewCreatedAt))) {
            val _tmpId_9: Long = _stmt.getLong(_columnIndexOfReviewId)
            val _tmpRating: Int = _stmt.getLong(_columnIndexOfReviewRating).toInt()
            val _tmpComment: String? = if (_stmt.isNull(_columnIndexOfReviewComment)) null else _stmt.getText(_columnIndexOfReviewComment)
            val _tmp_84: Int = _stmt.getLong(_columnIndexOfReviewRecommended).toInt()
            val _tmpIsRecommended: Boolean = _tmp_84 != 0
            val _tmpCreatedAt: String = _stmt.getText(_columnIndexOfReviewCreatedAt)
            _tmpReview = ReviewEntity(_tmpId_9, _tmpRating, _tmpComment, _tmpIsRecommended, _tmpCreatedAt)
          } else {
            _tmpReview = null
          }
          val _tmpSession: SessionEntity?
          if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
            val _tmpToken: TokenEntity?
            if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
              val _tmpBearerToken: String = _stmt.getText(_columnIndexOfSessionOauthCredentialsAccessToken)
              val _tmpExpiresIn: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsExpiresIn)
              val _tmpCreatedAt_1: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsCreatedAt)
              val _tmpRefreshToken: String? = if (_stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken)) null else _stmt.getText(_columnIndexOfSessionOauthCredentialsRefreshToken)
              _tmpToken = TokenEntity(_tmpBearerToken, _tmpExpiresIn, _tmpCreatedAt_1, _tmpRefreshToken)
            } else {
              _tmpToken = null
            }
            _tmpSession = SessionEntity(_tmpToken)
          } else {
            _tmpSession = null
          }
          val _tmpBooking: BookingEntity = BookingEntity(_tmpId, _tmpIsGuest, _tmpScanCode, _tmpStartTime, _tmpCustomerId, _tmpEndTime, _tmpPricePaid, _tmpPassValue, _tmpAuthorizationCode, _tmpType, _tmpCancellableStatus, _tmpIsOnDemand, _tmpIsShareManageable, _tmpIsTimeTBD, _tmpCancelledAt, _tmpSpaceIdentifier, _tmpLocation, _tmpParkingPass, _tmpReceipt, _tmpVehicle, _tmpCustomer, _tmpBookingShare, _tmpBookingShares, _tmpReview, _tmpSession)
          val _item: BookingEntity = _tmpBooking
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getBookingPlain(id: Long): BookingEntity {
    val _sql: String = "SELECT * FROM booking WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "is_guest")
        val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfPricePaid: Int = getColumnIndexOrThrow(_stmt, "price_paid")
        val _columnIndexOfPassValue: Int = getColumnIndexOrThrow(_stmt, "pass_value")
        val _columnIndexOfAuthorizationCode: Int = getColumnIndexOrThrow(_stmt, "authorization_code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOnDemand: Int = getColumnIndexOrThrow(_stmt, "on_demand")
        val _columnIndexOfShareManageable: Int = getColumnIndexOrThrow(_stmt, "share_manageable")
        val _columnIndexOfTimesTbd: Int = getColumnIndexOrThrow(_stmt, "times_tbd")
        val _columnIndexOfCancelledAt: Int = getColumnIndexOrThrow(_stmt, "cancelled_at")
        val _columnIndexOfSpaceIdentifier: Int = getColumnIndexOrThrow(_stmt, "space_identifier")
        val _columnIndexOfBookingShares: Int = getColumnIndexOrThrow(_stmt, "booking_shares")
        val _columnIndexOfCancellableStatusCancellableNow: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_cancellable_now")
        val _columnIndexOfCancellableStatusCode: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_code")
        val _columnIndexOfCancellableStatusMessage: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_message")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "location_name")
        val _columnIndexOfLocationAddress1: Int = getColumnIndexOrThrow(_stmt, "location_address1")
        val _columnIndexOfLocationAddress2: Int = getColumnIndexOrThrow(_stmt, "location_address2")
        val _columnIndexOfLocationCity: Int = getColumnIndexOrThrow(_stmt, "location_city")
        val _columnIndexOfLocationState: Int = getColumnIndexOrThrow(_stmt, "location_state")
        val _columnIndexOfLocationPostalCode: Int = getColumnIndexOrThrow(_stmt, "location_postal_code")
        val _columnIndexOfLocationCountry: Int = getColumnIndexOrThrow(_stmt, "location_country")
        val _columnIndexOfLocationCurrency: Int = getColumnIndexOrThrow(_stmt, "location_currency")
        val _columnIndexOfLocationEntrances: Int = getColumnIndexOrThrow(_stmt, "location_entrances")
        val _columnIndexOfLocationPhotos: Int = getColumnIndexOrThrow(_stmt, "location_photos")
        val _columnIndexOfLocationTimezone: Int = getColumnIndexOrThrow(_stmt, "location_timezone")
        val _columnIndexOfLocationDescription: Int = getColumnIndexOrThrow(_stmt, "location_description")
        val _columnIndexOfLocationScanFormat: Int = getColumnIndexOrThrow(_stmt, "location_scan_format")
        val _columnIndexOfLocationValidationMethod: Int = getColumnIndexOrThrow(_stmt, "location_validation_method")
        val _columnIndexOfLocationDirections: Int = getColumnIndexOrThrow(_stmt, "location_directions")
        val _columnIndexOfLocationHours: Int = getColumnIndexOrThrow(_stmt, "location_hours")
        val _columnIndexOfLocationOperatingHours: Int = getColumnIndexOrThrow(_stmt, "location_operating_hours")
        val _columnIndexOfLocationOnDemandDisclaimers: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_disclaimers")
        val _columnIndexOfLocationSupportsBookingExtension: Int = getColumnIndexOrThrow(_stmt, "location_supports_booking_extension")
        val _columnIndexOfLocationAlternateAddresses: Int = getColumnIndexOrThrow(_stmt, "location_alternate_addresses")
        val _columnIndexOfLocationRatingSummaryAverage: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_average")
        val _columnIndexOfLocationRatingSummaryCount: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_count")
        val _columnIndexOfLocationOnDemandIntegrationsSpgEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsOslEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_name")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsSodEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataType: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_type")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_scan_code_format")
        val _columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsStpEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase")
        val _columnIndexOfLocationSellerId: Int = getColumnIndexOrThrow(_stmt, "location_seller_id")
        val _columnIndexOfLocationSellerName: Int = getColumnIndexOrThrow(_stmt, "location_seller_name")
        val _columnIndexOfLocationSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_alt")
        val _columnIndexOfLocationSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_url")
        val _columnIndexOfLocationSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_width")
        val _columnIndexOfLocationSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_height")
        val _columnIndexOfLocationSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_url")
        val _columnIndexOfLocationSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_width")
        val _columnIndexOfLocationSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfLocationSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfLocationSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_id")
        val _columnIndexOfParkingPassLocationId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_location_id")
        val _columnIndexOfParkingPassStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_start_time")
        val _columnIndexOfParkingPassEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_end_time")
        val _columnIndexOfParkingPassArriveBy: Int = getColumnIndexOrThrow(_stmt, "parking_pass_arrive_by")
        val _columnIndexOfParkingPassDepartAfter: Int = getColumnIndexOrThrow(_stmt, "parking_pass_depart_after")
        val _columnIndexOfParkingPassMinParkingHours: Int = getColumnIndexOrThrow(_stmt, "parking_pass_min_parking_hours")
        val _columnIndexOfParkingPassPricePaid: Int = getColumnIndexOrThrow(_stmt, "parking_pass_price_paid")
        val _columnIndexOfParkingPassAmenities: Int = getColumnIndexOrThrow(_stmt, "parking_pass_amenities")
        val _columnIndexOfParkingPassPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pricing_codes")
        val _columnIndexOfParkingPassDisclaimers: Int = getColumnIndexOrThrow(_stmt, "parking_pass_disclaimers")
        val _columnIndexOfParkingPassActive: Int = getColumnIndexOrThrow(_stmt, "parking_pass_active")
        val _columnIndexOfParkingPassPickupInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pickup_instructions")
        val _columnIndexOfParkingPassDropoffInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_dropoff_instructions")
        val _columnIndexOfParkingPassWebUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_web_url")
        val _columnIndexOfParkingPassAddOns: Int = getColumnIndexOrThrow(_stmt, "parking_pass_add_ons")
        val _columnIndexOfParkingPassValidationSteps: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_steps")
        val _columnIndexOfParkingPassValidationRequireLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_license_plate")
        val _columnIndexOfParkingPassValidationRequirePrintout: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_printout")
        val _columnIndexOfParkingPassValidationGateTechnologies: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_gate_technologies")
        val _columnIndexOfParkingPassValidationDisplayMessage: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_message")
        val _columnIndexOfParkingPassValidationInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_instructions")
        val _columnIndexOfParkingPassValidationScanCodeCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_code")
        val _columnIndexOfParkingPassValidationScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_format")
        val _columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_qr_error_correction_level")
        val _columnIndexOfParkingPassValidationDisplayScanCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_scan_code")
        val _columnIndexOfParkingPassValidationDisplayPassNumber: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_number")
        val _columnIndexOfParkingPassValidationDisplayPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pricing_codes")
        val _columnIndexOfParkingPassValidationDisplayLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_license_plate")
        val _columnIndexOfParkingPassValidationDisplayPassValue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_value")
        val _columnIndexOfParkingPassValidationDisplayGateButton: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_gate_button")
        val _columnIndexOfParkingPassValidationDisplayPrintInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_print_instructions")
        val _columnIndexOfParkingPassValidationDisplayCustomerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_customer_name")
        val _columnIndexOfParkingPassValidationValidationColorsBackground: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_background")
        val _columnIndexOfParkingPassValidationValidationColorsFont: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_font")
        val _columnIndexOfParkingPassShuttleTimesFromVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_from_venue")
        val _columnIndexOfParkingPassShuttleTimesToVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_to_venue")
        val _columnIndexOfParkingPassSellerId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_id")
        val _columnIndexOfParkingPassSellerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_name")
        val _columnIndexOfParkingPassSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_alt")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_url")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_width")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_height")
        val _columnIndexOfParkingPassSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_url")
        val _columnIndexOfParkingPassSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_width")
        val _columnIndexOfParkingPassSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_id")
        val _columnIndexOfParkingPassVenueName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_name")
        val _columnIndexOfParkingPassVenueAddress1: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_address1")
        val _columnIndexOfParkingPassVenueCity: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_city")
        val _columnIndexOfParkingPassVenueState: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_state")
        val _columnIndexOfParkingPassVenuePostalCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_postal_code")
        val _columnIndexOfParkingPassVenueEnhancedAirport: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_enhanced_airport")
        val _columnIndexOfParkingPassVenueCoordinates: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_coordinates")
        val _columnIndexOfParkingPassVenueUpcomingEvents: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_upcoming_events")
        val _columnIndexOfParkingPassEventId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_id")
        val _columnIndexOfParkingPassEventName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_name")
        val _columnIndexOfParkingPassEventVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_venue_id")
        val _columnIndexOfParkingPassEventStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_start_time")
        val _columnIndexOfParkingPassEventEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_end_time")
        val _columnIndexOfParkingPassEventAvailabilityApproximateLow: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_low")
        val _columnIndexOfParkingPassEventAvailabilityApproximateHigh: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_high")
        val _columnIndexOfParkingPassEventAvailabilityAvailable: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_available")
        val _columnIndexOfReceiptUserCreditAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_user_credit_amount")
        val _columnIndexOfReceiptQuotePrice: Int = getColumnIndexOrThrow(_stmt, "receipt_quote_price")
        val _columnIndexOfReceiptSubtotal: Int = getColumnIndexOrThrow(_stmt, "receipt_subtotal")
        val _columnIndexOfReceiptFinalPrice: Int = getColumnIndexOrThrow(_stmt, "receipt_final_price")
        val _columnIndexOfReceiptCouponCode: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_code")
        val _columnIndexOfReceiptCouponAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_amount")
        val _columnIndexOfReceiptAddOns: Int = getColumnIndexOrThrow(_stmt, "receipt_add_ons")
        val _columnIndexOfReceiptPurchaseTime: Int = getColumnIndexOrThrow(_stmt, "receipt_purchase_time")
        val _columnIndexOfReceiptPaymentType: Int = getColumnIndexOrThrow(_stmt, "receipt_payment_type")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicle_id")
        val _columnIndexOfVehicleLabel: Int = getColumnIndexOrThrow(_stmt, "vehicle_label")
        val _columnIndexOfVehicleIsDefault: Int = getColumnIndexOrThrow(_stmt, "vehicle_is_default")
        val _columnIndexOfVehiclePlateNumber: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_number")
        val _columnIndexOfVehiclePlateState: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_state")
        val _columnIndexOfVehicleAutoPayAuthorized: Int = getColumnIndexOrThrow(_stmt, "vehicle_auto_pay_authorized")
        val _columnIndexOfCustomerFirstName: Int = getColumnIndexOrThrow(_stmt, "customer_first_name")
        val _columnIndexOfCustomerLastName: Int = getColumnIndexOrThrow(_stmt, "customer_last_name")
        val _columnIndexOfBookingShareId: Int = getColumnIndexOrThrow(_stmt, "booking_share_id")
        val _columnIndexOfBookingShareSharedStatus: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_status")
        val _columnIndexOfBookingShareSharedWith: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_with")
        val _columnIndexOfBookingShareSharedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_at")
        val _columnIndexOfBookingShareAcceptedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_accepted_at")
        val _columnIndexOfBookingShareDeletedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_deleted_at")
        val _columnIndexOfBookingShareShareCode: Int = getColumnIndexOrThrow(_stmt, "booking_share_share_code")
        val _columnIndexOfReviewId: Int = getColumnIndexOrThrow(_stmt, "review_id")
        val _columnIndexOfReviewRating: Int = getColumnIndexOrThrow(_stmt, "review_rating")
        val _columnIndexOfReviewComment: Int = getColumnIndexOrThrow(_stmt, "review_comment")
        val _columnIndexOfReviewRecommended: Int = getColumnIndexOrThrow(_stmt, "review_recommended")
        val _columnIndexOfReviewCreatedAt: Int = getColumnIndexOrThrow(_stmt, "review_created_at")
        val _columnIndexOfSessionOauthCredentialsAccessToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_access_token")
        val _columnIndexOfSessionOauthCredentialsExpiresIn: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_expires_in")
        val _columnIndexOfSessionOauthCredentialsCreatedAt: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_created_at")
        val _columnIndexOfSessionOauthCredentialsRefreshToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_refresh_token")
        val _result: BookingEntity
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmp: Int = _stmt.getLong(_columnIndexOfIsGuest).toInt()
          val _tmpIsGuest: Boolean = _tmp != 0
          val _tmpScanCode: String? = if (_stmt.isNull(_columnIndexOfScanCode)) null else _stmt.getText(_columnIndexOfScanCode)
          val _tmpStartTime: String = _stmt.getText(_columnIndexOfStartTime)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpEndTime: String = _stmt.getText(_columnIndexOfEndTime)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfPricePaid)) null else _stmt.getText(_columnIndexOfPricePaid)
          val _tmp_2: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_1)
          val _tmpPricePaid: Map<String, String> = if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_2
          }
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfPassValue)) null else _stmt.getText(_columnIndexOfPassValue)
          val _tmp_4: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_3)
          val _tmpPassValue: Map<String, String> = if (_tmp_4 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_4
          }
          val _tmpAuthorizationCode: String? = if (_stmt.isNull(_columnIndexOfAuthorizationCode)) null else _stmt.getText(_columnIndexOfAuthorizationCode)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmp_5: Int = _stmt.getLong(_columnIndexOfCancellableStatusCancellableNow).toInt()
          val _tmpIsCancellableNow: Boolean = _tmp_5 != 0
          val _tmpCode: String = _stmt.getText(_columnIndexOfCancellableStatusCode)
          val _tmpMessage: String = _stmt.getText(_columnIndexOfCancellableStatusMessage)
          val _tmpCancellableStatus: CancellableStatusEntity = CancellableStatusEntity(_tmpIsCancellableNow, _tmpCode, _tmpMessage)
          val _tmp_6: Int = _stmt.getLong(_columnIndexOfOnDemand).toInt()
          val _tmpIsOnDemand: Boolean = _tmp_6 != 0
          val _tmp_7: Int = _stmt.getLong(_columnIndexOfShareManageable).toInt()
          val _tmpIsShareManageable: Boolean = _tmp_7 != 0
          val _tmp_8: Int = _stmt.getLong(_columnIndexOfTimesTbd).toInt()
          val _tmpIsTimeTBD: Boolean = _tmp_8 != 0
          val _tmpCancelledAt: String? = if (_stmt.isNull(_columnIndexOfCancelledAt)) null else _stmt.getText(_columnIndexOfCancelledAt)
          val _tmpSpaceIdentifier: String? = if (_stmt.isNull(_columnIndexOfSpaceIdentifier)) null else _stmt.getText(_columnIndexOfSpaceIdentifier)
          val _tmpId_1: String = _stmt.getText(_columnIndexOfLocationId)
          val _tmpName: String = _stmt.getText(_columnIndexOfLocationName)
          val _tmpAddress1: String = _stmt.getText(_columnIndexOfLocationAddress1)
          val _tmpAddress2: String? = if (_stmt.isNull(_columnIndexOfLocationAddress2)) null else _stmt.getText(_columnIndexOfLocationAddress2)
          val _tmpCity: String = _stmt.getText(_columnIndexOfLocationCity)
          val _tmpState: String = _stmt.getText(_columnIndexOfLocationState)
          val _tmpPostalCode: String = _stmt.getText(_columnIndexOfLocationPostalCode)
          val _tmpCountry: String? = if (_stmt.isNull(_columnIndexOfLocationCountry)) null else _stmt.getText(_columnIndexOfLocationCountry)
          val _tmpCurrency: String = _stmt.getText(_columnIndexOfLocationCurrency)
          val _tmp_9: String? = if (_stmt.isNull(_columnIndexOfLocationEntrances)) null else _stmt.getText(_columnIndexOfLocationEntrances)
          val _tmp_10: List<EntranceEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEntranceEntityList(_tmp_9)
          val _tmpEntrances: List<EntranceEntity> = if (_tmp_10 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity>', but it was NULL.")
          } else {
            _tmp_10
          }
          val _tmp_11: String? = if (_stmt.isNull(_columnIndexOfLocationPhotos)) null else _stmt.getText(_columnIndexOfLocationPhotos)
          val _tmp_12: List<PhotoEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toPhotoEntityList(_tmp_11)
          val _tmpPhotos: List<PhotoEntity> = if (_tmp_12 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity>', but it was NULL.")
          } else {
            _tmp_12
          }
          val _tmpTimezone: String? = if (_stmt.isNull(_columnIndexOfLocationTimezone)) null else _stmt.getText(_columnIndexOfLocationTimezone)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfLocationDescription)) null else _stmt.getText(_columnIndexOfLocationDescription)
          val _tmpAverage: Float = _stmt.getDouble(_columnIndexOfLocationRatingSummaryAverage).toFloat()
          val _tmpCount: Int = _stmt.getLong(_columnIndexOfLocationRatingSummaryCount).toInt()
          val _tmpRatingSummary: RatingSummaryEntity = RatingSummaryEntity(_tmpAverage, _tmpCount)
          val _tmpScanFormat: String? = if (_stmt.isNull(_columnIndexOfLocationScanFormat)) null else _stmt.getText(_columnIndexOfLocationScanFormat)
          val _tmpValidationMethod: String? = if (_stmt.isNull(_columnIndexOfLocationValidationMethod)) null else _stmt.getText(_columnIndexOfLocationValidationMethod)
          val _tmpDirections: String? = if (_stmt.isNull(_columnIndexOfLocationDirections)) null else _stmt.getText(_columnIndexOfLocationDirections)
          val _tmp_13: String? = if (_stmt.isNull(_columnIndexOfLocationHours)) null else _stmt.getText(_columnIndexOfLocationHours)
          val _tmp_14: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_13)
          val _tmpHours: List<String> = if (_tmp_14 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_14
          }
          val _tmp_15: String? = if (_stmt.isNull(_columnIndexOfLocationOperatingHours)) null else _stmt.getText(_columnIndexOfLocationOperatingHours)
          val _tmpOperatingHours: List<TimePeriodsEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimePeriodsEntityList(_tmp_15)
          val _tmp_16: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSpgEnabled).toInt()
          val _tmpEnabled: Boolean = _tmp_16 != 0
          val _tmp_17: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)
          val _tmp_18: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_17)
          val _tmpValidationSteps: List<StepEntity> = if (_tmp_18 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_18
          }
          val _tmpValidation: ValidationEntity = ValidationEntity(_tmpValidationSteps)
          val _tmpOnDemandIntegration: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled, _tmpValidation)
          val _tmp_19: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsOslEnabled).toInt()
          val _tmpEnabled_1: Boolean = _tmp_19 != 0
          val _tmp_20: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)
          val _tmp_21: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_20)
          val _tmpValidationSteps_1: List<StepEntity> = if (_tmp_21 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_21
          }
          val _tmpValidation_1: ValidationEntity = ValidationEntity(_tmpValidationSteps_1)
          val _tmpOnDemandIntegration_1: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_1, _tmpValidation_1)
          val _tmp_22: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled).toInt()
          val _tmpEnabled_2: Boolean = _tmp_22 != 0
          val _tmpDalmedexConfigData: DalmedexConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
            val _tmpDalmedexDeviceInfo: DalmedexDeviceInfoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
              val _tmpName_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName)
              val _tmp_23: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational).toInt()
              val _tmpIsOperational: Boolean = _tmp_23 != 0
              val _tmpSiteId: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId)
              val _tmp_24: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)
              val _tmp_25: List<DalmedexNodeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toDalmedexNodeEntityList(_tmp_24)
              val _tmpNodes: List<DalmedexNodeEntity> = if (_tmp_25 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity>', but it was NULL.")
              } else {
                _tmp_25
              }
              _tmpDalmedexDeviceInfo = DalmedexDeviceInfoEntity(_tmpName_1, _tmpIsOperational, _tmpSiteId, _tmpNodes)
            } else {
              _tmpDalmedexDeviceInfo = null
            }
            _tmpDalmedexConfigData = DalmedexConfigDataEntity(_tmpDalmedexDeviceInfo)
          } else {
            _tmpDalmedexConfigData = null
          }
          val _tmp_26: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)
          val _tmp_27: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_26)
          val _tmpValidationSteps_2: List<StepEntity> = if (_tmp_27 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_27
          }
          val _tmpValidation_2: ValidationEntity = ValidationEntity(_tmpValidationSteps_2)
          val _tmpBleDalmedexIntegration: BleDalmedexIntegrationEntity = BleDalmedexIntegrationEntity(_tmpEnabled_2, _tmpDalmedexConfigData, _tmpValidation_2)
          val _tmp_28: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled).toInt()
          val _tmpEnabled_3: Boolean = _tmp_28 != 0
          val _tmp_29: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)
          val _tmp_30: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_29)
          val _tmpValidationSteps_3: List<StepEntity> = if (_tmp_30 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_30
          }
          val _tmpValidation_3: ValidationEntity = ValidationEntity(_tmpValidationSteps_3)
          val _tmpOnDemandIntegration_2: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_3, _tmpValidation_3)
          val _tmp_31: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSodEnabled).toInt()
          val _tmpEnabled_4: Boolean = _tmp_31 != 0
          val _tmpSodConfigData: SodConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat))) {
            val _tmpType_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType)
            val _tmpFormat: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat)
            val _tmpSodScanCode: SodScanCodeEntity = SodScanCodeEntity(_tmpFormat)
            _tmpSodConfigData = SodConfigDataEntity(_tmpType_1, _tmpSodScanCode)
          } else {
            _tmpSodConfigData = null
          }
          val _tmp_32: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)
          val _tmp_33: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_32)
          val _tmpValidationSteps_4: List<StepEntity> = if (_tmp_33 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_33
          }
          val _tmpValidation_4: ValidationEntity = ValidationEntity(_tmpValidationSteps_4)
          val _tmpSodIntegration: SodIntegrationEntity = SodIntegrationEntity(_tmpEnabled_4, _tmpSodConfigData, _tmpValidation_4)
          val _tmp_34: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpEnabled).toInt()
          val _tmpEnabled_5: Boolean = _tmp_34 != 0
          val _tmpSTPConfigData: STPConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase))) {
            val _tmp_35: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase).toInt()
            val _tmpRequireLicensePlateForPurchase: Boolean = _tmp_35 != 0
            val _tmp_36: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase).toInt()
            val _tmpRequireSpaceIdentifierForPurchase: Boolean = _tmp_36 != 0
            _tmpSTPConfigData = STPConfigDataEntity(_tmpRequireLicensePlateForPurchase, _tmpRequireSpaceIdentifierForPurchase)
          } else {
            _tmpSTPConfigData = null
          }
          val _tmpSTPIntegration: STPIntegrationEntity = STPIntegrationEntity(_tmpEnabled_5, _tmpSTPConfigData)
          val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity = OnDemandIntegrationsEntity(_tmpOnDemandIntegration, _tmpOnDemandIntegration_1, _tmpBleDalmedexIntegration, _tmpOnDemandIntegration_2, _tmpSodIntegration, _tmpSTPIntegration)
          val _tmp_37: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandDisclaimers)) null else _stmt.getText(_columnIndexOfLocationOnDemandDisclaimers)
          val _tmp_38: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_37)
          val _tmpOnDemandDisclaimers: List<String> = if (_tmp_38 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_38
          }
          val _tmp_39: Int = _stmt.getLong(_columnIndexOfLocationSupportsBookingExtension).toInt()
          val _tmpIsBookingExtensionSupported: Boolean = _tmp_39 != 0
          val _tmpSeller: SellerEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationSellerId) && _stmt.isNull(_columnIndexOfLocationSellerName) && _stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
            val _tmpId_2: Long = _stmt.getLong(_columnIndexOfLocationSellerId)
            val _tmpName_2: String = _stmt.getText(_columnIndexOfLocationSellerName)
            val _tmpLogo: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt: String = _stmt.getText(_columnIndexOfLocationSellerLogoAlt)
              val _tmpSizes: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesOriginalUrl)
                val _tmpWidth: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalWidth)
                val _tmpHeight: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalHeight)
                val _tmpGallery: GalleryEntity = GalleryEntity(_tmpUrl, _tmpWidth, _tmpHeight)
                val _tmpUrl_1: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesLogoUrl)
                val _tmpWidth_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoWidth)
                val _tmpHeight_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoHeight)
                val _tmpGallery_1: GalleryEntity = GalleryEntity(_tmpUrl_1, _tmpWidth_1, _tmpHeight_1)
                val _tmpUrl_2: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryUrl)
                val _tmpWidth_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryWidth)
                val _tmpHeight_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryHeight)
                val _tmpGallery_2: GalleryEntity = GalleryEntity(_tmpUrl_2, _tmpWidth_2, _tmpHeight_2)
                val _tmpUrl_3: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_3: GalleryEntity = GalleryEntity(_tmpUrl_3, _tmpWidth_3, _tmpHeight_3)
                val _tmpUrl_4: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_4: GalleryEntity = GalleryEntity(_tmpUrl_4, _tmpWidth_4, _tmpHeight_4)
                val _tmpUrl_5: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesResTicketUrl)
                val _tmpWidth_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketWidth)
                val _tmpHeight_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketHeight)
                val _tmpGallery_5: GalleryEntity = GalleryEntity(_tmpUrl_5, _tmpWidth_5, _tmpHeight_5)
                val _tmpUrl_6: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_6: GalleryEntity = GalleryEntity(_tmpUrl_6, _tmpWidth_6, _tmpHeight_6)
                _tmpSizes = SizesEntity(_tmpGallery, _tmpGallery_1, _tmpGallery_2, _tmpGallery_3, _tmpGallery_4, _tmpGallery_5, _tmpGallery_6)
              } else {
                _tmpSizes = null
              }
              _tmpLogo = LogoEntity(_tmpAlt, _tmpSizes)
            } else {
              _tmpLogo = null
            }
            _tmpSeller = SellerEntity(_tmpId_2, _tmpName_2, _tmpLogo)
          } else {
            _tmpSeller = null
          }
          val _tmp_40: String? = if (_stmt.isNull(_columnIndexOfLocationAlternateAddresses)) null else _stmt.getText(_columnIndexOfLocationAlternateAddresses)
          val _tmp_41: List<AddressEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAddressEntityList(_tmp_40)
          val _tmpAlternateAddresses: List<AddressEntity> = if (_tmp_41 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AddressEntity>', but it was NULL.")
          } else {
            _tmp_41
          }
          val _tmpLocation: LocationEntity = LocationEntity(_tmpId_1, _tmpName, _tmpAddress1, _tmpAddress2, _tmpCity, _tmpState, _tmpPostalCode, _tmpCountry, _tmpCurrency, _tmpEntrances, _tmpPhotos, _tmpTimezone, _tmpDescription, _tmpRatingSummary, _tmpScanFormat, _tmpValidationMethod, _tmpDirections, _tmpHours, _tmpOperatingHours, _tmpOnDemandIntegrations, _tmpOnDemandDisclaimers, _tmpIsBookingExtensionSupported, _tmpSeller, _tmpAlternateAddresses)
          val _tmpParkingPass: ParkingPassEntity?
          if (!(_stmt.isNull(_columnIndexOfParkingPassId) && _stmt.isNull(_columnIndexOfParkingPassLocationId) && _stmt.isNull(_columnIndexOfParkingPassStartTime) && _stmt.isNull(_columnIndexOfParkingPassEndTime) && _stmt.isNull(_columnIndexOfParkingPassArriveBy) && _stmt.isNull(_columnIndexOfParkingPassDepartAfter) && _stmt.isNull(_columnIndexOfParkingPassMinParkingHours) && _stmt.isNull(_columnIndexOfParkingPassPricePaid) && _stmt.isNull(_columnIndexOfParkingPassAmenities) && _stmt.isNull(_columnIndexOfParkingPassPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassDisclaimers) && _stmt.isNull(_columnIndexOfParkingPassActive) && _stmt.isNull(_columnIndexOfParkingPassPickupInstructions) && _stmt.isNull(_columnIndexOfParkingPassDropoffInstructions) && _stmt.isNull(_columnIndexOfParkingPassWebUrl) && _stmt.isNull(_columnIndexOfParkingPassAddOns) && _stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue) && _stmt.isNull(_columnIndexOfParkingPassSellerId) && _stmt.isNull(_columnIndexOfParkingPassSellerName) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight) && _stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents) && _stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
            val _tmpId_3: Int = _stmt.getLong(_columnIndexOfParkingPassId).toInt()
            val _tmpLocationId: String? = if (_stmt.isNull(_columnIndexOfParkingPassLocationId)) null else _stmt.getText(_columnIndexOfParkingPassLocationId)
            val _tmpStartTime_1: String = _stmt.getText(_columnIndexOfParkingPassStartTime)
            val _tmpEndTime_1: String = _stmt.getText(_columnIndexOfParkingPassEndTime)
            val _tmpArriveBy: String? = if (_stmt.isNull(_columnIndexOfParkingPassArriveBy)) null else _stmt.getText(_columnIndexOfParkingPassArriveBy)
            val _tmpDepartAfter: String? = if (_stmt.isNull(_columnIndexOfParkingPassDepartAfter)) null else _stmt.getText(_columnIndexOfParkingPassDepartAfter)
            val _tmpMinimumParkingHours: Int = _stmt.getLong(_columnIndexOfParkingPassMinParkingHours).toInt()
            val _tmp_42: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricePaid)) null else _stmt.getText(_columnIndexOfParkingPassPricePaid)
            val _tmp_43: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_42)
            val _tmpPricePaid_1: Map<String, String> = if (_tmp_43 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_43
            }
            val _tmp_44: String? = if (_stmt.isNull(_columnIndexOfParkingPassAmenities)) null else _stmt.getText(_columnIndexOfParkingPassAmenities)
            val _tmp_45: List<AmenityEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAmenityEntityList(_tmp_44)
            val _tmpAmenities: List<AmenityEntity> = if (_tmp_45 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AmenityEntity>', but it was NULL.")
            } else {
              _tmp_45
            }
            val _tmp_46: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricingCodes)) null else _stmt.getText(_columnIndexOfParkingPassPricingCodes)
            val _tmp_47: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_46)
            val _tmpPricingCodes: List<String> = if (_tmp_47 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
            } else {
              _tmp_47
            }
            val _tmpPassValidation: PassValidationEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
              val _tmp_48: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationSteps)) null else _stmt.getText(_columnIndexOfParkingPassValidationSteps)
              val _tmp_49: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_48)
              val _tmpSteps: List<StepEntity> = if (_tmp_49 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
              } else {
                _tmp_49
              }
              val _tmp_50: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequireLicensePlate).toInt()
              val _tmpIsLicensePlateRequired: Boolean = _tmp_50 != 0
              val _tmp_51: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequirePrintout).toInt()
              val _tmpIsPrintOutRequired: Boolean = _tmp_51 != 0
              val _tmpCode_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeCode)
              val _tmpFormat_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeFormat)
              val _tmpQrErrorCorrectionLevel: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)) null else _stmt.getText(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)
              val _tmpScanCode_1: ScanCodeEntity = ScanCodeEntity(_tmpCode_1, _tmpFormat_1, _tmpQrErrorCorrectionLevel)
              val _tmp_52: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies)) null else _stmt.getText(_columnIndexOfParkingPassValidationGateTechnologies)
              val _tmp_53: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_52)
              val _tmpGateTechnologies: List<String> = if (_tmp_53 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
              } else {
                _tmp_53
              }
              val _tmpScanCode_2: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayScanCode)
              val _tmpPassNumber: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassNumber)
              val _tmpPricingCodes_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPricingCodes)
              val _tmpLicensePlate: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayLicensePlate)
              val _tmpPassValue_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassValue)
              val _tmpGateButton: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayGateButton)
              val _tmpPrintInstructions: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPrintInstructions)
              val _tmpCustomerName: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayCustomerName)
              val _tmpDisplay: DisplayEntity = DisplayEntity(_tmpScanCode_2, _tmpPassNumber, _tmpPricingCodes_1, _tmpLicensePlate, _tmpPassValue_1, _tmpGateButton, _tmpPrintInstructions, _tmpCustomerName)
              val _tmpDisplayMessage: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayMessage)
              val _tmpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationInstructions)) null else _stmt.getText(_columnIndexOfParkingPassValidationInstructions)
              val _tmpValidationColors: ValidationColorsEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
                val _tmpBackground: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsBackground)
                val _tmpFont: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsFont)
                _tmpValidationColors = ValidationColorsEntity(_tmpBackground, _tmpFont)
              } else {
                _tmpValidationColors = null
              }
              _tmpPassValidation = PassValidationEntity(_tmpSteps, _tmpIsLicensePlateRequired, _tmpIsPrintOutRequired, _tmpScanCode_1, _tmpGateTechnologies, _tmpDisplay, _tmpDisplayMessage, _tmpInstructions, _tmpValidationColors)
            } else {
              _tmpPassValidation = null
            }
            val _tmpDisclaimers: String? = if (_stmt.isNull(_columnIndexOfParkingPassDisclaimers)) null else _stmt.getText(_columnIndexOfParkingPassDisclaimers)
            val _tmp_54: Int = _stmt.getLong(_columnIndexOfParkingPassActive).toInt()
            val _tmpIsActive: Boolean = _tmp_54 != 0
            val _tmpPickUpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassPickupInstructions)) null else _stmt.getText(_columnIndexOfParkingPassPickupInstructions)
            val _tmpDropOffInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassDropoffInstructions)) null else _stmt.getText(_columnIndexOfParkingPassDropoffInstructions)
            val _tmpShuttleTimes: ShuttleTimesEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue))) {
              val _tmp_55: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesFromVenue)
              val _tmp_56: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_55)
              val _tmpFromVenue: List<TimeEntity> = if (_tmp_56 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_56
              }
              val _tmp_57: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesToVenue)
              val _tmp_58: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_57)
              val _tmpToVenue: List<TimeEntity> = if (_tmp_58 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_58
              }
              _tmpShuttleTimes = ShuttleTimesEntity(_tmpFromVenue, _tmpToVenue)
            } else {
              _tmpShuttleTimes = null
            }
            val _tmpWebUrl: String? = if (_stmt.isNull(_columnIndexOfParkingPassWebUrl)) null else _stmt.getText(_columnIndexOfParkingPassWebUrl)
            val _tmpId_4: Long = _stmt.getLong(_columnIndexOfParkingPassSellerId)
            val _tmpName_3: String = _stmt.getText(_columnIndexOfParkingPassSellerName)
            val _tmpLogo_1: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt_1: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoAlt)
              val _tmpSizes_1: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl_7: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl)
                val _tmpWidth_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth)
                val _tmpHeight_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight)
                val _tmpGallery_7: GalleryEntity = GalleryEntity(_tmpUrl_7, _tmpWidth_7, _tmpHeight_7)
                val _tmpUrl_8: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesLogoUrl)
                val _tmpWidth_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoWidth)
                val _tmpHeight_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoHeight)
                val _tmpGallery_8: GalleryEntity = GalleryEntity(_tmpUrl_8, _tmpWidth_8, _tmpHeight_8)
                val _tmpUrl_9: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl)
                val _tmpWidth_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth)
                val _tmpHeight_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight)
                val _tmpGallery_9: GalleryEntity = GalleryEntity(_tmpUrl_9, _tmpWidth_9, _tmpHeight_9)
                val _tmpUrl_10: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_10: GalleryEntity = GalleryEntity(_tmpUrl_10, _tmpWidth_10, _tmpHeight_10)
                val _tmpUrl_11: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_11: GalleryEntity = GalleryEntity(_tmpUrl_11, _tmpWidth_11, _tmpHeight_11)
                val _tmpUrl_12: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl)
                val _tmpWidth_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth)
                val _tmpHeight_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight)
                val _tmpGallery_12: GalleryEntity = GalleryEntity(_tmpUrl_12, _tmpWidth_12, _tmpHeight_12)
                val _tmpUrl_13: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_13: GalleryEntity = GalleryEntity(_tmpUrl_13, _tmpWidth_13, _tmpHeight_13)
                _tmpSizes_1 = SizesEntity(_tmpGallery_7, _tmpGallery_8, _tmpGallery_9, _tmpGallery_10, _tmpGallery_11, _tmpGallery_12, _tmpGallery_13)
              } else {
                _tmpSizes_1 = null
              }
              _tmpLogo_1 = LogoEntity(_tmpAlt_1, _tmpSizes_1)
            } else {
              _tmpLogo_1 = null
            }
            val _tmpSeller_1: SellerEntity = SellerEntity(_tmpId_4, _tmpName_3, _tmpLogo_1)
            val _tmpVenue: VenueEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents))) {
              val _tmpId_5: Long = _stmt.getLong(_columnIndexOfParkingPassVenueId)
              val _tmpName_4: String = _stmt.getText(_columnIndexOfParkingPassVenueName)
              val _tmpAddress1_1: String = _stmt.getText(_columnIndexOfParkingPassVenueAddress1)
              val _tmpCity_1: String = _stmt.getText(_columnIndexOfParkingPassVenueCity)
              val _tmpState_1: String = _stmt.getText(_columnIndexOfParkingPassVenueState)
              val _tmpPostalCode_1: String = _stmt.getText(_columnIndexOfParkingPassVenuePostalCode)
              val _tmp_59: Int = _stmt.getLong(_columnIndexOfParkingPassVenueEnhancedAirport).toInt()
              val _tmpIsEnhancedAirport: Boolean = _tmp_59 != 0
              val _tmp_60: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueCoordinates)) null else _stmt.getText(_columnIndexOfParkingPassVenueCoordinates)
              val _tmp_61: List<Float>? = this@BookingsDao_Impl.__commonTypeConverters.toFloatList(_tmp_60)
              val _tmpCoordinates: List<Float> = if (_tmp_61 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.Float>', but it was NULL.")
              } else {
                _tmp_61
              }
              val _tmp_62: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents)) null else _stmt.getText(_columnIndexOfParkingPassVenueUpcomingEvents)
              val _tmp_63: List<EventEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEventEntityList(_tmp_62)
              val _tmpUpcomingEvents: List<EventEntity> = if (_tmp_63 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EventEntity>', but it was NULL.")
              } else {
                _tmp_63
              }
              _tmpVenue = VenueEntity(_tmpId_5, _tmpName_4, _tmpAddress1_1, _tmpCity_1, _tmpState_1, _tmpPostalCode_1, _tmpIsEnhancedAirport, _tmpCoordinates, _tmpUpcomingEvents)
            } else {
              _tmpVenue = null
            }
            val _tmpEvent: EventEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
              val _tmpId_6: Long = _stmt.getLong(_columnIndexOfParkingPassEventId)
              val _tmpName_5: String = _stmt.getText(_columnIndexOfParkingPassEventName)
              val _tmpVenueId: Long = _stmt.getLong(_columnIndexOfParkingPassEventVenueId)
              val _tmpStartTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventStartTime)
              val _tmpEndTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventEndTime)
              val _tmpEventAvailability: EventAvailabilityEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
                val _tmpApproximateLow: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateLow)
                val _tmpApproximateHigh: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)
                val _tmpAvailable: Int? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable)) null else _stmt.getLong(_columnIndexOfParkingPassEventAvailabilityAvailable).toInt()
                _tmpEventAvailability = EventAvailabilityEntity(_tmpApproximateLow, _tmpApproximateHigh, _tmpAvailable)
              } else {
                _tmpEventAvailability = null
              }
              _tmpEvent = EventEntity(_tmpId_6, _tmpName_5, _tmpVenueId, _tmpStartTime_2, _tmpEndTime_2, _tmpEventAvailability)
            } else {
              _tmpEvent = null
            }
            val _tmp_64: String? = if (_stmt.isNull(_columnIndexOfParkingPassAddOns)) null else _stmt.getText(_columnIndexOfParkingPassAddOns)
            val _tmp_65: List<ParkingPassAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toParkingPassAddOnEntityList(_tmp_64)
            val _tmpAddOns: List<ParkingPassAddOnEntity> = if (_tmp_65 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ParkingPassAddOnEntity>', but it was NULL.")
            } else {
              _tmp_65
            }
            _tmpParkingPass = ParkingPassEntity(_tmpId_3, _tmpLocationId, _tmpStartTime_1, _tmpEndTime_1, _tmpArriveBy, _tmpDepartAfter, _tmpMinimumParkingHours, _tmpPricePaid_1, _tmpAmenities, _tmpPricingCodes, _tmpPassValidation, _tmpDisclaimers, _tmpIsActive, _tmpPickUpInstructions, _tmpDropOffInstructions, _tmpShuttleTimes, _tmpWebUrl, _tmpSeller_1, _tmpVenue, _tmpEvent, _tmpAddOns)
          } else {
            _tmpParkingPass = null
          }
          val _tmpReceipt: ReceiptEntity?
          if (!(_stmt.isNull(_columnIndexOfReceiptUserCreditAmount) && _stmt.isNull(_columnIndexOfReceiptQuotePrice) && _stmt.isNull(_columnIndexOfReceiptSubtotal) && _stmt.isNull(_columnIndexOfReceiptFinalPrice) && _stmt.isNull(_columnIndexOfReceiptCouponCode) && _stmt.isNull(_columnIndexOfReceiptCouponAmount) && _stmt.isNull(_columnIndexOfReceiptAddOns) && _stmt.isNull(_columnIndexOfReceiptPurchaseTime) && _stmt.isNull(_columnIndexOfReceiptPaymentType))) {
            val _tmp_66: String? = if (_stmt.isNull(_columnIndexOfReceiptUserCreditAmount)) null else _stmt.getText(_columnIndexOfReceiptUserCreditAmount)
            val _tmp_67: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_66)
            val _tmpUserCreditAmount: Map<String, String> = if (_tmp_67 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_67
            }
            val _tmp_68: String? = if (_stmt.isNull(_columnIndexOfReceiptQuotePrice)) null else _stmt.getText(_columnIndexOfReceiptQuotePrice)
            val _tmp_69: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_68)
            val _tmpQuotePrice: Map<String, String> = if (_tmp_69 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_69
            }
            val _tmp_70: String? = if (_stmt.isNull(_columnIndexOfReceiptSubtotal)) null else _stmt.getText(_columnIndexOfReceiptSubtotal)
            val _tmp_71: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_70)
            val _tmpSubtotal: Map<String, String> = if (_tmp_71 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_71
            }
            val _tmp_72: String? = if (_stmt.isNull(_columnIndexOfReceiptFinalPrice)) null else _stmt.getText(_columnIndexOfReceiptFinalPrice)
            val _tmp_73: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_72)
            val _tmpFinalPrice: Map<String, String> = if (_tmp_73 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_73
            }
            val _tmpCouponCode: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponCode)) null else _stmt.getText(_columnIndexOfReceiptCouponCode)
            val _tmp_74: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponAmount)) null else _stmt.getText(_columnIndexOfReceiptCouponAmount)
            val _tmp_75: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_74)
            val _tmpCouponAmount: Map<String, String> = if (_tmp_75 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_75
            }
            val _tmp_76: String? = if (_stmt.isNull(_columnIndexOfReceiptAddOns)) null else _stmt.getText(_columnIndexOfReceiptAddOns)
            val _tmp_77: List<ReceiptAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toReceiptAddOnEntityList(_tmp_76)
            val _tmpAddOns_1: List<ReceiptAddOnEntity> = if (_tmp_77 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity>', but it was NULL.")
            } else {
              _tmp_77
            }
            val _tmpPurchaseTime: String = _stmt.getText(_columnIndexOfReceiptPurchaseTime)
            val _tmpPaymentType: String? = if (_stmt.isNull(_columnIndexOfReceiptPaymentType)) null else _stmt.getText(_columnIndexOfReceiptPaymentType)
            _tmpReceipt = ReceiptEntity(_tmpUserCreditAmount, _tmpQuotePrice, _tmpSubtotal, _tmpFinalPrice, _tmpCouponCode, _tmpCouponAmount, _tmpAddOns_1, _tmpPurchaseTime, _tmpPaymentType)
          } else {
            _tmpReceipt = null
          }
          val _tmpVehicle: VehicleEntity?
          if (!(_stmt.isNull(_columnIndexOfVehicleId) && _stmt.isNull(_columnIndexOfVehicleLabel) && _stmt.isNull(_columnIndexOfVehicleIsDefault) && _stmt.isNull(_columnIndexOfVehiclePlateNumber) && _stmt.isNull(_columnIndexOfVehiclePlateState) && _stmt.isNull(_columnIndexOfVehicleAutoPayAuthorized))) {
            val _tmpId_7: Long = _stmt.getLong(_columnIndexOfVehicleId)
            val _tmpLabel: String = _stmt.getText(_columnIndexOfVehicleLabel)
            val _tmp_78: Int = _stmt.getLong(_columnIndexOfVehicleIsDefault).toInt()
            val _tmpIsDefault: Boolean = _tmp_78 != 0
            val _tmpLicensePlateNumber: String = _stmt.getText(_columnIndexOfVehiclePlateNumber)
            val _tmpLicensePlateState: String? = if (_stmt.isNull(_columnIndexOfVehiclePlateState)) null else _stmt.getText(_columnIndexOfVehiclePlateState)
            val _tmp_79: Int = _stmt.getLong(_columnIndexOfVehicleAutoPayAuthorized).toInt()
            val _tmpAutoPayAuthorized: Boolean = _tmp_79 != 0
            _tmpVehicle = VehicleEntity(_tmpId_7, _tmpLabel, _tmpIsDefault, _tmpLicensePlateNumber, _tmpLicensePlateState, _tmpAutoPayAuthorized)
          } else {
            _tmpVehicle = null
          }
          val _tmpCustomer: CustomerEntity?
          if (!(_stmt.isNull(_columnIndexOfCustomerFirstName) && _stmt.isNull(_columnIndexOfCustomerLastName))) {
            val _tmpFirstName: String = _stmt.getText(_columnIndexOfCustomerFirstName)
            val _tmpLastName: String = _stmt.getText(_columnIndexOfCustomerLastName)
            _tmpCustomer = CustomerEntity(_tmpFirstName, _tmpLastName)
          } else {
            _tmpCustomer = null
          }
          val _tmpBookingShare: BookingShareEntity?
          if (!(_stmt.isNull(_columnIndexOfBookingShareId) && _stmt.isNull(_columnIndexOfBookingShareSharedStatus) && _stmt.isNull(_columnIndexOfBookingShareSharedWith) && _stmt.isNull(_columnIndexOfBookingShareSharedAt) && _stmt.isNull(_columnIndexOfBookingShareAcceptedAt) && _stmt.isNull(_columnIndexOfBookingShareDeletedAt) && _stmt.isNull(_columnIndexOfBookingShareShareCode))) {
            val _tmpId_8: Int? = if (_stmt.isNull(_columnIndexOfBookingShareId)) null else _stmt.getLong(_columnIndexOfBookingShareId).toInt()
            val _tmpSharedStatus: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedStatus)) null else _stmt.getText(_columnIndexOfBookingShareSharedStatus)
            val _tmp_80: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedWith)) null else _stmt.getText(_columnIndexOfBookingShareSharedWith)
            val _tmp_81: List<ShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toShareEntityList(_tmp_80)
            val _tmpSharedWith: List<ShareEntity> = if (_tmp_81 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ShareEntity>', but it was NULL.")
            } else {
              _tmp_81
            }
            val _tmpSharedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedAt)) null else _stmt.getText(_columnIndexOfBookingShareSharedAt)
            val _tmpAcceptedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareAcceptedAt)) null else _stmt.getText(_columnIndexOfBookingShareAcceptedAt)
            val _tmpDeletedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareDeletedAt)) null else _stmt.getText(_columnIndexOfBookingShareDeletedAt)
            val _tmpShareCode: String? = if (_stmt.isNull(_columnIndexOfBookingShareShareCode)) null else _stmt.getText(_columnIndexOfBookingShareShareCode)
            _tmpBookingShare = BookingShareEntity(_tmpId_8, _tmpSharedStatus, _tmpSharedWith, _tmpSharedAt, _tmpAcceptedAt, _tmpDeletedAt, _tmpShareCode)
          } else {
            _tmpBookingShare = null
          }
          val _tmp_82: String? = if (_stmt.isNull(_columnIndexOfBookingShares)) null else _stmt.getText(_columnIndexOfBookingShares)
          val _tmp_83: List<BookingShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toBookingShareEntityList(_tmp_82)
          val _tmpBookingShares: List<BookingShareEntity> = if (_tmp_83 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.BookingShareEntity>', but it was NULL.")
          } else {
            _tmp_83
          }
          val _tmpReview: ReviewEntity?
          if (!(_stmt.isNull(_columnIndexOfReviewId) && _stmt.isNull(_columnIndexOfReviewRating) && _stmt.isNull(_columnIndexOfReviewComment) && _stmt.isNull(_columnIndexOfReviewRecommended) && _stmt.isNull(_columnIndexOfReviewCreatedAt))) {
            val _tmpId_9: Long = _stmt.getLong(_columnIndexOfReviewId)
            val _tmpRating: Int = _stmt.getLong(_columnIndexOfReviewRating).toInt()
            val _tmpComment: String? = if (_stmt.isNull(_columnIndexOfReviewComment)) null else _stmt.getText(_columnIndexOfReviewComment)
            val _tmp_84: Int = _stmt.getLong(_columnIndexOfReviewRecommended).toInt()
            val _tmpIsRecommended: Boolean = _tmp_84 != 0
            val _tmpCreatedAt: String = _stmt.getText(_columnIndexOfReviewCreatedAt)
            _tmpReview = ReviewEntity(_tmpId_9, _tmpRating, _tmpComment, _tmpIsRecommended, _tmpCreatedAt)
          } else {
            _tmpReview = null
          }
          val _tmpSession: SessionEntity?
          if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
            val _tmpToken: TokenEntity?
            if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
              val _tmpBearerToken: String = _stmt.getText(_columnIndexOfSessionOauthCredentialsAccessToken)
              val _tmpExpiresIn: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsExpiresIn)
              val _tmpCreatedAt_1: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsCreatedAt)
              val _tmpRefreshToken: String? = if (_stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken)) null else _stmt.getText(_columnIndexOfSessionOauthCredentialsRefreshToken)
              _tmpToken = TokenEntity(_tmpBearerToken, _tmpExpiresIn, _tmpCreatedAt_1, _tmpRefreshToken)
            } else {
              _tmpToken = null
            }
            _tmpSession = SessionEntity(_tmpToken)
          } else {
            _tmpSession = null
          }
          val _tmpBooking: BookingEntity = BookingEntity(_tmpId, _tmpIsGuest, _tmpScanCode, _tmpStartTime, _tmpCustomerId, _tmpEndTime, _tmpPricePaid, _tmpPassValue, _tmpAuthorizationCode, _tmpType, _tmpCancellableStatus, _tmpIsOnDemand, _tmpIsShareManageable, _tmpIsTimeTBD, _tmpCancelledAt, _tmpSpaceIdentifier, _tmpLocation, _tmpParkingPass, _tmpReceipt, _tmpVehicle, _tmpCustomer, _tmpBookingShare, _tmpBookingShares, _tmpReview, _tmpSession)
          _result = _tmpBooking
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.eldezo.driverApp.data.local.database.bookingsV2.entity.BookingEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getBooking(id: Long): Single<BookingEntity> {
    val _sql: String = "SELECT * FROM booking WHERE id = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "is_guest")
        val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfPricePaid: Int = getColumnIndexOrThrow(_stmt, "price_paid")
        val _columnIndexOfPassValue: Int = getColumnIndexOrThrow(_stmt, "pass_value")
        val _columnIndexOfAuthorizationCode: Int = getColumnIndexOrThrow(_stmt, "authorization_code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOnDemand: Int = getColumnIndexOrThrow(_stmt, "on_demand")
        val _columnIndexOfShareManageable: Int = getColumnIndexOrThrow(_stmt, "share_manageable")
        val _columnIndexOfTimesTbd: Int = getColumnIndexOrThrow(_stmt, "times_tbd")
        val _columnIndexOfCancelledAt: Int = getColumnIndexOrThrow(_stmt, "cancelled_at")
        val _columnIndexOfSpaceIdentifier: Int = getColumnIndexOrThrow(_stmt, "space_identifier")
        val _columnIndexOfBookingShares: Int = getColumnIndexOrThrow(_stmt, "booking_shares")
        val _columnIndexOfCancellableStatusCancellableNow: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_cancellable_now")
        val _columnIndexOfCancellableStatusCode: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_code")
        val _columnIndexOfCancellableStatusMessage: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_message")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "location_name")
        val _columnIndexOfLocationAddress1: Int = getColumnIndexOrThrow(_stmt, "location_address1")
        val _columnIndexOfLocationAddress2: Int = getColumnIndexOrThrow(_stmt, "location_address2")
        val _columnIndexOfLocationCity: Int = getColumnIndexOrThrow(_stmt, "location_city")
        val _columnIndexOfLocationState: Int = getColumnIndexOrThrow(_stmt, "location_state")
        val _columnIndexOfLocationPostalCode: Int = getColumnIndexOrThrow(_stmt, "location_postal_code")
        val _columnIndexOfLocationCountry: Int = getColumnIndexOrThrow(_stmt, "location_country")
        val _columnIndexOfLocationCurrency: Int = getColumnIndexOrThrow(_stmt, "location_currency")
        val _columnIndexOfLocationEntrances: Int = getColumnIndexOrThrow(_stmt, "location_entrances")
        val _columnIndexOfLocationPhotos: Int = getColumnIndexOrThrow(_stmt, "location_photos")
        val _columnIndexOfLocationTimezone: Int = getColumnIndexOrThrow(_stmt, "location_timezone")
        val _columnIndexOfLocationDescription: Int = getColumnIndexOrThrow(_stmt, "location_description")
        val _columnIndexOfLocationScanFormat: Int = getColumnIndexOrThrow(_stmt, "location_scan_format")
        val _columnIndexOfLocationValidationMethod: Int = getColumnIndexOrThrow(_stmt, "location_validation_method")
        val _columnIndexOfLocationDirections: Int = getColumnIndexOrThrow(_stmt, "location_directions")
        val _columnIndexOfLocationHours: Int = getColumnIndexOrThrow(_stmt, "location_hours")
        val _columnIndexOfLocationOperatingHours: Int = getColumnIndexOrThrow(_stmt, "location_operating_hours")
        val _columnIndexOfLocationOnDemandDisclaimers: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_disclaimers")
        val _columnIndexOfLocationSupportsBookingExtension: Int = getColumnIndexOrThrow(_stmt, "location_supports_booking_extension")
        val _columnIndexOfLocationAlternateAddresses: Int = getColumnIndexOrThrow(_stmt, "location_alternate_addresses")
        val _columnIndexOfLocationRatingSummaryAverage: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_average")
        val _columnIndexOfLocationRatingSummaryCount: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_count")
        val _columnIndexOfLocationOnDemandIntegrationsSpgEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsOslEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_name")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsSodEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataType: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_type")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_scan_code_format")
        val _columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsStpEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase")
        val _columnIndexOfLocationSellerId: Int = getColumnIndexOrThrow(_stmt, "location_seller_id")
        val _columnIndexOfLocationSellerName: Int = getColumnIndexOrThrow(_stmt, "location_seller_name")
        val _columnIndexOfLocationSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_alt")
        val _columnIndexOfLocationSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_url")
        val _columnIndexOfLocationSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_width")
        val _columnIndexOfLocationSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_height")
        val _columnIndexOfLocationSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_url")
        val _columnIndexOfLocationSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_width")
        val _columnIndexOfLocationSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfLocationSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfLocationSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_id")
        val _columnIndexOfParkingPassLocationId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_location_id")
        val _columnIndexOfParkingPassStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_start_time")
        val _columnIndexOfParkingPassEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_end_time")
        val _columnIndexOfParkingPassArriveBy: Int = getColumnIndexOrThrow(_stmt, "parking_pass_arrive_by")
        val _columnIndexOfParkingPassDepartAfter: Int = getColumnIndexOrThrow(_stmt, "parking_pass_depart_after")
        val _columnIndexOfParkingPassMinParkingHours: Int = getColumnIndexOrThrow(_stmt, "parking_pass_min_parking_hours")
        val _columnIndexOfParkingPassPricePaid: Int = getColumnIndexOrThrow(_stmt, "parking_pass_price_paid")
        val _columnIndexOfParkingPassAmenities: Int = getColumnIndexOrThrow(_stmt, "parking_pass_amenities")
        val _columnIndexOfParkingPassPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pricing_codes")
        val _columnIndexOfParkingPassDisclaimers: Int = getColumnIndexOrThrow(_stmt, "parking_pass_disclaimers")
        val _columnIndexOfParkingPassActive: Int = getColumnIndexOrThrow(_stmt, "parking_pass_active")
        val _columnIndexOfParkingPassPickupInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pickup_instructions")
        val _columnIndexOfParkingPassDropoffInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_dropoff_instructions")
        val _columnIndexOfParkingPassWebUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_web_url")
        val _columnIndexOfParkingPassAddOns: Int = getColumnIndexOrThrow(_stmt, "parking_pass_add_ons")
        val _columnIndexOfParkingPassValidationSteps: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_steps")
        val _columnIndexOfParkingPassValidationRequireLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_license_plate")
        val _columnIndexOfParkingPassValidationRequirePrintout: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_printout")
        val _columnIndexOfParkingPassValidationGateTechnologies: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_gate_technologies")
        val _columnIndexOfParkingPassValidationDisplayMessage: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_message")
        val _columnIndexOfParkingPassValidationInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_instructions")
        val _columnIndexOfParkingPassValidationScanCodeCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_code")
        val _columnIndexOfParkingPassValidationScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_format")
        val _columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_qr_error_correction_level")
        val _columnIndexOfParkingPassValidationDisplayScanCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_scan_code")
        val _columnIndexOfParkingPassValidationDisplayPassNumber: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_number")
        val _columnIndexOfParkingPassValidationDisplayPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pricing_codes")
        val _columnIndexOfParkingPassValidationDisplayLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_license_plate")
        val _columnIndexOfParkingPassValidationDisplayPassValue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_value")
        val _columnIndexOfParkingPassValidationDisplayGateButton: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_gate_button")
        val _columnIndexOfParkingPassValidationDisplayPrintInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_print_instructions")
        val _columnIndexOfParkingPassValidationDisplayCustomerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_customer_name")
        val _columnIndexOfParkingPassValidationValidationColorsBackground: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_background")
        val _columnIndexOfParkingPassValidationValidationColorsFont: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_font")
        val _columnIndexOfParkingPassShuttleTimesFromVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_from_venue")
        val _columnIndexOfParkingPassShuttleTimesToVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_to_venue")
        val _columnIndexOfParkingPassSellerId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_id")
        val _columnIndexOfParkingPassSellerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_name")
        val _columnIndexOfParkingPassSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_alt")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_url")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_width")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_height")
        val _columnIndexOfParkingPassSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_url")
        val _columnIndexOfParkingPassSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_width")
        val _columnIndexOfParkingPassSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_id")
        val _columnIndexOfParkingPassVenueName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_name")
        val _columnIndexOfParkingPassVenueAddress1: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_address1")
        val _columnIndexOfParkingPassVenueCity: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_city")
        val _columnIndexOfParkingPassVenueState: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_state")
        val _columnIndexOfParkingPassVenuePostalCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_postal_code")
        val _columnIndexOfParkingPassVenueEnhancedAirport: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_enhanced_airport")
        val _columnIndexOfParkingPassVenueCoordinates: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_coordinates")
        val _columnIndexOfParkingPassVenueUpcomingEvents: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_upcoming_events")
        val _columnIndexOfParkingPassEventId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_id")
        val _columnIndexOfParkingPassEventName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_name")
        val _columnIndexOfParkingPassEventVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_venue_id")
        val _columnIndexOfParkingPassEventStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_start_time")
        val _columnIndexOfParkingPassEventEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_end_time")
        val _columnIndexOfParkingPassEventAvailabilityApproximateLow: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_low")
        val _columnIndexOfParkingPassEventAvailabilityApproximateHigh: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_high")
        val _columnIndexOfParkingPassEventAvailabilityAvailable: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_available")
        val _columnIndexOfReceiptUserCreditAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_user_credit_amount")
        val _columnIndexOfReceiptQuotePrice: Int = getColumnIndexOrThrow(_stmt, "receipt_quote_price")
        val _columnIndexOfReceiptSubtotal: Int = getColumnIndexOrThrow(_stmt, "receipt_subtotal")
        val _columnIndexOfReceiptFinalPrice: Int = getColumnIndexOrThrow(_stmt, "receipt_final_price")
        val _columnIndexOfReceiptCouponCode: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_code")
        val _columnIndexOfReceiptCouponAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_amount")
        val _columnIndexOfReceiptAddOns: Int = getColumnIndexOrThrow(_stmt, "receipt_add_ons")
        val _columnIndexOfReceiptPurchaseTime: Int = getColumnIndexOrThrow(_stmt, "receipt_purchase_time")
        val _columnIndexOfReceiptPaymentType: Int = getColumnIndexOrThrow(_stmt, "receipt_payment_type")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicle_id")
        val _columnIndexOfVehicleLabel: Int = getColumnIndexOrThrow(_stmt, "vehicle_label")
        val _columnIndexOfVehicleIsDefault: Int = getColumnIndexOrThrow(_stmt, "vehicle_is_default")
        val _columnIndexOfVehiclePlateNumber: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_number")
        val _columnIndexOfVehiclePlateState: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_state")
        val _columnIndexOfVehicleAutoPayAuthorized: Int = getColumnIndexOrThrow(_stmt, "vehicle_auto_pay_authorized")
        val _columnIndexOfCustomerFirstName: Int = getColumnIndexOrThrow(_stmt, "customer_first_name")
        val _columnIndexOfCustomerLastName: Int = getColumnIndexOrThrow(_stmt, "customer_last_name")
        val _columnIndexOfBookingShareId: Int = getColumnIndexOrThrow(_stmt, "booking_share_id")
        val _columnIndexOfBookingShareSharedStatus: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_status")
        val _columnIndexOfBookingShareSharedWith: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_with")
        val _columnIndexOfBookingShareSharedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_at")
        val _columnIndexOfBookingShareAcceptedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_accepted_at")
        val _columnIndexOfBookingShareDeletedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_deleted_at")
        val _columnIndexOfBookingShareShareCode: Int = getColumnIndexOrThrow(_stmt, "booking_share_share_code")
        val _columnIndexOfReviewId: Int = getColumnIndexOrThrow(_stmt, "review_id")
        val _columnIndexOfReviewRating: Int = getColumnIndexOrThrow(_stmt, "review_rating")
        val _columnIndexOfReviewComment: Int = getColumnIndexOrThrow(_stmt, "review_comment")
        val _columnIndexOfReviewRecommended: Int = getColumnIndexOrThrow(_stmt, "review_recommended")
        val _columnIndexOfReviewCreatedAt: Int = getColumnIndexOrThrow(_stmt, "review_created_at")
        val _columnIndexOfSessionOauthCredentialsAccessToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_access_token")
        val _columnIndexOfSessionOauthCredentialsExpiresIn: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_expires_in")
        val _columnIndexOfSessionOauthCredentialsCreatedAt: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_created_at")
        val _columnIndexOfSessionOauthCredentialsRefreshToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_refresh_token")
        val _result: BookingEntity
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmp: Int = _stmt.getLong(_columnIndexOfIsGuest).toInt()
          val _tmpIsGuest: Boolean = _tmp != 0
          val _tmpScanCode: String? = if (_stmt.isNull(_columnIndexOfScanCode)) null else _stmt.getText(_columnIndexOfScanCode)
          val _tmpStartTime: String = _stmt.getText(_columnIndexOfStartTime)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpEndTime: String = _stmt.getText(_columnIndexOfEndTime)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfPricePaid)) null else _stmt.getText(_columnIndexOfPricePaid)
          val _tmp_2: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_1)
          val _tmpPricePaid: Map<String, String> = if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_2
          }
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfPassValue)) null else _stmt.getText(_columnIndexOfPassValue)
          val _tmp_4: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_3)
          val _tmpPassValue: Map<String, String> = if (_tmp_4 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_4
          }
          val _tmpAuthorizationCode: String? = if (_stmt.isNull(_columnIndexOfAuthorizationCode)) null else _stmt.getText(_columnIndexOfAuthorizationCode)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmp_5: Int = _stmt.getLong(_columnIndexOfCancellableStatusCancellableNow).toInt()
          val _tmpIsCancellableNow: Boolean = _tmp_5 != 0
          val _tmpCode: String = _stmt.getText(_columnIndexOfCancellableStatusCode)
          val _tmpMessage: String = _stmt.getText(_columnIndexOfCancellableStatusMessage)
          val _tmpCancellableStatus: CancellableStatusEntity = CancellableStatusEntity(_tmpIsCancellableNow, _tmpCode, _tmpMessage)
          val _tmp_6: Int = _stmt.getLong(_columnIndexOfOnDemand).toInt()
          val _tmpIsOnDemand: Boolean = _tmp_6 != 0
          val _tmp_7: Int = _stmt.getLong(_columnIndexOfShareManageable).toInt()
          val _tmpIsShareManageable: Boolean = _tmp_7 != 0
          val _tmp_8: Int = _stmt.getLong(_columnIndexOfTimesTbd).toInt()
          val _tmpIsTimeTBD: Boolean = _tmp_8 != 0
          val _tmpCancelledAt: String? = if (_stmt.isNull(_columnIndexOfCancelledAt)) null else _stmt.getText(_columnIndexOfCancelledAt)
          val _tmpSpaceIdentifier: String? = if (_stmt.isNull(_columnIndexOfSpaceIdentifier)) null else _stmt.getText(_columnIndexOfSpaceIdentifier)
          val _tmpId_1: String = _stmt.getText(_columnIndexOfLocationId)
          val _tmpName: String = _stmt.getText(_columnIndexOfLocationName)
          val _tmpAddress1: String = _stmt.getText(_columnIndexOfLocationAddress1)
          val _tmpAddress2: String? = if (_stmt.isNull(_columnIndexOfLocationAddress2)) null else _stmt.getText(_columnIndexOfLocationAddress2)
          val _tmpCity: String = _stmt.getText(_columnIndexOfLocationCity)
          val _tmpState: String = _stmt.getText(_columnIndexOfLocationState)
          val _tmpPostalCode: String = _stmt.getText(_columnIndexOfLocationPostalCode)
          val _tmpCountry: String? = if (_stmt.isNull(_columnIndexOfLocationCountry)) null else _stmt.getText(_columnIndexOfLocationCountry)
          val _tmpCurrency: String = _stmt.getText(_columnIndexOfLocationCurrency)
          val _tmp_9: String? = if (_stmt.isNull(_columnIndexOfLocationEntrances)) null else _stmt.getText(_columnIndexOfLocationEntrances)
          val _tmp_10: List<EntranceEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEntranceEntityList(_tmp_9)
          val _tmpEntrances: List<EntranceEntity> = if (_tmp_10 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity>', but it was NULL.")
          } else {
            _tmp_10
          }
          val _tmp_11: String? = if (_stmt.isNull(_columnIndexOfLocationPhotos)) null else _stmt.getText(_columnIndexOfLocationPhotos)
          val _tmp_12: List<PhotoEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toPhotoEntityList(_tmp_11)
          val _tmpPhotos: List<PhotoEntity> = if (_tmp_12 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity>', but it was NULL.")
          } else {
            _tmp_12
          }
          val _tmpTimezone: String? = if (_stmt.isNull(_columnIndexOfLocationTimezone)) null else _stmt.getText(_columnIndexOfLocationTimezone)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfLocationDescription)) null else _stmt.getText(_columnIndexOfLocationDescription)
          val _tmpAverage: Float = _stmt.getDouble(_columnIndexOfLocationRatingSummaryAverage).toFloat()
          val _tmpCount: Int = _stmt.getLong(_columnIndexOfLocationRatingSummaryCount).toInt()
          val _tmpRatingSummary: RatingSummaryEntity = RatingSummaryEntity(_tmpAverage, _tmpCount)
          val _tmpScanFormat: String? = if (_stmt.isNull(_columnIndexOfLocationScanFormat)) null else _stmt.getText(_columnIndexOfLocationScanFormat)
          val _tmpValidationMethod: String? = if (_stmt.isNull(_columnIndexOfLocationValidationMethod)) null else _stmt.getText(_columnIndexOfLocationValidationMethod)
          val _tmpDirections: String? = if (_stmt.isNull(_columnIndexOfLocationDirections)) null else _stmt.getText(_columnIndexOfLocationDirections)
          val _tmp_13: String? = if (_stmt.isNull(_columnIndexOfLocationHours)) null else _stmt.getText(_columnIndexOfLocationHours)
          val _tmp_14: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_13)
          val _tmpHours: List<String> = if (_tmp_14 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_14
          }
          val _tmp_15: String? = if (_stmt.isNull(_columnIndexOfLocationOperatingHours)) null else _stmt.getText(_columnIndexOfLocationOperatingHours)
          val _tmpOperatingHours: List<TimePeriodsEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimePeriodsEntityList(_tmp_15)
          val _tmp_16: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSpgEnabled).toInt()
          val _tmpEnabled: Boolean = _tmp_16 != 0
          val _tmp_17: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)
          val _tmp_18: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_17)
          val _tmpValidationSteps: List<StepEntity> = if (_tmp_18 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_18
          }
          val _tmpValidation: ValidationEntity = ValidationEntity(_tmpValidationSteps)
          val _tmpOnDemandIntegration: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled, _tmpValidation)
          val _tmp_19: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsOslEnabled).toInt()
          val _tmpEnabled_1: Boolean = _tmp_19 != 0
          val _tmp_20: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)
          val _tmp_21: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_20)
          val _tmpValidationSteps_1: List<StepEntity> = if (_tmp_21 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_21
          }
          val _tmpValidation_1: ValidationEntity = ValidationEntity(_tmpValidationSteps_1)
          val _tmpOnDemandIntegration_1: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_1, _tmpValidation_1)
          val _tmp_22: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled).toInt()
          val _tmpEnabled_2: Boolean = _tmp_22 != 0
          val _tmpDalmedexConfigData: DalmedexConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
            val _tmpDalmedexDeviceInfo: DalmedexDeviceInfoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
              val _tmpName_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName)
              val _tmp_23: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational).toInt()
              val _tmpIsOperational: Boolean = _tmp_23 != 0
              val _tmpSiteId: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId)
              val _tmp_24: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)
              val _tmp_25: List<DalmedexNodeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toDalmedexNodeEntityList(_tmp_24)
              val _tmpNodes: List<DalmedexNodeEntity> = if (_tmp_25 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity>', but it was NULL.")
              } else {
                _tmp_25
              }
              _tmpDalmedexDeviceInfo = DalmedexDeviceInfoEntity(_tmpName_1, _tmpIsOperational, _tmpSiteId, _tmpNodes)
            } else {
              _tmpDalmedexDeviceInfo = null
            }
            _tmpDalmedexConfigData = DalmedexConfigDataEntity(_tmpDalmedexDeviceInfo)
          } else {
            _tmpDalmedexConfigData = null
          }
          val _tmp_26: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)
          val _tmp_27: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_26)
          val _tmpValidationSteps_2: List<StepEntity> = if (_tmp_27 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_27
          }
          val _tmpValidation_2: ValidationEntity = ValidationEntity(_tmpValidationSteps_2)
          val _tmpBleDalmedexIntegration: BleDalmedexIntegrationEntity = BleDalmedexIntegrationEntity(_tmpEnabled_2, _tmpDalmedexConfigData, _tmpValidation_2)
          val _tmp_28: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled).toInt()
          val _tmpEnabled_3: Boolean = _tmp_28 != 0
          val _tmp_29: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)
          val _tmp_30: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_29)
          val _tmpValidationSteps_3: List<StepEntity> = if (_tmp_30 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_30
          }
          val _tmpValidation_3: ValidationEntity = ValidationEntity(_tmpValidationSteps_3)
          val _tmpOnDemandIntegration_2: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_3, _tmpValidation_3)
          val _tmp_31: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSodEnabled).toInt()
          val _tmpEnabled_4: Boolean = _tmp_31 != 0
          val _tmpSodConfigData: SodConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat))) {
            val _tmpType_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType)
            val _tmpFormat: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat)
            val _tmpSodScanCode: SodScanCodeEntity = SodScanCodeEntity(_tmpFormat)
            _tmpSodConfigData = SodConfigDataEntity(_tmpType_1, _tmpSodScanCode)
          } else {
            _tmpSodConfigData = null
          }
          val _tmp_32: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)
          val _tmp_33: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_32)
          val _tmpValidationSteps_4: List<StepEntity> = if (_tmp_33 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_33
          }
          val _tmpValidation_4: ValidationEntity = ValidationEntity(_tmpValidationSteps_4)
          val _tmpSodIntegration: SodIntegrationEntity = SodIntegrationEntity(_tmpEnabled_4, _tmpSodConfigData, _tmpValidation_4)
          val _tmp_34: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpEnabled).toInt()
          val _tmpEnabled_5: Boolean = _tmp_34 != 0
          val _tmpSTPConfigData: STPConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase))) {
            val _tmp_35: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase).toInt()
            val _tmpRequireLicensePlateForPurchase: Boolean = _tmp_35 != 0
            val _tmp_36: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase).toInt()
            val _tmpRequireSpaceIdentifierForPurchase: Boolean = _tmp_36 != 0
            _tmpSTPConfigData = STPConfigDataEntity(_tmpRequireLicensePlateForPurchase, _tmpRequireSpaceIdentifierForPurchase)
          } else {
            _tmpSTPConfigData = null
          }
          val _tmpSTPIntegration: STPIntegrationEntity = STPIntegrationEntity(_tmpEnabled_5, _tmpSTPConfigData)
          val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity = OnDemandIntegrationsEntity(_tmpOnDemandIntegration, _tmpOnDemandIntegration_1, _tmpBleDalmedexIntegration, _tmpOnDemandIntegration_2, _tmpSodIntegration, _tmpSTPIntegration)
          val _tmp_37: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandDisclaimers)) null else _stmt.getText(_columnIndexOfLocationOnDemandDisclaimers)
          val _tmp_38: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_37)
          val _tmpOnDemandDisclaimers: List<String> = if (_tmp_38 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_38
          }
          val _tmp_39: Int = _stmt.getLong(_columnIndexOfLocationSupportsBookingExtension).toInt()
          val _tmpIsBookingExtensionSupported: Boolean = _tmp_39 != 0
          val _tmpSeller: SellerEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationSellerId) && _stmt.isNull(_columnIndexOfLocationSellerName) && _stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
            val _tmpId_2: Long = _stmt.getLong(_columnIndexOfLocationSellerId)
            val _tmpName_2: String = _stmt.getText(_columnIndexOfLocationSellerName)
            val _tmpLogo: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt: String = _stmt.getText(_columnIndexOfLocationSellerLogoAlt)
              val _tmpSizes: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesOriginalUrl)
                val _tmpWidth: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalWidth)
                val _tmpHeight: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalHeight)
                val _tmpGallery: GalleryEntity = GalleryEntity(_tmpUrl, _tmpWidth, _tmpHeight)
                val _tmpUrl_1: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesLogoUrl)
                val _tmpWidth_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoWidth)
                val _tmpHeight_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoHeight)
                val _tmpGallery_1: GalleryEntity = GalleryEntity(_tmpUrl_1, _tmpWidth_1, _tmpHeight_1)
                val _tmpUrl_2: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryUrl)
                val _tmpWidth_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryWidth)
                val _tmpHeight_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryHeight)
                val _tmpGallery_2: GalleryEntity = GalleryEntity(_tmpUrl_2, _tmpWidth_2, _tmpHeight_2)
                val _tmpUrl_3: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_3: GalleryEntity = GalleryEntity(_tmpUrl_3, _tmpWidth_3, _tmpHeight_3)
                val _tmpUrl_4: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_4: GalleryEntity = GalleryEntity(_tmpUrl_4, _tmpWidth_4, _tmpHeight_4)
                val _tmpUrl_5: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesResTicketUrl)
                val _tmpWidth_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketWidth)
                val _tmpHeight_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketHeight)
                val _tmpGallery_5: GalleryEntity = GalleryEntity(_tmpUrl_5, _tmpWidth_5, _tmpHeight_5)
                val _tmpUrl_6: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_6: GalleryEntity = GalleryEntity(_tmpUrl_6, _tmpWidth_6, _tmpHeight_6)
                _tmpSizes = SizesEntity(_tmpGallery, _tmpGallery_1, _tmpGallery_2, _tmpGallery_3, _tmpGallery_4, _tmpGallery_5, _tmpGallery_6)
              } else {
                _tmpSizes = null
              }
              _tmpLogo = LogoEntity(_tmpAlt, _tmpSizes)
            } else {
              _tmpLogo = null
            }
            _tmpSeller = SellerEntity(_tmpId_2, _tmpName_2, _tmpLogo)
          } else {
            _tmpSeller = null
          }
          val _tmp_40: String? = if (_stmt.isNull(_columnIndexOfLocationAlternateAddresses)) null else _stmt.getText(_columnIndexOfLocationAlternateAddresses)
          val _tmp_41: List<AddressEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAddressEntityList(_tmp_40)
          val _tmpAlternateAddresses: List<AddressEntity> = if (_tmp_41 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AddressEntity>', but it was NULL.")
          } else {
            _tmp_41
          }
          val _tmpLocation: LocationEntity = LocationEntity(_tmpId_1, _tmpName, _tmpAddress1, _tmpAddress2, _tmpCity, _tmpState, _tmpPostalCode, _tmpCountry, _tmpCurrency, _tmpEntrances, _tmpPhotos, _tmpTimezone, _tmpDescription, _tmpRatingSummary, _tmpScanFormat, _tmpValidationMethod, _tmpDirections, _tmpHours, _tmpOperatingHours, _tmpOnDemandIntegrations, _tmpOnDemandDisclaimers, _tmpIsBookingExtensionSupported, _tmpSeller, _tmpAlternateAddresses)
          val _tmpParkingPass: ParkingPassEntity?
          if (!(_stmt.isNull(_columnIndexOfParkingPassId) && _stmt.isNull(_columnIndexOfParkingPassLocationId) && _stmt.isNull(_columnIndexOfParkingPassStartTime) && _stmt.isNull(_columnIndexOfParkingPassEndTime) && _stmt.isNull(_columnIndexOfParkingPassArriveBy) && _stmt.isNull(_columnIndexOfParkingPassDepartAfter) && _stmt.isNull(_columnIndexOfParkingPassMinParkingHours) && _stmt.isNull(_columnIndexOfParkingPassPricePaid) && _stmt.isNull(_columnIndexOfParkingPassAmenities) && _stmt.isNull(_columnIndexOfParkingPassPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassDisclaimers) && _stmt.isNull(_columnIndexOfParkingPassActive) && _stmt.isNull(_columnIndexOfParkingPassPickupInstructions) && _stmt.isNull(_columnIndexOfParkingPassDropoffInstructions) && _stmt.isNull(_columnIndexOfParkingPassWebUrl) && _stmt.isNull(_columnIndexOfParkingPassAddOns) && _stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue) && _stmt.isNull(_columnIndexOfParkingPassSellerId) && _stmt.isNull(_columnIndexOfParkingPassSellerName) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight) && _stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents) && _stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
            val _tmpId_3: Int = _stmt.getLong(_columnIndexOfParkingPassId).toInt()
            val _tmpLocationId: String? = if (_stmt.isNull(_columnIndexOfParkingPassLocationId)) null else _stmt.getText(_columnIndexOfParkingPassLocationId)
            val _tmpStartTime_1: String = _stmt.getText(_columnIndexOfParkingPassStartTime)
            val _tmpEndTime_1: String = _stmt.getText(_columnIndexOfParkingPassEndTime)
            val _tmpArriveBy: String? = if (_stmt.isNull(_columnIndexOfParkingPassArriveBy)) null else _stmt.getText(_columnIndexOfParkingPassArriveBy)
            val _tmpDepartAfter: String? = if (_stmt.isNull(_columnIndexOfParkingPassDepartAfter)) null else _stmt.getText(_columnIndexOfParkingPassDepartAfter)
            val _tmpMinimumParkingHours: Int = _stmt.getLong(_columnIndexOfParkingPassMinParkingHours).toInt()
            val _tmp_42: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricePaid)) null else _stmt.getText(_columnIndexOfParkingPassPricePaid)
            val _tmp_43: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_42)
            val _tmpPricePaid_1: Map<String, String> = if (_tmp_43 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_43
            }
            val _tmp_44: String? = if (_stmt.isNull(_columnIndexOfParkingPassAmenities)) null else _stmt.getText(_columnIndexOfParkingPassAmenities)
            val _tmp_45: List<AmenityEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAmenityEntityList(_tmp_44)
            val _tmpAmenities: List<AmenityEntity> = if (_tmp_45 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AmenityEntity>', but it was NULL.")
            } else {
              _tmp_45
            }
            val _tmp_46: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricingCodes)) null else _stmt.getText(_columnIndexOfParkingPassPricingCodes)
            val _tmp_47: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_46)
            val _tmpPricingCodes: List<String> = if (_tmp_47 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
            } else {
              _tmp_47
            }
            val _tmpPassValidation: PassValidationEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
              val _tmp_48: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationSteps)) null else _stmt.getText(_columnIndexOfParkingPassValidationSteps)
              val _tmp_49: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_48)
              val _tmpSteps: List<StepEntity> = if (_tmp_49 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
              } else {
                _tmp_49
              }
              val _tmp_50: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequireLicensePlate).toInt()
              val _tmpIsLicensePlateRequired: Boolean = _tmp_50 != 0
              val _tmp_51: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequirePrintout).toInt()
              val _tmpIsPrintOutRequired: Boolean = _tmp_51 != 0
              val _tmpCode_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeCode)
              val _tmpFormat_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeFormat)
              val _tmpQrErrorCorrectionLevel: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)) null else _stmt.getText(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)
              val _tmpScanCode_1: ScanCodeEntity = ScanCodeEntity(_tmpCode_1, _tmpFormat_1, _tmpQrErrorCorrectionLevel)
              val _tmp_52: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies)) null else _stmt.getText(_columnIndexOfParkingPassValidationGateTechnologies)
              val _tmp_53: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_52)
              val _tmpGateTechnologies: List<String> = if (_tmp_53 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
              } else {
                _tmp_53
              }
              val _tmpScanCode_2: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayScanCode)
              val _tmpPassNumber: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassNumber)
              val _tmpPricingCodes_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPricingCodes)
              val _tmpLicensePlate: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayLicensePlate)
              val _tmpPassValue_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassValue)
              val _tmpGateButton: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayGateButton)
              val _tmpPrintInstructions: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPrintInstructions)
              val _tmpCustomerName: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayCustomerName)
              val _tmpDisplay: DisplayEntity = DisplayEntity(_tmpScanCode_2, _tmpPassNumber, _tmpPricingCodes_1, _tmpLicensePlate, _tmpPassValue_1, _tmpGateButton, _tmpPrintInstructions, _tmpCustomerName)
              val _tmpDisplayMessage: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayMessage)
              val _tmpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationInstructions)) null else _stmt.getText(_columnIndexOfParkingPassValidationInstructions)
              val _tmpValidationColors: ValidationColorsEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
                val _tmpBackground: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsBackground)
                val _tmpFont: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsFont)
                _tmpValidationColors = ValidationColorsEntity(_tmpBackground, _tmpFont)
              } else {
                _tmpValidationColors = null
              }
              _tmpPassValidation = PassValidationEntity(_tmpSteps, _tmpIsLicensePlateRequired, _tmpIsPrintOutRequired, _tmpScanCode_1, _tmpGateTechnologies, _tmpDisplay, _tmpDisplayMessage, _tmpInstructions, _tmpValidationColors)
            } else {
              _tmpPassValidation = null
            }
            val _tmpDisclaimers: String? = if (_stmt.isNull(_columnIndexOfParkingPassDisclaimers)) null else _stmt.getText(_columnIndexOfParkingPassDisclaimers)
            val _tmp_54: Int = _stmt.getLong(_columnIndexOfParkingPassActive).toInt()
            val _tmpIsActive: Boolean = _tmp_54 != 0
            val _tmpPickUpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassPickupInstructions)) null else _stmt.getText(_columnIndexOfParkingPassPickupInstructions)
            val _tmpDropOffInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassDropoffInstructions)) null else _stmt.getText(_columnIndexOfParkingPassDropoffInstructions)
            val _tmpShuttleTimes: ShuttleTimesEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue))) {
              val _tmp_55: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesFromVenue)
              val _tmp_56: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_55)
              val _tmpFromVenue: List<TimeEntity> = if (_tmp_56 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_56
              }
              val _tmp_57: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesToVenue)
              val _tmp_58: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_57)
              val _tmpToVenue: List<TimeEntity> = if (_tmp_58 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_58
              }
              _tmpShuttleTimes = ShuttleTimesEntity(_tmpFromVenue, _tmpToVenue)
            } else {
              _tmpShuttleTimes = null
            }
            val _tmpWebUrl: String? = if (_stmt.isNull(_columnIndexOfParkingPassWebUrl)) null else _stmt.getText(_columnIndexOfParkingPassWebUrl)
            val _tmpId_4: Long = _stmt.getLong(_columnIndexOfParkingPassSellerId)
            val _tmpName_3: String = _stmt.getText(_columnIndexOfParkingPassSellerName)
            val _tmpLogo_1: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt_1: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoAlt)
              val _tmpSizes_1: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl_7: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl)
                val _tmpWidth_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth)
                val _tmpHeight_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight)
                val _tmpGallery_7: GalleryEntity = GalleryEntity(_tmpUrl_7, _tmpWidth_7, _tmpHeight_7)
                val _tmpUrl_8: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesLogoUrl)
                val _tmpWidth_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoWidth)
                val _tmpHeight_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoHeight)
                val _tmpGallery_8: GalleryEntity = GalleryEntity(_tmpUrl_8, _tmpWidth_8, _tmpHeight_8)
                val _tmpUrl_9: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl)
                val _tmpWidth_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth)
                val _tmpHeight_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight)
                val _tmpGallery_9: GalleryEntity = GalleryEntity(_tmpUrl_9, _tmpWidth_9, _tmpHeight_9)
                val _tmpUrl_10: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_10: GalleryEntity = GalleryEntity(_tmpUrl_10, _tmpWidth_10, _tmpHeight_10)
                val _tmpUrl_11: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_11: GalleryEntity = GalleryEntity(_tmpUrl_11, _tmpWidth_11, _tmpHeight_11)
                val _tmpUrl_12: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl)
                val _tmpWidth_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth)
                val _tmpHeight_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight)
                val _tmpGallery_12: GalleryEntity = GalleryEntity(_tmpUrl_12, _tmpWidth_12, _tmpHeight_12)
                val _tmpUrl_13: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_13: GalleryEntity = GalleryEntity(_tmpUrl_13, _tmpWidth_13, _tmpHeight_13)
                _tmpSizes_1 = SizesEntity(_tmpGallery_7, _tmpGallery_8, _tmpGallery_9, _tmpGallery_10, _tmpGallery_11, _tmpGallery_12, _tmpGallery_13)
              } else {
                _tmpSizes_1 = null
              }
              _tmpLogo_1 = LogoEntity(_tmpAlt_1, _tmpSizes_1)
            } else {
              _tmpLogo_1 = null
            }
            val _tmpSeller_1: SellerEntity = SellerEntity(_tmpId_4, _tmpName_3, _tmpLogo_1)
            val _tmpVenue: VenueEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents))) {
              val _tmpId_5: Long = _stmt.getLong(_columnIndexOfParkingPassVenueId)
              val _tmpName_4: String = _stmt.getText(_columnIndexOfParkingPassVenueName)
              val _tmpAddress1_1: String = _stmt.getText(_columnIndexOfParkingPassVenueAddress1)
              val _tmpCity_1: String = _stmt.getText(_columnIndexOfParkingPassVenueCity)
              val _tmpState_1: String = _stmt.getText(_columnIndexOfParkingPassVenueState)
              val _tmpPostalCode_1: String = _stmt.getText(_columnIndexOfParkingPassVenuePostalCode)
              val _tmp_59: Int = _stmt.getLong(_columnIndexOfParkingPassVenueEnhancedAirport).toInt()
              val _tmpIsEnhancedAirport: Boolean = _tmp_59 != 0
              val _tmp_60: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueCoordinates)) null else _stmt.getText(_columnIndexOfParkingPassVenueCoordinates)
              val _tmp_61: List<Float>? = this@BookingsDao_Impl.__commonTypeConverters.toFloatList(_tmp_60)
              val _tmpCoordinates: List<Float> = if (_tmp_61 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.Float>', but it was NULL.")
              } else {
                _tmp_61
              }
              val _tmp_62: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents)) null else _stmt.getText(_columnIndexOfParkingPassVenueUpcomingEvents)
              val _tmp_63: List<EventEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEventEntityList(_tmp_62)
              val _tmpUpcomingEvents: List<EventEntity> = if (_tmp_63 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EventEntity>', but it was NULL.")
              } else {
                _tmp_63
              }
              _tmpVenue = VenueEntity(_tmpId_5, _tmpName_4, _tmpAddress1_1, _tmpCity_1, _tmpState_1, _tmpPostalCode_1, _tmpIsEnhancedAirport, _tmpCoordinates, _tmpUpcomingEvents)
            } else {
              _tmpVenue = null
            }
            val _tmpEvent: EventEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
              val _tmpId_6: Long = _stmt.getLong(_columnIndexOfParkingPassEventId)
              val _tmpName_5: String = _stmt.getText(_columnIndexOfParkingPassEventName)
              val _tmpVenueId: Long = _stmt.getLong(_columnIndexOfParkingPassEventVenueId)
              val _tmpStartTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventStartTime)
              val _tmpEndTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventEndTime)
              val _tmpEventAvailability: EventAvailabilityEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
                val _tmpApproximateLow: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateLow)
                val _tmpApproximateHigh: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)
                val _tmpAvailable: Int? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable)) null else _stmt.getLong(_columnIndexOfParkingPassEventAvailabilityAvailable).toInt()
                _tmpEventAvailability = EventAvailabilityEntity(_tmpApproximateLow, _tmpApproximateHigh, _tmpAvailable)
              } else {
                _tmpEventAvailability = null
              }
              _tmpEvent = EventEntity(_tmpId_6, _tmpName_5, _tmpVenueId, _tmpStartTime_2, _tmpEndTime_2, _tmpEventAvailability)
            } else {
              _tmpEvent = null
            }
            val _tmp_64: String? = if (_stmt.isNull(_columnIndexOfParkingPassAddOns)) null else _stmt.getText(_columnIndexOfParkingPassAddOns)
            val _tmp_65: List<ParkingPassAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toParkingPassAddOnEntityList(_tmp_64)
            val _tmpAddOns: List<ParkingPassAddOnEntity> = if (_tmp_65 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ParkingPassAddOnEntity>', but it was NULL.")
            } else {
              _tmp_65
            }
            _tmpParkingPass = ParkingPassEntity(_tmpId_3, _tmpLocationId, _tmpStartTime_1, _tmpEndTime_1, _tmpArriveBy, _tmpDepartAfter, _tmpMinimumParkingHours, _tmpPricePaid_1, _tmpAmenities, _tmpPricingCodes, _tmpPassValidation, _tmpDisclaimers, _tmpIsActive, _tmpPickUpInstructions, _tmpDropOffInstructions, _tmpShuttleTimes, _tmpWebUrl, _tmpSeller_1, _tmpVenue, _tmpEvent, _tmpAddOns)
          } else {
            _tmpParkingPass = null
          }
          val _tmpReceipt: ReceiptEntity?
          if (!(_stmt.isNull(_columnIndexOfReceiptUserCreditAmount) && _stmt.isNull(_columnIndexOfReceiptQuotePrice) && _stmt.isNull(_columnIndexOfReceiptSubtotal) && _stmt.isNull(_columnIndexOfReceiptFinalPrice) && _stmt.isNull(_columnIndexOfReceiptCouponCode) && _stmt.isNull(_columnIndexOfReceiptCouponAmount) && _stmt.isNull(_columnIndexOfReceiptAddOns) && _stmt.isNull(_columnIndexOfReceiptPurchaseTime) && _stmt.isNull(_columnIndexOfReceiptPaymentType))) {
            val _tmp_66: String? = if (_stmt.isNull(_columnIndexOfReceiptUserCreditAmount)) null else _stmt.getText(_columnIndexOfReceiptUserCreditAmount)
            val _tmp_67: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_66)
            val _tmpUserCreditAmount: Map<String, String> = if (_tmp_67 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_67
            }
            val _tmp_68: String? = if (_stmt.isNull(_columnIndexOfReceiptQuotePrice)) null else _stmt.getText(_columnIndexOfReceiptQuotePrice)
            val _tmp_69: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_68)
            val _tmpQuotePrice: Map<String, String> = if (_tmp_69 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_69
            }
            val _tmp_70: String? = if (_stmt.isNull(_columnIndexOfReceiptSubtotal)) null else _stmt.getText(_columnIndexOfReceiptSubtotal)
            val _tmp_71: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_70)
            val _tmpSubtotal: Map<String, String> = if (_tmp_71 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_71
            }
            val _tmp_72: String? = if (_stmt.isNull(_columnIndexOfReceiptFinalPrice)) null else _stmt.getText(_columnIndexOfReceiptFinalPrice)
            val _tmp_73: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_72)
            val _tmpFinalPrice: Map<String, String> = if (_tmp_73 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_73
            }
            val _tmpCouponCode: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponCode)) null else _stmt.getText(_columnIndexOfReceiptCouponCode)
            val _tmp_74: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponAmount)) null else _stmt.getText(_columnIndexOfReceiptCouponAmount)
            val _tmp_75: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_74)
            val _tmpCouponAmount: Map<String, String> = if (_tmp_75 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_75
            }
            val _tmp_76: String? = if (_stmt.isNull(_columnIndexOfReceiptAddOns)) null else _stmt.getText(_columnIndexOfReceiptAddOns)
            val _tmp_77: List<ReceiptAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toReceiptAddOnEntityList(_tmp_76)
            val _tmpAddOns_1: List<ReceiptAddOnEntity> = if (_tmp_77 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity>', but it was NULL.")
            } else {
              _tmp_77
            }
            val _tmpPurchaseTime: String = _stmt.getText(_columnIndexOfReceiptPurchaseTime)
            val _tmpPaymentType: String? = if (_stmt.isNull(_columnIndexOfReceiptPaymentType)) null else _stmt.getText(_columnIndexOfReceiptPaymentType)
            _tmpReceipt = ReceiptEntity(_tmpUserCreditAmount, _tmpQuotePrice, _tmpSubtotal, _tmpFinalPrice, _tmpCouponCode, _tmpCouponAmount, _tmpAddOns_1, _tmpPurchaseTime, _tmpPaymentType)
          } else {
            _tmpReceipt = null
          }
          val _tmpVehicle: VehicleEntity?
          if (!(_stmt.isNull(_columnIndexOfVehicleId) && _stmt.isNull(_columnIndexOfVehicleLabel) && _stmt.isNull(_columnIndexOfVehicleIsDefault) && _stmt.isNull(_columnIndexOfVehiclePlateNumber) && _stmt.isNull(_columnIndexOfVehiclePlateState) && _stmt.isNull(_columnIndexOfVehicleAutoPayAuthorized))) {
            val _tmpId_7: Long = _stmt.getLong(_columnIndexOfVehicleId)
            val _tmpLabel: String = _stmt.getText(_columnIndexOfVehicleLabel)
            val _tmp_78: Int = _stmt.getLong(_columnIndexOfVehicleIsDefault).toInt()
            val _tmpIsDefault: Boolean = _tmp_78 != 0
            val _tmpLicensePlateNumber: String = _stmt.getText(_columnIndexOfVehiclePlateNumber)
            val _tmpLicensePlateState: String? = if (_stmt.isNull(_columnIndexOfVehiclePlateState)) null else _stmt.getText(_columnIndexOfVehiclePlateState)
            val _tmp_79: Int = _stmt.getLong(_columnIndexOfVehicleAutoPayAuthorized).toInt()
            val _tmpAutoPayAuthorized: Boolean = _tmp_79 != 0
            _tmpVehicle = VehicleEntity(_tmpId_7, _tmpLabel, _tmpIsDefault, _tmpLicensePlateNumber, _tmpLicensePlateState, _tmpAutoPayAuthorized)
          } else {
            _tmpVehicle = null
          }
          val _tmpCustomer: CustomerEntity?
          if (!(_stmt.isNull(_columnIndexOfCustomerFirstName) && _stmt.isNull(_columnIndexOfCustomerLastName))) {
            val _tmpFirstName: String = _stmt.getText(_columnIndexOfCustomerFirstName)
            val _tmpLastName: String = _stmt.getText(_columnIndexOfCustomerLastName)
            _tmpCustomer = CustomerEntity(_tmpFirstName, _tmpLastName)
          } else {
            _tmpCustomer = null
          }
          val _tmpBookingShare: BookingShareEntity?
          if (!(_stmt.isNull(_columnIndexOfBookingShareId) && _stmt.isNull(_columnIndexOfBookingShareSharedStatus) && _stmt.isNull(_columnIndexOfBookingShareSharedWith) && _stmt.isNull(_columnIndexOfBookingShareSharedAt) && _stmt.isNull(_columnIndexOfBookingShareAcceptedAt) && _stmt.isNull(_columnIndexOfBookingShareDeletedAt) && _stmt.isNull(_columnIndexOfBookingShareShareCode))) {
            val _tmpId_8: Int? = if (_stmt.isNull(_columnIndexOfBookingShareId)) null else _stmt.getLong(_columnIndexOfBookingShareId).toInt()
            val _tmpSharedStatus: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedStatus)) null else _stmt.getText(_columnIndexOfBookingShareSharedStatus)
            val _tmp_80: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedWith)) null else _stmt.getText(_columnIndexOfBookingShareSharedWith)
            val _tmp_81: List<ShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toShareEntityList(_tmp_80)
            val _tmpSharedWith: List<ShareEntity> = if (_tmp_81 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ShareEntity>', but it was NULL.")
            } else {
              _tmp_81
            }
            val _tmpSharedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedAt)) null else _stmt.getText(_columnIndexOfBookingShareSharedAt)
            val _tmpAcceptedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareAcceptedAt)) null else _stmt.getText(_columnIndexOfBookingShareAcceptedAt)
            val _tmpDeletedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareDeletedAt)) null else _stmt.getText(_columnIndexOfBookingShareDeletedAt)
            val _tmpShareCode: String? = if (_stmt.isNull(_columnIndexOfBookingShareShareCode)) null else _stmt.getText(_columnIndexOfBookingShareShareCode)
            _tmpBookingShare = BookingShareEntity(_tmpId_8, _tmpSharedStatus, _tmpSharedWith, _tmpSharedAt, _tmpAcceptedAt, _tmpDeletedAt, _tmpShareCode)
          } else {
            _tmpBookingShare = null
          }
          val _tmp_82: String? = if (_stmt.isNull(_columnIndexOfBookingShares)) null else _stmt.getText(_columnIndexOfBookingShares)
          val _tmp_83: List<BookingShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toBookingShareEntityList(_tmp_82)
          val _tmpBookingShares: List<BookingShareEntity> = if (_tmp_83 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.BookingShareEntity>', but it was NULL.")
          } else {
            _tmp_83
          }
          val _tmpReview: ReviewEntity?
          if (!(_stmt.isNull(_columnIndexOfReviewId) && _stmt.isNull(_columnIndexOfReviewRating) && _stmt.isNull(_columnIndexOfReviewComment) && _stmt.isNull(_columnIndexOfReviewRecommended) && _stmt.isNull(_columnIndexOfReviewCreatedAt))) {
            val _tmpId_9: Long = _stmt.getLong(_columnIndexOfReviewId)
            val _tmpRating: Int = _stmt.getLong(_columnIndexOfReviewRating).toInt()
            val _tmpComment: String? = if (_stmt.isNull(_columnIndexOfReviewComment)) null else _stmt.getText(_columnIndexOfReviewComment)
            val _tmp_84: Int = _stmt.getLong(_columnIndexOfReviewRecommended).toInt()
            val _tmpIsRecommended: Boolean = _tmp_84 != 0
            val _tmpCreatedAt: String = _stmt.getText(_columnIndexOfReviewCreatedAt)
            _tmpReview = ReviewEntity(_tmpId_9, _tmpRating, _tmpComment, _tmpIsRecommended, _tmpCreatedAt)
          } else {
            _tmpReview = null
          }
          val _tmpSession: SessionEntity?
          if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
            val _tmpToken: TokenEntity?
            if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
              val _tmpBearerToken: String = _stmt.getText(_columnIndexOfSessionOauthCredentialsAccessToken)
              val _tmpExpiresIn: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsExpiresIn)
              val _tmpCreatedAt_1: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsCreatedAt)
              val _tmpRefreshToken: String? = if (_stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken)) null else _stmt.getText(_columnIndexOfSessionOauthCredentialsRefreshToken)
              _tmpToken = TokenEntity(_tmpBearerToken, _tmpExpiresIn, _tmpCreatedAt_1, _tmpRefreshToken)
            } else {
              _tmpToken = null
            }
            _tmpSession = SessionEntity(_tmpToken)
          } else {
            _tmpSession = null
          }
          val _tmpBooking: BookingEntity = BookingEntity(_tmpId, _tmpIsGuest, _tmpScanCode, _tmpStartTime, _tmpCustomerId, _tmpEndTime, _tmpPricePaid, _tmpPassValue, _tmpAuthorizationCode, _tmpType, _tmpCancellableStatus, _tmpIsOnDemand, _tmpIsShareManageable, _tmpIsTimeTBD, _tmpCancelledAt, _tmpSpaceIdentifier, _tmpLocation, _tmpParkingPass, _tmpReceipt, _tmpVehicle, _tmpCustomer, _tmpBookingShare, _tmpBookingShares, _tmpReview, _tmpSession)
          _result = _tmpBooking
        } else {
          throw EmptyResultSetException("Query returned empty result set: SELECT * FROM booking WHERE id = ?")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getBookingsObservable(): Observable<List<BookingEntity>> {
    val _sql: String = "SELECT * FROM booking WHERE is_guest = 0 ORDER by start_time DESC"
    return RxRoom.createObservable(__db, false, arrayOf("booking")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "is_guest")
        val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfPricePaid: Int = getColumnIndexOrThrow(_stmt, "price_paid")
        val _columnIndexOfPassValue: Int = getColumnIndexOrThrow(_stmt, "pass_value")
        val _columnIndexOfAuthorizationCode: Int = getColumnIndexOrThrow(_stmt, "authorization_code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOnDemand: Int = getColumnIndexOrThrow(_stmt, "on_demand")
        val _columnIndexOfShareManageable: Int = getColumnIndexOrThrow(_stmt, "share_manageable")
        val _columnIndexOfTimesTbd: Int = getColumnIndexOrThrow(_stmt, "times_tbd")
        val _columnIndexOfCancelledAt: Int = getColumnIndexOrThrow(_stmt, "cancelled_at")
        val _columnIndexOfSpaceIdentifier: Int = getColumnIndexOrThrow(_stmt, "space_identifier")
        val _columnIndexOfBookingShares: Int = getColumnIndexOrThrow(_stmt, "booking_shares")
        val _columnIndexOfCancellableStatusCancellableNow: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_cancellable_now")
        val _columnIndexOfCancellableStatusCode: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_code")
        val _columnIndexOfCancellableStatusMessage: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_message")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "location_name")
        val _columnIndexOfLocationAddress1: Int = getColumnIndexOrThrow(_stmt, "location_address1")
        val _columnIndexOfLocationAddress2: Int = getColumnIndexOrThrow(_stmt, "location_address2")
        val _columnIndexOfLocationCity: Int = getColumnIndexOrThrow(_stmt, "location_city")
        val _columnIndexOfLocationState: Int = getColumnIndexOrThrow(_stmt, "location_state")
        val _columnIndexOfLocationPostalCode: Int = getColumnIndexOrThrow(_stmt, "location_postal_code")
        val _columnIndexOfLocationCountry: Int = getColumnIndexOrThrow(_stmt, "location_country")
        val _columnIndexOfLocationCurrency: Int = getColumnIndexOrThrow(_stmt, "location_currency")
        val _columnIndexOfLocationEntrances: Int = getColumnIndexOrThrow(_stmt, "location_entrances")
        val _columnIndexOfLocationPhotos: Int = getColumnIndexOrThrow(_stmt, "location_photos")
        val _columnIndexOfLocationTimezone: Int = getColumnIndexOrThrow(_stmt, "location_timezone")
        val _columnIndexOfLocationDescription: Int = getColumnIndexOrThrow(_stmt, "location_description")
        val _columnIndexOfLocationScanFormat: Int = getColumnIndexOrThrow(_stmt, "location_scan_format")
        val _columnIndexOfLocationValidationMethod: Int = getColumnIndexOrThrow(_stmt, "location_validation_method")
        val _columnIndexOfLocationDirections: Int = getColumnIndexOrThrow(_stmt, "location_directions")
        val _columnIndexOfLocationHours: Int = getColumnIndexOrThrow(_stmt, "location_hours")
        val _columnIndexOfLocationOperatingHours: Int = getColumnIndexOrThrow(_stmt, "location_operating_hours")
        val _columnIndexOfLocationOnDemandDisclaimers: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_disclaimers")
        val _columnIndexOfLocationSupportsBookingExtension: Int = getColumnIndexOrThrow(_stmt, "location_supports_booking_extension")
        val _columnIndexOfLocationAlternateAddresses: Int = getColumnIndexOrThrow(_stmt, "location_alternate_addresses")
        val _columnIndexOfLocationRatingSummaryAverage: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_average")
        val _columnIndexOfLocationRatingSummaryCount: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_count")
        val _columnIndexOfLocationOnDemandIntegrationsSpgEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsOslEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_name")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsSodEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataType: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_type")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_scan_code_format")
        val _columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsStpEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase")
        val _columnIndexOfLocationSellerId: Int = getColumnIndexOrThrow(_stmt, "location_seller_id")
        val _columnIndexOfLocationSellerName: Int = getColumnIndexOrThrow(_stmt, "location_seller_name")
        val _columnIndexOfLocationSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_alt")
        val _columnIndexOfLocationSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_url")
        val _columnIndexOfLocationSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_width")
        val _columnIndexOfLocationSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_height")
        val _columnIndexOfLocationSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_url")
        val _columnIndexOfLocationSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_width")
        val _columnIndexOfLocationSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfLocationSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfLocationSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_id")
        val _columnIndexOfParkingPassLocationId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_location_id")
        val _columnIndexOfParkingPassStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_start_time")
        val _columnIndexOfParkingPassEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_end_time")
        val _columnIndexOfParkingPassArriveBy: Int = getColumnIndexOrThrow(_stmt, "parking_pass_arrive_by")
        val _columnIndexOfParkingPassDepartAfter: Int = getColumnIndexOrThrow(_stmt, "parking_pass_depart_after")
        val _columnIndexOfParkingPassMinParkingHours: Int = getColumnIndexOrThrow(_stmt, "parking_pass_min_parking_hours")
        val _columnIndexOfParkingPassPricePaid: Int = getColumnIndexOrThrow(_stmt, "parking_pass_price_paid")
        val _columnIndexOfParkingPassAmenities: Int = getColumnIndexOrThrow(_stmt, "parking_pass_amenities")
        val _columnIndexOfParkingPassPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pricing_codes")
        val _columnIndexOfParkingPassDisclaimers: Int = getColumnIndexOrThrow(_stmt, "parking_pass_disclaimers")
        val _columnIndexOfParkingPassActive: Int = getColumnIndexOrThrow(_stmt, "parking_pass_active")
        val _columnIndexOfParkingPassPickupInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pickup_instructions")
        val _columnIndexOfParkingPassDropoffInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_dropoff_instructions")
        val _columnIndexOfParkingPassWebUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_web_url")
        val _columnIndexOfParkingPassAddOns: Int = getColumnIndexOrThrow(_stmt, "parking_pass_add_ons")
        val _columnIndexOfParkingPassValidationSteps: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_steps")
        val _columnIndexOfParkingPassValidationRequireLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_license_plate")
        val _columnIndexOfParkingPassValidationRequirePrintout: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_printout")
        val _columnIndexOfParkingPassValidationGateTechnologies: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_gate_technologies")
        val _columnIndexOfParkingPassValidationDisplayMessage: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_message")
        val _columnIndexOfParkingPassValidationInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_instructions")
        val _columnIndexOfParkingPassValidationScanCodeCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_code")
        val _columnIndexOfParkingPassValidationScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_format")
        val _columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_qr_error_correction_level")
        val _columnIndexOfParkingPassValidationDisplayScanCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_scan_code")
        val _columnIndexOfParkingPassValidationDisplayPassNumber: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_number")
        val _columnIndexOfParkingPassValidationDisplayPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pricing_codes")
        val _columnIndexOfParkingPassValidationDisplayLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_license_plate")
        val _columnIndexOfParkingPassValidationDisplayPassValue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_value")
        val _columnIndexOfParkingPassValidationDisplayGateButton: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_gate_button")
        val _columnIndexOfParkingPassValidationDisplayPrintInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_print_instructions")
        val _columnIndexOfParkingPassValidationDisplayCustomerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_customer_name")
        val _columnIndexOfParkingPassValidationValidationColorsBackground: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_background")
        val _columnIndexOfParkingPassValidationValidationColorsFont: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_font")
        val _columnIndexOfParkingPassShuttleTimesFromVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_from_venue")
        val _columnIndexOfParkingPassShuttleTimesToVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_to_venue")
        val _columnIndexOfParkingPassSellerId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_id")
        val _columnIndexOfParkingPassSellerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_name")
        val _columnIndexOfParkingPassSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_alt")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_url")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_width")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_height")
        val _columnIndexOfParkingPassSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_url")
        val _columnIndexOfParkingPassSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_width")
        val _columnIndexOfParkingPassSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_id")
        val _columnIndexOfParkingPassVenueName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_name")
        val _columnIndexOfParkingPassVenueAddress1: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_address1")
        val _columnIndexOfParkingPassVenueCity: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_city")
        val _columnIndexOfParkingPassVenueState: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_state")
        val _columnIndexOfParkingPassVenuePostalCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_postal_code")
        val _columnIndexOfParkingPassVenueEnhancedAirport: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_enhanced_airport")
        val _columnIndexOfParkingPassVenueCoordinates: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_coordinates")
        val _columnIndexOfParkingPassVenueUpcomingEvents: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_upcoming_events")
        val _columnIndexOfParkingPassEventId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_id")
        val _columnIndexOfParkingPassEventName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_name")
        val _columnIndexOfParkingPassEventVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_venue_id")
        val _columnIndexOfParkingPassEventStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_start_time")
        val _columnIndexOfParkingPassEventEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_end_time")
        val _columnIndexOfParkingPassEventAvailabilityApproximateLow: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_low")
        val _columnIndexOfParkingPassEventAvailabilityApproximateHigh: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_high")
        val _columnIndexOfParkingPassEventAvailabilityAvailable: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_available")
        val _columnIndexOfReceiptUserCreditAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_user_credit_amount")
        val _columnIndexOfReceiptQuotePrice: Int = getColumnIndexOrThrow(_stmt, "receipt_quote_price")
        val _columnIndexOfReceiptSubtotal: Int = getColumnIndexOrThrow(_stmt, "receipt_subtotal")
        val _columnIndexOfReceiptFinalPrice: Int = getColumnIndexOrThrow(_stmt, "receipt_final_price")
        val _columnIndexOfReceiptCouponCode: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_code")
        val _columnIndexOfReceiptCouponAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_amount")
        val _columnIndexOfReceiptAddOns: Int = getColumnIndexOrThrow(_stmt, "receipt_add_ons")
        val _columnIndexOfReceiptPurchaseTime: Int = getColumnIndexOrThrow(_stmt, "receipt_purchase_time")
        val _columnIndexOfReceiptPaymentType: Int = getColumnIndexOrThrow(_stmt, "receipt_payment_type")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicle_id")
        val _columnIndexOfVehicleLabel: Int = getColumnIndexOrThrow(_stmt, "vehicle_label")
        val _columnIndexOfVehicleIsDefault: Int = getColumnIndexOrThrow(_stmt, "vehicle_is_default")
        val _columnIndexOfVehiclePlateNumber: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_number")
        val _columnIndexOfVehiclePlateState: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_state")
        val _columnIndexOfVehicleAutoPayAuthorized: Int = getColumnIndexOrThrow(_stmt, "vehicle_auto_pay_authorized")
        val _columnIndexOfCustomerFirstName: Int = getColumnIndexOrThrow(_stmt, "customer_first_name")
        val _columnIndexOfCustomerLastName: Int = getColumnIndexOrThrow(_stmt, "customer_last_name")
        val _columnIndexOfBookingShareId: Int = getColumnIndexOrThrow(_stmt, "booking_share_id")
        val _columnIndexOfBookingShareSharedStatus: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_status")
        val _columnIndexOfBookingShareSharedWith: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_with")
        val _columnIndexOfBookingShareSharedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_at")
        val _columnIndexOfBookingShareAcceptedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_accepted_at")
        val _columnIndexOfBookingShareDeletedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_deleted_at")
        val _columnIndexOfBookingShareShareCode: Int = getColumnIndexOrThrow(_stmt, "booking_share_share_code")
        val _columnIndexOfReviewId: Int = getColumnIndexOrThrow(_stmt, "review_id")
        val _columnIndexOfReviewRating: Int = getColumnIndexOrThrow(_stmt, "review_rating")
        val _columnIndexOfReviewComment: Int = getColumnIndexOrThrow(_stmt, "review_comment")
        val _columnIndexOfReviewRecommended: Int = getColumnIndexOrThrow(_stmt, "review_recommended")
        val _columnIndexOfReviewCreatedAt: Int = getColumnIndexOrThrow(_stmt, "review_created_at")
        val _columnIndexOfSessionOauthCredentialsAccessToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_access_token")
        val _columnIndexOfSessionOauthCredentialsExpiresIn: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_expires_in")
        val _columnIndexOfSessionOauthCredentialsCreatedAt: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_created_at")
        val _columnIndexOfSessionOauthCredentialsRefreshToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_refresh_token")
        val _result: MutableList<BookingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmp: Int = _stmt.getLong(_columnIndexOfIsGuest).toInt()
          val _tmpIsGuest: Boolean = _tmp != 0
          val _tmpScanCode: String? = if (_stmt.isNull(_columnIndexOfScanCode)) null else _stmt.getText(_columnIndexOfScanCode)
          val _tmpStartTime: String = _stmt.getText(_columnIndexOfStartTime)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpEndTime: String = _stmt.getText(_columnIndexOfEndTime)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfPricePaid)) null else _stmt.getText(_columnIndexOfPricePaid)
          val _tmp_2: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_1)
          val _tmpPricePaid: Map<String, String> = if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_2
          }
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfPassValue)) null else _stmt.getText(_columnIndexOfPassValue)
          val _tmp_4: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_3)
          val _tmpPassValue: Map<String, String> = if (_tmp_4 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_4
          }
          val _tmpAuthorizationCode: String? = if (_stmt.isNull(_columnIndexOfAuthorizationCode)) null else _stmt.getText(_columnIndexOfAuthorizationCode)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmp_5: Int = _stmt.getLong(_columnIndexOfCancellableStatusCancellableNow).toInt()
          val _tmpIsCancellableNow: Boolean = _tmp_5 != 0
          val _tmpCode: String = _stmt.getText(_columnIndexOfCancellableStatusCode)
          val _tmpMessage: String = _stmt.getText(_columnIndexOfCancellableStatusMessage)
          val _tmpCancellableStatus: CancellableStatusEntity = CancellableStatusEntity(_tmpIsCancellableNow, _tmpCode, _tmpMessage)
          val _tmp_6: Int = _stmt.getLong(_columnIndexOfOnDemand).toInt()
          val _tmpIsOnDemand: Boolean = _tmp_6 != 0
          val _tmp_7: Int = _stmt.getLong(_columnIndexOfShareManageable).toInt()
          val _tmpIsShareManageable: Boolean = _tmp_7 != 0
          val _tmp_8: Int = _stmt.getLong(_columnIndexOfTimesTbd).toInt()
          val _tmpIsTimeTBD: Boolean = _tmp_8 != 0
          val _tmpCancelledAt: String? = if (_stmt.isNull(_columnIndexOfCancelledAt)) null else _stmt.getText(_columnIndexOfCancelledAt)
          val _tmpSpaceIdentifier: String? = if (_stmt.isNull(_columnIndexOfSpaceIdentifier)) null else _stmt.getText(_columnIndexOfSpaceIdentifier)
          val _tmpId_1: String = _stmt.getText(_columnIndexOfLocationId)
          val _tmpName: String = _stmt.getText(_columnIndexOfLocationName)
          val _tmpAddress1: String = _stmt.getText(_columnIndexOfLocationAddress1)
          val _tmpAddress2: String? = if (_stmt.isNull(_columnIndexOfLocationAddress2)) null else _stmt.getText(_columnIndexOfLocationAddress2)
          val _tmpCity: String = _stmt.getText(_columnIndexOfLocationCity)
          val _tmpState: String = _stmt.getText(_columnIndexOfLocationState)
          val _tmpPostalCode: String = _stmt.getText(_columnIndexOfLocationPostalCode)
          val _tmpCountry: String? = if (_stmt.isNull(_columnIndexOfLocationCountry)) null else _stmt.getText(_columnIndexOfLocationCountry)
          val _tmpCurrency: String = _stmt.getText(_columnIndexOfLocationCurrency)
          val _tmp_9: String? = if (_stmt.isNull(_columnIndexOfLocationEntrances)) null else _stmt.getText(_columnIndexOfLocationEntrances)
          val _tmp_10: List<EntranceEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEntranceEntityList(_tmp_9)
          val _tmpEntrances: List<EntranceEntity> = if (_tmp_10 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity>', but it was NULL.")
          } else {
            _tmp_10
          }
          val _tmp_11: String? = if (_stmt.isNull(_columnIndexOfLocationPhotos)) null else _stmt.getText(_columnIndexOfLocationPhotos)
          val _tmp_12: List<PhotoEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toPhotoEntityList(_tmp_11)
          val _tmpPhotos: List<PhotoEntity> = if (_tmp_12 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity>', but it was NULL.")
          } else {
            _tmp_12
          }
          val _tmpTimezone: String? = if (_stmt.isNull(_columnIndexOfLocationTimezone)) null else _stmt.getText(_columnIndexOfLocationTimezone)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfLocationDescription)) null else _stmt.getText(_columnIndexOfLocationDescription)
          val _tmpAverage: Float = _stmt.getDouble(_columnIndexOfLocationRatingSummaryAverage).toFloat()
          val _tmpCount: Int = _stmt.getLong(_columnIndexOfLocationRatingSummaryCount).toInt()
          val _tmpRatingSummary: RatingSummaryEntity = RatingSummaryEntity(_tmpAverage, _tmpCount)
          val _tmpScanFormat: String? = if (_stmt.isNull(_columnIndexOfLocationScanFormat)) null else _stmt.getText(_columnIndexOfLocationScanFormat)
          val _tmpValidationMethod: String? = if (_stmt.isNull(_columnIndexOfLocationValidationMethod)) null else _stmt.getText(_columnIndexOfLocationValidationMethod)
          val _tmpDirections: String? = if (_stmt.isNull(_columnIndexOfLocationDirections)) null else _stmt.getText(_columnIndexOfLocationDirections)
          val _tmp_13: String? = if (_stmt.isNull(_columnIndexOfLocationHours)) null else _stmt.getText(_columnIndexOfLocationHours)
          val _tmp_14: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_13)
          val _tmpHours: List<String> = if (_tmp_14 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_14
          }
          val _tmp_15: String? = if (_stmt.isNull(_columnIndexOfLocationOperatingHours)) null else _stmt.getText(_columnIndexOfLocationOperatingHours)
          val _tmpOperatingHours: List<TimePeriodsEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimePeriodsEntityList(_tmp_15)
          val _tmp_16: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSpgEnabled).toInt()
          val _tmpEnabled: Boolean = _tmp_16 != 0
          val _tmp_17: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)
          val _tmp_18: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_17)
          val _tmpValidationSteps: List<StepEntity> = if (_tmp_18 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_18
          }
          val _tmpValidation: ValidationEntity = ValidationEntity(_tmpValidationSteps)
          val _tmpOnDemandIntegration: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled, _tmpValidation)
          val _tmp_19: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsOslEnabled).toInt()
          val _tmpEnabled_1: Boolean = _tmp_19 != 0
          val _tmp_20: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)
          val _tmp_21: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_20)
          val _tmpValidationSteps_1: List<StepEntity> = if (_tmp_21 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_21
          }
          val _tmpValidation_1: ValidationEntity = ValidationEntity(_tmpValidationSteps_1)
          val _tmpOnDemandIntegration_1: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_1, _tmpValidation_1)
          val _tmp_22: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled).toInt()
          val _tmpEnabled_2: Boolean = _tmp_22 != 0
          val _tmpDalmedexConfigData: DalmedexConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
            val _tmpDalmedexDeviceInfo: DalmedexDeviceInfoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
              val _tmpName_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName)
              val _tmp_23: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational).toInt()
              val _tmpIsOperational: Boolean = _tmp_23 != 0
              val _tmpSiteId: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId)
              val _tmp_24: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)
              val _tmp_25: List<DalmedexNodeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toDalmedexNodeEntityList(_tmp_24)
              val _tmpNodes: List<DalmedexNodeEntity> = if (_tmp_25 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity>', but it was NULL.")
              } else {
                _tmp_25
              }
              _tmpDalmedexDeviceInfo = DalmedexDeviceInfoEntity(_tmpName_1, _tmpIsOperational, _tmpSiteId, _tmpNodes)
            } else {
              _tmpDalmedexDeviceInfo = null
            }
            _tmpDalmedexConfigData = DalmedexConfigDataEntity(_tmpDalmedexDeviceInfo)
          } else {
            _tmpDalmedexConfigData = null
          }
          val _tmp_26: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)
          val _tmp_27: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_26)
          val _tmpValidationSteps_2: List<StepEntity> = if (_tmp_27 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_27
          }
          val _tmpValidation_2: ValidationEntity = ValidationEntity(_tmpValidationSteps_2)
          val _tmpBleDalmedexIntegration: BleDalmedexIntegrationEntity = BleDalmedexIntegrationEntity(_tmpEnabled_2, _tmpDalmedexConfigData, _tmpValidation_2)
          val _tmp_28: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled).toInt()
          val _tmpEnabled_3: Boolean = _tmp_28 != 0
          val _tmp_29: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)
          val _tmp_30: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_29)
          val _tmpValidationSteps_3: List<StepEntity> = if (_tmp_30 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_30
          }
          val _tmpValidation_3: ValidationEntity = ValidationEntity(_tmpValidationSteps_3)
          val _tmpOnDemandIntegration_2: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_3, _tmpValidation_3)
          val _tmp_31: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSodEnabled).toInt()
          val _tmpEnabled_4: Boolean = _tmp_31 != 0
          val _tmpSodConfigData: SodConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat))) {
            val _tmpType_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType)
            val _tmpFormat: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat)
            val _tmpSodScanCode: SodScanCodeEntity = SodScanCodeEntity(_tmpFormat)
            _tmpSodConfigData = SodConfigDataEntity(_tmpType_1, _tmpSodScanCode)
          } else {
            _tmpSodConfigData = null
          }
          val _tmp_32: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)
          val _tmp_33: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_32)
          val _tmpValidationSteps_4: List<StepEntity> = if (_tmp_33 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_33
          }
          val _tmpValidation_4: ValidationEntity = ValidationEntity(_tmpValidationSteps_4)
          val _tmpSodIntegration: SodIntegrationEntity = SodIntegrationEntity(_tmpEnabled_4, _tmpSodConfigData, _tmpValidation_4)
          val _tmp_34: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpEnabled).toInt()
          val _tmpEnabled_5: Boolean = _tmp_34 != 0
          val _tmpSTPConfigData: STPConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase))) {
            val _tmp_35: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase).toInt()
            val _tmpRequireLicensePlateForPurchase: Boolean = _tmp_35 != 0
            val _tmp_36: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase).toInt()
            val _tmpRequireSpaceIdentifierForPurchase: Boolean = _tmp_36 != 0
            _tmpSTPConfigData = STPConfigDataEntity(_tmpRequireLicensePlateForPurchase, _tmpRequireSpaceIdentifierForPurchase)
          } else {
            _tmpSTPConfigData = null
          }
          val _tmpSTPIntegration: STPIntegrationEntity = STPIntegrationEntity(_tmpEnabled_5, _tmpSTPConfigData)
          val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity = OnDemandIntegrationsEntity(_tmpOnDemandIntegration, _tmpOnDemandIntegration_1, _tmpBleDalmedexIntegration, _tmpOnDemandIntegration_2, _tmpSodIntegration, _tmpSTPIntegration)
          val _tmp_37: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandDisclaimers)) null else _stmt.getText(_columnIndexOfLocationOnDemandDisclaimers)
          val _tmp_38: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_37)
          val _tmpOnDemandDisclaimers: List<String> = if (_tmp_38 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_38
          }
          val _tmp_39: Int = _stmt.getLong(_columnIndexOfLocationSupportsBookingExtension).toInt()
          val _tmpIsBookingExtensionSupported: Boolean = _tmp_39 != 0
          val _tmpSeller: SellerEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationSellerId) && _stmt.isNull(_columnIndexOfLocationSellerName) && _stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
            val _tmpId_2: Long = _stmt.getLong(_columnIndexOfLocationSellerId)
            val _tmpName_2: String = _stmt.getText(_columnIndexOfLocationSellerName)
            val _tmpLogo: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt: String = _stmt.getText(_columnIndexOfLocationSellerLogoAlt)
              val _tmpSizes: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesOriginalUrl)
                val _tmpWidth: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalWidth)
                val _tmpHeight: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalHeight)
                val _tmpGallery: GalleryEntity = GalleryEntity(_tmpUrl, _tmpWidth, _tmpHeight)
                val _tmpUrl_1: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesLogoUrl)
                val _tmpWidth_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoWidth)
                val _tmpHeight_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoHeight)
                val _tmpGallery_1: GalleryEntity = GalleryEntity(_tmpUrl_1, _tmpWidth_1, _tmpHeight_1)
                val _tmpUrl_2: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryUrl)
                val _tmpWidth_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryWidth)
                val _tmpHeight_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryHeight)
                val _tmpGallery_2: GalleryEntity = GalleryEntity(_tmpUrl_2, _tmpWidth_2, _tmpHeight_2)
                val _tmpUrl_3: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_3: GalleryEntity = GalleryEntity(_tmpUrl_3, _tmpWidth_3, _tmpHeight_3)
                val _tmpUrl_4: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_4: GalleryEntity = GalleryEntity(_tmpUrl_4, _tmpWidth_4, _tmpHeight_4)
                val _tmpUrl_5: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesResTicketUrl)
                val _tmpWidth_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketWidth)
                val _tmpHeight_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketHeight)
                val _tmpGallery_5: GalleryEntity = GalleryEntity(_tmpUrl_5, _tmpWidth_5, _tmpHeight_5)
                val _tmpUrl_6: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_6: GalleryEntity = GalleryEntity(_tmpUrl_6, _tmpWidth_6, _tmpHeight_6)
                _tmpSizes = SizesEntity(_tmpGallery, _tmpGallery_1, _tmpGallery_2, _tmpGallery_3, _tmpGallery_4, _tmpGallery_5, _tmpGallery_6)
              } else {
                _tmpSizes = null
              }
              _tmpLogo = LogoEntity(_tmpAlt, _tmpSizes)
            } else {
              _tmpLogo = null
            }
            _tmpSeller = SellerEntity(_tmpId_2, _tmpName_2, _tmpLogo)
          } else {
            _tmpSeller = null
          }
          val _tmp_40: String? = if (_stmt.isNull(_columnIndexOfLocationAlternateAddresses)) null else _stmt.getText(_columnIndexOfLocationAlternateAddresses)
          val _tmp_41: List<AddressEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAddressEntityList(_tmp_40)
          val _tmpAlternateAddresses: List<AddressEntity> = if (_tmp_41 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AddressEntity>', but it was NULL.")
          } else {
            _tmp_41
          }
          val _tmpLocation: LocationEntity = LocationEntity(_tmpId_1, _tmpName, _tmpAddress1, _tmpAddress2, _tmpCity, _tmpState, _tmpPostalCode, _tmpCountry, _tmpCurrency, _tmpEntrances, _tmpPhotos, _tmpTimezone, _tmpDescription, _tmpRatingSummary, _tmpScanFormat, _tmpValidationMethod, _tmpDirections, _tmpHours, _tmpOperatingHours, _tmpOnDemandIntegrations, _tmpOnDemandDisclaimers, _tmpIsBookingExtensionSupported, _tmpSeller, _tmpAlternateAddresses)
          val _tmpParkingPass: ParkingPassEntity?
          if (!(_stmt.isNull(_columnIndexOfParkingPassId) && _stmt.isNull(_columnIndexOfParkingPassLocationId) && _stmt.isNull(_columnIndexOfParkingPassStartTime) && _stmt.isNull(_columnIndexOfParkingPassEndTime) && _stmt.isNull(_columnIndexOfParkingPassArriveBy) && _stmt.isNull(_columnIndexOfParkingPassDepartAfter) && _stmt.isNull(_columnIndexOfParkingPassMinParkingHours) && _stmt.isNull(_columnIndexOfParkingPassPricePaid) && _stmt.isNull(_columnIndexOfParkingPassAmenities) && _stmt.isNull(_columnIndexOfParkingPassPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassDisclaimers) && _stmt.isNull(_columnIndexOfParkingPassActive) && _stmt.isNull(_columnIndexOfParkingPassPickupInstructions) && _stmt.isNull(_columnIndexOfParkingPassDropoffInstructions) && _stmt.isNull(_columnIndexOfParkingPassWebUrl) && _stmt.isNull(_columnIndexOfParkingPassAddOns) && _stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue) && _stmt.isNull(_columnIndexOfParkingPassSellerId) && _stmt.isNull(_columnIndexOfParkingPassSellerName) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight) && _stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents) && _stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
            val _tmpId_3: Int = _stmt.getLong(_columnIndexOfParkingPassId).toInt()
            val _tmpLocationId: String? = if (_stmt.isNull(_columnIndexOfParkingPassLocationId)) null else _stmt.getText(_columnIndexOfParkingPassLocationId)
            val _tmpStartTime_1: String = _stmt.getText(_columnIndexOfParkingPassStartTime)
            val _tmpEndTime_1: String = _stmt.getText(_columnIndexOfParkingPassEndTime)
            val _tmpArriveBy: String? = if (_stmt.isNull(_columnIndexOfParkingPassArriveBy)) null else _stmt.getText(_columnIndexOfParkingPassArriveBy)
            val _tmpDepartAfter: String? = if (_stmt.isNull(_columnIndexOfParkingPassDepartAfter)) null else _stmt.getText(_columnIndexOfParkingPassDepartAfter)
            val _tmpMinimumParkingHours: Int = _stmt.getLong(_columnIndexOfParkingPassMinParkingHours).toInt()
            val _tmp_42: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricePaid)) null else _stmt.getText(_columnIndexOfParkingPassPricePaid)
            val _tmp_43: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_42)
            val _tmpPricePaid_1: Map<String, String> = if (_tmp_43 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_43
            }
            val _tmp_44: String? = if (_stmt.isNull(_columnIndexOfParkingPassAmenities)) null else _stmt.getText(_columnIndexOfParkingPassAmenities)
            val _tmp_45: List<AmenityEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAmenityEntityList(_tmp_44)
            val _tmpAmenities: List<AmenityEntity> = if (_tmp_45 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AmenityEntity>', but it was NULL.")
            } else {
              _tmp_45
            }
            val _tmp_46: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricingCodes)) null else _stmt.getText(_columnIndexOfParkingPassPricingCodes)
            val _tmp_47: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_46)
            val _tmpPricingCodes: List<String> = if (_tmp_47 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
            } else {
              _tmp_47
            }
            val _tmpPassValidation: PassValidationEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
              val _tmp_48: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationSteps)) null else _stmt.getText(_columnIndexOfParkingPassValidationSteps)
              val _tmp_49: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_48)
              val _tmpSteps: List<StepEntity> = if (_tmp_49 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
              } else {
                _tmp_49
              }
              val _tmp_50: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequireLicensePlate).toInt()
              val _tmpIsLicensePlateRequired: Boolean = _tmp_50 != 0
              val _tmp_51: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequirePrintout).toInt()
              val _tmpIsPrintOutRequired: Boolean = _tmp_51 != 0
              val _tmpCode_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeCode)
              val _tmpFormat_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeFormat)
              val _tmpQrErrorCorrectionLevel: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)) null else _stmt.getText(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)
              val _tmpScanCode_1: ScanCodeEntity = ScanCodeEntity(_tmpCode_1, _tmpFormat_1, _tmpQrErrorCorrectionLevel)
              val _tmp_52: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies)) null else _stmt.getText(_columnIndexOfParkingPassValidationGateTechnologies)
              val _tmp_53: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_52)
              val _tmpGateTechnologies: List<String> = if (_tmp_53 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
              } else {
                _tmp_53
              }
              val _tmpScanCode_2: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayScanCode)
              val _tmpPassNumber: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassNumber)
              val _tmpPricingCodes_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPricingCodes)
              val _tmpLicensePlate: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayLicensePlate)
              val _tmpPassValue_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassValue)
              val _tmpGateButton: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayGateButton)
              val _tmpPrintInstructions: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPrintInstructions)
              val _tmpCustomerName: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayCustomerName)
              val _tmpDisplay: DisplayEntity = DisplayEntity(_tmpScanCode_2, _tmpPassNumber, _tmpPricingCodes_1, _tmpLicensePlate, _tmpPassValue_1, _tmpGateButton, _tmpPrintInstructions, _tmpCustomerName)
              val _tmpDisplayMessage: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayMessage)
              val _tmpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationInstructions)) null else _stmt.getText(_columnIndexOfParkingPassValidationInstructions)
              val _tmpValidationColors: ValidationColorsEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
                val _tmpBackground: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsBackground)
                val _tmpFont: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsFont)
                _tmpValidationColors = ValidationColorsEntity(_tmpBackground, _tmpFont)
              } else {
                _tmpValidationColors = null
              }
              _tmpPassValidation = PassValidationEntity(_tmpSteps, _tmpIsLicensePlateRequired, _tmpIsPrintOutRequired, _tmpScanCode_1, _tmpGateTechnologies, _tmpDisplay, _tmpDisplayMessage, _tmpInstructions, _tmpValidationColors)
            } else {
              _tmpPassValidation = null
            }
            val _tmpDisclaimers: String? = if (_stmt.isNull(_columnIndexOfParkingPassDisclaimers)) null else _stmt.getText(_columnIndexOfParkingPassDisclaimers)
            val _tmp_54: Int = _stmt.getLong(_columnIndexOfParkingPassActive).toInt()
            val _tmpIsActive: Boolean = _tmp_54 != 0
            val _tmpPickUpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassPickupInstructions)) null else _stmt.getText(_columnIndexOfParkingPassPickupInstructions)
            val _tmpDropOffInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassDropoffInstructions)) null else _stmt.getText(_columnIndexOfParkingPassDropoffInstructions)
            val _tmpShuttleTimes: ShuttleTimesEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue))) {
              val _tmp_55: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesFromVenue)
              val _tmp_56: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_55)
              val _tmpFromVenue: List<TimeEntity> = if (_tmp_56 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_56
              }
              val _tmp_57: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesToVenue)
              val _tmp_58: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_57)
              val _tmpToVenue: List<TimeEntity> = if (_tmp_58 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_58
              }
              _tmpShuttleTimes = ShuttleTimesEntity(_tmpFromVenue, _tmpToVenue)
            } else {
              _tmpShuttleTimes = null
            }
            val _tmpWebUrl: String? = if (_stmt.isNull(_columnIndexOfParkingPassWebUrl)) null else _stmt.getText(_columnIndexOfParkingPassWebUrl)
            val _tmpId_4: Long = _stmt.getLong(_columnIndexOfParkingPassSellerId)
            val _tmpName_3: String = _stmt.getText(_columnIndexOfParkingPassSellerName)
            val _tmpLogo_1: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt_1: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoAlt)
              val _tmpSizes_1: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl_7: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl)
                val _tmpWidth_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth)
                val _tmpHeight_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight)
                val _tmpGallery_7: GalleryEntity = GalleryEntity(_tmpUrl_7, _tmpWidth_7, _tmpHeight_7)
                val _tmpUrl_8: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesLogoUrl)
                val _tmpWidth_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoWidth)
                val _tmpHeight_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoHeight)
                val _tmpGallery_8: GalleryEntity = GalleryEntity(_tmpUrl_8, _tmpWidth_8, _tmpHeight_8)
                val _tmpUrl_9: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl)
                val _tmpWidth_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth)
                val _tmpHeight_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight)
                val _tmpGallery_9: GalleryEntity = GalleryEntity(_tmpUrl_9, _tmpWidth_9, _tmpHeight_9)
                val _tmpUrl_10: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_10: GalleryEntity = GalleryEntity(_tmpUrl_10, _tmpWidth_10, _tmpHeight_10)
                val _tmpUrl_11: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_11: GalleryEntity = GalleryEntity(_tmpUrl_11, _tmpWidth_11, _tmpHeight_11)
                val _tmpUrl_12: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl)
                val _tmpWidth_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth)
                val _tmpHeight_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight)
                val _tmpGallery_12: GalleryEntity = GalleryEntity(_tmpUrl_12, _tmpWidth_12, _tmpHeight_12)
                val _tmpUrl_13: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_13: GalleryEntity = GalleryEntity(_tmpUrl_13, _tmpWidth_13, _tmpHeight_13)
                _tmpSizes_1 = SizesEntity(_tmpGallery_7, _tmpGallery_8, _tmpGallery_9, _tmpGallery_10, _tmpGallery_11, _tmpGallery_12, _tmpGallery_13)
              } else {
                _tmpSizes_1 = null
              }
              _tmpLogo_1 = LogoEntity(_tmpAlt_1, _tmpSizes_1)
            } else {
              _tmpLogo_1 = null
            }
            val _tmpSeller_1: SellerEntity = SellerEntity(_tmpId_4, _tmpName_3, _tmpLogo_1)
            val _tmpVenue: VenueEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents))) {
              val _tmpId_5: Long = _stmt.getLong(_columnIndexOfParkingPassVenueId)
              val _tmpName_4: String = _stmt.getText(_columnIndexOfParkingPassVenueName)
              val _tmpAddress1_1: String = _stmt.getText(_columnIndexOfParkingPassVenueAddress1)
              val _tmpCity_1: String = _stmt.getText(_columnIndexOfParkingPassVenueCity)
              val _tmpState_1: String = _stmt.getText(_columnIndexOfParkingPassVenueState)
              val _tmpPostalCode_1: String = _stmt.getText(_columnIndexOfParkingPassVenuePostalCode)
              val _tmp_59: Int = _stmt.getLong(_columnIndexOfParkingPassVenueEnhancedAirport).toInt()
              val _tmpIsEnhancedAirport: Boolean = _tmp_59 != 0
              val _tmp_60: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueCoordinates)) null else _stmt.getText(_columnIndexOfParkingPassVenueCoordinates)
              val _tmp_61: List<Float>? = this@BookingsDao_Impl.__commonTypeConverters.toFloatList(_tmp_60)
              val _tmpCoordinates: List<Float> = if (_tmp_61 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.Float>', but it was NULL.")
              } else {
                _tmp_61
              }
              val _tmp_62: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents)) null else _stmt.getText(_columnIndexOfParkingPassVenueUpcomingEvents)
              val _tmp_63: List<EventEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEventEntityList(_tmp_62)
              val _tmpUpcomingEvents: List<EventEntity> = if (_tmp_63 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EventEntity>', but it was NULL.")
              } else {
                _tmp_63
              }
              _tmpVenue = VenueEntity(_tmpId_5, _tmpName_4, _tmpAddress1_1, _tmpCity_1, _tmpState_1, _tmpPostalCode_1, _tmpIsEnhancedAirport, _tmpCoordinates, _tmpUpcomingEvents)
            } else {
              _tmpVenue = null
            }
            val _tmpEvent: EventEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
              val _tmpId_6: Long = _stmt.getLong(_columnIndexOfParkingPassEventId)
              val _tmpName_5: String = _stmt.getText(_columnIndexOfParkingPassEventName)
              val _tmpVenueId: Long = _stmt.getLong(_columnIndexOfParkingPassEventVenueId)
              val _tmpStartTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventStartTime)
              val _tmpEndTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventEndTime)
              val _tmpEventAvailability: EventAvailabilityEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
                val _tmpApproximateLow: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateLow)
                val _tmpApproximateHigh: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)
                val _tmpAvailable: Int? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable)) null else _stmt.getLong(_columnIndexOfParkingPassEventAvailabilityAvailable).toInt()
                _tmpEventAvailability = EventAvailabilityEntity(_tmpApproximateLow, _tmpApproximateHigh, _tmpAvailable)
              } else {
                _tmpEventAvailability = null
              }
              _tmpEvent = EventEntity(_tmpId_6, _tmpName_5, _tmpVenueId, _tmpStartTime_2, _tmpEndTime_2, _tmpEventAvailability)
            } else {
              _tmpEvent = null
            }
            val _tmp_64: String? = if (_stmt.isNull(_columnIndexOfParkingPassAddOns)) null else _stmt.getText(_columnIndexOfParkingPassAddOns)
            val _tmp_65: List<ParkingPassAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toParkingPassAddOnEntityList(_tmp_64)
            val _tmpAddOns: List<ParkingPassAddOnEntity> = if (_tmp_65 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ParkingPassAddOnEntity>', but it was NULL.")
            } else {
              _tmp_65
            }
            _tmpParkingPass = ParkingPassEntity(_tmpId_3, _tmpLocationId, _tmpStartTime_1, _tmpEndTime_1, _tmpArriveBy, _tmpDepartAfter, _tmpMinimumParkingHours, _tmpPricePaid_1, _tmpAmenities, _tmpPricingCodes, _tmpPassValidation, _tmpDisclaimers, _tmpIsActive, _tmpPickUpInstructions, _tmpDropOffInstructions, _tmpShuttleTimes, _tmpWebUrl, _tmpSeller_1, _tmpVenue, _tmpEvent, _tmpAddOns)
          } else {
            _tmpParkingPass = null
          }
          val _tmpReceipt: ReceiptEntity?
          if (!(_stmt.isNull(_columnIndexOfReceiptUserCreditAmount) && _stmt.isNull(_columnIndexOfReceiptQuotePrice) && _stmt.isNull(_columnIndexOfReceiptSubtotal) && _stmt.isNull(_columnIndexOfReceiptFinalPrice) && _stmt.isNull(_columnIndexOfReceiptCouponCode) && _stmt.isNull(_columnIndexOfReceiptCouponAmount) && _stmt.isNull(_columnIndexOfReceiptAddOns) && _stmt.isNull(_columnIndexOfReceiptPurchaseTime) && _stmt.isNull(_columnIndexOfReceiptPaymentType))) {
            val _tmp_66: String? = if (_stmt.isNull(_columnIndexOfReceiptUserCreditAmount)) null else _stmt.getText(_columnIndexOfReceiptUserCreditAmount)
            val _tmp_67: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_66)
            val _tmpUserCreditAmount: Map<String, String> = if (_tmp_67 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_67
            }
            val _tmp_68: String? = if (_stmt.isNull(_columnIndexOfReceiptQuotePrice)) null else _stmt.getText(_columnIndexOfReceiptQuotePrice)
            val _tmp_69: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_68)
            val _tmpQuotePrice: Map<String, String> = if (_tmp_69 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_69
            }
            val _tmp_70: String? = if (_stmt.isNull(_columnIndexOfReceiptSubtotal)) null else _stmt.getText(_columnIndexOfReceiptSubtotal)
            val _tmp_71: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_70)
            val _tmpSubtotal: Map<String, String> = if (_tmp_71 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_71
            }
            val _tmp_72: String? = if (_stmt.isNull(_columnIndexOfReceiptFinalPrice)) null else _stmt.getText(_columnIndexOfReceiptFinalPrice)
            val _tmp_73: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_72)
            val _tmpFinalPrice: Map<String, String> = if (_tmp_73 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_73
            }
            val _tmpCouponCode: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponCode)) null else _stmt.getText(_columnIndexOfReceiptCouponCode)
            val _tmp_74: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponAmount)) null else _stmt.getText(_columnIndexOfReceiptCouponAmount)
            val _tmp_75: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_74)
            val _tmpCouponAmount: Map<String, String> = if (_tmp_75 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_75
            }
            val _tmp_76: String? = if (_stmt.isNull(_columnIndexOfReceiptAddOns)) null else _stmt.getText(_columnIndexOfReceiptAddOns)
            val _tmp_77: List<ReceiptAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toReceiptAddOnEntityList(_tmp_76)
            val _tmpAddOns_1: List<ReceiptAddOnEntity> = if (_tmp_77 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity>', but it was NULL.")
            } else {
              _tmp_77
            }
            val _tmpPurchaseTime: String = _stmt.getText(_columnIndexOfReceiptPurchaseTime)
            val _tmpPaymentType: String? = if (_stmt.isNull(_columnIndexOfReceiptPaymentType)) null else _stmt.getText(_columnIndexOfReceiptPaymentType)
            _tmpReceipt = ReceiptEntity(_tmpUserCreditAmount, _tmpQuotePrice, _tmpSubtotal, _tmpFinalPrice, _tmpCouponCode, _tmpCouponAmount, _tmpAddOns_1, _tmpPurchaseTime, _tmpPaymentType)
          } else {
            _tmpReceipt = null
          }
          val _tmpVehicle: VehicleEntity?
          if (!(_stmt.isNull(_columnIndexOfVehicleId) && _stmt.isNull(_columnIndexOfVehicleLabel) && _stmt.isNull(_columnIndexOfVehicleIsDefault) && _stmt.isNull(_columnIndexOfVehiclePlateNumber) && _stmt.isNull(_columnIndexOfVehiclePlateState) && _stmt.isNull(_columnIndexOfVehicleAutoPayAuthorized))) {
            val _tmpId_7: Long = _stmt.getLong(_columnIndexOfVehicleId)
            val _tmpLabel: String = _stmt.getText(_columnIndexOfVehicleLabel)
            val _tmp_78: Int = _stmt.getLong(_columnIndexOfVehicleIsDefault).toInt()
            val _tmpIsDefault: Boolean = _tmp_78 != 0
            val _tmpLicensePlateNumber: String = _stmt.getText(_columnIndexOfVehiclePlateNumber)
            val _tmpLicensePlateState: String? = if (_stmt.isNull(_columnIndexOfVehiclePlateState)) null else _stmt.getText(_columnIndexOfVehiclePlateState)
            val _tmp_79: Int = _stmt.getLong(_columnIndexOfVehicleAutoPayAuthorized).toInt()
            val _tmpAutoPayAuthorized: Boolean = _tmp_79 != 0
            _tmpVehicle = VehicleEntity(_tmpId_7, _tmpLabel, _tmpIsDefault, _tmpLicensePlateNumber, _tmpLicensePlateState, _tmpAutoPayAuthorized)
          } else {
            _tmpVehicle = null
          }
          val _tmpCustomer: CustomerEntity?
          if (!(_stmt.isNull(_columnIndexOfCustomerFirstName) && _stmt.isNull(_columnIndexOfCustomerLastName))) {
            val _tmpFirstName: String = _stmt.getText(_columnIndexOfCustomerFirstName)
            val _tmpLastName: String = _stmt.getText(_columnIndexOfCustomerLastName)
            _tmpCustomer = CustomerEntity(_tmpFirstName, _tmpLastName)
          } else {
            _tmpCustomer = null
          }
          val _tmpBookingShare: BookingShareEntity?
          if (!(_stmt.isNull(_columnIndexOfBookingShareId) && _stmt.isNull(_columnIndexOfBookingShareSharedStatus) && _stmt.isNull(_columnIndexOfBookingShareSharedWith) && _stmt.isNull(_columnIndexOfBookingShareSharedAt) && _stmt.isNull(_columnIndexOfBookingShareAcceptedAt) && _stmt.isNull(_columnIndexOfBookingShareDeletedAt) && _stmt.isNull(_columnIndexOfBookingShareShareCode))) {
            val _tmpId_8: Int? = if (_stmt.isNull(_columnIndexOfBookingShareId)) null else _stmt.getLong(_columnIndexOfBookingShareId).toInt()
            val _tmpSharedStatus: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedStatus)) null else _stmt.getText(_columnIndexOfBookingShareSharedStatus)
            val _tmp_80: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedWith)) null else _stmt.getText(_columnIndexOfBookingShareSharedWith)
            val _tmp_81: List<ShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toShareEntityList(_tmp_80)
            val _tmpSharedWith: List<ShareEntity> = if (_tmp_81 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ShareEntity>', but it was NULL.")
            } else {
              _tmp_81
            }
            val _tmpSharedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedAt)) null else _stmt.getText(_columnIndexOfBookingShareSharedAt)
            val _tmpAcceptedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareAcceptedAt)) null else _stmt.getText(_columnIndexOfBookingShareAcceptedAt)
            val _tmpDeletedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareDeletedAt)) null else _stmt.getText(_columnIndexOfBookingShareDeletedAt)
            val _tmpShareCode: String? = if (_stmt.isNull(_columnIndexOfBookingShareShareCode)) null else _stmt.getText(_columnIndexOfBookingShareShareCode)
            _tmpBookingShare = BookingShareEntity(_tmpId_8, _tmpSharedStatus, _tmpSharedWith, _tmpSharedAt, _tmpAcceptedAt, _tmpDeletedAt, _tmpShareCode)
          } else {
            _tmpBookingShare = null
          }
          val _tmp_82: String? = if (_stmt.isNull(_columnIndexOfBookingShares)) null else _stmt.getText(_columnIndexOfBookingShares)
          val _tmp_83: List<BookingShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toBookingShareEntityList(_tmp_82)
          val _tmpBookingShares: List<BookingShareEntity> = if (_tmp_83 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.BookingShareEntity>', but it was NULL.")
          } else {
            _tmp_83
          }
          val _tmpReview: ReviewEntity?
          if (!(_stmt.isNull(_columnIndexOfReviewId) && _stmt.isNull(_columnIndexOfReviewRating) && _stmt.isNull(_columnIndexOfReviewComment) && _stmt.isNull(_columnIndexOfReviewRecommended) && _stmt.isNull(_columnIndexOfReviewCreatedAt))) {
            val _tmpId_9: Long = _stmt.getLong(_columnIndexOfReviewId)
            val _tmpRating: Int = _stmt.getLong(_columnIndexOfReviewRating).toInt()
            val _tmpComment: String? = if (_stmt.isNull(_columnIndexOfReviewComment)) null else _stmt.getText(_columnIndexOfReviewComment)
            val _tmp_84: Int = _stmt.getLong(_columnIndexOfReviewRecommended).toInt()
            val _tmpIsRecommended: Boolean = _tmp_84 != 0
            val _tmpCreatedAt: String = _stmt.getText(_columnIndexOfReviewCreatedAt)
            _tmpReview = ReviewEntity(_tmpId_9, _tmpRating, _tmpComment, _tmpIsRecommended, _tmpCreatedAt)
          } else {
            _tmpReview = null
          }
          val _tmpSession: SessionEntity?
          if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
            val _tmpToken: TokenEntity?
            if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
              val _tmpBearerToken: String = _stmt.getText(_columnIndexOfSessionOauthCredentialsAccessToken)
              val _tmpExpiresIn: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsExpiresIn)
              val _tmpCreatedAt_1: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsCreatedAt)
              val _tmpRefreshToken: String? = if (_stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken)) null else _stmt.getText(_columnIndexOfSessionOauthCredentialsRefreshToken)
              _tmpToken = TokenEntity(_tmpBearerToken, _tmpExpiresIn, _tmpCreatedAt_1, _tmpRefreshToken)
            } else {
              _tmpToken = null
            }
            _tmpSession = SessionEntity(_tmpToken)
          } else {
            _tmpSession = null
          }
          val _tmpBooking: BookingEntity = BookingEntity(_tmpId, _tmpIsGuest, _tmpScanCode, _tmpStartTime, _tmpCustomerId, _tmpEndTime, _tmpPricePaid, _tmpPassValue, _tmpAuthorizationCode, _tmpType, _tmpCancellableStatus, _tmpIsOnDemand, _tmpIsShareManageable, _tmpIsTimeTBD, _tmpCancelledAt, _tmpSpaceIdentifier, _tmpLocation, _tmpParkingPass, _tmpReceipt, _tmpVehicle, _tmpCustomer, _tmpBookingShare, _tmpBookingShares, _tmpReview, _tmpSession)
          val _item: BookingEntity = _tmpBooking
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getGuestBookingsObservable(): Observable<List<BookingEntity>> {
    val _sql: String = "SELECT * FROM booking WHERE is_guest = 1 ORDER by start_time DESC"
    return RxRoom.createObservable(__db, false, arrayOf("booking")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "is_guest")
        val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfPricePaid: Int = getColumnIndexOrThrow(_stmt, "price_paid")
        val _columnIndexOfPassValue: Int = getColumnIndexOrThrow(_stmt, "pass_value")
        val _columnIndexOfAuthorizationCode: Int = getColumnIndexOrThrow(_stmt, "authorization_code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOnDemand: Int = getColumnIndexOrThrow(_stmt, "on_demand")
        val _columnIndexOfShareManageable: Int = getColumnIndexOrThrow(_stmt, "share_manageable")
        val _columnIndexOfTimesTbd: Int = getColumnIndexOrThrow(_stmt, "times_tbd")
        val _columnIndexOfCancelledAt: Int = getColumnIndexOrThrow(_stmt, "cancelled_at")
        val _columnIndexOfSpaceIdentifier: Int = getColumnIndexOrThrow(_stmt, "space_identifier")
        val _columnIndexOfBookingShares: Int = getColumnIndexOrThrow(_stmt, "booking_shares")
        val _columnIndexOfCancellableStatusCancellableNow: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_cancellable_now")
        val _columnIndexOfCancellableStatusCode: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_code")
        val _columnIndexOfCancellableStatusMessage: Int = getColumnIndexOrThrow(_stmt, "cancellable_status_message")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "location_name")
        val _columnIndexOfLocationAddress1: Int = getColumnIndexOrThrow(_stmt, "location_address1")
        val _columnIndexOfLocationAddress2: Int = getColumnIndexOrThrow(_stmt, "location_address2")
        val _columnIndexOfLocationCity: Int = getColumnIndexOrThrow(_stmt, "location_city")
        val _columnIndexOfLocationState: Int = getColumnIndexOrThrow(_stmt, "location_state")
        val _columnIndexOfLocationPostalCode: Int = getColumnIndexOrThrow(_stmt, "location_postal_code")
        val _columnIndexOfLocationCountry: Int = getColumnIndexOrThrow(_stmt, "location_country")
        val _columnIndexOfLocationCurrency: Int = getColumnIndexOrThrow(_stmt, "location_currency")
        val _columnIndexOfLocationEntrances: Int = getColumnIndexOrThrow(_stmt, "location_entrances")
        val _columnIndexOfLocationPhotos: Int = getColumnIndexOrThrow(_stmt, "location_photos")
        val _columnIndexOfLocationTimezone: Int = getColumnIndexOrThrow(_stmt, "location_timezone")
        val _columnIndexOfLocationDescription: Int = getColumnIndexOrThrow(_stmt, "location_description")
        val _columnIndexOfLocationScanFormat: Int = getColumnIndexOrThrow(_stmt, "location_scan_format")
        val _columnIndexOfLocationValidationMethod: Int = getColumnIndexOrThrow(_stmt, "location_validation_method")
        val _columnIndexOfLocationDirections: Int = getColumnIndexOrThrow(_stmt, "location_directions")
        val _columnIndexOfLocationHours: Int = getColumnIndexOrThrow(_stmt, "location_hours")
        val _columnIndexOfLocationOperatingHours: Int = getColumnIndexOrThrow(_stmt, "location_operating_hours")
        val _columnIndexOfLocationOnDemandDisclaimers: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_disclaimers")
        val _columnIndexOfLocationSupportsBookingExtension: Int = getColumnIndexOrThrow(_stmt, "location_supports_booking_extension")
        val _columnIndexOfLocationAlternateAddresses: Int = getColumnIndexOrThrow(_stmt, "location_alternate_addresses")
        val _columnIndexOfLocationRatingSummaryAverage: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_average")
        val _columnIndexOfLocationRatingSummaryCount: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_count")
        val _columnIndexOfLocationOnDemandIntegrationsSpgEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsOslEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_name")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes")
        val _columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsSodEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataType: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_type")
        val _columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_scan_code_format")
        val _columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_validation_validation_steps")
        val _columnIndexOfLocationOnDemandIntegrationsStpEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_enabled")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase")
        val _columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase")
        val _columnIndexOfLocationSellerId: Int = getColumnIndexOrThrow(_stmt, "location_seller_id")
        val _columnIndexOfLocationSellerName: Int = getColumnIndexOrThrow(_stmt, "location_seller_name")
        val _columnIndexOfLocationSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_alt")
        val _columnIndexOfLocationSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_url")
        val _columnIndexOfLocationSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_width")
        val _columnIndexOfLocationSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_height")
        val _columnIndexOfLocationSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_url")
        val _columnIndexOfLocationSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_width")
        val _columnIndexOfLocationSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_height")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfLocationSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfLocationSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfLocationSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfLocationSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfLocationSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_id")
        val _columnIndexOfParkingPassLocationId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_location_id")
        val _columnIndexOfParkingPassStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_start_time")
        val _columnIndexOfParkingPassEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_end_time")
        val _columnIndexOfParkingPassArriveBy: Int = getColumnIndexOrThrow(_stmt, "parking_pass_arrive_by")
        val _columnIndexOfParkingPassDepartAfter: Int = getColumnIndexOrThrow(_stmt, "parking_pass_depart_after")
        val _columnIndexOfParkingPassMinParkingHours: Int = getColumnIndexOrThrow(_stmt, "parking_pass_min_parking_hours")
        val _columnIndexOfParkingPassPricePaid: Int = getColumnIndexOrThrow(_stmt, "parking_pass_price_paid")
        val _columnIndexOfParkingPassAmenities: Int = getColumnIndexOrThrow(_stmt, "parking_pass_amenities")
        val _columnIndexOfParkingPassPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pricing_codes")
        val _columnIndexOfParkingPassDisclaimers: Int = getColumnIndexOrThrow(_stmt, "parking_pass_disclaimers")
        val _columnIndexOfParkingPassActive: Int = getColumnIndexOrThrow(_stmt, "parking_pass_active")
        val _columnIndexOfParkingPassPickupInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_pickup_instructions")
        val _columnIndexOfParkingPassDropoffInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_dropoff_instructions")
        val _columnIndexOfParkingPassWebUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_web_url")
        val _columnIndexOfParkingPassAddOns: Int = getColumnIndexOrThrow(_stmt, "parking_pass_add_ons")
        val _columnIndexOfParkingPassValidationSteps: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_steps")
        val _columnIndexOfParkingPassValidationRequireLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_license_plate")
        val _columnIndexOfParkingPassValidationRequirePrintout: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_require_printout")
        val _columnIndexOfParkingPassValidationGateTechnologies: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_gate_technologies")
        val _columnIndexOfParkingPassValidationDisplayMessage: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_message")
        val _columnIndexOfParkingPassValidationInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_instructions")
        val _columnIndexOfParkingPassValidationScanCodeCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_code")
        val _columnIndexOfParkingPassValidationScanCodeFormat: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_format")
        val _columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_scan_code_qr_error_correction_level")
        val _columnIndexOfParkingPassValidationDisplayScanCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_scan_code")
        val _columnIndexOfParkingPassValidationDisplayPassNumber: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_number")
        val _columnIndexOfParkingPassValidationDisplayPricingCodes: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pricing_codes")
        val _columnIndexOfParkingPassValidationDisplayLicensePlate: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_license_plate")
        val _columnIndexOfParkingPassValidationDisplayPassValue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_pass_value")
        val _columnIndexOfParkingPassValidationDisplayGateButton: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_gate_button")
        val _columnIndexOfParkingPassValidationDisplayPrintInstructions: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_print_instructions")
        val _columnIndexOfParkingPassValidationDisplayCustomerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_display_customer_name")
        val _columnIndexOfParkingPassValidationValidationColorsBackground: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_background")
        val _columnIndexOfParkingPassValidationValidationColorsFont: Int = getColumnIndexOrThrow(_stmt, "parking_pass_validation_validation_colors_font")
        val _columnIndexOfParkingPassShuttleTimesFromVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_from_venue")
        val _columnIndexOfParkingPassShuttleTimesToVenue: Int = getColumnIndexOrThrow(_stmt, "parking_pass_shuttle_times_to_venue")
        val _columnIndexOfParkingPassSellerId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_id")
        val _columnIndexOfParkingPassSellerName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_name")
        val _columnIndexOfParkingPassSellerLogoAlt: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_alt")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_url")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_width")
        val _columnIndexOfParkingPassSellerLogoSizesOriginalHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_original_height")
        val _columnIndexOfParkingPassSellerLogoSizesLogoUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_url")
        val _columnIndexOfParkingPassSellerLogoSizesLogoWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_width")
        val _columnIndexOfParkingPassSellerLogoSizesLogoHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_logo_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_height")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfParkingPassSellerLogoSizesResTicketHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight: Int = getColumnIndexOrThrow(_stmt, "parking_pass_seller_logo_sizes_hub_frontpage_height")
        val _columnIndexOfParkingPassVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_id")
        val _columnIndexOfParkingPassVenueName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_name")
        val _columnIndexOfParkingPassVenueAddress1: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_address1")
        val _columnIndexOfParkingPassVenueCity: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_city")
        val _columnIndexOfParkingPassVenueState: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_state")
        val _columnIndexOfParkingPassVenuePostalCode: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_postal_code")
        val _columnIndexOfParkingPassVenueEnhancedAirport: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_enhanced_airport")
        val _columnIndexOfParkingPassVenueCoordinates: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_coordinates")
        val _columnIndexOfParkingPassVenueUpcomingEvents: Int = getColumnIndexOrThrow(_stmt, "parking_pass_venue_upcoming_events")
        val _columnIndexOfParkingPassEventId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_id")
        val _columnIndexOfParkingPassEventName: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_name")
        val _columnIndexOfParkingPassEventVenueId: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_venue_id")
        val _columnIndexOfParkingPassEventStartTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_start_time")
        val _columnIndexOfParkingPassEventEndTime: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_end_time")
        val _columnIndexOfParkingPassEventAvailabilityApproximateLow: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_low")
        val _columnIndexOfParkingPassEventAvailabilityApproximateHigh: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_approximate_high")
        val _columnIndexOfParkingPassEventAvailabilityAvailable: Int = getColumnIndexOrThrow(_stmt, "parking_pass_event_availability_available")
        val _columnIndexOfReceiptUserCreditAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_user_credit_amount")
        val _columnIndexOfReceiptQuotePrice: Int = getColumnIndexOrThrow(_stmt, "receipt_quote_price")
        val _columnIndexOfReceiptSubtotal: Int = getColumnIndexOrThrow(_stmt, "receipt_subtotal")
        val _columnIndexOfReceiptFinalPrice: Int = getColumnIndexOrThrow(_stmt, "receipt_final_price")
        val _columnIndexOfReceiptCouponCode: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_code")
        val _columnIndexOfReceiptCouponAmount: Int = getColumnIndexOrThrow(_stmt, "receipt_coupon_amount")
        val _columnIndexOfReceiptAddOns: Int = getColumnIndexOrThrow(_stmt, "receipt_add_ons")
        val _columnIndexOfReceiptPurchaseTime: Int = getColumnIndexOrThrow(_stmt, "receipt_purchase_time")
        val _columnIndexOfReceiptPaymentType: Int = getColumnIndexOrThrow(_stmt, "receipt_payment_type")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicle_id")
        val _columnIndexOfVehicleLabel: Int = getColumnIndexOrThrow(_stmt, "vehicle_label")
        val _columnIndexOfVehicleIsDefault: Int = getColumnIndexOrThrow(_stmt, "vehicle_is_default")
        val _columnIndexOfVehiclePlateNumber: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_number")
        val _columnIndexOfVehiclePlateState: Int = getColumnIndexOrThrow(_stmt, "vehicle_plate_state")
        val _columnIndexOfVehicleAutoPayAuthorized: Int = getColumnIndexOrThrow(_stmt, "vehicle_auto_pay_authorized")
        val _columnIndexOfCustomerFirstName: Int = getColumnIndexOrThrow(_stmt, "customer_first_name")
        val _columnIndexOfCustomerLastName: Int = getColumnIndexOrThrow(_stmt, "customer_last_name")
        val _columnIndexOfBookingShareId: Int = getColumnIndexOrThrow(_stmt, "booking_share_id")
        val _columnIndexOfBookingShareSharedStatus: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_status")
        val _columnIndexOfBookingShareSharedWith: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_with")
        val _columnIndexOfBookingShareSharedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_shared_at")
        val _columnIndexOfBookingShareAcceptedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_accepted_at")
        val _columnIndexOfBookingShareDeletedAt: Int = getColumnIndexOrThrow(_stmt, "booking_share_deleted_at")
        val _columnIndexOfBookingShareShareCode: Int = getColumnIndexOrThrow(_stmt, "booking_share_share_code")
        val _columnIndexOfReviewId: Int = getColumnIndexOrThrow(_stmt, "review_id")
        val _columnIndexOfReviewRating: Int = getColumnIndexOrThrow(_stmt, "review_rating")
        val _columnIndexOfReviewComment: Int = getColumnIndexOrThrow(_stmt, "review_comment")
        val _columnIndexOfReviewRecommended: Int = getColumnIndexOrThrow(_stmt, "review_recommended")
        val _columnIndexOfReviewCreatedAt: Int = getColumnIndexOrThrow(_stmt, "review_created_at")
        val _columnIndexOfSessionOauthCredentialsAccessToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_access_token")
        val _columnIndexOfSessionOauthCredentialsExpiresIn: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_expires_in")
        val _columnIndexOfSessionOauthCredentialsCreatedAt: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_created_at")
        val _columnIndexOfSessionOauthCredentialsRefreshToken: Int = getColumnIndexOrThrow(_stmt, "session_oauth_credentials_refresh_token")
        val _result: MutableList<BookingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmp: Int = _stmt.getLong(_columnIndexOfIsGuest).toInt()
          val _tmpIsGuest: Boolean = _tmp != 0
          val _tmpScanCode: String? = if (_stmt.isNull(_columnIndexOfScanCode)) null else _stmt.getText(_columnIndexOfScanCode)
          val _tmpStartTime: String = _stmt.getText(_columnIndexOfStartTime)
          val _tmpCustomerId: Long? = if (_stmt.isNull(_columnIndexOfCustomerId)) null else _stmt.getLong(_columnIndexOfCustomerId)
          val _tmpEndTime: String = _stmt.getText(_columnIndexOfEndTime)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfPricePaid)) null else _stmt.getText(_columnIndexOfPricePaid)
          val _tmp_2: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_1)
          val _tmpPricePaid: Map<String, String> = if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_2
          }
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfPassValue)) null else _stmt.getText(_columnIndexOfPassValue)
          val _tmp_4: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_3)
          val _tmpPassValue: Map<String, String> = if (_tmp_4 == null) {
            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
          } else {
            _tmp_4
          }
          val _tmpAuthorizationCode: String? = if (_stmt.isNull(_columnIndexOfAuthorizationCode)) null else _stmt.getText(_columnIndexOfAuthorizationCode)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmp_5: Int = _stmt.getLong(_columnIndexOfCancellableStatusCancellableNow).toInt()
          val _tmpIsCancellableNow: Boolean = _tmp_5 != 0
          val _tmpCode: String = _stmt.getText(_columnIndexOfCancellableStatusCode)
          val _tmpMessage: String = _stmt.getText(_columnIndexOfCancellableStatusMessage)
          val _tmpCancellableStatus: CancellableStatusEntity = CancellableStatusEntity(_tmpIsCancellableNow, _tmpCode, _tmpMessage)
          val _tmp_6: Int = _stmt.getLong(_columnIndexOfOnDemand).toInt()
          val _tmpIsOnDemand: Boolean = _tmp_6 != 0
          val _tmp_7: Int = _stmt.getLong(_columnIndexOfShareManageable).toInt()
          val _tmpIsShareManageable: Boolean = _tmp_7 != 0
          val _tmp_8: Int = _stmt.getLong(_columnIndexOfTimesTbd).toInt()
          val _tmpIsTimeTBD: Boolean = _tmp_8 != 0
          val _tmpCancelledAt: String? = if (_stmt.isNull(_columnIndexOfCancelledAt)) null else _stmt.getText(_columnIndexOfCancelledAt)
          val _tmpSpaceIdentifier: String? = if (_stmt.isNull(_columnIndexOfSpaceIdentifier)) null else _stmt.getText(_columnIndexOfSpaceIdentifier)
          val _tmpId_1: String = _stmt.getText(_columnIndexOfLocationId)
          val _tmpName: String = _stmt.getText(_columnIndexOfLocationName)
          val _tmpAddress1: String = _stmt.getText(_columnIndexOfLocationAddress1)
          val _tmpAddress2: String? = if (_stmt.isNull(_columnIndexOfLocationAddress2)) null else _stmt.getText(_columnIndexOfLocationAddress2)
          val _tmpCity: String = _stmt.getText(_columnIndexOfLocationCity)
          val _tmpState: String = _stmt.getText(_columnIndexOfLocationState)
          val _tmpPostalCode: String = _stmt.getText(_columnIndexOfLocationPostalCode)
          val _tmpCountry: String? = if (_stmt.isNull(_columnIndexOfLocationCountry)) null else _stmt.getText(_columnIndexOfLocationCountry)
          val _tmpCurrency: String = _stmt.getText(_columnIndexOfLocationCurrency)
          val _tmp_9: String? = if (_stmt.isNull(_columnIndexOfLocationEntrances)) null else _stmt.getText(_columnIndexOfLocationEntrances)
          val _tmp_10: List<EntranceEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEntranceEntityList(_tmp_9)
          val _tmpEntrances: List<EntranceEntity> = if (_tmp_10 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity>', but it was NULL.")
          } else {
            _tmp_10
          }
          val _tmp_11: String? = if (_stmt.isNull(_columnIndexOfLocationPhotos)) null else _stmt.getText(_columnIndexOfLocationPhotos)
          val _tmp_12: List<PhotoEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toPhotoEntityList(_tmp_11)
          val _tmpPhotos: List<PhotoEntity> = if (_tmp_12 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity>', but it was NULL.")
          } else {
            _tmp_12
          }
          val _tmpTimezone: String? = if (_stmt.isNull(_columnIndexOfLocationTimezone)) null else _stmt.getText(_columnIndexOfLocationTimezone)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfLocationDescription)) null else _stmt.getText(_columnIndexOfLocationDescription)
          val _tmpAverage: Float = _stmt.getDouble(_columnIndexOfLocationRatingSummaryAverage).toFloat()
          val _tmpCount: Int = _stmt.getLong(_columnIndexOfLocationRatingSummaryCount).toInt()
          val _tmpRatingSummary: RatingSummaryEntity = RatingSummaryEntity(_tmpAverage, _tmpCount)
          val _tmpScanFormat: String? = if (_stmt.isNull(_columnIndexOfLocationScanFormat)) null else _stmt.getText(_columnIndexOfLocationScanFormat)
          val _tmpValidationMethod: String? = if (_stmt.isNull(_columnIndexOfLocationValidationMethod)) null else _stmt.getText(_columnIndexOfLocationValidationMethod)
          val _tmpDirections: String? = if (_stmt.isNull(_columnIndexOfLocationDirections)) null else _stmt.getText(_columnIndexOfLocationDirections)
          val _tmp_13: String? = if (_stmt.isNull(_columnIndexOfLocationHours)) null else _stmt.getText(_columnIndexOfLocationHours)
          val _tmp_14: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_13)
          val _tmpHours: List<String> = if (_tmp_14 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_14
          }
          val _tmp_15: String? = if (_stmt.isNull(_columnIndexOfLocationOperatingHours)) null else _stmt.getText(_columnIndexOfLocationOperatingHours)
          val _tmpOperatingHours: List<TimePeriodsEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimePeriodsEntityList(_tmp_15)
          val _tmp_16: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSpgEnabled).toInt()
          val _tmpEnabled: Boolean = _tmp_16 != 0
          val _tmp_17: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)
          val _tmp_18: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_17)
          val _tmpValidationSteps: List<StepEntity> = if (_tmp_18 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_18
          }
          val _tmpValidation: ValidationEntity = ValidationEntity(_tmpValidationSteps)
          val _tmpOnDemandIntegration: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled, _tmpValidation)
          val _tmp_19: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsOslEnabled).toInt()
          val _tmpEnabled_1: Boolean = _tmp_19 != 0
          val _tmp_20: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)
          val _tmp_21: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_20)
          val _tmpValidationSteps_1: List<StepEntity> = if (_tmp_21 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_21
          }
          val _tmpValidation_1: ValidationEntity = ValidationEntity(_tmpValidationSteps_1)
          val _tmpOnDemandIntegration_1: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_1, _tmpValidation_1)
          val _tmp_22: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled).toInt()
          val _tmpEnabled_2: Boolean = _tmp_22 != 0
          val _tmpDalmedexConfigData: DalmedexConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
            val _tmpDalmedexDeviceInfo: DalmedexDeviceInfoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
              val _tmpName_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName)
              val _tmp_23: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational).toInt()
              val _tmpIsOperational: Boolean = _tmp_23 != 0
              val _tmpSiteId: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId)
              val _tmp_24: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)
              val _tmp_25: List<DalmedexNodeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toDalmedexNodeEntityList(_tmp_24)
              val _tmpNodes: List<DalmedexNodeEntity> = if (_tmp_25 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity>', but it was NULL.")
              } else {
                _tmp_25
              }
              _tmpDalmedexDeviceInfo = DalmedexDeviceInfoEntity(_tmpName_1, _tmpIsOperational, _tmpSiteId, _tmpNodes)
            } else {
              _tmpDalmedexDeviceInfo = null
            }
            _tmpDalmedexConfigData = DalmedexConfigDataEntity(_tmpDalmedexDeviceInfo)
          } else {
            _tmpDalmedexConfigData = null
          }
          val _tmp_26: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)
          val _tmp_27: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_26)
          val _tmpValidationSteps_2: List<StepEntity> = if (_tmp_27 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_27
          }
          val _tmpValidation_2: ValidationEntity = ValidationEntity(_tmpValidationSteps_2)
          val _tmpBleDalmedexIntegration: BleDalmedexIntegrationEntity = BleDalmedexIntegrationEntity(_tmpEnabled_2, _tmpDalmedexConfigData, _tmpValidation_2)
          val _tmp_28: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled).toInt()
          val _tmpEnabled_3: Boolean = _tmp_28 != 0
          val _tmp_29: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)
          val _tmp_30: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_29)
          val _tmpValidationSteps_3: List<StepEntity> = if (_tmp_30 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_30
          }
          val _tmpValidation_3: ValidationEntity = ValidationEntity(_tmpValidationSteps_3)
          val _tmpOnDemandIntegration_2: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_3, _tmpValidation_3)
          val _tmp_31: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSodEnabled).toInt()
          val _tmpEnabled_4: Boolean = _tmp_31 != 0
          val _tmpSodConfigData: SodConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat))) {
            val _tmpType_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType)
            val _tmpFormat: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat)
            val _tmpSodScanCode: SodScanCodeEntity = SodScanCodeEntity(_tmpFormat)
            _tmpSodConfigData = SodConfigDataEntity(_tmpType_1, _tmpSodScanCode)
          } else {
            _tmpSodConfigData = null
          }
          val _tmp_32: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)
          val _tmp_33: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_32)
          val _tmpValidationSteps_4: List<StepEntity> = if (_tmp_33 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_33
          }
          val _tmpValidation_4: ValidationEntity = ValidationEntity(_tmpValidationSteps_4)
          val _tmpSodIntegration: SodIntegrationEntity = SodIntegrationEntity(_tmpEnabled_4, _tmpSodConfigData, _tmpValidation_4)
          val _tmp_34: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpEnabled).toInt()
          val _tmpEnabled_5: Boolean = _tmp_34 != 0
          val _tmpSTPConfigData: STPConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase))) {
            val _tmp_35: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase).toInt()
            val _tmpRequireLicensePlateForPurchase: Boolean = _tmp_35 != 0
            val _tmp_36: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase).toInt()
            val _tmpRequireSpaceIdentifierForPurchase: Boolean = _tmp_36 != 0
            _tmpSTPConfigData = STPConfigDataEntity(_tmpRequireLicensePlateForPurchase, _tmpRequireSpaceIdentifierForPurchase)
          } else {
            _tmpSTPConfigData = null
          }
          val _tmpSTPIntegration: STPIntegrationEntity = STPIntegrationEntity(_tmpEnabled_5, _tmpSTPConfigData)
          val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity = OnDemandIntegrationsEntity(_tmpOnDemandIntegration, _tmpOnDemandIntegration_1, _tmpBleDalmedexIntegration, _tmpOnDemandIntegration_2, _tmpSodIntegration, _tmpSTPIntegration)
          val _tmp_37: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandDisclaimers)) null else _stmt.getText(_columnIndexOfLocationOnDemandDisclaimers)
          val _tmp_38: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_37)
          val _tmpOnDemandDisclaimers: List<String> = if (_tmp_38 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_38
          }
          val _tmp_39: Int = _stmt.getLong(_columnIndexOfLocationSupportsBookingExtension).toInt()
          val _tmpIsBookingExtensionSupported: Boolean = _tmp_39 != 0
          val _tmpSeller: SellerEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationSellerId) && _stmt.isNull(_columnIndexOfLocationSellerName) && _stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
            val _tmpId_2: Long = _stmt.getLong(_columnIndexOfLocationSellerId)
            val _tmpName_2: String = _stmt.getText(_columnIndexOfLocationSellerName)
            val _tmpLogo: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoAlt) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt: String = _stmt.getText(_columnIndexOfLocationSellerLogoAlt)
              val _tmpSizes: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesOriginalUrl)
                val _tmpWidth: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalWidth)
                val _tmpHeight: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesOriginalHeight)
                val _tmpGallery: GalleryEntity = GalleryEntity(_tmpUrl, _tmpWidth, _tmpHeight)
                val _tmpUrl_1: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesLogoUrl)
                val _tmpWidth_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoWidth)
                val _tmpHeight_1: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesLogoHeight)
                val _tmpGallery_1: GalleryEntity = GalleryEntity(_tmpUrl_1, _tmpWidth_1, _tmpHeight_1)
                val _tmpUrl_2: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryUrl)
                val _tmpWidth_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryWidth)
                val _tmpHeight_2: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryHeight)
                val _tmpGallery_2: GalleryEntity = GalleryEntity(_tmpUrl_2, _tmpWidth_2, _tmpHeight_2)
                val _tmpUrl_3: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_3: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_3: GalleryEntity = GalleryEntity(_tmpUrl_3, _tmpWidth_3, _tmpHeight_3)
                val _tmpUrl_4: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_4: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_4: GalleryEntity = GalleryEntity(_tmpUrl_4, _tmpWidth_4, _tmpHeight_4)
                val _tmpUrl_5: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesResTicketUrl)
                val _tmpWidth_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketWidth)
                val _tmpHeight_5: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesResTicketHeight)
                val _tmpGallery_5: GalleryEntity = GalleryEntity(_tmpUrl_5, _tmpWidth_5, _tmpHeight_5)
                val _tmpUrl_6: String = _stmt.getText(_columnIndexOfLocationSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_6: Long = _stmt.getLong(_columnIndexOfLocationSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_6: GalleryEntity = GalleryEntity(_tmpUrl_6, _tmpWidth_6, _tmpHeight_6)
                _tmpSizes = SizesEntity(_tmpGallery, _tmpGallery_1, _tmpGallery_2, _tmpGallery_3, _tmpGallery_4, _tmpGallery_5, _tmpGallery_6)
              } else {
                _tmpSizes = null
              }
              _tmpLogo = LogoEntity(_tmpAlt, _tmpSizes)
            } else {
              _tmpLogo = null
            }
            _tmpSeller = SellerEntity(_tmpId_2, _tmpName_2, _tmpLogo)
          } else {
            _tmpSeller = null
          }
          val _tmp_40: String? = if (_stmt.isNull(_columnIndexOfLocationAlternateAddresses)) null else _stmt.getText(_columnIndexOfLocationAlternateAddresses)
          val _tmp_41: List<AddressEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAddressEntityList(_tmp_40)
          val _tmpAlternateAddresses: List<AddressEntity> = if (_tmp_41 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AddressEntity>', but it was NULL.")
          } else {
            _tmp_41
          }
          val _tmpLocation: LocationEntity = LocationEntity(_tmpId_1, _tmpName, _tmpAddress1, _tmpAddress2, _tmpCity, _tmpState, _tmpPostalCode, _tmpCountry, _tmpCurrency, _tmpEntrances, _tmpPhotos, _tmpTimezone, _tmpDescription, _tmpRatingSummary, _tmpScanFormat, _tmpValidationMethod, _tmpDirections, _tmpHours, _tmpOperatingHours, _tmpOnDemandIntegrations, _tmpOnDemandDisclaimers, _tmpIsBookingExtensionSupported, _tmpSeller, _tmpAlternateAddresses)
          val _tmpParkingPass: ParkingPassEntity?
          if (!(_stmt.isNull(_columnIndexOfParkingPassId) && _stmt.isNull(_columnIndexOfParkingPassLocationId) && _stmt.isNull(_columnIndexOfParkingPassStartTime) && _stmt.isNull(_columnIndexOfParkingPassEndTime) && _stmt.isNull(_columnIndexOfParkingPassArriveBy) && _stmt.isNull(_columnIndexOfParkingPassDepartAfter) && _stmt.isNull(_columnIndexOfParkingPassMinParkingHours) && _stmt.isNull(_columnIndexOfParkingPassPricePaid) && _stmt.isNull(_columnIndexOfParkingPassAmenities) && _stmt.isNull(_columnIndexOfParkingPassPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassDisclaimers) && _stmt.isNull(_columnIndexOfParkingPassActive) && _stmt.isNull(_columnIndexOfParkingPassPickupInstructions) && _stmt.isNull(_columnIndexOfParkingPassDropoffInstructions) && _stmt.isNull(_columnIndexOfParkingPassWebUrl) && _stmt.isNull(_columnIndexOfParkingPassAddOns) && _stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue) && _stmt.isNull(_columnIndexOfParkingPassSellerId) && _stmt.isNull(_columnIndexOfParkingPassSellerName) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight) && _stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents) && _stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
            val _tmpId_3: Int = _stmt.getLong(_columnIndexOfParkingPassId).toInt()
            val _tmpLocationId: String? = if (_stmt.isNull(_columnIndexOfParkingPassLocationId)) null else _stmt.getText(_columnIndexOfParkingPassLocationId)
            val _tmpStartTime_1: String = _stmt.getText(_columnIndexOfParkingPassStartTime)
            val _tmpEndTime_1: String = _stmt.getText(_columnIndexOfParkingPassEndTime)
            val _tmpArriveBy: String? = if (_stmt.isNull(_columnIndexOfParkingPassArriveBy)) null else _stmt.getText(_columnIndexOfParkingPassArriveBy)
            val _tmpDepartAfter: String? = if (_stmt.isNull(_columnIndexOfParkingPassDepartAfter)) null else _stmt.getText(_columnIndexOfParkingPassDepartAfter)
            val _tmpMinimumParkingHours: Int = _stmt.getLong(_columnIndexOfParkingPassMinParkingHours).toInt()
            val _tmp_42: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricePaid)) null else _stmt.getText(_columnIndexOfParkingPassPricePaid)
            val _tmp_43: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_42)
            val _tmpPricePaid_1: Map<String, String> = if (_tmp_43 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_43
            }
            val _tmp_44: String? = if (_stmt.isNull(_columnIndexOfParkingPassAmenities)) null else _stmt.getText(_columnIndexOfParkingPassAmenities)
            val _tmp_45: List<AmenityEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toAmenityEntityList(_tmp_44)
            val _tmpAmenities: List<AmenityEntity> = if (_tmp_45 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AmenityEntity>', but it was NULL.")
            } else {
              _tmp_45
            }
            val _tmp_46: String? = if (_stmt.isNull(_columnIndexOfParkingPassPricingCodes)) null else _stmt.getText(_columnIndexOfParkingPassPricingCodes)
            val _tmp_47: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_46)
            val _tmpPricingCodes: List<String> = if (_tmp_47 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
            } else {
              _tmp_47
            }
            val _tmpPassValidation: PassValidationEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassValidationSteps) && _stmt.isNull(_columnIndexOfParkingPassValidationRequireLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationRequirePrintout) && _stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayMessage) && _stmt.isNull(_columnIndexOfParkingPassValidationInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeCode) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeFormat) && _stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayScanCode) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassNumber) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPricingCodes) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayLicensePlate) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPassValue) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayGateButton) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayPrintInstructions) && _stmt.isNull(_columnIndexOfParkingPassValidationDisplayCustomerName) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
              val _tmp_48: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationSteps)) null else _stmt.getText(_columnIndexOfParkingPassValidationSteps)
              val _tmp_49: List<StepEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_48)
              val _tmpSteps: List<StepEntity> = if (_tmp_49 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
              } else {
                _tmp_49
              }
              val _tmp_50: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequireLicensePlate).toInt()
              val _tmpIsLicensePlateRequired: Boolean = _tmp_50 != 0
              val _tmp_51: Int = _stmt.getLong(_columnIndexOfParkingPassValidationRequirePrintout).toInt()
              val _tmpIsPrintOutRequired: Boolean = _tmp_51 != 0
              val _tmpCode_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeCode)
              val _tmpFormat_1: String = _stmt.getText(_columnIndexOfParkingPassValidationScanCodeFormat)
              val _tmpQrErrorCorrectionLevel: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)) null else _stmt.getText(_columnIndexOfParkingPassValidationScanCodeQrErrorCorrectionLevel)
              val _tmpScanCode_1: ScanCodeEntity = ScanCodeEntity(_tmpCode_1, _tmpFormat_1, _tmpQrErrorCorrectionLevel)
              val _tmp_52: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationGateTechnologies)) null else _stmt.getText(_columnIndexOfParkingPassValidationGateTechnologies)
              val _tmp_53: List<String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringList(_tmp_52)
              val _tmpGateTechnologies: List<String> = if (_tmp_53 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
              } else {
                _tmp_53
              }
              val _tmpScanCode_2: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayScanCode)
              val _tmpPassNumber: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassNumber)
              val _tmpPricingCodes_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPricingCodes)
              val _tmpLicensePlate: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayLicensePlate)
              val _tmpPassValue_1: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPassValue)
              val _tmpGateButton: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayGateButton)
              val _tmpPrintInstructions: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayPrintInstructions)
              val _tmpCustomerName: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayCustomerName)
              val _tmpDisplay: DisplayEntity = DisplayEntity(_tmpScanCode_2, _tmpPassNumber, _tmpPricingCodes_1, _tmpLicensePlate, _tmpPassValue_1, _tmpGateButton, _tmpPrintInstructions, _tmpCustomerName)
              val _tmpDisplayMessage: String = _stmt.getText(_columnIndexOfParkingPassValidationDisplayMessage)
              val _tmpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationInstructions)) null else _stmt.getText(_columnIndexOfParkingPassValidationInstructions)
              val _tmpValidationColors: ValidationColorsEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground) && _stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont))) {
                val _tmpBackground: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsBackground)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsBackground)
                val _tmpFont: String? = if (_stmt.isNull(_columnIndexOfParkingPassValidationValidationColorsFont)) null else _stmt.getText(_columnIndexOfParkingPassValidationValidationColorsFont)
                _tmpValidationColors = ValidationColorsEntity(_tmpBackground, _tmpFont)
              } else {
                _tmpValidationColors = null
              }
              _tmpPassValidation = PassValidationEntity(_tmpSteps, _tmpIsLicensePlateRequired, _tmpIsPrintOutRequired, _tmpScanCode_1, _tmpGateTechnologies, _tmpDisplay, _tmpDisplayMessage, _tmpInstructions, _tmpValidationColors)
            } else {
              _tmpPassValidation = null
            }
            val _tmpDisclaimers: String? = if (_stmt.isNull(_columnIndexOfParkingPassDisclaimers)) null else _stmt.getText(_columnIndexOfParkingPassDisclaimers)
            val _tmp_54: Int = _stmt.getLong(_columnIndexOfParkingPassActive).toInt()
            val _tmpIsActive: Boolean = _tmp_54 != 0
            val _tmpPickUpInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassPickupInstructions)) null else _stmt.getText(_columnIndexOfParkingPassPickupInstructions)
            val _tmpDropOffInstructions: String? = if (_stmt.isNull(_columnIndexOfParkingPassDropoffInstructions)) null else _stmt.getText(_columnIndexOfParkingPassDropoffInstructions)
            val _tmpShuttleTimes: ShuttleTimesEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue) && _stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue))) {
              val _tmp_55: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesFromVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesFromVenue)
              val _tmp_56: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_55)
              val _tmpFromVenue: List<TimeEntity> = if (_tmp_56 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_56
              }
              val _tmp_57: String? = if (_stmt.isNull(_columnIndexOfParkingPassShuttleTimesToVenue)) null else _stmt.getText(_columnIndexOfParkingPassShuttleTimesToVenue)
              val _tmp_58: List<TimeEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toTimeEntityList(_tmp_57)
              val _tmpToVenue: List<TimeEntity> = if (_tmp_58 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.TimeEntity>', but it was NULL.")
              } else {
                _tmp_58
              }
              _tmpShuttleTimes = ShuttleTimesEntity(_tmpFromVenue, _tmpToVenue)
            } else {
              _tmpShuttleTimes = null
            }
            val _tmpWebUrl: String? = if (_stmt.isNull(_columnIndexOfParkingPassWebUrl)) null else _stmt.getText(_columnIndexOfParkingPassWebUrl)
            val _tmpId_4: Long = _stmt.getLong(_columnIndexOfParkingPassSellerId)
            val _tmpName_3: String = _stmt.getText(_columnIndexOfParkingPassSellerName)
            val _tmpLogo_1: LogoEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoAlt) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
              val _tmpAlt_1: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoAlt)
              val _tmpSizes_1: SizesEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesLogoHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth) && _stmt.isNull(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight))) {
                val _tmpUrl_7: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesOriginalUrl)
                val _tmpWidth_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalWidth)
                val _tmpHeight_7: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesOriginalHeight)
                val _tmpGallery_7: GalleryEntity = GalleryEntity(_tmpUrl_7, _tmpWidth_7, _tmpHeight_7)
                val _tmpUrl_8: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesLogoUrl)
                val _tmpWidth_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoWidth)
                val _tmpHeight_8: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesLogoHeight)
                val _tmpGallery_8: GalleryEntity = GalleryEntity(_tmpUrl_8, _tmpWidth_8, _tmpHeight_8)
                val _tmpUrl_9: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryUrl)
                val _tmpWidth_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryWidth)
                val _tmpHeight_9: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryHeight)
                val _tmpGallery_9: GalleryEntity = GalleryEntity(_tmpUrl_9, _tmpWidth_9, _tmpHeight_9)
                val _tmpUrl_10: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbUrl)
                val _tmpWidth_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbWidth)
                val _tmpHeight_10: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesGalleryThumbHeight)
                val _tmpGallery_10: GalleryEntity = GalleryEntity(_tmpUrl_10, _tmpWidth_10, _tmpHeight_10)
                val _tmpUrl_11: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesSearchThumbUrl)
                val _tmpWidth_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbWidth)
                val _tmpHeight_11: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesSearchThumbHeight)
                val _tmpGallery_11: GalleryEntity = GalleryEntity(_tmpUrl_11, _tmpWidth_11, _tmpHeight_11)
                val _tmpUrl_12: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesResTicketUrl)
                val _tmpWidth_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketWidth)
                val _tmpHeight_12: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesResTicketHeight)
                val _tmpGallery_12: GalleryEntity = GalleryEntity(_tmpUrl_12, _tmpWidth_12, _tmpHeight_12)
                val _tmpUrl_13: String = _stmt.getText(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageUrl)
                val _tmpWidth_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageWidth)
                val _tmpHeight_13: Long = _stmt.getLong(_columnIndexOfParkingPassSellerLogoSizesHubFrontpageHeight)
                val _tmpGallery_13: GalleryEntity = GalleryEntity(_tmpUrl_13, _tmpWidth_13, _tmpHeight_13)
                _tmpSizes_1 = SizesEntity(_tmpGallery_7, _tmpGallery_8, _tmpGallery_9, _tmpGallery_10, _tmpGallery_11, _tmpGallery_12, _tmpGallery_13)
              } else {
                _tmpSizes_1 = null
              }
              _tmpLogo_1 = LogoEntity(_tmpAlt_1, _tmpSizes_1)
            } else {
              _tmpLogo_1 = null
            }
            val _tmpSeller_1: SellerEntity = SellerEntity(_tmpId_4, _tmpName_3, _tmpLogo_1)
            val _tmpVenue: VenueEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassVenueId) && _stmt.isNull(_columnIndexOfParkingPassVenueName) && _stmt.isNull(_columnIndexOfParkingPassVenueAddress1) && _stmt.isNull(_columnIndexOfParkingPassVenueCity) && _stmt.isNull(_columnIndexOfParkingPassVenueState) && _stmt.isNull(_columnIndexOfParkingPassVenuePostalCode) && _stmt.isNull(_columnIndexOfParkingPassVenueEnhancedAirport) && _stmt.isNull(_columnIndexOfParkingPassVenueCoordinates) && _stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents))) {
              val _tmpId_5: Long = _stmt.getLong(_columnIndexOfParkingPassVenueId)
              val _tmpName_4: String = _stmt.getText(_columnIndexOfParkingPassVenueName)
              val _tmpAddress1_1: String = _stmt.getText(_columnIndexOfParkingPassVenueAddress1)
              val _tmpCity_1: String = _stmt.getText(_columnIndexOfParkingPassVenueCity)
              val _tmpState_1: String = _stmt.getText(_columnIndexOfParkingPassVenueState)
              val _tmpPostalCode_1: String = _stmt.getText(_columnIndexOfParkingPassVenuePostalCode)
              val _tmp_59: Int = _stmt.getLong(_columnIndexOfParkingPassVenueEnhancedAirport).toInt()
              val _tmpIsEnhancedAirport: Boolean = _tmp_59 != 0
              val _tmp_60: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueCoordinates)) null else _stmt.getText(_columnIndexOfParkingPassVenueCoordinates)
              val _tmp_61: List<Float>? = this@BookingsDao_Impl.__commonTypeConverters.toFloatList(_tmp_60)
              val _tmpCoordinates: List<Float> = if (_tmp_61 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<kotlin.Float>', but it was NULL.")
              } else {
                _tmp_61
              }
              val _tmp_62: String? = if (_stmt.isNull(_columnIndexOfParkingPassVenueUpcomingEvents)) null else _stmt.getText(_columnIndexOfParkingPassVenueUpcomingEvents)
              val _tmp_63: List<EventEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toEventEntityList(_tmp_62)
              val _tmpUpcomingEvents: List<EventEntity> = if (_tmp_63 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EventEntity>', but it was NULL.")
              } else {
                _tmp_63
              }
              _tmpVenue = VenueEntity(_tmpId_5, _tmpName_4, _tmpAddress1_1, _tmpCity_1, _tmpState_1, _tmpPostalCode_1, _tmpIsEnhancedAirport, _tmpCoordinates, _tmpUpcomingEvents)
            } else {
              _tmpVenue = null
            }
            val _tmpEvent: EventEntity?
            if (!(_stmt.isNull(_columnIndexOfParkingPassEventId) && _stmt.isNull(_columnIndexOfParkingPassEventName) && _stmt.isNull(_columnIndexOfParkingPassEventVenueId) && _stmt.isNull(_columnIndexOfParkingPassEventStartTime) && _stmt.isNull(_columnIndexOfParkingPassEventEndTime) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
              val _tmpId_6: Long = _stmt.getLong(_columnIndexOfParkingPassEventId)
              val _tmpName_5: String = _stmt.getText(_columnIndexOfParkingPassEventName)
              val _tmpVenueId: Long = _stmt.getLong(_columnIndexOfParkingPassEventVenueId)
              val _tmpStartTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventStartTime)
              val _tmpEndTime_2: String = _stmt.getText(_columnIndexOfParkingPassEventEndTime)
              val _tmpEventAvailability: EventAvailabilityEntity?
              if (!(_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh) && _stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable))) {
                val _tmpApproximateLow: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateLow)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateLow)
                val _tmpApproximateHigh: Double? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)) null else _stmt.getDouble(_columnIndexOfParkingPassEventAvailabilityApproximateHigh)
                val _tmpAvailable: Int? = if (_stmt.isNull(_columnIndexOfParkingPassEventAvailabilityAvailable)) null else _stmt.getLong(_columnIndexOfParkingPassEventAvailabilityAvailable).toInt()
                _tmpEventAvailability = EventAvailabilityEntity(_tmpApproximateLow, _tmpApproximateHigh, _tmpAvailable)
              } else {
                _tmpEventAvailability = null
              }
              _tmpEvent = EventEntity(_tmpId_6, _tmpName_5, _tmpVenueId, _tmpStartTime_2, _tmpEndTime_2, _tmpEventAvailability)
            } else {
              _tmpEvent = null
            }
            val _tmp_64: String? = if (_stmt.isNull(_columnIndexOfParkingPassAddOns)) null else _stmt.getText(_columnIndexOfParkingPassAddOns)
            val _tmp_65: List<ParkingPassAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toParkingPassAddOnEntityList(_tmp_64)
            val _tmpAddOns: List<ParkingPassAddOnEntity> = if (_tmp_65 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ParkingPassAddOnEntity>', but it was NULL.")
            } else {
              _tmp_65
            }
            _tmpParkingPass = ParkingPassEntity(_tmpId_3, _tmpLocationId, _tmpStartTime_1, _tmpEndTime_1, _tmpArriveBy, _tmpDepartAfter, _tmpMinimumParkingHours, _tmpPricePaid_1, _tmpAmenities, _tmpPricingCodes, _tmpPassValidation, _tmpDisclaimers, _tmpIsActive, _tmpPickUpInstructions, _tmpDropOffInstructions, _tmpShuttleTimes, _tmpWebUrl, _tmpSeller_1, _tmpVenue, _tmpEvent, _tmpAddOns)
          } else {
            _tmpParkingPass = null
          }
          val _tmpReceipt: ReceiptEntity?
          if (!(_stmt.isNull(_columnIndexOfReceiptUserCreditAmount) && _stmt.isNull(_columnIndexOfReceiptQuotePrice) && _stmt.isNull(_columnIndexOfReceiptSubtotal) && _stmt.isNull(_columnIndexOfReceiptFinalPrice) && _stmt.isNull(_columnIndexOfReceiptCouponCode) && _stmt.isNull(_columnIndexOfReceiptCouponAmount) && _stmt.isNull(_columnIndexOfReceiptAddOns) && _stmt.isNull(_columnIndexOfReceiptPurchaseTime) && _stmt.isNull(_columnIndexOfReceiptPaymentType))) {
            val _tmp_66: String? = if (_stmt.isNull(_columnIndexOfReceiptUserCreditAmount)) null else _stmt.getText(_columnIndexOfReceiptUserCreditAmount)
            val _tmp_67: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_66)
            val _tmpUserCreditAmount: Map<String, String> = if (_tmp_67 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_67
            }
            val _tmp_68: String? = if (_stmt.isNull(_columnIndexOfReceiptQuotePrice)) null else _stmt.getText(_columnIndexOfReceiptQuotePrice)
            val _tmp_69: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_68)
            val _tmpQuotePrice: Map<String, String> = if (_tmp_69 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_69
            }
            val _tmp_70: String? = if (_stmt.isNull(_columnIndexOfReceiptSubtotal)) null else _stmt.getText(_columnIndexOfReceiptSubtotal)
            val _tmp_71: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_70)
            val _tmpSubtotal: Map<String, String> = if (_tmp_71 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_71
            }
            val _tmp_72: String? = if (_stmt.isNull(_columnIndexOfReceiptFinalPrice)) null else _stmt.getText(_columnIndexOfReceiptFinalPrice)
            val _tmp_73: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_72)
            val _tmpFinalPrice: Map<String, String> = if (_tmp_73 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_73
            }
            val _tmpCouponCode: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponCode)) null else _stmt.getText(_columnIndexOfReceiptCouponCode)
            val _tmp_74: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponAmount)) null else _stmt.getText(_columnIndexOfReceiptCouponAmount)
            val _tmp_75: Map<String, String>? = this@BookingsDao_Impl.__commonTypeConverters.toStringMap(_tmp_74)
            val _tmpCouponAmount: Map<String, String> = if (_tmp_75 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_75
            }
            val _tmp_76: String? = if (_stmt.isNull(_columnIndexOfReceiptAddOns)) null else _stmt.getText(_columnIndexOfReceiptAddOns)
            val _tmp_77: List<ReceiptAddOnEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toReceiptAddOnEntityList(_tmp_76)
            val _tmpAddOns_1: List<ReceiptAddOnEntity> = if (_tmp_77 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity>', but it was NULL.")
            } else {
              _tmp_77
            }
            val _tmpPurchaseTime: String = _stmt.getText(_columnIndexOfReceiptPurchaseTime)
            val _tmpPaymentType: String? = if (_stmt.isNull(_columnIndexOfReceiptPaymentType)) null else _stmt.getText(_columnIndexOfReceiptPaymentType)
            _tmpReceipt = ReceiptEntity(_tmpUserCreditAmount, _tmpQuotePrice, _tmpSubtotal, _tmpFinalPrice, _tmpCouponCode, _tmpCouponAmount, _tmpAddOns_1, _tmpPurchaseTime, _tmpPaymentType)
          } else {
            _tmpReceipt = null
          }
          val _tmpVehicle: VehicleEntity?
          if (!(_stmt.isNull(_columnIndexOfVehicleId) && _stmt.isNull(_columnIndexOfVehicleLabel) && _stmt.isNull(_columnIndexOfVehicleIsDefault) && _stmt.isNull(_columnIndexOfVehiclePlateNumber) && _stmt.isNull(_columnIndexOfVehiclePlateState) && _stmt.isNull(_columnIndexOfVehicleAutoPayAuthorized))) {
            val _tmpId_7: Long = _stmt.getLong(_columnIndexOfVehicleId)
            val _tmpLabel: String = _stmt.getText(_columnIndexOfVehicleLabel)
            val _tmp_78: Int = _stmt.getLong(_columnIndexOfVehicleIsDefault).toInt()
            val _tmpIsDefault: Boolean = _tmp_78 != 0
            val _tmpLicensePlateNumber: String = _stmt.getText(_columnIndexOfVehiclePlateNumber)
            val _tmpLicensePlateState: String? = if (_stmt.isNull(_columnIndexOfVehiclePlateState)) null else _stmt.getText(_columnIndexOfVehiclePlateState)
            val _tmp_79: Int = _stmt.getLong(_columnIndexOfVehicleAutoPayAuthorized).toInt()
            val _tmpAutoPayAuthorized: Boolean = _tmp_79 != 0
            _tmpVehicle = VehicleEntity(_tmpId_7, _tmpLabel, _tmpIsDefault, _tmpLicensePlateNumber, _tmpLicensePlateState, _tmpAutoPayAuthorized)
          } else {
            _tmpVehicle = null
          }
          val _tmpCustomer: CustomerEntity?
          if (!(_stmt.isNull(_columnIndexOfCustomerFirstName) && _stmt.isNull(_columnIndexOfCustomerLastName))) {
            val _tmpFirstName: String = _stmt.getText(_columnIndexOfCustomerFirstName)
            val _tmpLastName: String = _stmt.getText(_columnIndexOfCustomerLastName)
            _tmpCustomer = CustomerEntity(_tmpFirstName, _tmpLastName)
          } else {
            _tmpCustomer = null
          }
          val _tmpBookingShare: BookingShareEntity?
          if (!(_stmt.isNull(_columnIndexOfBookingShareId) && _stmt.isNull(_columnIndexOfBookingShareSharedStatus) && _stmt.isNull(_columnIndexOfBookingShareSharedWith) && _stmt.isNull(_columnIndexOfBookingShareSharedAt) && _stmt.isNull(_columnIndexOfBookingShareAcceptedAt) && _stmt.isNull(_columnIndexOfBookingShareDeletedAt) && _stmt.isNull(_columnIndexOfBookingShareShareCode))) {
            val _tmpId_8: Int? = if (_stmt.isNull(_columnIndexOfBookingShareId)) null else _stmt.getLong(_columnIndexOfBookingShareId).toInt()
            val _tmpSharedStatus: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedStatus)) null else _stmt.getText(_columnIndexOfBookingShareSharedStatus)
            val _tmp_80: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedWith)) null else _stmt.getText(_columnIndexOfBookingShareSharedWith)
            val _tmp_81: List<ShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toShareEntityList(_tmp_80)
            val _tmpSharedWith: List<ShareEntity> = if (_tmp_81 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ShareEntity>', but it was NULL.")
            } else {
              _tmp_81
            }
            val _tmpSharedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareSharedAt)) null else _stmt.getText(_columnIndexOfBookingShareSharedAt)
            val _tmpAcceptedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareAcceptedAt)) null else _stmt.getText(_columnIndexOfBookingShareAcceptedAt)
            val _tmpDeletedAt: String? = if (_stmt.isNull(_columnIndexOfBookingShareDeletedAt)) null else _stmt.getText(_columnIndexOfBookingShareDeletedAt)
            val _tmpShareCode: String? = if (_stmt.isNull(_columnIndexOfBookingShareShareCode)) null else _stmt.getText(_columnIndexOfBookingShareShareCode)
            _tmpBookingShare = BookingShareEntity(_tmpId_8, _tmpSharedStatus, _tmpSharedWith, _tmpSharedAt, _tmpAcceptedAt, _tmpDeletedAt, _tmpShareCode)
          } else {
            _tmpBookingShare = null
          }
          val _tmp_82: String? = if (_stmt.isNull(_columnIndexOfBookingShares)) null else _stmt.getText(_columnIndexOfBookingShares)
          val _tmp_83: List<BookingShareEntity>? = this@BookingsDao_Impl.__commonTypeConverters.toBookingShareEntityList(_tmp_82)
          val _tmpBookingShares: List<BookingShareEntity> = if (_tmp_83 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.BookingShareEntity>', but it was NULL.")
          } else {
            _tmp_83
          }
          val _tmpReview: ReviewEntity?
          if (!(_stmt.isNull(_columnIndexOfReviewId) && _stmt.isNull(_columnIndexOfReviewRating) && _stmt.isNull(_columnIndexOfReviewComment) && _stmt.isNull(_columnIndexOfReviewRecommended) && _stmt.isNull(_columnIndexOfReviewCreatedAt))) {
            val _tmpId_9: Long = _stmt.getLong(_columnIndexOfReviewId)
            val _tmpRating: Int = _stmt.getLong(_columnIndexOfReviewRating).toInt()
            val _tmpComment: String? = if (_stmt.isNull(_columnIndexOfReviewComment)) null else _stmt.getText(_columnIndexOfReviewComment)
            val _tmp_84: Int = _stmt.getLong(_columnIndexOfReviewRecommended).toInt()
            val _tmpIsRecommended: Boolean = _tmp_84 != 0
            val _tmpCreatedAt: String = _stmt.getText(_columnIndexOfReviewCreatedAt)
            _tmpReview = ReviewEntity(_tmpId_9, _tmpRating, _tmpComment, _tmpIsRecommended, _tmpCreatedAt)
          } else {
            _tmpReview = null
          }
          val _tmpSession: SessionEntity?
          if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
            val _tmpToken: TokenEntity?
            if (!(_stmt.isNull(_columnIndexOfSessionOauthCredentialsAccessToken) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsExpiresIn) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsCreatedAt) && _stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken))) {
              val _tmpBearerToken: String = _stmt.getText(_columnIndexOfSessionOauthCredentialsAccessToken)
              val _tmpExpiresIn: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsExpiresIn)
              val _tmpCreatedAt_1: Long = _stmt.getLong(_columnIndexOfSessionOauthCredentialsCreatedAt)
              val _tmpRefreshToken: String? = if (_stmt.isNull(_columnIndexOfSessionOauthCredentialsRefreshToken)) null else _stmt.getText(_columnIndexOfSessionOauthCredentialsRefreshToken)
              _tmpToken = TokenEntity(_tmpBearerToken, _tmpExpiresIn, _tmpCreatedAt_1, _tmpRefreshToken)
            } else {
              _tmpToken = null
            }
            _tmpSession = SessionEntity(_tmpToken)
          } else {
            _tmpSession = null
          }
          val _tmpBooking: BookingEntity = BookingEntity(_tmpId, _tmpIsGuest, _tmpScanCode, _tmpStartTime, _tmpCustomerId, _tmpEndTime, _tmpPricePaid, _tmpPassValue, _tmpAuthorizationCode, _tmpType, _tmpCancellableStatus, _tmpIsOnDemand, _tmpIsShareManageable, _tmpIsTimeTBD, _tmpCancelledAt, _tmpSpaceIdentifier, _tmpLocation, _tmpParkingPass, _tmpReceipt, _tmpVehicle, _tmpCustomer, _tmpBookingShare, _tmpBookingShares, _tmpReview, _tmpSession)
          val _item: BookingEntity = _tmpBooking
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
