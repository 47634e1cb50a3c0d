/*
 * Stores TemporaryTicketEntity objects in the temporary_ticket SQLite table through Room and
 * restores them. Each ticket's nested location, integration and seller objects are flattened into
 * 71 columns on write and rebuilt on read. Writes use one insert adapter, whose bind step fills
 * the 71 placeholders in column order, plus three DELETE statements. Reads run SELECT * either
 * once as a suspending call or as a Flow that reruns when the table changes. One
 * CommonTypeConverters instance turns list fields into text on write and back into lists on read.
 * A nested nullable object is written as an all-NULL column group, and is read back as null only
 * when every column of that group is NULL.
 */
package com.eldezo.driverApp.data.local.database.temporarytickets

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.eldezo.driverApp.data.local.database.commonentities.AddressEntity
import com.eldezo.driverApp.data.local.database.commonentities.BleDalmedexIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.EntranceEntity
import com.eldezo.driverApp.data.local.database.commonentities.GalleryEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexDeviceInfoEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity
import com.eldezo.driverApp.data.local.database.commonentities.LocationEntity
import com.eldezo.driverApp.data.local.database.commonentities.LogoEntity
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandIntegrationsEntity
import com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity
import com.eldezo.driverApp.data.local.database.commonentities.RatingSummaryEntity
import com.eldezo.driverApp.data.local.database.commonentities.STPConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.STPIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.SellerEntity
import com.eldezo.driverApp.data.local.database.commonentities.SizesEntity
import com.eldezo.driverApp.data.local.database.commonentities.SodConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.SodIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.SodScanCodeEntity
import com.eldezo.driverApp.data.local.database.commonentities.StepEntity
import com.eldezo.driverApp.data.local.database.commonentities.TimePeriodsEntity
import com.eldezo.driverApp.data.local.database.commonentities.ValidationEntity
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.eldezo.driverApp.data.local.database.temporarytickets.entity.TemporaryTicketEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements TemporaryTicketDao against one RoomDatabase. Each method prepares its own statement
 * on a connection the database hands out, and closes it before returning, so the class keeps no
 * per-query state. The only shared members are the database, the converter instance and the insert
 * adapter. All three are set once at construction and only read afterwards.
 */
@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "LocalVariableName", "RemoveRedundantQualifierName")
public class TemporaryTicketDao_Impl(
  __db: RoomDatabase,
) : TemporaryTicketDao {
  /**
   * The database through which every read, write and Flow here gets a connection.
   * performSuspending and createFlow take it to decide on transactions and on table-change
   * tracking.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance shared by the insert binding and both readers. Each fromXList call
   * turns a list into text for one column. The matching toXList call must turn that text back into
   * a non-null list, or reading the row fails with an IllegalStateException. Operating hours is
   * the one exception, since its reader accepts null.
   */
  private val __commonTypeConverters: CommonTypeConverters = CommonTypeConverters()

  /**
   * Holds the INSERT OR REPLACE text and the binding for one entity. It is created once in init
   * and reused by insert for every ticket, so the SQL column list and the bind indices must always
   * be changed together.
   */
  private val __insertAdapterOfTemporaryTicketEntity: EntityInsertAdapter<TemporaryTicketEntity>
  init {
    // The constructor parameter has the same name as the property, so the explicit this qualifier
    // is what selects the property as the target of the assignment.
    this.__db = __db
    // Anonymous adapter: createQuery supplies the SQL text, and bind copies one entity into the
    // prepared statement's parameters. insertAndReturnId in insert uses both for a single row.
    this.__insertAdapterOfTemporaryTicketEntity = object : EntityInsertAdapter<TemporaryTicketEntity>() {
      // Columns and placeholders line up one to one: 71 columns and 71 parameters, and parameter n
      // in bind must be column n here. OR REPLACE makes a row that collides on a primary key or
      // unique constraint replace the existing row instead of failing. nullif(?, 0) turns a bound
      // id of 0 into NULL. If id is the table's INTEGER PRIMARY KEY, SQLite then assigns a fresh
      // rowid, while a nonzero id overwrites any row that already has that id.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `temporary_ticket` (`id`,`integration_token`,`integration_type`,`start_time`,`payment_method_id`,`location_id`,`location_name`,`location_address1`,`location_address2`,`location_city`,`location_state`,`location_postal_code`,`location_country`,`location_currency`,`location_entrances`,`location_photos`,`location_timezone`,`location_description`,`location_scan_format`,`location_validation_method`,`location_directions`,`location_hours`,`location_operating_hours`,`location_on_demand_disclaimers`,`location_supports_booking_extension`,`location_alternate_addresses`,`location_rating_summary_average`,`location_rating_summary_count`,`location_on_demand_integrations_spg_enabled`,`location_on_demand_integrations_spg_validation_validation_steps`,`location_on_demand_integrations_osl_enabled`,`location_on_demand_integrations_osl_validation_validation_steps`,`location_on_demand_integrations_ble_dalmedex_enabled`,`location_on_demand_integrations_ble_dalmedex_config_data_device_info_name`,`location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational`,`location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id`,`location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes`,`location_on_demand_integrations_ble_dalmedex_validation_validation_steps`,`location_on_demand_integrations_ble_flash_enabled`,`location_on_demand_integrations_ble_flash_validation_validation_steps`,`location_on_demand_integrations_sod_enabled`,`location_on_demand_integrations_sod_config_data_type`,`location_on_demand_integrations_sod_config_data_scan_code_format`,`location_on_demand_integrations_sod_validation_validation_steps`,`location_on_demand_integrations_stp_enabled`,`location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase`,`location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase`,`location_seller_id`,`location_seller_name`,`location_seller_logo_alt`,`location_seller_logo_sizes_original_url`,`location_seller_logo_sizes_original_width`,`location_seller_logo_sizes_original_height`,`location_seller_logo_sizes_logo_url`,`location_seller_logo_sizes_logo_width`,`location_seller_logo_sizes_logo_height`,`location_seller_logo_sizes_gallery_url`,`location_seller_logo_sizes_gallery_width`,`location_seller_logo_sizes_gallery_height`,`location_seller_logo_sizes_gallery_thumb_url`,`location_seller_logo_sizes_gallery_thumb_width`,`location_seller_logo_sizes_gallery_thumb_height`,`location_seller_logo_sizes_search_thumb_url`,`location_seller_logo_sizes_search_thumb_width`,`location_seller_logo_sizes_search_thumb_height`,`location_seller_logo_sizes_res_ticket_url`,`location_seller_logo_sizes_res_ticket_width`,`location_seller_logo_sizes_res_ticket_height`,`location_seller_logo_sizes_hub_frontpage_url`,`location_seller_logo_sizes_hub_frontpage_width`,`location_seller_logo_sizes_hub_frontpage_height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Walks the entity tree depth first and binds each leaf to its index in createQuery's column
      // order. A present value is bound with the method for its type, and an absent nullable value
      // becomes NULL. An absent nested object binds NULL to every column it would have filled. On
      // every branch path each of the 71 indices is bound exactly once, which leaves no parameter
      // holding a value from an earlier insert.
      protected override fun bind(statement: SQLiteStatement, entity: TemporaryTicketEntity) {
        // The id is bound as a plain long. The nullif in the SQL is what maps 0 to NULL, so an
        // entity with id 0 and one with id 5 take the same path here.
        statement.bindLong(1, entity.id)
        // Token, type and start time are non-null strings, bound directly with no NULL branch.
        // Both readers read these columns back with getText and no null check.
        statement.bindText(2, entity.integrationToken)
        statement.bindText(3, entity.integrationType)
        statement.bindText(4, entity.startTime)
        // Pattern used for each nullable scalar: copy the property once into a local, so the null
        // check and the bind use the same single read, then bind NULL or the text.
        val _tmpPaymentMethodId: String? = entity.paymentMethodId
        if (_tmpPaymentMethodId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPaymentMethodId)
        }
        // Parameters 6 to 71 all come from the location, which is non-null. Its own nullable
        // parts, seller and the config data objects, decide below whether their column ranges hold
        // values or NULLs.
        val _tmpLocation: LocationEntity = entity.location
        statement.bindText(6, _tmpLocation.id)
        // Name and first address line are required text. In the address block only address2
        // (column 9) and country (column 13) may be NULL.
        statement.bindText(7, _tmpLocation.name)
        statement.bindText(8, _tmpLocation.address1)
        val _tmpAddress2: String? = _tmpLocation.address2
        if (_tmpAddress2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpAddress2)
        }
        statement.bindText(10, _tmpLocation.city)
        statement.bindText(11, _tmpLocation.state)
        statement.bindText(12, _tmpLocation.postalCode)
        val _tmpCountry: String? = _tmpLocation.country
        if (_tmpCountry == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCountry)
        }
        statement.bindText(14, _tmpLocation.currency)
        // List fields are stored as single text columns produced by the converters. When a
        // converter returns null, the column gets NULL. The readers hand that NULL back to the
        // matching to-converter, which must still return a list, or the row cannot be read.
        val _tmp: String? = this@TemporaryTicketDao_Impl.__commonTypeConverters.fromEntranceEntityList(_tmpLocation.entrances)
        if (_tmp == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp)
        }
        // Photos follow the same round trip as entrances, landing in column 16. Any change to how
        // fromPhotoEntityList encodes text must be matched in toPhotoEntityList, or rows already
        // stored stop decoding.
        val _tmp_1: String? = this@TemporaryTicketDao_Impl.__commonTypeConverters.fromPhotoEntityList(_tmpLocation.photos)
        if (_tmp_1 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_1)
        }
        // Columns 17 to 21 are five independent optional strings. Each is NULL exactly when its
        // location property is null, and the readers restore null from NULL for each one.
        val _tmpTimezone: String? = _tmpLocation.timezone
        if (_tmpTimezone == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpTimezone)
        }
        val _tmpDescription: String? = _tmpLocation.description
        if (_tmpDescription == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpDescription)
        }
        val _tmpScanFormat: String? = _tmpLocation.scanFormat
        if (_tmpScanFormat == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpScanFormat)
        }
        val _tmpValidationMethod: String? = _tmpLocation.validationMethod
        if (_tmpValidationMethod == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpValidationMethod)
        }
        val _tmpDirections: String? = _tmpLocation.directions
        if (_tmpDirections == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpDirections)
        }
        // Hours and on-demand disclaimers (column 24) both use fromStringList, so the two columns
        // share one text encoding and are decoded by the same toStringList on read.
        val _tmp_2: String? = this@TemporaryTicketDao_Impl.__commonTypeConverters.fromStringList(_tmpLocation.hours)
        if (_tmp_2 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_2)
        }
        // Operating hours is the one converted list whose reader takes the converter's result
        // without a null check. A null coming out of toTimePeriodsEntityList is therefore passed
        // on as a null list, not raised as an error.
        val _tmp_3: String? = this@TemporaryTicketDao_Impl.__commonTypeConverters.fromTimePeriodsEntityList(_tmpLocation.operatingHours)
        if (_tmp_3 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_3)
        }
        val _tmp_4: String? = this@TemporaryTicketDao_Impl.__commonTypeConverters.fromStringList(_tmpLocation.onDemandDisclaimers)
        if (_tmp_4 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_4)
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers treat any
        // non-zero value as true, so a stored 1 reads back true and a stored 0 reads back false.
        val _tmp_5: Int = if (_tmpLocation.isBookingExtensionSupported) 1 else 0
        statement.bindLong(25, _tmp_5.toLong())
        // Alternate addresses get their own converter into column 26. On read, a null converter
        // result for this column raises an error, as it does for entrances and photos.
        val _tmp_6: String? = this@TemporaryTicketDao_Impl.__commonTypeConverters.fromAddressEntityList(_tmpLocation.alternateAddresses)
        if (_tmp_6 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_6)
        }
        // The rating summary is always present and fills columns 27 and 28. The average is widened
        // from Float to Double for binding, and the readers narrow it back with toFloat, so 4.5f
        // survives unchanged. The count is widened from Int to Long and narrowed back with toInt.
        val _tmpRatingSummary: RatingSummaryEntity = _tmpLocation.ratingSummary
        statement.bindDouble(27, _tmpRatingSummary.average.toDouble())
        statement.bindLong(28, _tmpRatingSummary.count.toLong())
        // Six integration objects follow in fixed order, spg, osl, bleDalmedex, bleFlash, sod and
        // stp, using columns 29 to 47. Each one starts with its enabled flag. Some add optional
        // config columns, and all except stp end with a validation-steps text column.
        val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity = _tmpLocation.onDemandIntegrations
        val _tmpSpg: OnDemandIntegrationEntity = _tmpOnDemandIntegrations.spg
        // spg uses columns 29 and 30: the enabled flag as 1 or 0, then its validation steps as
        // converted text or NULL.
        val _tmp_7: Int = if (_tmpSpg.enabled) 1 else 0
        statement.bindLong(29, _tmp_7.toLong())
        val _tmpValidation: ValidationEntity = _tmpSpg.validation
        val _tmp_8: String? = this@TemporaryTicketDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation.validationSteps)
        if (_tmp_8 == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmp_8)
        }
        val _tmpOsl: OnDemandIntegrationEntity = _tmpOnDemandIntegrations.osl
        val _tmp_9: Int = if (_tmpOsl.enabled) 1 else 0
        statement.bindLong(31, _tmp_9.toLong())
        val _tmpValidation_1: ValidationEntity = _tmpOsl.validation
        val _tmp_10: String? = this@TemporaryTicketDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation_1.validationSteps)
        if (_tmp_10 == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmp_10)
        }
        // bleDalmedex is the widest integration group, columns 33 to 38. It holds the flag, four
        // device-info columns, then the validation steps.
        val _tmpBleDalmedex: BleDalmedexIntegrationEntity = _tmpOnDemandIntegrations.bleDalmedex
        val _tmp_11: Int = if (_tmpBleDalmedex.enabled) 1 else 0
        statement.bindLong(33, _tmp_11.toLong())
        // Config data and its device info are both optional. Columns 34 to 37 get values only when
        // both exist; if either is missing, all four are NULL. The readers treat four NULLs as no
        // config data at all, so a config object whose device info is null reads back as a null
        // config.
        val _tmpConfigData: DalmedexConfigDataEntity? = _tmpBleDalmedex.configData
        if (_tmpConfigData != null) {
          val _tmpDeviceInfo: DalmedexDeviceInfoEntity? = _tmpConfigData.deviceInfo
          if (_tmpDeviceInfo != null) {
            // Once device info exists, name and site id are bound as non-null text, and
            // isOperational as a 1 or 0 flag.
            statement.bindText(34, _tmpDeviceInfo.name)
            val _tmp_12: Int = if (_tmpDeviceInfo.isOperational) 1 else 0
            statement.bindLong(35, _tmp_12.toLong())
            statement.bindText(36, _tmpDeviceInfo.siteId)
            // Nodes reach column 37 through the converter. A null converter result binds NULL here
            // even though name and site id hold values. The readers then still build device info,
            // and ask toDalmedexNodeEntityList for a list from that NULL.
            val _tmp_13: String? = this@TemporaryTicketDao_Impl.__commonTypeConverters.fromDalmedexNodeEntityList(_tmpDeviceInfo.nodes)
            if (_tmp_13 == null) {
              statement.bindNull(37)
            } else {
              statement.bindText(37, _tmp_13)
            }
          } else {
            statement.bindNull(34)
            statement.bindNull(35)
            statement.bindNull(36)
            statement.bindNull(37)
          }
        } else {
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
        }
        // Validation steps are bound whatever the config branch did, so column 38 does not depend
        // on columns 34 to 37.
        val _tmpValidation_2: ValidationEntity = _tmpBleDalmedex.validation
        val _tmp_14: String? = this@TemporaryTicketDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation_2.validationSteps)
        if (_tmp_14 == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmp_14)
        }
        val _tmpBleFlash: OnDemandIntegrationEntity = _tmpOnDemandIntegrations.bleFlash
        val _tmp_15: Int = if (_tmpBleFlash.enabled) 1 else 0
        statement.bindLong(39, _tmp_15.toLong())
        val _tmpValidation_3: ValidationEntity = _tmpBleFlash.validation
        val _tmp_16: String? = this@TemporaryTicketDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation_3.validationSteps)
        if (_tmp_16 == null) {
          statement.bindNull(40)
        } else {
          statement.bindText(40, _tmp_16)
        }
        val _tmpSod: SodIntegrationEntity = _tmpOnDemandIntegrations.sod
        val _tmp_17: Int = if (_tmpSod.enabled) 1 else 0
        statement.bindLong(41, _tmp_17.toLong())
        // sod config fills columns 42 and 43 with type and scan-code format. Both get values
        // together or both are NULL. This matches the reader, which rebuilds the config unless
        // both columns are NULL.
        val _tmpConfigData_1: SodConfigDataEntity? = _tmpSod.configData
        if (_tmpConfigData_1 != null) {
          // scanCode is read straight off the config, so whenever sod config exists its format is
          // bound as non-null text.
          statement.bindText(42, _tmpConfigData_1.type)
          statement.bindText(43, _tmpConfigData_1.scanCode.format)
        } else {
          statement.bindNull(42)
          statement.bindNull(43)
        }
        val _tmpValidation_4: ValidationEntity = _tmpSod.validation
        val _tmp_18: String? = this@TemporaryTicketDao_Impl.__commonTypeConverters.fromStepEntityList(_tmpValidation_4.validationSteps)
        if (_tmp_18 == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmp_18)
        }
        // stp has no validation-steps column. Its group is the enabled flag in column 45 and two
        // config booleans in columns 46 and 47.
        val _tmpStp: STPIntegrationEntity = _tmpOnDemandIntegrations.stp
        val _tmp_19: Int = if (_tmpStp.enabled) 1 else 0
        statement.bindLong(45, _tmp_19.toLong())
        // Absent config binds NULL rather than 0, which keeps "no config" apart from "config with
        // both flags false". A config of (false, false) stores 0 and 0 and reads back as a config
        // object. No config stores NULL and NULL and reads back as null.
        val _tmpConfigData_2: STPConfigDataEntity? = _tmpStp.configData
        if (_tmpConfigData_2 != null) {
          val _tmp_20: Int = if (_tmpConfigData_2.requireLicensePlateForPurchase) 1 else 0
          statement.bindLong(46, _tmp_20.toLong())
          val _tmp_21: Int = if (_tmpConfigData_2.requireSpaceIdentifierForPurchase) 1 else 0
          statement.bindLong(47, _tmp_21.toLong())
        } else {
          statement.bindNull(46)
          statement.bindNull(47)
        }
        // The seller owns the last 24 columns, 48 to 71, nested three levels deep. Seller id and
        // name come first, then logo alt, then seven image sizes of url, width and height each (7
        // × 3 = 21 columns, 51 to 71). A missing level binds NULL to its own columns and to every
        // column below it.
        val _tmpSeller: SellerEntity? = _tmpLocation.seller
        if (_tmpSeller != null) {
          statement.bindLong(48, _tmpSeller.id)
          statement.bindText(49, _tmpSeller.name)
          val _tmpLogo: LogoEntity? = _tmpSeller.logo
          // With a logo present, alt goes to column 50, and the sizes object decides columns 51 to
          // 71.
          if (_tmpLogo != null) {
            statement.bindText(50, _tmpLogo.alt)
            val _tmpSizes: SizesEntity? = _tmpLogo.sizes
            if (_tmpSizes != null) {
              // Once sizes exists, every size is a non-null GalleryEntity, so all 21 columns are
              // filled in one straight run. The order is original, logo, gallery, gallery thumb,
              // search thumb, res ticket, hub frontpage.
              val _tmpOriginal: GalleryEntity = _tmpSizes.original
              statement.bindText(51, _tmpOriginal.url)
              statement.bindLong(52, _tmpOriginal.width)
              statement.bindLong(53, _tmpOriginal.height)
              val _tmpLogo_1: GalleryEntity = _tmpSizes.logo
              statement.bindText(54, _tmpLogo_1.url)
              statement.bindLong(55, _tmpLogo_1.width)
              statement.bindLong(56, _tmpLogo_1.height)
              val _tmpGallery: GalleryEntity = _tmpSizes.gallery
              statement.bindText(57, _tmpGallery.url)
              statement.bindLong(58, _tmpGallery.width)
              statement.bindLong(59, _tmpGallery.height)
              val _tmpGalleryThumb: GalleryEntity = _tmpSizes.galleryThumb
              statement.bindText(60, _tmpGalleryThumb.url)
              statement.bindLong(61, _tmpGalleryThumb.width)
              statement.bindLong(62, _tmpGalleryThumb.height)
              val _tmpSearchThumb: GalleryEntity = _tmpSizes.searchThumb
              statement.bindText(63, _tmpSearchThumb.url)
              statement.bindLong(64, _tmpSearchThumb.width)
              statement.bindLong(65, _tmpSearchThumb.height)
              val _tmpResTicket: GalleryEntity = _tmpSizes.resTicket
              statement.bindText(66, _tmpResTicket.url)
              statement.bindLong(67, _tmpResTicket.width)
              statement.bindLong(68, _tmpResTicket.height)
              val _tmpHubFrontpage: GalleryEntity = _tmpSizes.hubFrontpage
              statement.bindText(69, _tmpHubFrontpage.url)
              statement.bindLong(70, _tmpHubFrontpage.width)
              statement.bindLong(71, _tmpHubFrontpage.height)
            } else {
              // Logo present but no sizes: columns 51 to 71 get 21 NULLs. Column 50 still holds
              // alt, so the reader finds a value in the logo group and rebuilds the logo with null
              // sizes.
              statement.bindNull(51)
              statement.bindNull(52)
              statement.bindNull(53)
              statement.bindNull(54)
              statement.bindNull(55)
              statement.bindNull(56)
              statement.bindNull(57)
              statement.bindNull(58)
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
            }
          } else {
            // Seller present but no logo: columns 50 to 71 get 22 NULLs. Columns 48 and 49 still
            // hold id and name, so the reader rebuilds the seller with a null logo.
            statement.bindNull(50)
            statement.bindNull(51)
            statement.bindNull(52)
            statement.bindNull(53)
            statement.bindNull(54)
            statement.bindNull(55)
            statement.bindNull(56)
            statement.bindNull(57)
            statement.bindNull(58)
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
          }
        } else {
          // No seller: all 24 seller columns are NULL. This is the only state the readers map back
          // to a null seller.
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
          statement.bindNull(53)
          statement.bindNull(54)
          statement.bindNull(55)
          statement.bindNull(56)
          statement.bindNull(57)
          statement.bindNull(58)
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
        }
      }
    }
  }

  /**
   * Removes every row whose integration token equals the argument. None, one or several rows may
   * match, and no match is not an error. The call returns once the statement has run.
   */
  public override suspend fun delete(integrationToken: String) {
    val _sql: String = "DELETE FROM temporary_ticket WHERE integration_token = ?"
    // With isReadOnly false and inTransaction true, the block runs on a writable connection inside
    // a transaction, and the caller suspends until it finishes. Room's table observers, including
    // the Flow from getTicketsFlow, see the write as a change to temporary_ticket.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indices start at 1, so the single placeholder is index 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, integrationToken)
        // A DELETE returns no rows, so one step runs the statement to completion and its boolean
        // result is not needed.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        // The exception still reaches the caller.
        _stmt.close()
      }
    }
  }

  /**
   * Same shape as the token delete, but matches on the numeric id column. An id that no row has
   * changes nothing.
   */
  public override suspend fun delete(id: Long) {
    val _sql: String = "DELETE FROM temporary_ticket WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as a long with no nullif, unlike insert, so passing 0 matches only a row
        // whose stored id is 0.
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes all rows in one statement with no parameters. On an empty table it deletes nothing and
   * still completes normally.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM temporary_ticket"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the whole table once and returns the rows as a list built locally, so later table
   * changes do not alter it. An empty table gives an empty list. A row whose required lists cannot
   * be rebuilt makes the call throw rather than return a partial list.
   */
  public override suspend fun getTickets(): List<TemporaryTicketEntity> {
    val _sql: String = "SELECT * FROM temporary_ticket"
    // With isReadOnly true and inTransaction false, the single SELECT runs without an explicit
    // transaction. The block's last expression, the built list, becomes the method's result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name rather than by position, so SELECT * works whatever the
        // table's physical column order is. If any of the 71 names is missing from the result,
        // getColumnIndexOrThrow throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIntegrationToken: Int = getColumnIndexOrThrow(_stmt, "integration_token")
        val _columnIndexOfIntegrationType: Int = getColumnIndexOrThrow(_stmt, "integration_type")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "payment_method_id")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "location_name")
        val _columnIndexOfAddress1: Int = getColumnIndexOrThrow(_stmt, "location_address1")
        val _columnIndexOfAddress2: Int = getColumnIndexOrThrow(_stmt, "location_address2")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "location_city")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "location_state")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "location_postal_code")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "location_country")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "location_currency")
        val _columnIndexOfEntrances: Int = getColumnIndexOrThrow(_stmt, "location_entrances")
        val _columnIndexOfPhotos: Int = getColumnIndexOrThrow(_stmt, "location_photos")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "location_timezone")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "location_description")
        val _columnIndexOfScanFormat: Int = getColumnIndexOrThrow(_stmt, "location_scan_format")
        val _columnIndexOfValidationMethod: Int = getColumnIndexOrThrow(_stmt, "location_validation_method")
        val _columnIndexOfDirections: Int = getColumnIndexOrThrow(_stmt, "location_directions")
        val _columnIndexOfHours: Int = getColumnIndexOrThrow(_stmt, "location_hours")
        val _columnIndexOfOperatingHours: Int = getColumnIndexOrThrow(_stmt, "location_operating_hours")
        val _columnIndexOfOnDemandDisclaimers: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_disclaimers")
        val _columnIndexOfBookingExtensionSupported: Int = getColumnIndexOrThrow(_stmt, "location_supports_booking_extension")
        val _columnIndexOfAlternateAddresses: Int = getColumnIndexOrThrow(_stmt, "location_alternate_addresses")
        val _columnIndexOfAverage: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_average")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_count")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_enabled")
        val _columnIndexOfValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_validation_validation_steps")
        val _columnIndexOfEnabled_1: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_enabled")
        val _columnIndexOfValidationSteps_1: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_validation_validation_steps")
        val _columnIndexOfEnabled_2: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_enabled")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_name")
        val _columnIndexOfIsOperational: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational")
        val _columnIndexOfSiteId: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id")
        val _columnIndexOfNodes: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes")
        val _columnIndexOfValidationSteps_2: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_validation_validation_steps")
        val _columnIndexOfEnabled_3: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_enabled")
        val _columnIndexOfValidationSteps_3: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_validation_validation_steps")
        val _columnIndexOfEnabled_4: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_enabled")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_type")
        val _columnIndexOfFormat: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_scan_code_format")
        val _columnIndexOfValidationSteps_4: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_validation_validation_steps")
        val _columnIndexOfEnabled_5: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_enabled")
        val _columnIndexOfRequireLicensePlateForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase")
        val _columnIndexOfRequireSpaceIdentifierForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "location_seller_id")
        val _columnIndexOfName_2: Int = getColumnIndexOrThrow(_stmt, "location_seller_name")
        val _columnIndexOfAlt: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_alt")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_url")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_height")
        val _columnIndexOfUrl_1: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_url")
        val _columnIndexOfWidth_1: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_width")
        val _columnIndexOfHeight_1: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_height")
        val _columnIndexOfUrl_2: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_url")
        val _columnIndexOfWidth_2: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_width")
        val _columnIndexOfHeight_2: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_height")
        val _columnIndexOfUrl_3: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfWidth_3: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfHeight_3: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfUrl_4: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfWidth_4: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfHeight_4: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfUrl_5: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfWidth_5: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfHeight_5: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfUrl_6: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfWidth_6: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfHeight_6: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_height")
        // Collects one entity per row in the order SQLite returns them. The query has no ORDER BY,
        // so no particular order is promised.
        val _result: MutableList<TemporaryTicketEntity> = mutableListOf()
        // step returns true while a row is available and false after the last one. The loop body
        // therefore runs once per row, and not at all for an empty table.
        while (_stmt.step()) {
          val _item: TemporaryTicketEntity
          val _tmpId: Long
          // The ticket's own five columns come first. Id, token, type and start time are read
          // without null checks; payment method id has one.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpIntegrationToken: String
          _tmpIntegrationToken = _stmt.getText(_columnIndexOfIntegrationToken)
          val _tmpIntegrationType: String
          _tmpIntegrationType = _stmt.getText(_columnIndexOfIntegrationType)
          val _tmpStartTime: String
          _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
          // Nullable text columns are tested with isNull before getText, so a NULL becomes Kotlin
          // null rather than being read as text.
          val _tmpPaymentMethodId: String?
          if (_stmt.isNull(_columnIndexOfPaymentMethodId)) {
            _tmpPaymentMethodId = null
          } else {
            _tmpPaymentMethodId = _stmt.getText(_columnIndexOfPaymentMethodId)
          }
          // The location is built from the leaves up: plain columns, then converted lists, then
          // the rating summary, the integrations and the seller, and only then the LocationEntity
          // itself.
          val _tmpLocation: LocationEntity
          val _tmpId_1: String
          _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAddress1: String
          _tmpAddress1 = _stmt.getText(_columnIndexOfAddress1)
          val _tmpAddress2: String?
          if (_stmt.isNull(_columnIndexOfAddress2)) {
            _tmpAddress2 = null
          } else {
            _tmpAddress2 = _stmt.getText(_columnIndexOfAddress2)
          }
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfCity)
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpPostalCode: String
          _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          // Converted-list pattern: read the raw text or null, pass it to the to-converter, and
          // call error() if the converter returns null. error throws IllegalStateException, which
          // ends the whole read; the finally block still closes the statement.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfEntrances)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfEntrances)
          }
          val _tmpEntrances: List<EntranceEntity>
          val _tmp_1: List<EntranceEntity>?
          _tmp_1 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toEntranceEntityList(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.EntranceEntity>', but it was NULL.")
          } else {
            _tmpEntrances = _tmp_1
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPhotos)) {
            _tmp_2 = null
          } else {
            // Photos text goes to toPhotoEntityList. It is the mirror of fromPhotoEntityList in
            // bind, and both must agree on the stored format.
            _tmp_2 = _stmt.getText(_columnIndexOfPhotos)
          }
          val _tmpPhotos: List<PhotoEntity>
          val _tmp_3: List<PhotoEntity>?
          _tmp_3 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toPhotoEntityList(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.PhotoEntity>', but it was NULL.")
          } else {
            _tmpPhotos = _tmp_3
          }
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpScanFormat: String?
          if (_stmt.isNull(_columnIndexOfScanFormat)) {
            _tmpScanFormat = null
          } else {
            _tmpScanFormat = _stmt.getText(_columnIndexOfScanFormat)
          }
          val _tmpValidationMethod: String?
          if (_stmt.isNull(_columnIndexOfValidationMethod)) {
            _tmpValidationMethod = null
          } else {
            _tmpValidationMethod = _stmt.getText(_columnIndexOfValidationMethod)
          }
          val _tmpDirections: String?
          if (_stmt.isNull(_columnIndexOfDirections)) {
            _tmpDirections = null
          } else {
            _tmpDirections = _stmt.getText(_columnIndexOfDirections)
          }
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfHours)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfHours)
          }
          val _tmpHours: List<String>
          val _tmp_5: List<String>?
          _tmp_5 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStringList(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpHours = _tmp_5
          }
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfOperatingHours)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfOperatingHours)
          }
          // Operating hours skip the non-null check. Whatever toTimePeriodsEntityList returns,
          // list or null, goes to LocationEntity as it is.
          val _tmpOperatingHours: List<TimePeriodsEntity>?
          val _tmp_7: List<TimePeriodsEntity>?
          _tmp_7 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toTimePeriodsEntityList(_tmp_6)
          _tmpOperatingHours = _tmp_7
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfOnDemandDisclaimers)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfOnDemandDisclaimers)
          }
          val _tmpOnDemandDisclaimers: List<String>
          val _tmp_9: List<String>?
          _tmp_9 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStringList(_tmp_8)
          if (_tmp_9 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpOnDemandDisclaimers = _tmp_9
          }
          // The stored integer becomes a Boolean through != 0, so 1 reads true and 0 reads false.
          // The value passes through toInt first, so only the low 32 bits of the stored long are
          // compared.
          val _tmpBookingExtensionSupported: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfBookingExtensionSupported).toInt()
          _tmpBookingExtensionSupported = _tmp_10 != 0
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfAlternateAddresses)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfAlternateAddresses)
          }
          val _tmpAlternateAddresses: List<AddressEntity>
          val _tmp_12: List<AddressEntity>?
          _tmp_12 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toAddressEntityList(_tmp_11)
          if (_tmp_12 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.AddressEntity>', but it was NULL.")
          } else {
            _tmpAlternateAddresses = _tmp_12
          }
          // The rating summary is rebuilt from a double and a long, narrowed to Float and Int. An
          // average written as 3.75f reads back as 3.75f, and a count of 12 as 12.
          val _tmpRatingSummary: RatingSummaryEntity
          val _tmpAverage: Float
          _tmpAverage = _stmt.getDouble(_columnIndexOfAverage).toFloat()
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          _tmpRatingSummary = RatingSummaryEntity(_tmpAverage, _tmpCount)
          // Each integration is rebuilt in the order bind wrote it. The six are passed to
          // OnDemandIntegrationsEntity positionally as spg, osl, bleDalmedex, bleFlash, sod, stp.
          val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity
          val _tmpSpg: OnDemandIntegrationEntity
          val _tmpEnabled: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp_13 != 0
          val _tmp_14: String?
          if (_stmt.isNull(_columnIndexOfValidationSteps)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfValidationSteps)
          }
          val _tmpValidationSteps: List<StepEntity>
          val _tmp_15: List<StepEntity>?
          _tmp_15 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_14)
          if (_tmp_15 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmpValidationSteps = _tmp_15
          }
          val _tmpValidation: ValidationEntity
          _tmpValidation = ValidationEntity(_tmpValidationSteps)
          _tmpSpg = OnDemandIntegrationEntity(_tmpEnabled, _tmpValidation)
          val _tmpOsl: OnDemandIntegrationEntity
          val _tmpEnabled_1: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfEnabled_1).toInt()
          _tmpEnabled_1 = _tmp_16 != 0
          val _tmp_17: String?
          if (_stmt.isNull(_columnIndexOfValidationSteps_1)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfValidationSteps_1)
          }
          val _tmpValidationSteps_1: List<StepEntity>
          val _tmp_18: List<StepEntity>?
          _tmp_18 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_17)
          if (_tmp_18 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmpValidationSteps_1 = _tmp_18
          }
          val _tmpValidation_1: ValidationEntity
          _tmpValidation_1 = ValidationEntity(_tmpValidationSteps_1)
          _tmpOsl = OnDemandIntegrationEntity(_tmpEnabled_1, _tmpValidation_1)
          val _tmpBleDalmedex: BleDalmedexIntegrationEntity
          val _tmpEnabled_2: Boolean
          val _tmp_19: Int
          _tmp_19 = _stmt.getLong(_columnIndexOfEnabled_2).toInt()
          _tmpEnabled_2 = _tmp_19 != 0
          // Config data is null only when all four device-info columns are NULL. A single non-NULL
          // column among them, for example a name with the rest NULL, sends the read into the
          // branch that builds both config data and device info.
          val _tmpConfigData: DalmedexConfigDataEntity?
          if (_stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfIsOperational) && _stmt.isNull(_columnIndexOfSiteId) && _stmt.isNull(_columnIndexOfNodes)) {
            _tmpConfigData = null
          } else {
            val _tmpDeviceInfo: DalmedexDeviceInfoEntity?
            if (_stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfIsOperational) && _stmt.isNull(_columnIndexOfSiteId) && _stmt.isNull(_columnIndexOfNodes)) {
              _tmpDeviceInfo = null
            } else {
              val _tmpName_1: String
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
              val _tmpIsOperational: Boolean
              val _tmp_20: Int
              _tmp_20 = _stmt.getLong(_columnIndexOfIsOperational).toInt()
              _tmpIsOperational = _tmp_20 != 0
              val _tmpSiteId: String
              _tmpSiteId = _stmt.getText(_columnIndexOfSiteId)
              val _tmp_21: String?
              if (_stmt.isNull(_columnIndexOfNodes)) {
                _tmp_21 = null
              } else {
                _tmp_21 = _stmt.getText(_columnIndexOfNodes)
              }
              // Nodes go through the converter like the other lists. A NULL nodes column still
              // reaches toDalmedexNodeEntityList, which must return a list here or the row fails.
              val _tmpNodes: List<DalmedexNodeEntity>
              val _tmp_22: List<DalmedexNodeEntity>?
              _tmp_22 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toDalmedexNodeEntityList(_tmp_21)
              if (_tmp_22 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.DalmedexNodeEntity>', but it was NULL.")
              } else {
                _tmpNodes = _tmp_22
              }
              _tmpDeviceInfo = DalmedexDeviceInfoEntity(_tmpName_1, _tmpIsOperational, _tmpSiteId, _tmpNodes)
            }
            _tmpConfigData = DalmedexConfigDataEntity(_tmpDeviceInfo)
          }
          val _tmp_23: String?
          if (_stmt.isNull(_columnIndexOfValidationSteps_2)) {
            _tmp_23 = null
          } else {
            _tmp_23 = _stmt.getText(_columnIndexOfValidationSteps_2)
          }
          val _tmpValidationSteps_2: List<StepEntity>
          val _tmp_24: List<StepEntity>?
          _tmp_24 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_23)
          if (_tmp_24 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmpValidationSteps_2 = _tmp_24
          }
          val _tmpValidation_2: ValidationEntity
          _tmpValidation_2 = ValidationEntity(_tmpValidationSteps_2)
          // bleDalmedex is built from three parts: enabled, optional config and validation. spg,
          // osl and bleFlash take only enabled and validation.
          _tmpBleDalmedex = BleDalmedexIntegrationEntity(_tmpEnabled_2, _tmpConfigData, _tmpValidation_2)
          val _tmpBleFlash: OnDemandIntegrationEntity
          val _tmpEnabled_3: Boolean
          val _tmp_25: Int
          _tmp_25 = _stmt.getLong(_columnIndexOfEnabled_3).toInt()
          _tmpEnabled_3 = _tmp_25 != 0
          val _tmp_26: String?
          if (_stmt.isNull(_columnIndexOfValidationSteps_3)) {
            _tmp_26 = null
          } else {
            _tmp_26 = _stmt.getText(_columnIndexOfValidationSteps_3)
          }
          val _tmpValidationSteps_3: List<StepEntity>
          val _tmp_27: List<StepEntity>?
          _tmp_27 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_26)
          if (_tmp_27 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmpValidationSteps_3 = _tmp_27
          }
          val _tmpValidation_3: ValidationEntity
          _tmpValidation_3 = ValidationEntity(_tmpValidationSteps_3)
          _tmpBleFlash = OnDemandIntegrationEntity(_tmpEnabled_3, _tmpValidation_3)
          val _tmpSod: SodIntegrationEntity
          val _tmpEnabled_4: Boolean
          val _tmp_28: Int
          _tmp_28 = _stmt.getLong(_columnIndexOfEnabled_4).toInt()
          _tmpEnabled_4 = _tmp_28 != 0
          // sod config is null only when both type and format are NULL. Otherwise both are read as
          // text, and format is wrapped in its SodScanCodeEntity.
          val _tmpConfigData_1: SodConfigDataEntity?
          if (_stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfFormat)) {
            _tmpConfigData_1 = null
          } else {
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpScanCode: SodScanCodeEntity
            val _tmpFormat: String
            _tmpFormat = _stmt.getText(_columnIndexOfFormat)
            _tmpScanCode = SodScanCodeEntity(_tmpFormat)
            _tmpConfigData_1 = SodConfigDataEntity(_tmpType, _tmpScanCode)
          }
          val _tmp_29: String?
          if (_stmt.isNull(_columnIndexOfValidationSteps_4)) {
            _tmp_29 = null
          } else {
            _tmp_29 = _stmt.getText(_columnIndexOfValidationSteps_4)
          }
          val _tmpValidationSteps_4: List<StepEntity>
          val _tmp_30: List<StepEntity>?
          _tmp_30 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_29)
          if (_tmp_30 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmpValidationSteps_4 = _tmp_30
          }
          val _tmpValidation_4: ValidationEntity
          _tmpValidation_4 = ValidationEntity(_tmpValidationSteps_4)
          _tmpSod = SodIntegrationEntity(_tmpEnabled_4, _tmpConfigData_1, _tmpValidation_4)
          val _tmpStp: STPIntegrationEntity
          val _tmpEnabled_5: Boolean
          val _tmp_31: Int
          _tmp_31 = _stmt.getLong(_columnIndexOfEnabled_5).toInt()
          _tmpEnabled_5 = _tmp_31 != 0
          // stp config is rebuilt unless both of its flag columns are NULL. Each flag is decoded
          // with != 0, like the other booleans.
          val _tmpConfigData_2: STPConfigDataEntity?
          if (_stmt.isNull(_columnIndexOfRequireLicensePlateForPurchase) && _stmt.isNull(_columnIndexOfRequireSpaceIdentifierForPurchase)) {
            _tmpConfigData_2 = null
          } else {
            val _tmpRequireLicensePlateForPurchase: Boolean
            val _tmp_32: Int
            _tmp_32 = _stmt.getLong(_columnIndexOfRequireLicensePlateForPurchase).toInt()
            _tmpRequireLicensePlateForPurchase = _tmp_32 != 0
            val _tmpRequireSpaceIdentifierForPurchase: Boolean
            val _tmp_33: Int
            _tmp_33 = _stmt.getLong(_columnIndexOfRequireSpaceIdentifierForPurchase).toInt()
            _tmpRequireSpaceIdentifierForPurchase = _tmp_33 != 0
            _tmpConfigData_2 = STPConfigDataEntity(_tmpRequireLicensePlateForPurchase,
                _tmpRequireSpaceIdentifierForPurchase)
          }
          // STPIntegrationEntity takes only enabled and config; stp has no validation column to
          // read.
          _tmpStp = STPIntegrationEntity(_tmpEnabled_5, _tmpConfigData_2)
          _tmpOnDemandIntegrations = OnDemandIntegrationsEntity(_tmpSpg, _tmpOsl, _tmpBleDalmedex,
              _tmpBleFlash, _tmpSod, _tmpStp)
          // Seller presence is decided by testing all 24 seller columns, and only an all-NULL
          // group gives a null seller. This mirrors bind, which writes 24 NULLs for a missing
          // seller.
          val _tmpSeller: SellerEntity?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_2) &&
              _stmt.isNull(_columnIndexOfAlt) && _stmt.isNull(_columnIndexOfUrl) &&
              _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight) &&
              _stmt.isNull(_columnIndexOfUrl_1) && _stmt.isNull(_columnIndexOfWidth_1) &&
              _stmt.isNull(_columnIndexOfHeight_1) && _stmt.isNull(_columnIndexOfUrl_2) &&
              _stmt.isNull(_columnIndexOfWidth_2) && _stmt.isNull(_columnIndexOfHeight_2) &&
              _stmt.isNull(_columnIndexOfUrl_3) && _stmt.isNull(_columnIndexOfWidth_3) &&
              _stmt.isNull(_columnIndexOfHeight_3) && _stmt.isNull(_columnIndexOfUrl_4) &&
              _stmt.isNull(_columnIndexOfWidth_4) && _stmt.isNull(_columnIndexOfHeight_4) &&
              _stmt.isNull(_columnIndexOfUrl_5) && _stmt.isNull(_columnIndexOfWidth_5) &&
              _stmt.isNull(_columnIndexOfHeight_5) && _stmt.isNull(_columnIndexOfUrl_6) &&
              _stmt.isNull(_columnIndexOfWidth_6) && _stmt.isNull(_columnIndexOfHeight_6)) {
            _tmpSeller = null
          } else {
            // Seller id is stored as an integer and read with getLong, while location id is stored
            // as text.
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
            val _tmpName_2: String
            _tmpName_2 = _stmt.getText(_columnIndexOfName_2)
            // The logo test repeats the idea one level down, over 22 columns: alt plus the 21 size
            // columns. Seller id and name are not part of it.
            val _tmpLogo: LogoEntity?
            if (_stmt.isNull(_columnIndexOfAlt) && _stmt.isNull(_columnIndexOfUrl) &&
                _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight) &&
                _stmt.isNull(_columnIndexOfUrl_1) && _stmt.isNull(_columnIndexOfWidth_1) &&
                _stmt.isNull(_columnIndexOfHeight_1) && _stmt.isNull(_columnIndexOfUrl_2) &&
                _stmt.isNull(_columnIndexOfWidth_2) && _stmt.isNull(_columnIndexOfHeight_2) &&
                _stmt.isNull(_columnIndexOfUrl_3) && _stmt.isNull(_columnIndexOfWidth_3) &&
                _stmt.isNull(_columnIndexOfHeight_3) && _stmt.isNull(_columnIndexOfUrl_4) &&
                _stmt.isNull(_columnIndexOfWidth_4) && _stmt.isNull(_columnIndexOfHeight_4) &&
                _stmt.isNull(_columnIndexOfUrl_5) && _stmt.isNull(_columnIndexOfWidth_5) &&
                _stmt.isNull(_columnIndexOfHeight_5) && _stmt.isNull(_columnIndexOfUrl_6) &&
                _stmt.isNull(_columnIndexOfWidth_6) && _stmt.isNull(_columnIndexOfHeight_6)) {
              _tmpLogo = null
            } else {
              // Alt is read as non-null text once any column of the logo group holds a value.
              val _tmpAlt: String
              _tmpAlt = _stmt.getText(_columnIndexOfAlt)
              // Sizes are null only when all 21 size columns are NULL. Otherwise all seven
              // GalleryEntity objects are built, each from its url text and its width and height
              // longs.
              val _tmpSizes: SizesEntity?
              if (_stmt.isNull(_columnIndexOfUrl) && _stmt.isNull(_columnIndexOfWidth) &&
                  _stmt.isNull(_columnIndexOfHeight) && _stmt.isNull(_columnIndexOfUrl_1) &&
                  _stmt.isNull(_columnIndexOfWidth_1) && _stmt.isNull(_columnIndexOfHeight_1) &&
                  _stmt.isNull(_columnIndexOfUrl_2) && _stmt.isNull(_columnIndexOfWidth_2) &&
                  _stmt.isNull(_columnIndexOfHeight_2) && _stmt.isNull(_columnIndexOfUrl_3) &&
                  _stmt.isNull(_columnIndexOfWidth_3) && _stmt.isNull(_columnIndexOfHeight_3) &&
                  _stmt.isNull(_columnIndexOfUrl_4) && _stmt.isNull(_columnIndexOfWidth_4) &&
                  _stmt.isNull(_columnIndexOfHeight_4) && _stmt.isNull(_columnIndexOfUrl_5) &&
                  _stmt.isNull(_columnIndexOfWidth_5) && _stmt.isNull(_columnIndexOfHeight_5) &&
                  _stmt.isNull(_columnIndexOfUrl_6) && _stmt.isNull(_columnIndexOfWidth_6) &&
                  _stmt.isNull(_columnIndexOfHeight_6)) {
                _tmpSizes = null
              } else {
                val _tmpOriginal: GalleryEntity
                val _tmpUrl: String
                _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                val _tmpWidth: Long
                _tmpWidth = _stmt.getLong(_columnIndexOfWidth)
                val _tmpHeight: Long
                _tmpHeight = _stmt.getLong(_columnIndexOfHeight)
                _tmpOriginal = GalleryEntity(_tmpUrl, _tmpWidth, _tmpHeight)
                val _tmpLogo_1: GalleryEntity
                val _tmpUrl_1: String
                _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1)
                val _tmpWidth_1: Long
                _tmpWidth_1 = _stmt.getLong(_columnIndexOfWidth_1)
                val _tmpHeight_1: Long
                _tmpHeight_1 = _stmt.getLong(_columnIndexOfHeight_1)
                _tmpLogo_1 = GalleryEntity(_tmpUrl_1, _tmpWidth_1, _tmpHeight_1)
                val _tmpGallery: GalleryEntity
                val _tmpUrl_2: String
                _tmpUrl_2 = _stmt.getText(_columnIndexOfUrl_2)
                val _tmpWidth_2: Long
                _tmpWidth_2 = _stmt.getLong(_columnIndexOfWidth_2)
                val _tmpHeight_2: Long
                _tmpHeight_2 = _stmt.getLong(_columnIndexOfHeight_2)
                _tmpGallery = GalleryEntity(_tmpUrl_2, _tmpWidth_2, _tmpHeight_2)
                val _tmpGalleryThumb: GalleryEntity
                val _tmpUrl_3: String
                _tmpUrl_3 = _stmt.getText(_columnIndexOfUrl_3)
                val _tmpWidth_3: Long
                _tmpWidth_3 = _stmt.getLong(_columnIndexOfWidth_3)
                val _tmpHeight_3: Long
                _tmpHeight_3 = _stmt.getLong(_columnIndexOfHeight_3)
                _tmpGalleryThumb = GalleryEntity(_tmpUrl_3, _tmpWidth_3, _tmpHeight_3)
                val _tmpSearchThumb: GalleryEntity
                val _tmpUrl_4: String
                _tmpUrl_4 = _stmt.getText(_columnIndexOfUrl_4)
                val _tmpWidth_4: Long
                _tmpWidth_4 = _stmt.getLong(_columnIndexOfWidth_4)
                val _tmpHeight_4: Long
                _tmpHeight_4 = _stmt.getLong(_columnIndexOfHeight_4)
                _tmpSearchThumb = GalleryEntity(_tmpUrl_4, _tmpWidth_4, _tmpHeight_4)
                val _tmpResTicket: GalleryEntity
                val _tmpUrl_5: String
                _tmpUrl_5 = _stmt.getText(_columnIndexOfUrl_5)
                val _tmpWidth_5: Long
                _tmpWidth_5 = _stmt.getLong(_columnIndexOfWidth_5)
                val _tmpHeight_5: Long
                _tmpHeight_5 = _stmt.getLong(_columnIndexOfHeight_5)
                _tmpResTicket = GalleryEntity(_tmpUrl_5, _tmpWidth_5, _tmpHeight_5)
                val _tmpHubFrontpage: GalleryEntity
                val _tmpUrl_6: String
                _tmpUrl_6 = _stmt.getText(_columnIndexOfUrl_6)
                val _tmpWidth_6: Long
                _tmpWidth_6 = _stmt.getLong(_columnIndexOfWidth_6)
                val _tmpHeight_6: Long
                _tmpHeight_6 = _stmt.getLong(_columnIndexOfHeight_6)
                _tmpHubFrontpage = GalleryEntity(_tmpUrl_6, _tmpWidth_6, _tmpHeight_6)
                // SizesEntity receives the seven images in the same order their columns have in
                // the table.
                _tmpSizes = SizesEntity(_tmpOriginal, _tmpLogo_1, _tmpGallery, _tmpGalleryThumb,
                    _tmpSearchThumb, _tmpResTicket, _tmpHubFrontpage)
              }
              _tmpLogo = LogoEntity(_tmpAlt, _tmpSizes)
            }
            _tmpSeller = SellerEntity(_tmpId_2, _tmpName_2, _tmpLogo)
          }
          // LocationEntity's constructor order differs from the column order. Rating summary comes
          // after description and before scan format, and seller sits between the
          // booking-extension flag and alternate addresses. The arguments are positional, and
          // several neighbouring parameters are plain strings. Reordering LocationEntity's
          // parameters could therefore still compile while silently swapping values, so this call
          // must be updated along with it.
          _tmpLocation = LocationEntity(_tmpId_1, _tmpName, _tmpAddress1, _tmpAddress2, _tmpCity,
              _tmpState, _tmpPostalCode, _tmpCountry, _tmpCurrency, _tmpEntrances, _tmpPhotos,
              _tmpTimezone, _tmpDescription, _tmpRatingSummary, _tmpScanFormat, _tmpValidationMethod,
              _tmpDirections, _tmpHours, _tmpOperatingHours, _tmpOnDemandIntegrations,
              _tmpOnDemandDisclaimers, _tmpBookingExtensionSupported, _tmpSeller,
              _tmpAlternateAddresses)
          // The ticket wraps its own five column values around the finished location.
          _item = TemporaryTicketEntity(_tmpId, _tmpIntegrationToken, _tmpIntegrationType,
              _tmpStartTime, _tmpPaymentMethodId, _tmpLocation)
          _result.add(_item)
        }
        // The finished list is the block's value. The finally block then closes the statement
        // before performSuspending hands the list back.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a cold Flow, so nothing runs until it is collected. On collection the SELECT runs and
   * its list is emitted. The query runs again after changes to temporary_ticket, so each emission
   * is a fresh full list of the table.
   */
  public override fun getTicketsFlow(): Flow<List<TemporaryTicketEntity>> {
    val _sql: String = "SELECT * FROM temporary_ticket"
    // createFlow's false keeps the query out of a transaction. The one-element table array is what
    // ties reruns to temporary_ticket; a query that also read other tables would need them listed
    // here.
    return createFlow(__db, false, arrayOf("temporary_ticket")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indices are looked up again on every run, because each run prepares a new
        // statement.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIntegrationToken: Int = getColumnIndexOrThrow(_stmt, "integration_token")
        val _columnIndexOfIntegrationType: Int = getColumnIndexOrThrow(_stmt, "integration_type")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "payment_method_id")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "location_name")
        val _columnIndexOfAddress1: Int = getColumnIndexOrThrow(_stmt, "location_address1")
        val _columnIndexOfAddress2: Int = getColumnIndexOrThrow(_stmt, "location_address2")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "location_city")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "location_state")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "location_postal_code")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "location_country")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "location_currency")
        val _columnIndexOfEntrances: Int = getColumnIndexOrThrow(_stmt, "location_entrances")
        val _columnIndexOfPhotos: Int = getColumnIndexOrThrow(_stmt, "location_photos")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "location_timezone")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "location_description")
        val _columnIndexOfScanFormat: Int = getColumnIndexOrThrow(_stmt, "location_scan_format")
        val _columnIndexOfValidationMethod: Int = getColumnIndexOrThrow(_stmt, "location_validation_method")
        val _columnIndexOfDirections: Int = getColumnIndexOrThrow(_stmt, "location_directions")
        val _columnIndexOfHours: Int = getColumnIndexOrThrow(_stmt, "location_hours")
        val _columnIndexOfOperatingHours: Int = getColumnIndexOrThrow(_stmt, "location_operating_hours")
        val _columnIndexOfOnDemandDisclaimers: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_disclaimers")
        val _columnIndexOfBookingExtensionSupported: Int = getColumnIndexOrThrow(_stmt, "location_supports_booking_extension")
        val _columnIndexOfAlternateAddresses: Int = getColumnIndexOrThrow(_stmt, "location_alternate_addresses")
        val _columnIndexOfAverage: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_average")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "location_rating_summary_count")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_enabled")
        val _columnIndexOfValidationSteps: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_spg_validation_validation_steps")
        val _columnIndexOfEnabled_1: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_enabled")
        val _columnIndexOfValidationSteps_1: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_osl_validation_validation_steps")
        val _columnIndexOfEnabled_2: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_enabled")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_name")
        val _columnIndexOfIsOperational: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_is_operational")
        val _columnIndexOfSiteId: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_site_id")
        val _columnIndexOfNodes: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_config_data_device_info_nodes")
        val _columnIndexOfValidationSteps_2: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_dalmedex_validation_validation_steps")
        val _columnIndexOfEnabled_3: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_enabled")
        val _columnIndexOfValidationSteps_3: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_ble_flash_validation_validation_steps")
        val _columnIndexOfEnabled_4: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_enabled")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_type")
        val _columnIndexOfFormat: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_config_data_scan_code_format")
        val _columnIndexOfValidationSteps_4: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_sod_validation_validation_steps")
        val _columnIndexOfEnabled_5: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_enabled")
        val _columnIndexOfRequireLicensePlateForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_license_plate_for_purchase")
        val _columnIndexOfRequireSpaceIdentifierForPurchase: Int = getColumnIndexOrThrow(_stmt, "location_on_demand_integrations_stp_config_data_require_space_identifier_for_purchase")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "location_seller_id")
        val _columnIndexOfName_2: Int = getColumnIndexOrThrow(_stmt, "location_seller_name")
        val _columnIndexOfAlt: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_alt")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_url")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_original_height")
        val _columnIndexOfUrl_1: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_url")
        val _columnIndexOfWidth_1: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_width")
        val _columnIndexOfHeight_1: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_logo_height")
        val _columnIndexOfUrl_2: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_url")
        val _columnIndexOfWidth_2: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_width")
        val _columnIndexOfHeight_2: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_height")
        val _columnIndexOfUrl_3: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_url")
        val _columnIndexOfWidth_3: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_width")
        val _columnIndexOfHeight_3: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_gallery_thumb_height")
        val _columnIndexOfUrl_4: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_url")
        val _columnIndexOfWidth_4: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_width")
        val _columnIndexOfHeight_4: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_search_thumb_height")
        val _columnIndexOfUrl_5: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_url")
        val _columnIndexOfWidth_5: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_width")
        val _columnIndexOfHeight_5: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_res_ticket_height")
        val _columnIndexOfUrl_6: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_url")
        val _columnIndexOfWidth_6: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_width")
        val _columnIndexOfHeight_6: Int = getColumnIndexOrThrow(_stmt, "location_seller_logo_sizes_hub_frontpage_height")
        // Each run builds a new list, so lists emitted earlier are not changed by later runs.
        val _result: MutableList<TemporaryTicketEntity> = mutableListOf()
        // A table with no rows makes this loop run zero times, and that run's result is an empty
        // list.
        while (_stmt.step()) {
          val _item: TemporaryTicketEntity
          val _tmpId: Long
          // The id read here is the value that delete(id) matches on.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpIntegrationToken: String
          // The token read here is the key delete(integrationToken) matches on, and several rows
          // may share it.
          _tmpIntegrationToken = _stmt.getText(_columnIndexOfIntegrationToken)
          val _tmpIntegrationType: String
          _tmpIntegrationType = _stmt.getText(_columnIndexOfIntegrationType)
          val _tmpStartTime: String
          _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
          val _tmpPaymentMethodId: String?
          if (_stmt.isNull(_columnIndexOfPaymentMethodId)) {
            _tmpPaymentMethodId = null
          } else {
            _tmpPaymentMethodId = _stmt.getText(_columnIndexOfPaymentMethodId)
          }
          val _tmpLocation: LocationEntity
          val _tmpId_1: String
          // Location id is text, while the seller id further down is a long. Both are read without
          // null checks.
          _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAddress1: String
          _tmpAddress1 = _stmt.getText(_columnIndexOfAddress1)
          val _tmpAddress2: String?
          if (_stmt.isNull(_columnIndexOfAddress2)) {
            _tmpAddress2 = null
          } else {
            _tmpAddress2 = _stmt.getText(_columnIndexOfAddress2)
          }
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfCity)
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpPostalCode: String
          _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfEntrances)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfEntrances)
          }
          val _tmpEntrances: List<EntranceEntity>
          val _tmp_1: List<EntranceEntity>?
          _tmp_1 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toEntranceEntityList(_tmp)
          if (_tmp_1 == null) {
            // A converter failure here throws inside the Flow's query. The exception reaches the
            // collector of getTicketsFlow and ends the collection unless the collector catches it.
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.EntranceEntity>', but it was NULL.")
          } else {
            _tmpEntrances = _tmp_1
          }
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPhotos)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPhotos)
          }
          val _tmpPhotos: List<PhotoEntity>
          val _tmp_3: List<PhotoEntity>?
          _tmp_3 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toPhotoEntityList(_tmp_2)
          // Photos use the same required-list rule: a null from toPhotoEntityList stops this run.
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.PhotoEntity>', but it was NULL.")
          } else {
            _tmpPhotos = _tmp_3
          }
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpScanFormat: String?
          if (_stmt.isNull(_columnIndexOfScanFormat)) {
            _tmpScanFormat = null
          } else {
            _tmpScanFormat = _stmt.getText(_columnIndexOfScanFormat)
          }
          val _tmpValidationMethod: String?
          if (_stmt.isNull(_columnIndexOfValidationMethod)) {
            _tmpValidationMethod = null
          } else {
            _tmpValidationMethod = _stmt.getText(_columnIndexOfValidationMethod)
          }
          val _tmpDirections: String?
          if (_stmt.isNull(_columnIndexOfDirections)) {
            _tmpDirections = null
          } else {
            _tmpDirections = _stmt.getText(_columnIndexOfDirections)
          }
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfHours)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfHours)
          }
          val _tmpHours: List<String>
          val _tmp_5: List<String>?
          _tmp_5 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStringList(_tmp_4)
          if (_tmp_5 == null) {
            // Both string-list columns, hours and disclaimers, decode through toStringList and
            // share its null rule.
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpHours = _tmp_5
          }
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfOperatingHours)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfOperatingHours)
          }
          val _tmpOperatingHours: List<TimePeriodsEntity>?
          val _tmp_7: List<TimePeriodsEntity>?
          _tmp_7 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toTimePeriodsEntityList(_tmp_6)
          _tmpOperatingHours = _tmp_7
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfOnDemandDisclaimers)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfOnDemandDisclaimers)
          }
          val _tmpOnDemandDisclaimers: List<String>
          val _tmp_9: List<String>?
          _tmp_9 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStringList(_tmp_8)
          if (_tmp_9 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpOnDemandDisclaimers = _tmp_9
          }
          val _tmpBookingExtensionSupported: Boolean
          val _tmp_10: Int
          // Same integer-to-Boolean rule as the one-shot read: any non-zero value is true.
          _tmp_10 = _stmt.getLong(_columnIndexOfBookingExtensionSupported).toInt()
          _tmpBookingExtensionSupported = _tmp_10 != 0
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfAlternateAddresses)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfAlternateAddresses)
          }
          val _tmpAlternateAddresses: List<AddressEntity>
          val _tmp_12: List<AddressEntity>?
          _tmp_12 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toAddressEntityList(_tmp_11)
          if (_tmp_12 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.AddressEntity>', but it was NULL.")
          } else {
            _tmpAlternateAddresses = _tmp_12
          }
          val _tmpRatingSummary: RatingSummaryEntity
          val _tmpAverage: Float
          // Float to Double and back is exact, so the average emitted here matches the Float that
          // insert wrote.
          _tmpAverage = _stmt.getDouble(_columnIndexOfAverage).toFloat()
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          _tmpRatingSummary = RatingSummaryEntity(_tmpAverage, _tmpCount)
          val _tmpOnDemandIntegrations: OnDemandIntegrationsEntity
          val _tmpSpg: OnDemandIntegrationEntity
          val _tmpEnabled: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp_13 != 0
          val _tmp_14: String?
          if (_stmt.isNull(_columnIndexOfValidationSteps)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfValidationSteps)
          }
          val _tmpValidationSteps: List<StepEntity>
          val _tmp_15: List<StepEntity>?
          _tmp_15 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_14)
          if (_tmp_15 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmpValidationSteps = _tmp_15
          }
          val _tmpValidation: ValidationEntity
          _tmpValidation = ValidationEntity(_tmpValidationSteps)
          _tmpSpg = OnDemandIntegrationEntity(_tmpEnabled, _tmpValidation)
          val _tmpOsl: OnDemandIntegrationEntity
          val _tmpEnabled_1: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfEnabled_1).toInt()
          _tmpEnabled_1 = _tmp_16 != 0
          val _tmp_17: String?
          if (_stmt.isNull(_columnIndexOfValidationSteps_1)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfValidationSteps_1)
          }
          val _tmpValidationSteps_1: List<StepEntity>
          val _tmp_18: List<StepEntity>?
          _tmp_18 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_17)
          if (_tmp_18 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmpValidationSteps_1 = _tmp_18
          }
          val _tmpValidation_1: ValidationEntity
          _tmpValidation_1 = ValidationEntity(_tmpValidationSteps_1)
          _tmpOsl = OnDemandIntegrationEntity(_tmpEnabled_1, _tmpValidation_1)
          val _tmpBleDalmedex: BleDalmedexIntegrationEntity
          val _tmpEnabled_2: Boolean
          val _tmp_19: Int
          _tmp_19 = _stmt.getLong(_columnIndexOfEnabled_2).toInt()
          _tmpEnabled_2 = _tmp_19 != 0
          // As in the one-shot read, the device-info columns decide config data. Four NULLs give
          // null config data; any value gives config data with device info.
          val _tmpConfigData: DalmedexConfigDataEntity?
          if (_stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfIsOperational) && _stmt.isNull(_columnIndexOfSiteId) && _stmt.isNull(_columnIndexOfNodes)) {
            _tmpConfigData = null
          } else {
            val _tmpDeviceInfo: DalmedexDeviceInfoEntity?
            if (_stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfIsOperational) && _stmt.isNull(_columnIndexOfSiteId) && _stmt.isNull(_columnIndexOfNodes)) {
              _tmpDeviceInfo = null
            } else {
              val _tmpName_1: String
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
              val _tmpIsOperational: Boolean
              val _tmp_20: Int
              _tmp_20 = _stmt.getLong(_columnIndexOfIsOperational).toInt()
              _tmpIsOperational = _tmp_20 != 0
              val _tmpSiteId: String
              _tmpSiteId = _stmt.getText(_columnIndexOfSiteId)
              val _tmp_21: String?
              if (_stmt.isNull(_columnIndexOfNodes)) {
                _tmp_21 = null
              } else {
                _tmp_21 = _stmt.getText(_columnIndexOfNodes)
              }
              val _tmpNodes: List<DalmedexNodeEntity>
              val _tmp_22: List<DalmedexNodeEntity>?
              _tmp_22 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toDalmedexNodeEntityList(_tmp_21)
              // Nodes that decode to null stop this run with an IllegalStateException, like every
              // other required list.
              if (_tmp_22 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.DalmedexNodeEntity>', but it was NULL.")
              } else {
                _tmpNodes = _tmp_22
              }
              _tmpDeviceInfo = DalmedexDeviceInfoEntity(_tmpName_1, _tmpIsOperational, _tmpSiteId, _tmpNodes)
            }
            _tmpConfigData = DalmedexConfigDataEntity(_tmpDeviceInfo)
          }
          val _tmp_23: String?
          if (_stmt.isNull(_columnIndexOfValidationSteps_2)) {
            _tmp_23 = null
          } else {
            _tmp_23 = _stmt.getText(_columnIndexOfValidationSteps_2)
          }
          val _tmpValidationSteps_2: List<StepEntity>
          val _tmp_24: List<StepEntity>?
          _tmp_24 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_23)
          if (_tmp_24 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmpValidationSteps_2 = _tmp_24
          }
          val _tmpValidation_2: ValidationEntity
          _tmpValidation_2 = ValidationEntity(_tmpValidationSteps_2)
          _tmpBleDalmedex = BleDalmedexIntegrationEntity(_tmpEnabled_2, _tmpConfigData, _tmpValidation_2)
          val _tmpBleFlash: OnDemandIntegrationEntity
          val _tmpEnabled_3: Boolean
          val _tmp_25: Int
          _tmp_25 = _stmt.getLong(_columnIndexOfEnabled_3).toInt()
          _tmpEnabled_3 = _tmp_25 != 0
          val _tmp_26: String?
          if (_stmt.isNull(_columnIndexOfValidationSteps_3)) {
            _tmp_26 = null
          } else {
            _tmp_26 = _stmt.getText(_columnIndexOfValidationSteps_3)
          }
          val _tmpValidationSteps_3: List<StepEntity>
          val _tmp_27: List<StepEntity>?
          _tmp_27 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_26)
          if (_tmp_27 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmpValidationSteps_3 = _tmp_27
          }
          val _tmpValidation_3: ValidationEntity
          _tmpValidation_3 = ValidationEntity(_tmpValidationSteps_3)
          _tmpBleFlash = OnDemandIntegrationEntity(_tmpEnabled_3, _tmpValidation_3)
          val _tmpSod: SodIntegrationEntity
          val _tmpEnabled_4: Boolean
          val _tmp_28: Int
          _tmp_28 = _stmt.getLong(_columnIndexOfEnabled_4).toInt()
          _tmpEnabled_4 = _tmp_28 != 0
          // A row whose sod type and format are both NULL yields sod with null config; enabled and
          // validation steps are still read.
          val _tmpConfigData_1: SodConfigDataEntity?
          if (_stmt.isNull(_columnIndexOfType) && _stmt.isNull(_columnIndexOfFormat)) {
            _tmpConfigData_1 = null
          } else {
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpScanCode: SodScanCodeEntity
            val _tmpFormat: String
            _tmpFormat = _stmt.getText(_columnIndexOfFormat)
            _tmpScanCode = SodScanCodeEntity(_tmpFormat)
            _tmpConfigData_1 = SodConfigDataEntity(_tmpType, _tmpScanCode)
          }
          val _tmp_29: String?
          if (_stmt.isNull(_columnIndexOfValidationSteps_4)) {
            _tmp_29 = null
          } else {
            _tmp_29 = _stmt.getText(_columnIndexOfValidationSteps_4)
          }
          val _tmpValidationSteps_4: List<StepEntity>
          val _tmp_30: List<StepEntity>?
          _tmp_30 = this@TemporaryTicketDao_Impl.__commonTypeConverters.toStepEntityList(_tmp_29)
          if (_tmp_30 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.eldezo.driverApp.`data`.local.database.commonentities.StepEntity>', but it was NULL.")
          } else {
            _tmpValidationSteps_4 = _tmp_30
          }
          val _tmpValidation_4: ValidationEntity
          _tmpValidation_4 = ValidationEntity(_tmpValidationSteps_4)
          _tmpSod = SodIntegrationEntity(_tmpEnabled_4, _tmpConfigData_1, _tmpValidation_4)
          val _tmpStp: STPIntegrationEntity
          val _tmpEnabled_5: Boolean
          val _tmp_31: Int
          _tmp_31 = _stmt.getLong(_columnIndexOfEnabled_5).toInt()
          _tmpEnabled_5 = _tmp_31 != 0
          // For stp, stored flags 1 and 0 become (true, false), and two NULLs give a null config.
          val _tmpConfigData_2: STPConfigDataEntity?
          if (_stmt.isNull(_columnIndexOfRequireLicensePlateForPurchase) && _stmt.isNull(_columnIndexOfRequireSpaceIdentifierForPurchase)) {
            _tmpConfigData_2 = null
          } else {
            val _tmpRequireLicensePlateForPurchase: Boolean
            val _tmp_32: Int
            _tmp_32 = _stmt.getLong(_columnIndexOfRequireLicensePlateForPurchase).toInt()
            _tmpRequireLicensePlateForPurchase = _tmp_32 != 0
            val _tmpRequireSpaceIdentifierForPurchase: Boolean
            val _tmp_33: Int
            _tmp_33 = _stmt.getLong(_columnIndexOfRequireSpaceIdentifierForPurchase).toInt()
            _tmpRequireSpaceIdentifierForPurchase = _tmp_33 != 0
            _tmpConfigData_2 = STPConfigDataEntity(_tmpRequireLicensePlateForPurchase,
                _tmpRequireSpaceIdentifierForPurchase)
          }
          _tmpStp = STPIntegrationEntity(_tmpEnabled_5, _tmpConfigData_2)
          _tmpOnDemandIntegrations = OnDemandIntegrationsEntity(_tmpSpg, _tmpOsl, _tmpBleDalmedex,
              _tmpBleFlash, _tmpSod, _tmpStp)
          // Same cascade as in getTickets: seller, then logo, then sizes. Each level is null only
          // if every column from that level down is NULL.
          val _tmpSeller: SellerEntity?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_2) &&
              _stmt.isNull(_columnIndexOfAlt) && _stmt.isNull(_columnIndexOfUrl) &&
              _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight) &&
              _stmt.isNull(_columnIndexOfUrl_1) && _stmt.isNull(_columnIndexOfWidth_1) &&
              _stmt.isNull(_columnIndexOfHeight_1) && _stmt.isNull(_columnIndexOfUrl_2) &&
              _stmt.isNull(_columnIndexOfWidth_2) && _stmt.isNull(_columnIndexOfHeight_2) &&
              _stmt.isNull(_columnIndexOfUrl_3) && _stmt.isNull(_columnIndexOfWidth_3) &&
              _stmt.isNull(_columnIndexOfHeight_3) && _stmt.isNull(_columnIndexOfUrl_4) &&
              _stmt.isNull(_columnIndexOfWidth_4) && _stmt.isNull(_columnIndexOfHeight_4) &&
              _stmt.isNull(_columnIndexOfUrl_5) && _stmt.isNull(_columnIndexOfWidth_5) &&
              _stmt.isNull(_columnIndexOfHeight_5) && _stmt.isNull(_columnIndexOfUrl_6) &&
              _stmt.isNull(_columnIndexOfWidth_6) && _stmt.isNull(_columnIndexOfHeight_6)) {
            _tmpSeller = null
          } else {
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
            val _tmpName_2: String
            _tmpName_2 = _stmt.getText(_columnIndexOfName_2)
            val _tmpLogo: LogoEntity?
            if (_stmt.isNull(_columnIndexOfAlt) && _stmt.isNull(_columnIndexOfUrl) &&
                _stmt.isNull(_columnIndexOfWidth) && _stmt.isNull(_columnIndexOfHeight) &&
                _stmt.isNull(_columnIndexOfUrl_1) && _stmt.isNull(_columnIndexOfWidth_1) &&
                _stmt.isNull(_columnIndexOfHeight_1) && _stmt.isNull(_columnIndexOfUrl_2) &&
                _stmt.isNull(_columnIndexOfWidth_2) && _stmt.isNull(_columnIndexOfHeight_2) &&
                _stmt.isNull(_columnIndexOfUrl_3) && _stmt.isNull(_columnIndexOfWidth_3) &&
                _stmt.isNull(_columnIndexOfHeight_3) && _stmt.isNull(_columnIndexOfUrl_4) &&
                _stmt.isNull(_columnIndexOfWidth_4) && _stmt.isNull(_columnIndexOfHeight_4) &&
                _stmt.isNull(_columnIndexOfUrl_5) && _stmt.isNull(_columnIndexOfWidth_5) &&
                _stmt.isNull(_columnIndexOfHeight_5) && _stmt.isNull(_columnIndexOfUrl_6) &&
                _stmt.isNull(_columnIndexOfWidth_6) && _stmt.isNull(_columnIndexOfHeight_6)) {
              _tmpLogo = null
            } else {
              val _tmpAlt: String
              _tmpAlt = _stmt.getText(_columnIndexOfAlt)
              val _tmpSizes: SizesEntity?
              if (_stmt.isNull(_columnIndexOfUrl) && _stmt.isNull(_columnIndexOfWidth) &&
                  _stmt.isNull(_columnIndexOfHeight) && _stmt.isNull(_columnIndexOfUrl_1) &&
                  _stmt.isNull(_columnIndexOfWidth_1) && _stmt.isNull(_columnIndexOfHeight_1) &&
                  _stmt.isNull(_columnIndexOfUrl_2) && _stmt.isNull(_columnIndexOfWidth_2) &&
                  _stmt.isNull(_columnIndexOfHeight_2) && _stmt.isNull(_columnIndexOfUrl_3) &&
                  _stmt.isNull(_columnIndexOfWidth_3) && _stmt.isNull(_columnIndexOfHeight_3) &&
                  _stmt.isNull(_columnIndexOfUrl_4) && _stmt.isNull(_columnIndexOfWidth_4) &&
                  _stmt.isNull(_columnIndexOfHeight_4) && _stmt.isNull(_columnIndexOfUrl_5) &&
                  _stmt.isNull(_columnIndexOfWidth_5) && _stmt.isNull(_columnIndexOfHeight_5) &&
                  _stmt.isNull(_columnIndexOfUrl_6) && _stmt.isNull(_columnIndexOfWidth_6) &&
                  _stmt.isNull(_columnIndexOfHeight_6)) {
                _tmpSizes = null
              } else {
                val _tmpOriginal: GalleryEntity
                val _tmpUrl: String
                _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                val _tmpWidth: Long
                _tmpWidth = _stmt.getLong(_columnIndexOfWidth)
                val _tmpHeight: Long
                _tmpHeight = _stmt.getLong(_columnIndexOfHeight)
                // Width and height are read as longs and keep their full 64-bit range, unlike the
                // rating count, which is narrowed to Int.
                _tmpOriginal = GalleryEntity(_tmpUrl, _tmpWidth, _tmpHeight)
                val _tmpLogo_1: GalleryEntity
                val _tmpUrl_1: String
                _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1)
                val _tmpWidth_1: Long
                _tmpWidth_1 = _stmt.getLong(_columnIndexOfWidth_1)
                val _tmpHeight_1: Long
                _tmpHeight_1 = _stmt.getLong(_columnIndexOfHeight_1)
                _tmpLogo_1 = GalleryEntity(_tmpUrl_1, _tmpWidth_1, _tmpHeight_1)
                val _tmpGallery: GalleryEntity
                val _tmpUrl_2: String
                _tmpUrl_2 = _stmt.getText(_columnIndexOfUrl_2)
                val _tmpWidth_2: Long
                _tmpWidth_2 = _stmt.getLong(_columnIndexOfWidth_2)
                val _tmpHeight_2: Long
                _tmpHeight_2 = _stmt.getLong(_columnIndexOfHeight_2)
                _tmpGallery = GalleryEntity(_tmpUrl_2, _tmpWidth_2, _tmpHeight_2)
                val _tmpGalleryThumb: GalleryEntity
                val _tmpUrl_3: String
                _tmpUrl_3 = _stmt.getText(_columnIndexOfUrl_3)
                val _tmpWidth_3: Long
                _tmpWidth_3 = _stmt.getLong(_columnIndexOfWidth_3)
                val _tmpHeight_3: Long
                _tmpHeight_3 = _stmt.getLong(_columnIndexOfHeight_3)
                _tmpGalleryThumb = GalleryEntity(_tmpUrl_3, _tmpWidth_3, _tmpHeight_3)
                val _tmpSearchThumb: GalleryEntity
                val _tmpUrl_4: String
                _tmpUrl_4 = _stmt.getText(_columnIndexOfUrl_4)
                val _tmpWidth_4: Long
                _tmpWidth_4 = _stmt.getLong(_columnIndexOfWidth_4)
                val _tmpHeight_4: Long
                _tmpHeight_4 = _stmt.getLong(_columnIndexOfHeight_4)
                _tmpSearchThumb = GalleryEntity(_tmpUrl_4, _tmpWidth_4, _tmpHeight_4)
                val _tmpResTicket: GalleryEntity
                val _tmpUrl_5: String
                _tmpUrl_5 = _stmt.getText(_columnIndexOfUrl_5)
                val _tmpWidth_5: Long
                _tmpWidth_5 = _stmt.getLong(_columnIndexOfWidth_5)
                val _tmpHeight_5: Long
                _tmpHeight_5 = _stmt.getLong(_columnIndexOfHeight_5)
                _tmpResTicket = GalleryEntity(_tmpUrl_5, _tmpWidth_5, _tmpHeight_5)
                val _tmpHubFrontpage: GalleryEntity
                val _tmpUrl_6: String
                _tmpUrl_6 = _stmt.getText(_columnIndexOfUrl_6)
                val _tmpWidth_6: Long
                _tmpWidth_6 = _stmt.getLong(_columnIndexOfWidth_6)
                val _tmpHeight_6: Long
                _tmpHeight_6 = _stmt.getLong(_columnIndexOfHeight_6)
                _tmpHubFrontpage = GalleryEntity(_tmpUrl_6, _tmpWidth_6, _tmpHeight_6)
                _tmpSizes = SizesEntity(_tmpOriginal, _tmpLogo_1, _tmpGallery, _tmpGalleryThumb,
                    _tmpSearchThumb, _tmpResTicket, _tmpHubFrontpage)
              }
              _tmpLogo = LogoEntity(_tmpAlt, _tmpSizes)
            }
            _tmpSeller = SellerEntity(_tmpId_2, _tmpName_2, _tmpLogo)
          }
          // The same positional LocationEntity call as in getTickets. The two readers must stay in
          // step so that a suspending read and a Flow emission build the same structure from one
          // row.
          _tmpLocation = LocationEntity(_tmpId_1, _tmpName, _tmpAddress1, _tmpAddress2, _tmpCity,
              _tmpState, _tmpPostalCode, _tmpCountry, _tmpCurrency, _tmpEntrances, _tmpPhotos,
              _tmpTimezone, _tmpDescription, _tmpRatingSummary, _tmpScanFormat, _tmpValidationMethod,
              _tmpDirections, _tmpHours, _tmpOperatingHours, _tmpOnDemandIntegrations,
              _tmpOnDemandDisclaimers, _tmpBookingExtensionSupported, _tmpSeller,
              _tmpAlternateAddresses)
          _item = TemporaryTicketEntity(_tmpId, _tmpIntegrationToken, _tmpIntegrationType,
              _tmpStartTime, _tmpPaymentMethodId, _tmpLocation)
          _result.add(_item)
        }
        // This list is what the Flow emits for this run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts or replaces one ticket inside a write transaction and returns the rowid from
   * insertAndReturnId. If id is the table's integer primary key, a ticket with id 0 gets back the
   * id SQLite just assigned. A ticket with an existing id replaces that row and gets the same id
   * back.
   */
  public override suspend fun insert(temporaryTicket: TemporaryTicketEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfTemporaryTicketEntity.insertAndReturnId(_connection, temporaryTicket)
    // The rowid is passed through unchanged as insert's result.
    _result
  }

  /**
   * Reports which type converters must be supplied to the database from outside for this DAO.
   */
  public companion object {
    /**
     * Empty because the only converter used here, CommonTypeConverters, is constructed directly in
     * the field above rather than obtained from the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
