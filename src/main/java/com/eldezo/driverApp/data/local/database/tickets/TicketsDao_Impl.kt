package com.eldezo.driverApp.data.local.database.tickets

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.eldezo.driverApp.data.local.database.commonentities.AddressEntity
import com.eldezo.driverApp.data.local.database.commonentities.BleDalmedexIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.ConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexDeviceInfoEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity
import com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity
import com.eldezo.driverApp.data.local.database.commonentities.GalleryEntity
import com.eldezo.driverApp.data.local.database.commonentities.IntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.IntegrationTokenEntity
import com.eldezo.driverApp.data.local.database.commonentities.LocationEntity
import com.eldezo.driverApp.data.local.database.commonentities.LogoEntity
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandIntegrationsEntity
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandOptionEntity
import com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity
import com.eldezo.driverApp.data.local.database.commonentities.RatingSummaryEntity
import com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity
import com.eldezo.driverApp.data.local.database.commonentities.ReceiptEntity
import com.eldezo.driverApp.data.local.database.commonentities.STPConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.STPIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.ScheduledEndQuoteEntity
import com.eldezo.driverApp.data.local.database.commonentities.SellerEntity
import com.eldezo.driverApp.data.local.database.commonentities.SizesEntity
import com.eldezo.driverApp.data.local.database.commonentities.SodConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.SodIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.SodScanCodeEntity
import com.eldezo.driverApp.data.local.database.commonentities.StepEntity
import com.eldezo.driverApp.data.local.database.commonentities.TicketAddOnOptionEntity
import com.eldezo.driverApp.data.local.database.commonentities.TimePeriodsEntity
import com.eldezo.driverApp.data.local.database.commonentities.ValidationEntity
import com.eldezo.driverApp.data.local.database.tickets.entity.TicketEntity
import com.eldezo.driverApp.data.local.database.user.entity.VehicleEntity
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TicketsDao_Impl(
  __db: RoomDatabase,
) : TicketsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTicketEntity: EntityInsertAdapter<TicketEntity>

  private val __commonTypeConverters: CommonTypeConverters = CommonTypeConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfTicketEntity = object : EntityInsertAdapter<TicketEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ticket` (`id`,`type`,`payment_method_id`,`coupon_amount`,`previous_credit_applied`,`credit_amount`,`final_price`,`ticket_amount`,`coupon_code`,`parking_transaction_id`,`on_site_ticket_id`,`parking_start`,`parking_end`,`disclaimers`,`status`,`add_ons`,`location_id`,`location_name`,`location_address1`,`location_address2`,`location_city`,`location_state`,`location_postal_code`,`location_country`,`location_currency`,`location_entrances`,`location_photos`,`location_timezone`,`location_description`,`location_scan_format`,`location_validation_method`,`location_directions`,`location_hours`,`location_operating_hours`,`location_on_demand_disclaimers`,`location_supports_booking_extension`,`location_alternate_addresses`,`location_rating_summary_average`,`location_rating_summary_count`,`location_on_demand_integrations_spg_enabled`,`location_on_demand_integrations_spg_validation_validation_steps`,`location_on_demand_integrations_osl_enabled`,`location_on_demand_integrations_osl_validation_validation_steps`,`location_on_demand_integrations_ble_dalmedex_enabled`,`location_on_demand_integrations_ble_dalmedex_config_data_device_info_name`,`location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational`,`location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id`,`location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes`,`location_on_demand_integrations_ble_dalmedex_validation_validation_steps`,`location_on_demand_integrations_ble_flash_enabled`,`location_on_demand_integrations_ble_flash_validation_validation_steps`,`location_on_demand_integrations_sod_enabled`,`location_on_demand_integrations_sod_config_data_type`,`location_on_demand_integrations_sod_config_data_scan_code_format`,`location_on_demand_integrations_sod_validation_validation_steps`,`location_on_demand_integrations_stp_enabled`,`location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase`,`location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase`,`location_seller_id`,`location_seller_name`,`location_seller_logo_alt`,`location_seller_logo_sizes_original_url`,`location_seller_logo_sizes_original_width`,`location_seller_logo_sizes_original_height`,`location_seller_logo_sizes_logo_url`,`location_seller_logo_sizes_logo_width`,`location_seller_logo_sizes_logo_height`,`location_seller_logo_sizes_gallery_url`,`location_seller_logo_sizes_gallery_width`,`location_seller_logo_sizes_gallery_height`,`location_seller_logo_sizes_gallery_thumb_url`,`location_seller_logo_sizes_gallery_thumb_width`,`location_seller_logo_sizes_gallery_thumb_height`,`location_seller_logo_sizes_search_thumb_url`,`location_seller_logo_sizes_search_thumb_width`,`location_seller_logo_sizes_search_thumb_height`,`location_seller_logo_sizes_res_ticket_url`,`location_seller_logo_sizes_res_ticket_width`,`location_seller_logo_sizes_res_ticket_height`,`location_seller_logo_sizes_hub_frontpage_url`,`location_seller_logo_sizes_hub_frontpage_width`,`location_seller_logo_sizes_hub_frontpage_height`,`receipt_user_credit_amount`,`receipt_quote_price`,`receipt_subtotal`,`receipt_final_price`,`receipt_coupon_code`,`receipt_coupon_amount`,`receipt_add_ons`,`receipt_purchase_time`,`receipt_payment_type`,`vehicle_id`,`vehicle_label`,`vehicle_is_default`,`vehicle_plate_number`,`vehicle_plate_state`,`vehicle_auto_pay_authorized`,`scheduled_end_quote_location_id`,`scheduled_end_quote_start_time`,`scheduled_end_quote_min_start`,`scheduled_end_quote_end_time`,`scheduled_end_quote_max_end`,`scheduled_end_quote_quote_type`,`scheduled_end_quote_seller_id`,`scheduled_end_quote_on_demand_options`,`user_integration_integration_type`,`user_integration_config_data_tokens`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TicketEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.type)
        val _tmpPaymentMethodId: String? = entity.paymentMethodId
        if (_tmpPaymentMethodId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPaymentMethodId)
        }
        val _tmp: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStringMap(entity.couponAmount)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        val _tmp_1: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStringMap(entity.previousCreditApplied)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmp_2: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStringMap(entity.creditAmount)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
        val _tmp_3: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStringMap(entity.finalPrice)
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_3)
        }
        val _tmp_4: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStringMap(entity.ticketAmount)
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_4)
        }
        val _tmpCouponCode: String? = entity.couponCode
        if (_tmpCouponCode == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCouponCode)
        }
        val _tmpParkingTransactionId: String? = entity.parkingTransactionId
        if (_tmpParkingTransactionId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpParkingTransactionId)
        }
        val _tmpOnSiteTicketId: String? = entity.onSiteTicketId
        if (_tmpOnSiteTicketId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpOnSiteTicketId)
        }
        statement.bindText(12, entity.parkingStart)
        val _tmpParkingEnd: String? = entity.parkingEnd
        if (_tmpParkingEnd == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpParkingEnd)
        }
        val _tmp_5: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStringList(entity.disclaimers)
        if (_tmp_5 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_5)
        }
        statement.bindText(15, entity.status)
        val _tmp_6: String? = this@TicketsDao_Impl.__commonTypeConverters.fromTicketAddOnOptionEntityList(entity.addOns)
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_6)
        }
        val _tmpLocation: LocationEntity = entity.location
        statement.bindText(17, _tmpLocation.id)
        statement.bindText(18, _tmpLocation.name)
        statement.bindText(19, _tmpLocation.address1)
        val _tmpAddress2: String? = _tmpLocation.address2
        if (_tmpAddress2 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpAddress2)
        }
        statement.bindText(21, _tmpLocation.city)
        statement.bindText(22, _tmpLocation.state)
        statement.bindText(23, _tmpLocation.postalCode)
        val _tmpCountry: String? = _tmpLocation.country
        if (_tmpCountry == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpCountry)
        }
        statement.bindText(25, _tmpLocation.currency)
        val _tmp_7: String? = this@TicketsDao_Impl.__commonTypeConverters.fromEntranceEntityList(_tmpLocation.entrances)
        if (_tmp_7 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_7)
        }
        val _tmp_8: String? = this@TicketsDao_Impl.__commonTypeConverters.fromPhotoEntityList(_tmpLocation.photos)
        if (_tmp_8 == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmp_8)
        }
        val _tmpTimezone: String? = _tmpLocation.timezone
        if (_tmpTimezone == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpTimezone)
        }
        val _tmpDescription: String? = _tmpLocation.description
        if (_tmpDescription == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpDescription)
        }
        val _tmpScanFormat: String? = _tmpLocation.scanFormat
        if (_tmpScanFormat == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpScanFormat)
        }
        val _tmpValidationMethod: String? = _tmpLocation.validationMethod
        if (_tmpValidationMethod == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpValidationMethod)
        }
        val _tmpDirections: String? = _tmpLocation.directions
        if (_tmpDirections == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpDirections)
        }
        val _tmp_9: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStringList(_tmpLocation.hours)
        if (_tmp_9 == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmp_9)
        }
        val _tmp_10: String? = this@TicketsDao_Impl.__commonTypeConverters.fromTimePeriodsEntityList(_tmpLocation.operatingHours)
        if (_tmp_10 == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmp_10)
        }
        val _tmp_11: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStringList(_tmpLocation.onDemandDisclaimers)
        if (_tmp_11 == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmp_11)
        }
        val _tmp_12: Int = if (_tmpLocation.isBookingExtensionSupported) 1 else 0
        statement.bindLong(36, _tmp_12.toLong())
        val _tmp_13: String? = this@TicketsDao_Impl.__commonTypeConverters.fromAddressEntityList(_tmpLocation.alternateAddresses)
        if (_tmp_13 == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmp_13)
        }
        val _tmpRatingSummary: RatingSummaryEntity = _tmpLocation.ratingSummary
        statement.bindDouble(38, _tmpRatingSummary.average.toDouble())
        statement.bindLong(39, _tmpRatingSummary.count.toLong())
        val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity = _tmpLocation.onDemandIntegrations
        val _tmpSpg: OnDemandIntegrationEntity = _tmpOnDemandIntegrations.spg
        val _tmp_14: Int = if (_tmpSpg.enabled) 1 else 0
        statement.bindLong(40, _tmp_14.toLong())
        val _tmpValidation: ValidationEntity = _tmpSpg.validation
        val _tmp_15: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation.validationSteps)
        if (_tmp_15 == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmp_15)
        }
        val _tmpOsl: OnDemandIntegrationEntity = _tmpOnDemandIntegrations.osl
        val _tmp_16: Int = if (_tmpOsl.enabled) 1 else 0
        statement.bindLong(42, _tmp_16.toLong())
        val _tmpValidation_1: ValidationEntity = _tmpOsl.validation
        val _tmp_17: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation_1.validationSteps)
        if (_tmp_17 == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmp_17)
        }
        val _tmpBleDalmedex: BleDalmedexIntegrationEntity = _tmpOnDemandIntegrations.bleDalmedex
        val _tmp_18: Int = if (_tmpBleDalmedex.enabled) 1 else 0
        statement.bindLong(44, _tmp_18.toLong())
        val _tmpConfigData: DalmedexConfigDataEntity? = _tmpBleDalmedex.configData
        if (_tmpConfigData != null) {
          val _tmpDeviceInfo: DalmedexDeviceInfoEntity? = _tmpConfigData.deviceInfo
          if (_tmpDeviceInfo != null) {
            statement.bindText(45, _tmpDeviceInfo.name)
            val _tmp_19: Int = if (_tmpDeviceInfo.isOperational) 1 else 0
            statement.bindLong(46, _tmp_19.toLong())
            statement.bindText(47, _tmpDeviceInfo.siteId)
            val _tmp_20: String? = this@TicketsDao_Impl.__commonTypeConverters.fromDalmedexNodeEntityList(_tmpDeviceInfo.nodes)
            if (_tmp_20 == null) {
              statement.bindNull(48)
            } else {
              statement.bindText(48, _tmp_20)
            }
          } else {
            statement.bindNull(45)
            statement.bindNull(46)
            statement.bindNull(47)
            statement.bindNull(48)
          }
        } else {
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
        }
        val _tmpValidation_2: ValidationEntity = _tmpBleDalmedex.validation
        val _tmp_21: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation_2.validationSteps)
        if (_tmp_21 == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, _tmp_21)
        }
        val _tmpBleFlash: OnDemandIntegrationEntity = _tmpOnDemandIntegrations.bleFlash
        val _tmp_22: Int = if (_tmpBleFlash.enabled) 1 else 0
        statement.bindLong(50, _tmp_22.toLong())
        val _tmpValidation_3: ValidationEntity = _tmpBleFlash.validation
        val _tmp_23: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation_3.validationSteps)
        if (_tmp_23 == null) {
          statement.bindNull(51)
        } else {
          statement.bindText(51, _tmp_23)
        }
        val _tmpSod: SodIntegrationEntity = _tmpOnDemandIntegrations.sod
        val _tmp_24: Int = if (_tmpSod.enabled) 1 else 0
        statement.bindLong(52, _tmp_24.toLong())
        val _tmpConfigData_1: SodConfigDataEntity? = _tmpSod.configData
        if (_tmpConfigData_1 != null) {
          statement.bindText(53, _tmpConfigData_1.type)
          val _tmpScanCode: SodScanCodeEntity = _tmpConfigData_1.scanCode
          statement.bindText(54, _tmpScanCode.format)
        } else {
          statement.bindNull(53)
          statement.bindNull(54)
        }
        val _tmpValidation_4: ValidationEntity = _tmpSod.validation
        val _tmp_25: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation_4.validationSteps)
        if (_tmp_25 == null) {
          statement.bindNull(55)
        } else {
          statement.bindText(55, _tmp_25)
        }
        val _tmpStp: STPIntegrationEntity = _tmpOnDemandIntegrations.stp
        val _tmp_26: Int = if (_tmpStp.enabled) 1 else 0
        statement.bindLong(56, _tmp_26.toLong())
        val _tmpConfigData_2: STPConfigDataEntity? = _tmpStp.configData
        if (_tmpConfigData_2 != null) {
          val _tmp_27: Int = if (_tmpConfigData_2.requireLicensePlateForPurchase) 1 else 0
          statement.bindLong(57, _tmp_27.toLong())
          val _tmp_28: Int = if (_tmpConfigData_2.requireSpaceIdentifierForPurchase) 1 else 0
          statement.bindLong(58, _tmp_28.toLong())
        } else {
          statement.bindNull(57)
          statement.bindNull(58)
        }
        val _tmpSeller: SellerEntity? = _tmpLocation.seller
        if (_tmpSeller != null) {
          statement.bindLong(59, _tmpSeller.id)
          statement.bindText(60, _tmpSeller.name)
          val _tmpLogo: LogoEntity? = _tmpSeller.logo
          if (_tmpLogo != null) {
            statement.bindText(61, _tmpLogo.alt)
            val _tmpSizes: SizesEntity? = _tmpLogo.sizes
            if (_tmpSizes != null) {
              val _tmpOriginal: GalleryEntity = _tmpSizes.original
              statement.bindText(62, _tmpOriginal.url)
              statement.bindLong(63, _tmpOriginal.width)
              statement.bindLong(64, _tmpOriginal.height)
              val _tmpLogo_1: GalleryEntity = _tmpSizes.logo
              statement.bindText(65, _tmpLogo_1.url)
              statement.bindLong(66, _tmpLogo_1.width)
              statement.bindLong(67, _tmpLogo_1.height)
              val _tmpGallery: GalleryEntity = _tmpSizes.gallery
              statement.bindText(68, _tmpGallery.url)
              statement.bindLong(69, _tmpGallery.width)
              statement.bindLong(70, _tmpGallery.height)
              val _tmpGalleryThumb: GalleryEntity = _tmpSizes.galleryThumb
              statement.bindText(71, _tmpGalleryThumb.url)
              statement.bindLong(72, _tmpGalleryThumb.width)
              statement.bindLong(73, _tmpGalleryThumb.height)
              val _tmpSearchThumb: GalleryEntity = _tmpSizes.searchThumb
              statement.bindText(74, _tmpSearchThumb.url)
              statement.bindLong(75, _tmpSearchThumb.width)
              statement.bindLong(76, _tmpSearchThumb.height)
              val _tmpResTicket: GalleryEntity = _tmpSizes.resTicket
              statement.bindText(77, _tmpResTicket.url)
              statement.bindLong(78, _tmpResTicket.width)
              statement.bindLong(79, _tmpResTicket.height)
              val _tmpHubFrontpage: GalleryEntity = _tmpSizes.hubFrontpage
              statement.bindText(80, _tmpHubFrontpage.url)
              statement.bindLong(81, _tmpHubFrontpage.width)
              statement.bindLong(82, _tmpHubFrontpage.height)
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
            }
          } else {
            statement.bindNull(61)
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
          }
        } else {
          statement.bindNull(59)
          statement.bindNull(60)
          statement.bindNull(61)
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
        }
        val _tmpReceipt: ReceiptEntity? = entity.receipt
        if (_tmpReceipt != null) {
          val _tmp_29: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStringMap(_tmpReceipt.userCreditAmount)
          if (_tmp_29 == null) {
            statement.bindNull(83)
          } else {
            statement.bindText(83, _tmp_29)
          }
          val _tmp_30: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStringMap(_tmpReceipt.quotePrice)
          if (_tmp_30 == null) {
            statement.bindNull(84)
          } else {
            statement.bindText(84, _tmp_30)
          }
          val _tmp_31: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStringMap(_tmpReceipt.subtotal)
          if (_tmp_31 == null) {
            statement.bindNull(85)
          } else {
            statement.bindText(85, _tmp_31)
          }
          val _tmp_32: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStringMap(_tmpReceipt.finalPrice)
          if (_tmp_32 == null) {
            statement.bindNull(86)
          } else {
            statement.bindText(86, _tmp_32)
          }
          val _tmpCouponCode_1: String? = _tmpReceipt.couponCode
          if (_tmpCouponCode_1 == null) {
            statement.bindNull(87)
          } else {
            statement.bindText(87, _tmpCouponCode_1)
          }
          val _tmp_33: String? = this@TicketsDao_Impl.__commonTypeConverters.fromStringMap(_tmpReceipt.couponAmount)
          if (_tmp_33 == null) {
            statement.bindNull(88)
          } else {
            statement.bindText(88, _tmp_33)
          }
          val _tmp_34: String? = this@TicketsDao_Impl.__commonTypeConverters.fromReceiptAddOnEntityList(_tmpReceipt.addOns)
          if (_tmp_34 == null) {
            statement.bindNull(89)
          } else {
            statement.bindText(89, _tmp_34)
          }
          statement.bindText(90, _tmpReceipt.purchaseTime)
          val _tmpPaymentType: String? = _tmpReceipt.paymentType
          if (_tmpPaymentType == null) {
            statement.bindNull(91)
          } else {
            statement.bindText(91, _tmpPaymentType)
          }
        } else {
          statement.bindNull(83)
          statement.bindNull(84)
          statement.bindNull(85)
          statement.bindNull(86)
          statement.bindNull(87)
          statement.bindNull(88)
          statement.bindNull(89)
          statement.bindNull(90)
          statement.bindNull(91)
        }
        val _tmpVehicle: VehicleEntity? = entity.vehicle
        if (_tmpVehicle != null) {
          statement.bindLong(92, _tmpVehicle.id)
          statement.bindText(93, _tmpVehicle.label)
          val _tmp_35: Int = if (_tmpVehicle.isDefault) 1 else 0
          statement.bindLong(94, _tmp_35.toLong())
          statement.bindText(95, _tmpVehicle.licensePlateNumber)
          val _tmpLicensePlateState: String? = _tmpVehicle.licensePlateState
          if (_tmpLicensePlateState == null) {
            statement.bindNull(96)
          } else {
            statement.bindText(96, _tmpLicensePlateState)
          }
          val _tmp_36: Int = if (_tmpVehicle.autoPayAuthorized) 1 else 0
          statement.bindLong(97, _tmp_36.toLong())
        } else {
          statement.bindNull(92)
          statement.bindNull(93)
          statement.bindNull(94)
          statement.bindNull(95)
          statement.bindNull(96)
          statement.bindNull(97)
        }
        val _tmpScheduledEndQuote: ScheduledEndQuoteEntity? = entity.scheduledEndQuote
        if (_tmpScheduledEndQuote != null) {
          statement.bindText(98, _tmpScheduledEndQuote.locationId)
          statement.bindText(99, _tmpScheduledEndQuote.startTime)
          statement.bindText(100, _tmpScheduledEndQuote.minStart)
          statement.bindText(101, _tmpScheduledEndQuote.endTime)
          statement.bindText(102, _tmpScheduledEndQuote.maxEnd)
          statement.bindText(103, _tmpScheduledEndQuote.quoteType)
          statement.bindLong(104, _tmpScheduledEndQuote.sellerId)
          val _tmp_37: String? = this@TicketsDao_Impl.__commonTypeConverters.fromOnDemandOptionEntityList(_tmpScheduledEndQuote.onDemandOptions)
          if (_tmp_37 == null) {
            statement.bindNull(105)
          } else {
            statement.bindText(105, _tmp_37)
          }
        } else {
          statement.bindNull(98)
          statement.bindNull(99)
          statement.bindNull(100)
          statement.bindNull(101)
          statement.bindNull(102)
          statement.bindNull(103)
          statement.bindNull(104)
          statement.bindNull(105)
        }
        val _tmpUserIntegration: IntegrationEntity? = entity.userIntegration
        if (_tmpUserIntegration != null) {
          statement.bindText(106, _tmpUserIntegration.integrationType)
          val _tmpConfigData_3: ConfigDataEntity = _tmpUserIntegration.configData
          val _tmp_38: String? = this@TicketsDao_Impl.__commonTypeConverters.fromIntegrationTokenEntityList(_tmpConfigData_3.tokens)
          if (_tmp_38 == null) {
            statement.bindNull(107)
          } else {
            statement.bindText(107, _tmp_38)
          }
        } else {
          statement.bindNull(106)
          statement.bindNull(107)
        }
      }
    }
  }

  public override suspend fun insert(tickets: List<TicketEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfTicketEntity.insert(_connection, tickets)
  }

  public override suspend fun insert(ticket: TicketEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfTicketEntity.insert(_connection, ticket)
  }

  public override suspend fun getTicket(id: Long): TicketEntity {
    val _sql: String = "SELECT * FROM ticket WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "payment_method_id")
        val _columnIndexOfCouponAmount: Int = getColumnIndexOrThrow(_stmt, "coupon_amount")
        val _columnIndexOfPreviousCreditApplied: Int = getColumnIndexOrThrow(_stmt, "previous_credit_applied")
        val _columnIndexOfCreditAmount: Int = getColumnIndexOrThrow(_stmt, "credit_amount")
        val _columnIndexOfFinalPrice: Int = getColumnIndexOrThrow(_stmt, "final_price")
        val _columnIndexOfTicketAmount: Int = getColumnIndexOrThrow(_stmt, "ticket_amount")
        val _columnIndexOfCouponCode: Int = getColumnIndexOrThrow(_stmt, "coupon_code")
        val _columnIndexOfParkingTransactionId: Int = getColumnIndexOrThrow(_stmt, "parking_transaction_id")
        val _columnIndexOfOnSiteTicketId: Int = getColumnIndexOrThrow(_stmt, "on_site_ticket_id")
        val _columnIndexOfParkingStart: Int = getColumnIndexOrThrow(_stmt, "parking_start")
        val _columnIndexOfParkingEnd: Int = getColumnIndexOrThrow(_stmt, "parking_end")
        val _columnIndexOfDisclaimers: Int = getColumnIndexOrThrow(_stmt, "disclaimers")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAddOns: Int = getColumnIndexOrThrow(_stmt, "add_ons")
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
        val _columnIndexOfScheduledEndQuoteLocationId: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_location_id")
        val _columnIndexOfScheduledEndQuoteStartTime: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_start_time")
        val _columnIndexOfScheduledEndQuoteMinStart: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_min_start")
        val _columnIndexOfScheduledEndQuoteEndTime: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_end_time")
        val _columnIndexOfScheduledEndQuoteMaxEnd: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_max_end")
        val _columnIndexOfScheduledEndQuoteQuoteType: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_quote_type")
        val _columnIndexOfScheduledEndQuoteSellerId: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_seller_id")
        val _columnIndexOfScheduledEndQuoteOnDemandOptions: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_on_demand_options")
        val _columnIndexOfUserIntegrationIntegrationType: Int = getColumnIndexOrThrow(_stmt, "user_integration_integration_type")
        val _columnIndexOfUserIntegrationConfigDataTokens: Int = getColumnIndexOrThrow(_stmt, "user_integration_config_data_tokens")
        val _result: TicketEntity
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmpPaymentMethodId: String? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getText(_columnIndexOfPaymentMethodId)
          val _tmp: String? = if (_stmt.isNull(_columnIndexOfCouponAmount)) null else _stmt.getText(_columnIndexOfCouponAmount)
          val _tmpCouponAmount: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfPreviousCreditApplied)) null else _stmt.getText(_columnIndexOfPreviousCreditApplied)
          val _tmpPreviousCreditApplied: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_1)
          val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfCreditAmount)) null else _stmt.getText(_columnIndexOfCreditAmount)
          val _tmpCreditAmount: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_2)
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfFinalPrice)) null else _stmt.getText(_columnIndexOfFinalPrice)
          val _tmpFinalPrice: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_3)
          val _tmp_4: String? = if (_stmt.isNull(_columnIndexOfTicketAmount)) null else _stmt.getText(_columnIndexOfTicketAmount)
          val _tmpTicketAmount: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_4)
          val _tmpCouponCode: String? = if (_stmt.isNull(_columnIndexOfCouponCode)) null else _stmt.getText(_columnIndexOfCouponCode)
          val _tmpParkingTransactionId: String? = if (_stmt.isNull(_columnIndexOfParkingTransactionId)) null else _stmt.getText(_columnIndexOfParkingTransactionId)
          val _tmpOnSiteTicketId: String? = if (_stmt.isNull(_columnIndexOfOnSiteTicketId)) null else _stmt.getText(_columnIndexOfOnSiteTicketId)
          val _tmpParkingStart: String = _stmt.getText(_columnIndexOfParkingStart)
          val _tmpParkingEnd: String? = if (_stmt.isNull(_columnIndexOfParkingEnd)) null else _stmt.getText(_columnIndexOfParkingEnd)
          val _tmp_5: String? = if (_stmt.isNull(_columnIndexOfDisclaimers)) null else _stmt.getText(_columnIndexOfDisclaimers)
          val _tmpDisclaimers: List<String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringList(_tmp_5)
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          val _tmpId_1: String = _stmt.getText(_columnIndexOfLocationId)
          val _tmpName: String = _stmt.getText(_columnIndexOfLocationName)
          val _tmpAddress1: String = _stmt.getText(_columnIndexOfLocationAddress1)
          val _tmpAddress2: String? = if (_stmt.isNull(_columnIndexOfLocationAddress2)) null else _stmt.getText(_columnIndexOfLocationAddress2)
          val _tmpCity: String = _stmt.getText(_columnIndexOfLocationCity)
          val _tmpState: String = _stmt.getText(_columnIndexOfLocationState)
          val _tmpPostalCode: String = _stmt.getText(_columnIndexOfLocationPostalCode)
          val _tmpCountry: String? = if (_stmt.isNull(_columnIndexOfLocationCountry)) null else _stmt.getText(_columnIndexOfLocationCountry)
          val _tmpCurrency: String = _stmt.getText(_columnIndexOfLocationCurrency)
          val _tmp_6: String? = if (_stmt.isNull(_columnIndexOfLocationEntrances)) null else _stmt.getText(_columnIndexOfLocationEntrances)
          val _tmp_7: List<EntranceEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toEntranceEntityList(_tmp_6)
          val _tmpEntrances: List<EntranceEntity> = if (_tmp_7 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity>', but it was NULL.")
          } else {
            _tmp_7
          }
          val _tmp_8: String? = if (_stmt.isNull(_columnIndexOfLocationPhotos)) null else _stmt.getText(_columnIndexOfLocationPhotos)
          val _tmp_9: List<PhotoEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toPhotoEntityList(_tmp_8)
          val _tmpPhotos: List<PhotoEntity> = if (_tmp_9 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity>', but it was NULL.")
          } else {
            _tmp_9
          }
          val _tmpTimezone: String? = if (_stmt.isNull(_columnIndexOfLocationTimezone)) null else _stmt.getText(_columnIndexOfLocationTimezone)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfLocationDescription)) null else _stmt.getText(_columnIndexOfLocationDescription)
          val _tmpAverage: Float = _stmt.getDouble(_columnIndexOfLocationRatingSummaryAverage).toFloat()
          val _tmpCount: Int = _stmt.getLong(_columnIndexOfLocationRatingSummaryCount).toInt()
          val _tmpRatingSummary: RatingSummaryEntity = RatingSummaryEntity(_tmpAverage, _tmpCount)
          val _tmpScanFormat: String? = if (_stmt.isNull(_columnIndexOfLocationScanFormat)) null else _stmt.getText(_columnIndexOfLocationScanFormat)
          val _tmpValidationMethod: String? = if (_stmt.isNull(_columnIndexOfLocationValidationMethod)) null else _stmt.getText(_columnIndexOfLocationValidationMethod)
          val _tmpDirections: String? = if (_stmt.isNull(_columnIndexOfLocationDirections)) null else _stmt.getText(_columnIndexOfLocationDirections)
          val _tmp_10: String? = if (_stmt.isNull(_columnIndexOfLocationHours)) null else _stmt.getText(_columnIndexOfLocationHours)
          val _tmp_11: List<String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringList(_tmp_10)
          val _tmpHours: List<String> = if (_tmp_11 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_11
          }
          val _tmp_12: String? = if (_stmt.isNull(_columnIndexOfLocationOperatingHours)) null else _stmt.getText(_columnIndexOfLocationOperatingHours)
          val _tmpOperatingHours: List<TimePeriodsEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toTimePeriodsEntityList(_tmp_12)
          val _tmp_13: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSpgEnabled).toInt()
          val _tmpEnabled: Boolean = _tmp_13 != 0
          val _tmp_14: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)
          val _tmp_15: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_14)
          val _tmpValidationSteps: List<StepEntity> = if (_tmp_15 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_15
          }
          val _tmpValidation: ValidationEntity = ValidationEntity(_tmpValidationSteps)
          val _tmpOnDemandIntegration: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled, _tmpValidation)
          val _tmp_16: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsOslEnabled).toInt()
          val _tmpEnabled_1: Boolean = _tmp_16 != 0
          val _tmp_17: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)
          val _tmp_18: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_17)
          val _tmpValidationSteps_1: List<StepEntity> = if (_tmp_18 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_18
          }
          val _tmpValidation_1: ValidationEntity = ValidationEntity(_tmpValidationSteps_1)
          val _tmpOnDemandIntegration_1: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_1, _tmpValidation_1)
          val _tmp_19: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled).toInt()
          val _tmpEnabled_2: Boolean = _tmp_19 != 0
          val _tmpDalmedexConfigData: DalmedexConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
            val _tmpDalmedexDeviceInfo: DalmedexDeviceInfoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
              val _tmpName_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName)
              val _tmp_20: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational).toInt()
              val _tmpIsOperational: Boolean = _tmp_20 != 0
              val _tmpSiteId: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId)
              val _tmp_21: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)
              val _tmp_22: List<DalmedexNodeEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toDalmedexNodeEntityList(_tmp_21)
              val _tmpNodes: List<DalmedexNodeEntity> = if (_tmp_22 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity>', but it was NULL.")
              } else {
                _tmp_22
              }
              _tmpDalmedexDeviceInfo = DalmedexDeviceInfoEntity(_tmpName_1, _tmpIsOperational, _tmpSiteId, _tmpNodes)
            } else {
              _tmpDalmedexDeviceInfo = null
            }
            _tmpDalmedexConfigData = DalmedexConfigDataEntity(_tmpDalmedexDeviceInfo)
          } else {
            _tmpDalmedexConfigData = null
          }
          val _tmp_23: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)
          val _tmp_24: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_23)
          val _tmpValidationSteps_2: List<StepEntity> = if (_tmp_24 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_24
          }
          val _tmpValidation_2: ValidationEntity = ValidationEntity(_tmpValidationSteps_2)
          val _tmpBleDalmedexIntegration: BleDalmedexIntegrationEntity = BleDalmedexIntegrationEntity(_tmpEnabled_2, _tmpDalmedexConfigData, _tmpValidation_2)
          val _tmp_25: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled).toInt()
          val _tmpEnabled_3: Boolean = _tmp_25 != 0
          val _tmp_26: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)
          val _tmp_27: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_26)
          val _tmpValidationSteps_3: List<StepEntity> = if (_tmp_27 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_27
          }
          val _tmpValidation_3: ValidationEntity = ValidationEntity(_tmpValidationSteps_3)
          val _tmpOnDemandIntegration_2: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_3, _tmpValidation_3)
          val _tmp_28: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSodEnabled).toInt()
          val _tmpEnabled_4: Boolean = _tmp_28 != 0
          val _tmpSodConfigData: SodConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat))) {
            val _tmpType_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType)
            val _tmpFormat: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat)
            val _tmpSodScanCode: SodScanCodeEntity = SodScanCodeEntity(_tmpFormat)
            _tmpSodConfigData = SodConfigDataEntity(_tmpType_1, _tmpSodScanCode)
          } else {
            _tmpSodConfigData = null
          }
          val _tmp_29: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)
          val _tmp_30: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_29)
          val _tmpValidationSteps_4: List<StepEntity> = if (_tmp_30 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_30
          }
          val _tmpValidation_4: ValidationEntity = ValidationEntity(_tmpValidationSteps_4)
          val _tmpSodIntegration: SodIntegrationEntity = SodIntegrationEntity(_tmpEnabled_4, _tmpSodConfigData, _tmpValidation_4)
          val _tmp_31: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpEnabled).toInt()
          val _tmpEnabled_5: Boolean = _tmp_31 != 0
          val _tmpSTPConfigData: STPConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase))) {
            val _tmp_32: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase).toInt()
            val _tmpRequireLicensePlateForPurchase: Boolean = _tmp_32 != 0
            val _tmp_33: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase).toInt()
            val _tmpRequireSpaceIdentifierForPurchase: Boolean = _tmp_33 != 0
            _tmpSTPConfigData = STPConfigDataEntity(_tmpRequireLicensePlateForPurchase, _tmpRequireSpaceIdentifierForPurchase)
          } else {
            _tmpSTPConfigData = null
          }
          val _tmpSTPIntegration: STPIntegrationEntity = STPIntegrationEntity(_tmpEnabled_5, _tmpSTPConfigData)
          val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity = OnDemandIntegrationsEntity(_tmpOnDemandIntegration, _tmpOnDemandIntegration_1, _tmpBleDalmedexIntegration, _tmpOnDemandIntegration_2, _tmpSodIntegration, _tmpSTPIntegration)
          val _tmp_34: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandDisclaimers)) null else _stmt.getText(_columnIndexOfLocationOnDemandDisclaimers)
          val _tmp_35: List<String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringList(_tmp_34)
          val _tmpOnDemandDisclaimers: List<String> = if (_tmp_35 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_35
          }
          val _tmp_36: Int = _stmt.getLong(_columnIndexOfLocationSupportsBookingExtension).toInt()
          val _tmpIsBookingExtensionSupported: Boolean = _tmp_36 != 0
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
          val _tmp_37: String? = if (_stmt.isNull(_columnIndexOfLocationAlternateAddresses)) null else _stmt.getText(_columnIndexOfLocationAlternateAddresses)
          val _tmp_38: List<AddressEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toAddressEntityList(_tmp_37)
          val _tmpAlternateAddresses: List<AddressEntity> = if (_tmp_38 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AddressEntity>', but it was NULL.")
          } else {
            _tmp_38
          }
          val _tmpLocation: LocationEntity = LocationEntity(_tmpId_1, _tmpName, _tmpAddress1, _tmpAddress2, _tmpCity, _tmpState, _tmpPostalCode, _tmpCountry, _tmpCurrency, _tmpEntrances, _tmpPhotos, _tmpTimezone, _tmpDescription, _tmpRatingSummary, _tmpScanFormat, _tmpValidationMethod, _tmpDirections, _tmpHours, _tmpOperatingHours, _tmpOnDemandIntegrations, _tmpOnDemandDisclaimers, _tmpIsBookingExtensionSupported, _tmpSeller, _tmpAlternateAddresses)
          val _tmpReceipt: ReceiptEntity?
          if (!(_stmt.isNull(_columnIndexOfReceiptUserCreditAmount) && _stmt.isNull(_columnIndexOfReceiptQuotePrice) && _stmt.isNull(_columnIndexOfReceiptSubtotal) && _stmt.isNull(_columnIndexOfReceiptFinalPrice) && _stmt.isNull(_columnIndexOfReceiptCouponCode) && _stmt.isNull(_columnIndexOfReceiptCouponAmount) && _stmt.isNull(_columnIndexOfReceiptAddOns) && _stmt.isNull(_columnIndexOfReceiptPurchaseTime) && _stmt.isNull(_columnIndexOfReceiptPaymentType))) {
            val _tmp_39: String? = if (_stmt.isNull(_columnIndexOfReceiptUserCreditAmount)) null else _stmt.getText(_columnIndexOfReceiptUserCreditAmount)
            val _tmp_40: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_39)
            val _tmpUserCreditAmount: Map<String, String> = if (_tmp_40 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_40
            }
            val _tmp_41: String? = if (_stmt.isNull(_columnIndexOfReceiptQuotePrice)) null else _stmt.getText(_columnIndexOfReceiptQuotePrice)
            val _tmp_42: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_41)
            val _tmpQuotePrice: Map<String, String> = if (_tmp_42 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_42
            }
            val _tmp_43: String? = if (_stmt.isNull(_columnIndexOfReceiptSubtotal)) null else _stmt.getText(_columnIndexOfReceiptSubtotal)
            val _tmp_44: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_43)
            val _tmpSubtotal: Map<String, String> = if (_tmp_44 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_44
            }
            val _tmp_45: String? = if (_stmt.isNull(_columnIndexOfReceiptFinalPrice)) null else _stmt.getText(_columnIndexOfReceiptFinalPrice)
            val _tmp_46: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_45)
            val _tmpFinalPrice_1: Map<String, String> = if (_tmp_46 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_46
            }
            val _tmpCouponCode_1: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponCode)) null else _stmt.getText(_columnIndexOfReceiptCouponCode)
            val _tmp_47: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponAmount)) null else _stmt.getText(_columnIndexOfReceiptCouponAmount)
            val _tmp_48: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_47)
            val _tmpCouponAmount_1: Map<String, String> = if (_tmp_48 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_48
            }
            val _tmp_49: String? = if (_stmt.isNull(_columnIndexOfReceiptAddOns)) null else _stmt.getText(_columnIndexOfReceiptAddOns)
            val _tmp_50: List<ReceiptAddOnEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toReceiptAddOnEntityList(_tmp_49)
            val _tmpAddOns: List<ReceiptAddOnEntity> = if (_tmp_50 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity>', but it was NULL.")
            } else {
              _tmp_50
            }
            val _tmpPurchaseTime: String = _stmt.getText(_columnIndexOfReceiptPurchaseTime)
            val _tmpPaymentType: String? = if (_stmt.isNull(_columnIndexOfReceiptPaymentType)) null else _stmt.getText(_columnIndexOfReceiptPaymentType)
            _tmpReceipt = ReceiptEntity(_tmpUserCreditAmount, _tmpQuotePrice, _tmpSubtotal, _tmpFinalPrice_1, _tmpCouponCode_1, _tmpCouponAmount_1, _tmpAddOns, _tmpPurchaseTime, _tmpPaymentType)
          } else {
            _tmpReceipt = null
          }
          val _tmpVehicle: VehicleEntity?
          if (!(_stmt.isNull(_columnIndexOfVehicleId) && _stmt.isNull(_columnIndexOfVehicleLabel) && _stmt.isNull(_columnIndexOfVehicleIsDefault) && _stmt.isNull(_columnIndexOfVehiclePlateNumber) && _stmt.isNull(_columnIndexOfVehiclePlateState) && _stmt.isNull(_columnIndexOfVehicleAutoPayAuthorized))) {
            val _tmpId_3: Long = _stmt.getLong(_columnIndexOfVehicleId)
            val _tmpLabel: String = _stmt.getText(_columnIndexOfVehicleLabel)
            val _tmp_51: Int = _stmt.getLong(_columnIndexOfVehicleIsDefault).toInt()
            val _tmpIsDefault: Boolean = _tmp_51 != 0
            val _tmpLicensePlateNumber: String = _stmt.getText(_columnIndexOfVehiclePlateNumber)
            val _tmpLicensePlateState: String? = if (_stmt.isNull(_columnIndexOfVehiclePlateState)) null else _stmt.getText(_columnIndexOfVehiclePlateState)
            val _tmp_52: Int = _stmt.getLong(_columnIndexOfVehicleAutoPayAuthorized).toInt()
            val _tmpAutoPayAuthorized: Boolean = _tmp_52 != 0
            _tmpVehicle = VehicleEntity(_tmpId_3, _tmpLabel, _tmpIsDefault, _tmpLicensePlateNumber, _tmpLicensePlateState, _tmpAutoPayAuthorized)
          } else {
            _tmpVehicle = null
          }
          val _tmpScheduledEndQuote: ScheduledEndQuoteEntity?
          if (!(_stmt.isNull(_columnIndexOfScheduledEndQuoteLocationId) && _stmt.isNull(_columnIndexOfScheduledEndQuoteStartTime) && _stmt.isNull(_columnIndexOfScheduledEndQuoteMinStart) && _stmt.isNull(_columnIndexOfScheduledEndQuoteEndTime) && _stmt.isNull(_columnIndexOfScheduledEndQuoteMaxEnd) && _stmt.isNull(_columnIndexOfScheduledEndQuoteQuoteType) && _stmt.isNull(_columnIndexOfScheduledEndQuoteSellerId) && _stmt.isNull(_columnIndexOfScheduledEndQuoteOnDemandOptions))) {
            val _tmpLocationId: String = _stmt.getText(_columnIndexOfScheduledEndQuoteLocationId)
            val _tmpStartTime: String = _stmt.getText(_columnIndexOfScheduledEndQuoteStartTime)
            val _tmpMinStart: String = _stmt.getText(_columnIndexOfScheduledEndQuoteMinStart)
            val _tmpEndTime: String = _stmt.getText(_columnIndexOfScheduledEndQuoteEndTime)
            val _tmpMaxEnd: String = _stmt.getText(_columnIndexOfScheduledEndQuoteMaxEnd)
            val _tmpQuoteType: String = _stmt.getText(_columnIndexOfScheduledEndQuoteQuoteType)
            val _tmpSellerId: Long = _stmt.getLong(_columnIndexOfScheduledEndQuoteSellerId)
            val _tmp_53: String? = if (_stmt.isNull(_columnIndexOfScheduledEndQuoteOnDemandOptions)) null else _stmt.getText(_columnIndexOfScheduledEndQuoteOnDemandOptions)
            val _tmp_54: List<OnDemandOptionEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toOnDemandOptionEntityList(_tmp_53)
            val _tmpOnDemandOptions: List<OnDemandOptionEntity> = if (_tmp_54 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.OnDemandOptionEntity>', but it was NULL.")
            } else {
              _tmp_54
            }
            _tmpScheduledEndQuote = ScheduledEndQuoteEntity(_tmpLocationId, _tmpStartTime, _tmpMinStart, _tmpEndTime, _tmpMaxEnd, _tmpQuoteType, _tmpSellerId, _tmpOnDemandOptions)
          } else {
            _tmpScheduledEndQuote = null
          }
          val _tmp_55: String? = if (_stmt.isNull(_columnIndexOfAddOns)) null else _stmt.getText(_columnIndexOfAddOns)
          val _tmpAddOns_1: List<TicketAddOnOptionEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toTicketAddOnOptionEntityList(_tmp_55)
          val _tmpIntegration: IntegrationEntity?
          if (!(_stmt.isNull(_columnIndexOfUserIntegrationIntegrationType) && _stmt.isNull(_columnIndexOfUserIntegrationConfigDataTokens))) {
            val _tmpIntegrationType: String = _stmt.getText(_columnIndexOfUserIntegrationIntegrationType)
            val _tmp_56: String? = if (_stmt.isNull(_columnIndexOfUserIntegrationConfigDataTokens)) null else _stmt.getText(_columnIndexOfUserIntegrationConfigDataTokens)
            val _tmp_57: List<IntegrationTokenEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toIntegrationTokenEntityList(_tmp_56)
            val _tmpTokens: List<IntegrationTokenEntity> = if (_tmp_57 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.IntegrationTokenEntity>', but it was NULL.")
            } else {
              _tmp_57
            }
            val _tmpConfigData: ConfigDataEntity = ConfigDataEntity(_tmpTokens)
            _tmpIntegration = IntegrationEntity(_tmpIntegrationType, _tmpConfigData)
          } else {
            _tmpIntegration = null
          }
          val _tmpTicket: TicketEntity = TicketEntity(_tmpId, _tmpType, _tmpPaymentMethodId, _tmpCouponAmount, _tmpPreviousCreditApplied, _tmpCreditAmount, _tmpFinalPrice, _tmpTicketAmount, _tmpCouponCode, _tmpParkingTransactionId, _tmpOnSiteTicketId, _tmpParkingStart, _tmpParkingEnd, _tmpDisclaimers, _tmpStatus, _tmpLocation, _tmpReceipt, _tmpVehicle, _tmpScheduledEndQuote, _tmpAddOns_1, _tmpIntegration)
          _result = _tmpTicket
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.eldezo.driverApp.data.local.database.tickets.entity.TicketEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getTickets(): List<TicketEntity> {
    val _sql: String = "SELECT * FROM ticket"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "payment_method_id")
        val _columnIndexOfCouponAmount: Int = getColumnIndexOrThrow(_stmt, "coupon_amount")
        val _columnIndexOfPreviousCreditApplied: Int = getColumnIndexOrThrow(_stmt, "previous_credit_applied")
        val _columnIndexOfCreditAmount: Int = getColumnIndexOrThrow(_stmt, "credit_amount")
        val _columnIndexOfFinalPrice: Int = getColumnIndexOrThrow(_stmt, "final_price")
        val _columnIndexOfTicketAmount: Int = getColumnIndexOrThrow(_stmt, "ticket_amount")
        val _columnIndexOfCouponCode: Int = getColumnIndexOrThrow(_stmt, "coupon_code")
        val _columnIndexOfParkingTransactionId: Int = getColumnIndexOrThrow(_stmt, "parking_transaction_id")
        val _columnIndexOfOnSiteTicketId: Int = getColumnIndexOrThrow(_stmt, "on_site_ticket_id")
        val _columnIndexOfParkingStart: Int = getColumnIndexOrThrow(_stmt, "parking_start")
        val _columnIndexOfParkingEnd: Int = getColumnIndexOrThrow(_stmt, "parking_end")
        val _columnIndexOfDisclaimers: Int = getColumnIndexOrThrow(_stmt, "disclaimers")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAddOns: Int = getColumnIndexOrThrow(_stmt, "add_ons")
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
        val _columnIndexOfScheduledEndQuoteLocationId: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_location_id")
        val _columnIndexOfScheduledEndQuoteStartTime: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_start_time")
        val _columnIndexOfScheduledEndQuoteMinStart: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_min_start")
        val _columnIndexOfScheduledEndQuoteEndTime: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_end_time")
        val _columnIndexOfScheduledEndQuoteMaxEnd: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_max_end")
        val _columnIndexOfScheduledEndQuoteQuoteType: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_quote_type")
        val _columnIndexOfScheduledEndQuoteSellerId: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_seller_id")
        val _columnIndexOfScheduledEndQuoteOnDemandOptions: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_on_demand_options")
        val _columnIndexOfUserIntegrationIntegrationType: Int = getColumnIndexOrThrow(_stmt, "user_integration_integration_type")
        val _columnIndexOfUserIntegrationConfigDataTokens: Int = getColumnIndexOrThrow(_stmt, "user_integration_config_data_tokens")
        val _result: MutableList<TicketEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmpPaymentMethodId: String? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getText(_columnIndexOfPaymentMethodId)
          val _tmp: String? = if (_stmt.isNull(_columnIndexOfCouponAmount)) null else _stmt.getText(_columnIndexOfCouponAmount)
          val _tmpCouponAmount: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfPreviousCreditApplied)) null else _stmt.getText(_columnIndexOfPreviousCreditApplied)
          val _tmpPreviousCreditApplied: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_1)
          val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfCreditAmount)) null else _stmt.getText(_columnIndexOfCreditAmount)
          val _tmpCreditAmount: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_2)
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfFinalPrice)) null else _stmt.getText(_columnIndexOfFinalPrice)
          val _tmpFinalPrice: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_3)
          val _tmp_4: String? = if (_stmt.isNull(_columnIndexOfTicketAmount)) null else _stmt.getText(_columnIndexOfTicketAmount)
          val _tmpTicketAmount: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_4)
          val _tmpCouponCode: String? = if (_stmt.isNull(_columnIndexOfCouponCode)) null else _stmt.getText(_columnIndexOfCouponCode)
          val _tmpParkingTransactionId: String? = if (_stmt.isNull(_columnIndexOfParkingTransactionId)) null else _stmt.getText(_columnIndexOfParkingTransactionId)
          val _tmpOnSiteTicketId: String? = if (_stmt.isNull(_columnIndexOfOnSiteTicketId)) null else _stmt.getText(_columnIndexOfOnSiteTicketId)
          val _tmpParkingStart: String = _stmt.getText(_columnIndexOfParkingStart)
          val _tmpParkingEnd: String? = if (_stmt.isNull(_columnIndexOfParkingEnd)) null else _stmt.getText(_columnIndexOfParkingEnd)
          val _tmp_5: String? = if (_stmt.isNull(_columnIndexOfDisclaimers)) null else _stmt.getText(_columnIndexOfDisclaimers)
          val _tmpDisclaimers: List<String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringList(_tmp_5)
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          val _tmpId_1: String = _stmt.getText(_columnIndexOfLocationId)
          val _tmpName: String = _stmt.getText(_columnIndexOfLocationName)
          val _tmpAddress1: String = _stmt.getText(_columnIndexOfLocationAddress1)
          val _tmpAddress2: String? = if (_stmt.isNull(_columnIndexOfLocationAddress2)) null else _stmt.getText(_columnIndexOfLocationAddress2)
          val _tmpCity: String = _stmt.getText(_columnIndexOfLocationCity)
          val _tmpState: String = _stmt.getText(_columnIndexOfLocationState)
          val _tmpPostalCode: String = _stmt.getText(_columnIndexOfLocationPostalCode)
          val _tmpCountry: String? = if (_stmt.isNull(_columnIndexOfLocationCountry)) null else _stmt.getText(_columnIndexOfLocationCountry)
          val _tmpCurrency: String = _stmt.getText(_columnIndexOfLocationCurrency)
          val _tmp_6: String? = if (_stmt.isNull(_columnIndexOfLocationEntrances)) null else _stmt.getText(_columnIndexOfLocationEntrances)
          val _tmp_7: List<EntranceEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toEntranceEntityList(_tmp_6)
          val _tmpEntrances: List<EntranceEntity> = if (_tmp_7 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity>', but it was NULL.")
          } else {
            _tmp_7
          }
          val _tmp_8: String? = if (_stmt.isNull(_columnIndexOfLocationPhotos)) null else _stmt.getText(_columnIndexOfLocationPhotos)
          val _tmp_9: List<PhotoEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toPhotoEntityList(_tmp_8)
          val _tmpPhotos: List<PhotoEntity> = if (_tmp_9 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity>', but it was NULL.")
          } else {
            _tmp_9
          }
          val _tmpTimezone: String? = if (_stmt.isNull(_columnIndexOfLocationTimezone)) null else _stmt.getText(_columnIndexOfLocationTimezone)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfLocationDescription)) null else _stmt.getText(_columnIndexOfLocationDescription)
          val _tmpAverage: Float = _stmt.getDouble(_columnIndexOfLocationRatingSummaryAverage).toFloat()
          val _tmpCount: Int = _stmt.getLong(_columnIndexOfLocationRatingSummaryCount).toInt()
          val _tmpRatingSummary: RatingSummaryEntity = RatingSummaryEntity(_tmpAverage, _tmpCount)
          val _tmpScanFormat: String? = if (_stmt.isNull(_columnIndexOfLocationScanFormat)) null else _stmt.getText(_columnIndexOfLocationScanFormat)
          val _tmpValidationMethod: String? = if (_stmt.isNull(_columnIndexOfLocationValidationMethod)) null else _stmt.getText(_columnIndexOfLocationValidationMethod)
          val _tmpDirections: String? = if (_stmt.isNull(_columnIndexOfLocationDirections)) null else _stmt.getText(_columnIndexOfLocationDirections)
          val _tmp_10: String? = if (_stmt.isNull(_columnIndexOfLocationHours)) null else _stmt.getText(_columnIndexOfLocationHours)
          val _tmp_11: List<String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringList(_tmp_10)
          val _tmpHours: List<String> = if (_tmp_11 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_11
          }
          val _tmp_12: String? = if (_stmt.isNull(_columnIndexOfLocationOperatingHours)) null else _stmt.getText(_columnIndexOfLocationOperatingHours)
          val _tmpOperatingHours: List<TimePeriodsEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toTimePeriodsEntityList(_tmp_12)
          val _tmp_13: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSpgEnabled).toInt()
          val _tmpEnabled: Boolean = _tmp_13 != 0
          val _tmp_14: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)
          val _tmp_15: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_14)
          val _tmpValidationSteps: List<StepEntity> = if (_tmp_15 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_15
          }
          val _tmpValidation: ValidationEntity = ValidationEntity(_tmpValidationSteps)
          val _tmpOnDemandIntegration: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled, _tmpValidation)
          val _tmp_16: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsOslEnabled).toInt()
          val _tmpEnabled_1: Boolean = _tmp_16 != 0
          val _tmp_17: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)
          val _tmp_18: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_17)
          val _tmpValidationSteps_1: List<StepEntity> = if (_tmp_18 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_18
          }
          val _tmpValidation_1: ValidationEntity = ValidationEntity(_tmpValidationSteps_1)
          val _tmpOnDemandIntegration_1: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_1, _tmpValidation_1)
          val _tmp_19: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled).toInt()
          val _tmpEnabled_2: Boolean = _tmp_19 != 0
          val _tmpDalmedexConfigData: DalmedexConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
            val _tmpDalmedexDeviceInfo: DalmedexDeviceInfoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
              val _tmpName_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName)
              val _tmp_20: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational).toInt()
              val _tmpIsOperational: Boolean = _tmp_20 != 0
              val _tmpSiteId: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId)
              val _tmp_21: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)
              val _tmp_22: List<DalmedexNodeEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toDalmedexNodeEntityList(_tmp_21)
              val _tmpNodes: List<DalmedexNodeEntity> = if (_tmp_22 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity>', but it was NULL.")
              } else {
                _tmp_22
              }
              _tmpDalmedexDeviceInfo = DalmedexDeviceInfoEntity(_tmpName_1, _tmpIsOperational, _tmpSiteId, _tmpNodes)
            } else {
              _tmpDalmedexDeviceInfo = null
            }
            _tmpDalmedexConfigData = DalmedexConfigDataEntity(_tmpDalmedexDeviceInfo)
          } else {
            _tmpDalmedexConfigData = null
          }
          val _tmp_23: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)
          val _tmp_24: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_23)
          val _tmpValidationSteps_2: List<StepEntity> = if (_tmp_24 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_24
          }
          val _tmpValidation_2: ValidationEntity = ValidationEntity(_tmpValidationSteps_2)
          val _tmpBleDalmedexIntegration: BleDalmedexIntegrationEntity = BleDalmedexIntegrationEntity(_tmpEnabled_2, _tmpDalmedexConfigData, _tmpValidation_2)
          val _tmp_25: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled).toInt()
          val _tmpEnabled_3: Boolean = _tmp_25 != 0
          val _tmp_26: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)
          val _tmp_27: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_26)
          val _tmpValidationSteps_3: List<StepEntity> = if (_tmp_27 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_27
          }
          val _tmpValidation_3: ValidationEntity = ValidationEntity(_tmpValidationSteps_3)
          val _tmpOnDemandIntegration_2: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_3, _tmpValidation_3)
          val _tmp_28: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSodEnabled).toInt()
          val _tmpEnabled_4: Boolean = _tmp_28 != 0
          val _tmpSodConfigData: SodConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat))) {
            val _tmpType_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType)
            val _tmpFormat: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat)
            val _tmpSodScanCode: SodScanCodeEntity = SodScanCodeEntity(_tmpFormat)
            _tmpSodConfigData = SodConfigDataEntity(_tmpType_1, _tmpSodScanCode)
          } else {
            _tmpSodConfigData = null
          }
          val _tmp_29: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)
          val _tmp_30: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_29)
          val _tmpValidationSteps_4: List<StepEntity> = if (_tmp_30 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_30
          }
          val _tmpValidation_4: ValidationEntity = ValidationEntity(_tmpValidationSteps_4)
          val _tmpSodIntegration: SodIntegrationEntity = SodIntegrationEntity(_tmpEnabled_4, _tmpSodConfigData, _tmpValidation_4)
          val _tmp_31: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpEnabled).toInt()
          val _tmpEnabled_5: Boolean = _tmp_31 != 0
          val _tmpSTPConfigData: STPConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase))) {
            val _tmp_32: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase).toInt()
            val _tmpRequireLicensePlateForPurchase: Boolean = _tmp_32 != 0
            val _tmp_33: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase).toInt()
            val _tmpRequireSpaceIdentifierForPurchase: Boolean = _tmp_33 != 0
            _tmpSTPConfigData = STPConfigDataEntity(_tmpRequireLicensePlateForPurchase, _tmpRequireSpaceIdentifierForPurchase)
          } else {
            _tmpSTPConfigData = null
          }
          val _tmpSTPIntegration: STPIntegrationEntity = STPIntegrationEntity(_tmpEnabled_5, _tmpSTPConfigData)
          val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity = OnDemandIntegrationsEntity(_tmpOnDemandIntegration, _tmpOnDemandIntegration_1, _tmpBleDalmedexIntegration, _tmpOnDemandIntegration_2, _tmpSodIntegration, _tmpSTPIntegration)
          val _tmp_34: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandDisclaimers)) null else _stmt.getText(_columnIndexOfLocationOnDemandDisclaimers)
          val _tmp_35: List<String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringList(_tmp_34)
          val _tmpOnDemandDisclaimers: List<String> = if (_tmp_35 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_35
          }
          val _tmp_36: Int = _stmt.getLong(_columnIndexOfLocationSupportsBookingExtension).toInt()
          val _tmpIsBookingExtensionSupported: Boolean = _tmp_36 != 0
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
          val _tmp_37: String? = if (_stmt.isNull(_columnIndexOfLocationAlternateAddresses)) null else _stmt.getText(_columnIndexOfLocationAlternateAddresses)
          val _tmp_38: List<AddressEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toAddressEntityList(_tmp_37)
          val _tmpAlternateAddresses: List<AddressEntity> = if (_tmp_38 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AddressEntity>', but it was NULL.")
          } else {
            _tmp_38
          }
          val _tmpLocation: LocationEntity = LocationEntity(_tmpId_1, _tmpName, _tmpAddress1, _tmpAddress2, _tmpCity, _tmpState, _tmpPostalCode, _tmpCountry, _tmpCurrency, _tmpEntrances, _tmpPhotos, _tmpTimezone, _tmpDescription, _tmpRatingSummary, _tmpScanFormat, _tmpValidationMethod, _tmpDirections, _tmpHours, _tmpOperatingHours, _tmpOnDemandIntegrations, _tmpOnDemandDisclaimers, _tmpIsBookingExtensionSupported, _tmpSeller, _tmpAlternateAddresses)
          val _tmpReceipt: ReceiptEntity?
          if (!(_stmt.isNull(_columnIndexOfReceiptUserCreditAmount) && _stmt.isNull(_columnIndexOfReceiptQuotePrice) && _stmt.isNull(_columnIndexOfReceiptSubtotal) && _stmt.isNull(_columnIndexOfReceiptFinalPrice) && _stmt.isNull(_columnIndexOfReceiptCouponCode) && _stmt.isNull(_columnIndexOfReceiptCouponAmount) && _stmt.isNull(_columnIndexOfReceiptAddOns) && _stmt.isNull(_columnIndexOfReceiptPurchaseTime) && _stmt.isNull(_columnIndexOfReceiptPaymentType))) {
            val _tmp_39: String? = if (_stmt.isNull(_columnIndexOfReceiptUserCreditAmount)) null else _stmt.getText(_columnIndexOfReceiptUserCreditAmount)
            val _tmp_40: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_39)
            val _tmpUserCreditAmount: Map<String, String> = if (_tmp_40 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_40
            }
            val _tmp_41: String? = if (_stmt.isNull(_columnIndexOfReceiptQuotePrice)) null else _stmt.getText(_columnIndexOfReceiptQuotePrice)
            val _tmp_42: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_41)
            val _tmpQuotePrice: Map<String, String> = if (_tmp_42 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_42
            }
            val _tmp_43: String? = if (_stmt.isNull(_columnIndexOfReceiptSubtotal)) null else _stmt.getText(_columnIndexOfReceiptSubtotal)
            val _tmp_44: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_43)
            val _tmpSubtotal: Map<String, String> = if (_tmp_44 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_44
            }
            val _tmp_45: String? = if (_stmt.isNull(_columnIndexOfReceiptFinalPrice)) null else _stmt.getText(_columnIndexOfReceiptFinalPrice)
            val _tmp_46: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_45)
            val _tmpFinalPrice_1: Map<String, String> = if (_tmp_46 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_46
            }
            val _tmpCouponCode_1: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponCode)) null else _stmt.getText(_columnIndexOfReceiptCouponCode)
            val _tmp_47: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponAmount)) null else _stmt.getText(_columnIndexOfReceiptCouponAmount)
            val _tmp_48: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_47)
            val _tmpCouponAmount_1: Map<String, String> = if (_tmp_48 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_48
            }
            val _tmp_49: String? = if (_stmt.isNull(_columnIndexOfReceiptAddOns)) null else _stmt.getText(_columnIndexOfReceiptAddOns)
            val _tmp_50: List<ReceiptAddOnEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toReceiptAddOnEntityList(_tmp_49)
            val _tmpAddOns: List<ReceiptAddOnEntity> = if (_tmp_50 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity>', but it was NULL.")
            } else {
              _tmp_50
            }
            val _tmpPurchaseTime: String = _stmt.getText(_columnIndexOfReceiptPurchaseTime)
            val _tmpPaymentType: String? = if (_stmt.isNull(_columnIndexOfReceiptPaymentType)) null else _stmt.getText(_columnIndexOfReceiptPaymentType)
            _tmpReceipt = ReceiptEntity(_tmpUserCreditAmount, _tmpQuotePrice, _tmpSubtotal, _tmpFinalPrice_1, _tmpCouponCode_1, _tmpCouponAmount_1, _tmpAddOns, _tmpPurchaseTime, _tmpPaymentType)
          } else {
            _tmpReceipt = null
          }
          val _tmpVehicle: VehicleEntity?
          if (!(_stmt.isNull(_columnIndexOfVehicleId) && _stmt.isNull(_columnIndexOfVehicleLabel) && _stmt.isNull(_columnIndexOfVehicleIsDefault) && _stmt.isNull(_columnIndexOfVehiclePlateNumber) && _stmt.isNull(_columnIndexOfVehiclePlateState) && _stmt.isNull(_columnIndexOfVehicleAutoPayAuthorized))) {
            val _tmpId_3: Long = _stmt.getLong(_columnIndexOfVehicleId)
            val _tmpLabel: String = _stmt.getText(_columnIndexOfVehicleLabel)
            val _tmp_51: Int = _stmt.getLong(_columnIndexOfVehicleIsDefault).toInt()
            val _tmpIsDefault: Boolean = _tmp_51 != 0
            val _tmpLicensePlateNumber: String = _stmt.getText(_columnIndexOfVehiclePlateNumber)
            val _tmpLicensePlateState: String? = if (_stmt.isNull(_columnIndexOfVehiclePlateState)) null else _stmt.getText(_columnIndexOfVehiclePlateState)
            val _tmp_52: Int = _stmt.getLong(_columnIndexOfVehicleAutoPayAuthorized).toInt()
            val _tmpAutoPayAuthorized: Boolean = _tmp_52 != 0
            _tmpVehicle = VehicleEntity(_tmpId_3, _tmpLabel, _tmpIsDefault, _tmpLicensePlateNumber, _tmpLicensePlateState, _tmpAutoPayAuthorized)
          } else {
            _tmpVehicle = null
          }
          val _tmpScheduledEndQuote: ScheduledEndQuoteEntity?
          if (!(_stmt.isNull(_columnIndexOfScheduledEndQuoteLocationId) && _stmt.isNull(_columnIndexOfScheduledEndQuoteStartTime) && _stmt.isNull(_columnIndexOfScheduledEndQuoteMinStart) && _stmt.isNull(_columnIndexOfScheduledEndQuoteEndTime) && _stmt.isNull(_columnIndexOfScheduledEndQuoteMaxEnd) && _stmt.isNull(_columnIndexOfScheduledEndQuoteQuoteType) && _stmt.isNull(_columnIndexOfScheduledEndQuoteSellerId) && _stmt.isNull(_columnIndexOfScheduledEndQuoteOnDemandOptions))) {
            val _tmpLocationId: String = _stmt.getText(_columnIndexOfScheduledEndQuoteLocationId)
            val _tmpStartTime: String = _stmt.getText(_columnIndexOfScheduledEndQuoteStartTime)
            val _tmpMinStart: String = _stmt.getText(_columnIndexOfScheduledEndQuoteMinStart)
            val _tmpEndTime: String = _stmt.getText(_columnIndexOfScheduledEndQuoteEndTime)
            val _tmpMaxEnd: String = _stmt.getText(_columnIndexOfScheduledEndQuoteMaxEnd)
            val _tmpQuoteType: String = _stmt.getText(_columnIndexOfScheduledEndQuoteQuoteType)
            val _tmpSellerId: Long = _stmt.getLong(_columnIndexOfScheduledEndQuoteSellerId)
            val _tmp_53: String? = if (_stmt.isNull(_columnIndexOfScheduledEndQuoteOnDemandOptions)) null else _stmt.getText(_columnIndexOfScheduledEndQuoteOnDemandOptions)
            val _tmp_54: List<OnDemandOptionEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toOnDemandOptionEntityList(_tmp_53)
            val _tmpOnDemandOptions: List<OnDemandOptionEntity> = if (_tmp_54 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.OnDemandOptionEntity>', but it was NULL.")
            } else {
              _tmp_54
            }
            _tmpScheduledEndQuote = ScheduledEndQuoteEntity(_tmpLocationId, _tmpStartTime, _tmpMinStart, _tmpEndTime, _tmpMaxEnd, _tmpQuoteType, _tmpSellerId, _tmpOnDemandOptions)
          } else {
            _tmpScheduledEndQuote = null
          }
          val _tmp_55: String? = if (_stmt.isNull(_columnIndexOfAddOns)) null else _stmt.getText(_columnIndexOfAddOns)
          val _tmpAddOns_1: List<TicketAddOnOptionEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toTicketAddOnOptionEntityList(_tmp_55)
          val _tmpIntegration: IntegrationEntity?
          if (!(_stmt.isNull(_columnIndexOfUserIntegrationIntegrationType) && _stmt.isNull(_columnIndexOfUserIntegrationConfigDataTokens))) {
            val _tmpIntegrationType: String = _stmt.getText(_columnIndexOfUserIntegrationIntegrationType)
            val _tmp_56: String? = if (_stmt.isNull(_columnIndexOfUserIntegrationConfigDataTokens)) null else _stmt.getText(_columnIndexOfUserIntegrationConfigDataTokens)
            val _tmp_57: List<IntegrationTokenEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toIntegrationTokenEntityList(_tmp_56)
            val _tmpTokens: List<IntegrationTokenEntity> = if (_tmp_57 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.IntegrationTokenEntity>', but it was NULL.")
            } else {
              _tmp_57
            }
            val _tmpConfigData: ConfigDataEntity = ConfigDataEntity(_tmpTokens)
            _tmpIntegration = IntegrationEntity(_tmpIntegrationType, _tmpConfigData)
          } else {
            _tmpIntegration = null
          }
          val _tmpTicket: TicketEntity = TicketEntity(_tmpId, _tmpType, _tmpPaymentMethodId, _tmpCouponAmount, _tmpPreviousCreditApplied, _tmpCreditAmount, _tmpFinalPrice, _tmpTicketAmount, _tmpCouponCode, _tmpParkingTransactionId, _tmpOnSiteTicketId, _tmpParkingStart, _tmpParkingEnd, _tmpDisclaimers, _tmpStatus, _tmpLocation, _tmpReceipt, _tmpVehicle, _tmpScheduledEndQuote, _tmpAddOns_1, _tmpIntegration)
          val _item: TicketEntity = _tmpTicket
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTicketsFlow(): Flow<List<TicketEntity>> {
    val _sql: String = "SELECT * FROM ticket"
    return createFlow(__db, false, arrayOf("ticket")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "payment_method_id")
        val _columnIndexOfCouponAmount: Int = getColumnIndexOrThrow(_stmt, "coupon_amount")
        val _columnIndexOfPreviousCreditApplied: Int = getColumnIndexOrThrow(_stmt, "previous_credit_applied")
        val _columnIndexOfCreditAmount: Int = getColumnIndexOrThrow(_stmt, "credit_amount")
        val _columnIndexOfFinalPrice: Int = getColumnIndexOrThrow(_stmt, "final_price")
        val _columnIndexOfTicketAmount: Int = getColumnIndexOrThrow(_stmt, "ticket_amount")
        val _columnIndexOfCouponCode: Int = getColumnIndexOrThrow(_stmt, "coupon_code")
        val _columnIndexOfParkingTransactionId: Int = getColumnIndexOrThrow(_stmt, "parking_transaction_id")
        val _columnIndexOfOnSiteTicketId: Int = getColumnIndexOrThrow(_stmt, "on_site_ticket_id")
        val _columnIndexOfParkingStart: Int = getColumnIndexOrThrow(_stmt, "parking_start")
        val _columnIndexOfParkingEnd: Int = getColumnIndexOrThrow(_stmt, "parking_end")
        val _columnIndexOfDisclaimers: Int = getColumnIndexOrThrow(_stmt, "disclaimers")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAddOns: Int = getColumnIndexOrThrow(_stmt, "add_ons")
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
        val _columnIndexOfScheduledEndQuoteLocationId: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_location_id")
        val _columnIndexOfScheduledEndQuoteStartTime: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_start_time")
        val _columnIndexOfScheduledEndQuoteMinStart: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_min_start")
        val _columnIndexOfScheduledEndQuoteEndTime: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_end_time")
        val _columnIndexOfScheduledEndQuoteMaxEnd: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_max_end")
        val _columnIndexOfScheduledEndQuoteQuoteType: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_quote_type")
        val _columnIndexOfScheduledEndQuoteSellerId: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_seller_id")
        val _columnIndexOfScheduledEndQuoteOnDemandOptions: Int = getColumnIndexOrThrow(_stmt, "scheduled_end_quote_on_demand_options")
        val _columnIndexOfUserIntegrationIntegrationType: Int = getColumnIndexOrThrow(_stmt, "user_integration_integration_type")
        val _columnIndexOfUserIntegrationConfigDataTokens: Int = getColumnIndexOrThrow(_stmt, "user_integration_config_data_tokens")
        val _result: MutableList<TicketEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          val _tmpPaymentMethodId: String? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getText(_columnIndexOfPaymentMethodId)
          val _tmp: String? = if (_stmt.isNull(_columnIndexOfCouponAmount)) null else _stmt.getText(_columnIndexOfCouponAmount)
          val _tmpCouponAmount: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp)
          val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfPreviousCreditApplied)) null else _stmt.getText(_columnIndexOfPreviousCreditApplied)
          val _tmpPreviousCreditApplied: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_1)
          val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfCreditAmount)) null else _stmt.getText(_columnIndexOfCreditAmount)
          val _tmpCreditAmount: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_2)
          val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfFinalPrice)) null else _stmt.getText(_columnIndexOfFinalPrice)
          val _tmpFinalPrice: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_3)
          val _tmp_4: String? = if (_stmt.isNull(_columnIndexOfTicketAmount)) null else _stmt.getText(_columnIndexOfTicketAmount)
          val _tmpTicketAmount: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_4)
          val _tmpCouponCode: String? = if (_stmt.isNull(_columnIndexOfCouponCode)) null else _stmt.getText(_columnIndexOfCouponCode)
          val _tmpParkingTransactionId: String? = if (_stmt.isNull(_columnIndexOfParkingTransactionId)) null else _stmt.getText(_columnIndexOfParkingTransactionId)
          val _tmpOnSiteTicketId: String? = if (_stmt.isNull(_columnIndexOfOnSiteTicketId)) null else _stmt.getText(_columnIndexOfOnSiteTicketId)
          val _tmpParkingStart: String = _stmt.getText(_columnIndexOfParkingStart)
          val _tmpParkingEnd: String? = if (_stmt.isNull(_columnIndexOfParkingEnd)) null else _stmt.getText(_columnIndexOfParkingEnd)
          val _tmp_5: String? = if (_stmt.isNull(_columnIndexOfDisclaimers)) null else _stmt.getText(_columnIndexOfDisclaimers)
          val _tmpDisclaimers: List<String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringList(_tmp_5)
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          val _tmpId_1: String = _stmt.getText(_columnIndexOfLocationId)
          val _tmpName: String = _stmt.getText(_columnIndexOfLocationName)
          val _tmpAddress1: String = _stmt.getText(_columnIndexOfLocationAddress1)
          val _tmpAddress2: String? = if (_stmt.isNull(_columnIndexOfLocationAddress2)) null else _stmt.getText(_columnIndexOfLocationAddress2)
          val _tmpCity: String = _stmt.getText(_columnIndexOfLocationCity)
          val _tmpState: String = _stmt.getText(_columnIndexOfLocationState)
          val _tmpPostalCode: String = _stmt.getText(_columnIndexOfLocationPostalCode)
          val _tmpCountry: String? = if (_stmt.isNull(_columnIndexOfLocationCountry)) null else _stmt.getText(_columnIndexOfLocationCountry)
          val _tmpCurrency: String = _stmt.getText(_columnIndexOfLocationCurrency)
          val _tmp_6: String? = if (_stmt.isNull(_columnIndexOfLocationEntrances)) null else _stmt.getText(_columnIndexOfLocationEntrances)
          val _tmp_7: List<EntranceEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toEntranceEntityList(_tmp_6)
          val _tmpEntrances: List<EntranceEntity> = if (_tmp_7 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity>', but it was NULL.")
          } else {
            _tmp_7
          }
          val _tmp_8: String? = if (_stmt.isNull(_columnIndexOfLocationPhotos)) null else _stmt.getText(_columnIndexOfLocationPhotos)
          val _tmp_9: List<PhotoEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toPhotoEntityList(_tmp_8)
          val _tmpPhotos: List<PhotoEntity> = if (_tmp_9 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity>', but it was NULL.")
          } else {
            _tmp_9
          }
          val _tmpTimezone: String? = if (_stmt.isNull(_columnIndexOfLocationTimezone)) null else _stmt.getText(_columnIndexOfLocationTimezone)
          val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfLocationDescription)) null else _stmt.getText(_columnIndexOfLocationDescription)
          val _tmpAverage: Float = _stmt.getDouble(_columnIndexOfLocationRatingSummaryAverage).toFloat()
          val _tmpCount: Int = _stmt.getLong(_columnIndexOfLocationRatingSummaryCount).toInt()
          val _tmpRatingSummary: RatingSummaryEntity = RatingSummaryEntity(_tmpAverage, _tmpCount)
          val _tmpScanFormat: String? = if (_stmt.isNull(_columnIndexOfLocationScanFormat)) null else _stmt.getText(_columnIndexOfLocationScanFormat)
          val _tmpValidationMethod: String? = if (_stmt.isNull(_columnIndexOfLocationValidationMethod)) null else _stmt.getText(_columnIndexOfLocationValidationMethod)
          val _tmpDirections: String? = if (_stmt.isNull(_columnIndexOfLocationDirections)) null else _stmt.getText(_columnIndexOfLocationDirections)
          val _tmp_10: String? = if (_stmt.isNull(_columnIndexOfLocationHours)) null else _stmt.getText(_columnIndexOfLocationHours)
          val _tmp_11: List<String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringList(_tmp_10)
          val _tmpHours: List<String> = if (_tmp_11 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_11
          }
          val _tmp_12: String? = if (_stmt.isNull(_columnIndexOfLocationOperatingHours)) null else _stmt.getText(_columnIndexOfLocationOperatingHours)
          val _tmpOperatingHours: List<TimePeriodsEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toTimePeriodsEntityList(_tmp_12)
          val _tmp_13: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSpgEnabled).toInt()
          val _tmpEnabled: Boolean = _tmp_13 != 0
          val _tmp_14: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSpgValidationValidationSteps)
          val _tmp_15: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_14)
          val _tmpValidationSteps: List<StepEntity> = if (_tmp_15 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_15
          }
          val _tmpValidation: ValidationEntity = ValidationEntity(_tmpValidationSteps)
          val _tmpOnDemandIntegration: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled, _tmpValidation)
          val _tmp_16: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsOslEnabled).toInt()
          val _tmpEnabled_1: Boolean = _tmp_16 != 0
          val _tmp_17: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsOslValidationValidationSteps)
          val _tmp_18: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_17)
          val _tmpValidationSteps_1: List<StepEntity> = if (_tmp_18 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_18
          }
          val _tmpValidation_1: ValidationEntity = ValidationEntity(_tmpValidationSteps_1)
          val _tmpOnDemandIntegration_1: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_1, _tmpValidation_1)
          val _tmp_19: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexEnabled).toInt()
          val _tmpEnabled_2: Boolean = _tmp_19 != 0
          val _tmpDalmedexConfigData: DalmedexConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
            val _tmpDalmedexDeviceInfo: DalmedexDeviceInfoEntity?
            if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes))) {
              val _tmpName_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoName)
              val _tmp_20: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoIsOperational).toInt()
              val _tmpIsOperational: Boolean = _tmp_20 != 0
              val _tmpSiteId: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoSiteId)
              val _tmp_21: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexConfigDataDeviceInfoNodes)
              val _tmp_22: List<DalmedexNodeEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toDalmedexNodeEntityList(_tmp_21)
              val _tmpNodes: List<DalmedexNodeEntity> = if (_tmp_22 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity>', but it was NULL.")
              } else {
                _tmp_22
              }
              _tmpDalmedexDeviceInfo = DalmedexDeviceInfoEntity(_tmpName_1, _tmpIsOperational, _tmpSiteId, _tmpNodes)
            } else {
              _tmpDalmedexDeviceInfo = null
            }
            _tmpDalmedexConfigData = DalmedexConfigDataEntity(_tmpDalmedexDeviceInfo)
          } else {
            _tmpDalmedexConfigData = null
          }
          val _tmp_23: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleDalmedexValidationValidationSteps)
          val _tmp_24: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_23)
          val _tmpValidationSteps_2: List<StepEntity> = if (_tmp_24 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_24
          }
          val _tmpValidation_2: ValidationEntity = ValidationEntity(_tmpValidationSteps_2)
          val _tmpBleDalmedexIntegration: BleDalmedexIntegrationEntity = BleDalmedexIntegrationEntity(_tmpEnabled_2, _tmpDalmedexConfigData, _tmpValidation_2)
          val _tmp_25: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsBleFlashEnabled).toInt()
          val _tmpEnabled_3: Boolean = _tmp_25 != 0
          val _tmp_26: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsBleFlashValidationValidationSteps)
          val _tmp_27: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_26)
          val _tmpValidationSteps_3: List<StepEntity> = if (_tmp_27 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_27
          }
          val _tmpValidation_3: ValidationEntity = ValidationEntity(_tmpValidationSteps_3)
          val _tmpOnDemandIntegration_2: OnDemandIntegrationEntity = OnDemandIntegrationEntity(_tmpEnabled_3, _tmpValidation_3)
          val _tmp_28: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsSodEnabled).toInt()
          val _tmpEnabled_4: Boolean = _tmp_28 != 0
          val _tmpSodConfigData: SodConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat))) {
            val _tmpType_1: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataType)
            val _tmpFormat: String = _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodConfigDataScanCodeFormat)
            val _tmpSodScanCode: SodScanCodeEntity = SodScanCodeEntity(_tmpFormat)
            _tmpSodConfigData = SodConfigDataEntity(_tmpType_1, _tmpSodScanCode)
          } else {
            _tmpSodConfigData = null
          }
          val _tmp_29: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)) null else _stmt.getText(_columnIndexOfLocationOnDemandIntegrationsSodValidationValidationSteps)
          val _tmp_30: List<StepEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_29)
          val _tmpValidationSteps_4: List<StepEntity> = if (_tmp_30 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmp_30
          }
          val _tmpValidation_4: ValidationEntity = ValidationEntity(_tmpValidationSteps_4)
          val _tmpSodIntegration: SodIntegrationEntity = SodIntegrationEntity(_tmpEnabled_4, _tmpSodConfigData, _tmpValidation_4)
          val _tmp_31: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpEnabled).toInt()
          val _tmpEnabled_5: Boolean = _tmp_31 != 0
          val _tmpSTPConfigData: STPConfigDataEntity?
          if (!(_stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase) && _stmt.isNull(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase))) {
            val _tmp_32: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireLicensePlateForPurchase).toInt()
            val _tmpRequireLicensePlateForPurchase: Boolean = _tmp_32 != 0
            val _tmp_33: Int = _stmt.getLong(_columnIndexOfLocationOnDemandIntegrationsStpConfigDataRequireSpaceIdentifierForPurchase).toInt()
            val _tmpRequireSpaceIdentifierForPurchase: Boolean = _tmp_33 != 0
            _tmpSTPConfigData = STPConfigDataEntity(_tmpRequireLicensePlateForPurchase, _tmpRequireSpaceIdentifierForPurchase)
          } else {
            _tmpSTPConfigData = null
          }
          val _tmpSTPIntegration: STPIntegrationEntity = STPIntegrationEntity(_tmpEnabled_5, _tmpSTPConfigData)
          val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity = OnDemandIntegrationsEntity(_tmpOnDemandIntegration, _tmpOnDemandIntegration_1, _tmpBleDalmedexIntegration, _tmpOnDemandIntegration_2, _tmpSodIntegration, _tmpSTPIntegration)
          val _tmp_34: String? = if (_stmt.isNull(_columnIndexOfLocationOnDemandDisclaimers)) null else _stmt.getText(_columnIndexOfLocationOnDemandDisclaimers)
          val _tmp_35: List<String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringList(_tmp_34)
          val _tmpOnDemandDisclaimers: List<String> = if (_tmp_35 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmp_35
          }
          val _tmp_36: Int = _stmt.getLong(_columnIndexOfLocationSupportsBookingExtension).toInt()
          val _tmpIsBookingExtensionSupported: Boolean = _tmp_36 != 0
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
          val _tmp_37: String? = if (_stmt.isNull(_columnIndexOfLocationAlternateAddresses)) null else _stmt.getText(_columnIndexOfLocationAlternateAddresses)
          val _tmp_38: List<AddressEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toAddressEntityList(_tmp_37)
          val _tmpAlternateAddresses: List<AddressEntity> = if (_tmp_38 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.AddressEntity>', but it was NULL.")
          } else {
            _tmp_38
          }
          val _tmpLocation: LocationEntity = LocationEntity(_tmpId_1, _tmpName, _tmpAddress1, _tmpAddress2, _tmpCity, _tmpState, _tmpPostalCode, _tmpCountry, _tmpCurrency, _tmpEntrances, _tmpPhotos, _tmpTimezone, _tmpDescription, _tmpRatingSummary, _tmpScanFormat, _tmpValidationMethod, _tmpDirections, _tmpHours, _tmpOperatingHours, _tmpOnDemandIntegrations, _tmpOnDemandDisclaimers, _tmpIsBookingExtensionSupported, _tmpSeller, _tmpAlternateAddresses)
          val _tmpReceipt: ReceiptEntity?
          if (!(_stmt.isNull(_columnIndexOfReceiptUserCreditAmount) && _stmt.isNull(_columnIndexOfReceiptQuotePrice) && _stmt.isNull(_columnIndexOfReceiptSubtotal) && _stmt.isNull(_columnIndexOfReceiptFinalPrice) && _stmt.isNull(_columnIndexOfReceiptCouponCode) && _stmt.isNull(_columnIndexOfReceiptCouponAmount) && _stmt.isNull(_columnIndexOfReceiptAddOns) && _stmt.isNull(_columnIndexOfReceiptPurchaseTime) && _stmt.isNull(_columnIndexOfReceiptPaymentType))) {
            val _tmp_39: String? = if (_stmt.isNull(_columnIndexOfReceiptUserCreditAmount)) null else _stmt.getText(_columnIndexOfReceiptUserCreditAmount)
            val _tmp_40: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_39)
            val _tmpUserCreditAmount: Map<String, String> = if (_tmp_40 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_40
            }
            val _tmp_41: String? = if (_stmt.isNull(_columnIndexOfReceiptQuotePrice)) null else _stmt.getText(_columnIndexOfReceiptQuotePrice)
            val _tmp_42: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_41)
            val _tmpQuotePrice: Map<String, String> = if (_tmp_42 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_42
            }
            val _tmp_43: String? = if (_stmt.isNull(_columnIndexOfReceiptSubtotal)) null else _stmt.getText(_columnIndexOfReceiptSubtotal)
            val _tmp_44: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_43)
            val _tmpSubtotal: Map<String, String> = if (_tmp_44 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_44
            }
            val _tmp_45: String? = if (_stmt.isNull(_columnIndexOfReceiptFinalPrice)) null else _stmt.getText(_columnIndexOfReceiptFinalPrice)
            val _tmp_46: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_45)
            val _tmpFinalPrice_1: Map<String, String> = if (_tmp_46 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_46
            }
            val _tmpCouponCode_1: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponCode)) null else _stmt.getText(_columnIndexOfReceiptCouponCode)
            val _tmp_47: String? = if (_stmt.isNull(_columnIndexOfReceiptCouponAmount)) null else _stmt.getText(_columnIndexOfReceiptCouponAmount)
            val _tmp_48: Map<String, String>? = this@TicketsDao_Impl.__commonTypeConverters.toStringMap(_tmp_47)
            val _tmpCouponAmount_1: Map<String, String> = if (_tmp_48 == null) {
              error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
            } else {
              _tmp_48
            }
            val _tmp_49: String? = if (_stmt.isNull(_columnIndexOfReceiptAddOns)) null else _stmt.getText(_columnIndexOfReceiptAddOns)
            val _tmp_50: List<ReceiptAddOnEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toReceiptAddOnEntityList(_tmp_49)
            val _tmpAddOns: List<ReceiptAddOnEntity> = if (_tmp_50 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity>', but it was NULL.")
            } else {
              _tmp_50
            }
            val _tmpPurchaseTime: String = _stmt.getText(_columnIndexOfReceiptPurchaseTime)
            val _tmpPaymentType: String? = if (_stmt.isNull(_columnIndexOfReceiptPaymentType)) null else _stmt.getText(_columnIndexOfReceiptPaymentType)
            _tmpReceipt = ReceiptEntity(_tmpUserCreditAmount, _tmpQuotePrice, _tmpSubtotal, _tmpFinalPrice_1, _tmpCouponCode_1, _tmpCouponAmount_1, _tmpAddOns, _tmpPurchaseTime, _tmpPaymentType)
          } else {
            _tmpReceipt = null
          }
          val _tmpVehicle: VehicleEntity?
          if (!(_stmt.isNull(_columnIndexOfVehicleId) && _stmt.isNull(_columnIndexOfVehicleLabel) && _stmt.isNull(_columnIndexOfVehicleIsDefault) && _stmt.isNull(_columnIndexOfVehiclePlateNumber) && _stmt.isNull(_columnIndexOfVehiclePlateState) && _stmt.isNull(_columnIndexOfVehicleAutoPayAuthorized))) {
            val _tmpId_3: Long = _stmt.getLong(_columnIndexOfVehicleId)
            val _tmpLabel: String = _stmt.getText(_columnIndexOfVehicleLabel)
            val _tmp_51: Int = _stmt.getLong(_columnIndexOfVehicleIsDefault).toInt()
            val _tmpIsDefault: Boolean = _tmp_51 != 0
            val _tmpLicensePlateNumber: String = _stmt.getText(_columnIndexOfVehiclePlateNumber)
            val _tmpLicensePlateState: String? = if (_stmt.isNull(_columnIndexOfVehiclePlateState)) null else _stmt.getText(_columnIndexOfVehiclePlateState)
            val _tmp_52: Int = _stmt.getLong(_columnIndexOfVehicleAutoPayAuthorized).toInt()
            val _tmpAutoPayAuthorized: Boolean = _tmp_52 != 0
            _tmpVehicle = VehicleEntity(_tmpId_3, _tmpLabel, _tmpIsDefault, _tmpLicensePlateNumber, _tmpLicensePlateState, _tmpAutoPayAuthorized)
          } else {
            _tmpVehicle = null
          }
          val _tmpScheduledEndQuote: ScheduledEndQuoteEntity?
          if (!(_stmt.isNull(_columnIndexOfScheduledEndQuoteLocationId) && _stmt.isNull(_columnIndexOfScheduledEndQuoteStartTime) && _stmt.isNull(_columnIndexOfScheduledEndQuoteMinStart) && _stmt.isNull(_columnIndexOfScheduledEndQuoteEndTime) && _stmt.isNull(_columnIndexOfScheduledEndQuoteMaxEnd) && _stmt.isNull(_columnIndexOfScheduledEndQuoteQuoteType) && _stmt.isNull(_columnIndexOfScheduledEndQuoteSellerId) && _stmt.isNull(_columnIndexOfScheduledEndQuoteOnDemandOptions))) {
            val _tmpLocationId: String = _stmt.getText(_columnIndexOfScheduledEndQuoteLocationId)
            val _tmpStartTime: String = _stmt.getText(_columnIndexOfScheduledEndQuoteStartTime)
            val _tmpMinStart: String = _stmt.getText(_columnIndexOfScheduledEndQuoteMinStart)
            val _tmpEndTime: String = _stmt.getText(_columnIndexOfScheduledEndQuoteEndTime)
            val _tmpMaxEnd: String = _stmt.getText(_columnIndexOfScheduledEndQuoteMaxEnd)
            val _tmpQuoteType: String = _stmt.getText(_columnIndexOfScheduledEndQuoteQuoteType)
            val _tmpSellerId: Long = _stmt.getLong(_columnIndexOfScheduledEndQuoteSellerId)
            val _tmp_53: String? = if (_stmt.isNull(_columnIndexOfScheduledEndQuoteOnDemandOptions)) null else _stmt.getText(_columnIndexOfScheduledEndQuoteOnDemandOptions)
            val _tmp_54: List<OnDemandOptionEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toOnDemandOptionEntityList(_tmp_53)
            val _tmpOnDemandOptions: List<OnDemandOptionEntity> = if (_tmp_54 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.OnDemandOptionEntity>', but it was NULL.")
            } else {
              _tmp_54
            }
            _tmpScheduledEndQuote = ScheduledEndQuoteEntity(_tmpLocationId, _tmpStartTime, _tmpMinStart, _tmpEndTime, _tmpMaxEnd, _tmpQuoteType, _tmpSellerId, _tmpOnDemandOptions)
          } else {
            _tmpScheduledEndQuote = null
          }
          val _tmp_55: String? = if (_stmt.isNull(_columnIndexOfAddOns)) null else _stmt.getText(_columnIndexOfAddOns)
          val _tmpAddOns_1: List<TicketAddOnOptionEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toTicketAddOnOptionEntityList(_tmp_55)
          val _tmpIntegration: IntegrationEntity?
          if (!(_stmt.isNull(_columnIndexOfUserIntegrationIntegrationType) && _stmt.isNull(_columnIndexOfUserIntegrationConfigDataTokens))) {
            val _tmpIntegrationType: String = _stmt.getText(_columnIndexOfUserIntegrationIntegrationType)
            val _tmp_56: String? = if (_stmt.isNull(_columnIndexOfUserIntegrationConfigDataTokens)) null else _stmt.getText(_columnIndexOfUserIntegrationConfigDataTokens)
            val _tmp_57: List<IntegrationTokenEntity>? = this@TicketsDao_Impl.__commonTypeConverters.toIntegrationTokenEntityList(_tmp_56)
            val _tmpTokens: List<IntegrationTokenEntity> = if (_tmp_57 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.data.local.database.commonentities.IntegrationTokenEntity>', but it was NULL.")
            } else {
              _tmp_57
            }
            val _tmpConfigData: ConfigDataEntity = ConfigDataEntity(_tmpTokens)
            _tmpIntegration = IntegrationEntity(_tmpIntegrationType, _tmpConfigData)
          } else {
            _tmpIntegration = null
          }
          val _tmpTicket: TicketEntity = TicketEntity(_tmpId, _tmpType, _tmpPaymentMethodId, _tmpCouponAmount, _tmpPreviousCreditApplied, _tmpCreditAmount, _tmpFinalPrice, _tmpTicketAmount, _tmpCouponCode, _tmpParkingTransactionId, _tmpOnSiteTicketId, _tmpParkingStart, _tmpParkingEnd, _tmpDisclaimers, _tmpStatus, _tmpLocation, _tmpReceipt, _tmpVehicle, _tmpScheduledEndQuote, _tmpAddOns_1, _tmpIntegration)
          val _item: TicketEntity = _tmpTicket
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM ticket"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(id: Long) {
    val _sql: String = "DELETE FROM ticket WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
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

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
