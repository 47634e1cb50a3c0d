/*
 * Converts between a JSON object and Location. fromJson reads each recognised key into a local
 * variable and records in mask0 which keys appeared. After the loop it calls the primary
 * constructor only when all eight keys appeared. Otherwise it passes the mask to Kotlin's
 * synthetic defaults constructor, so absent properties take their declared defaults. toJson writes
 * the eight keys in a fixed order.
 */
package com.ixlarix.android.sdk.taptopay

import com.ixlarix.android.sdk.location.TimePeriods
import com.ixlarix.android.sdk.location.internal.LocationEmbedded
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import com.squareup.moshi.x
import java.lang.reflect.Constructor
import kotlin.collections.v0
import kotlin.jvm.internal.DefaultConstructorMarker

public class LocationJsonAdapter(moshi: t) : h<Location>() {
  /**
   * The reflective constructor lookup happens on first need and is cached here. Volatile makes a
   * value stored by one thread visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Location>? = null

  /**
   * A name's position in this list is both its branch number in fromJson and the bit that branch
   * clears in mask0. So id is bit 0 and _embedded is bit 7.
   */
  private val options: k.b = k.b.a("id", "timezone", "name",
      "hours", "currency", "suggested_rates", "operating_hours", "_embedded")

  /**
   * Shared by id, timezone, name and currency, which are all nullable strings.
   */
  private val nullableStringAdapter: h<String?> = moshi.f(String::class.java, v0.d(),
      "id")

  private val nullableListOfStringAdapter: h<List<String>?> =
      moshi.f(x.j(List::class.java, String::class.java), v0.d(), "hours")

  private val nullableIntAdapter: h<Int?> = moshi.f(Int::class.javaObjectType,
      v0.d(), "suggestedRates")

  private val nullableListOfTimePeriodsAdapter: h<List<TimePeriods>?> =
      moshi.f(x.j(List::class.java, TimePeriods::class.java), v0.d(),
      "operatingHours")

  private val nullableLocationEmbeddedAdapter: h<LocationEmbedded?> =
      moshi.f(LocationEmbedded::class.java, v0.d(), "embedded")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Location").append(')') }

  public override fun fromJson(reader: k): Location {
    var id: String? = null
    var timezone: String? = null
    var name: String? = null
    var hours: List<String>? = null
    var currency: String? = null
    var suggestedRates: Int? = null
    var operatingHours: List<TimePeriods>? = null
    var embedded: LocationEmbedded? = null

    reader.b()
    // Each key read clears its own bit, and bits 8 to 31 are never touched, which is why the
    // all-present value is 0xffffff00. If only id and name arrive, mask0 ends as 0xfffffffa, with
    // bits 0 and 2 cleared.
    var mask0 = -1
    while (reader.p()) {
      when (reader.d0(options)) {
        -1 -> {
          // Keys outside options land here; no local is set and no bit is cleared.
          reader.j0()
          reader.m0()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          timezone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hours = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          suggestedRates = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // An explicit null still clears bit 6, which leaves operatingHours null. Only a missing
          // operating_hours key lets the empty-list default apply.
          operatingHours = nullableListOfTimePeriodsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          embedded = nullableLocationEmbeddedAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.k()
    // All eight properties were present, so no defaults are needed.
    if (mask0 == 0xffffff00.toInt()) {
      return Location(
          id = id,
          timezone = timezone,
          name = name,
          hours = hours,
          currency = currency,
          suggestedRates = suggestedRates,
          operatingHours = operatingHours,
          embedded = embedded
      )
    } else {
      val defaultConstructorMarker: Any? = null

      // The synthetic constructor takes the eight values, then an Int mask in which a set bit
      // means "use this parameter's default", then a marker passed as null. With mask0 at
      // 0xffffffbf, every property except operatingHours takes its default.
      val localConstructor: Constructor<Location> = this.constructorRef
          ?: Location::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java,
          String::class.java, Int::class.javaObjectType, List::class.java,
          LocationEmbedded::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }

      return localConstructor.newInstance(
              id,
              timezone,
              name,
              hours,
              currency,
              suggestedRates,
              operatingHours,
              embedded,
              mask0,
              defaultConstructorMarker
      )
    }
  }

  /**
   * Each of the eight keys is written in options order, whatever its value.
   */
  public override fun toJson(writer: q, value_: Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.y("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.y("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.y("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.y("hours")
    nullableListOfStringAdapter.toJson(writer, value_.hours)
    writer.y("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.y("suggested_rates")
    nullableIntAdapter.toJson(writer, value_.suggestedRates)
    writer.y("operating_hours")
    nullableListOfTimePeriodsAdapter.toJson(writer, value_.operatingHours)
    writer.y("_embedded")
    nullableLocationEmbeddedAdapter.toJson(writer, value_.embedded)
    writer.o()
  }
}
