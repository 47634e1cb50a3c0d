/*
 * Converts JSON objects with the keys coupon_code, saved_payment_token and type into
 * UpdateTicketRequestBody values, and writes values back under the same three keys. fromJson
 * records in a bit mask which optional keys it read. If both were read, it calls the constructor
 * directly. Otherwise it uses a cached reflective constructor that receives the mask, so the
 * missing values take their defaults. A missing or null type fails in both paths.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t

import java.lang.reflect.Constructor

import kotlin.collections.v0

internal class UpdateTicketRequestBodyJsonAdapter(
  moshi: t
) : h<UpdateTicketRequestBody>() {
  /**
   * The key order fixes the branch numbers in fromJson: 0 is coupon_code, 1 is saved_payment_token
   * and 2 is type.
   */
  private val options: k.b_2 = k.b_2.a("coupon_code", "saved_payment_token", "type")

  private val nullableStringAdapter: h<String?> = moshi.f(String::class.java, v0.d(),
      "couponCode")

  private val stringAdapter: h<String> = moshi.f(String::class.java, v0.d(), "type")

  /**
   * The constructor is looked up on first use and then reused; two threads racing here only repeat
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateTicketRequestBody>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateTicketRequestBody").append(')')
  }

  override fun fromJson(reader: k): UpdateTicketRequestBody {
    var couponCode: String? = null
    var savedPaymentToken: String? = null
    var type: String? = null
    reader.b()
    // All bits start set. Bit 0 is cleared when coupon_code is read and bit 1 when
    // saved_payment_token is read, so a set bit marks a parameter left to its default.
    var mask = -1
    while (reader.p()) {
      when (reader.d0(options)) {
        0 -> {
          couponCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          savedPaymentToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw c.w("type", "type", reader)
        }
        -1 -> {
          reader.j0()
          reader.m0()
        }
      }
    }
    reader.k()
    // When both optional keys were read, -1 with its low two bits cleared equals 0xfffffffc. If
    // only coupon_code was read, the mask is 0xfffffffe and the reflective path runs instead.
    if (mask == 0xfffffffc.toInt()) {
      return UpdateTicketRequestBody(
          couponCode = couponCode,
          savedPaymentToken = savedPaymentToken,
          type = type ?: throw c.o("type", "type", reader)
      )
    }
    val localConstructorRef = constructorRef
    val constructor: Constructor<UpdateTicketRequestBody> =
        localConstructorRef ?: UpdateTicketRequestBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, c.c_3).also { constructorRef = it }
    val result = constructor.newInstance(
        couponCode,
        savedPaymentToken,
        type ?: throw c.o("type", "type", reader),
        mask,
        null
    )
    return result
  }

  override fun toJson(writer: q, value_: UpdateTicketRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.y("coupon_code")
    this.nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.y("saved_payment_token")
    this.nullableStringAdapter.toJson(writer, value_.savedPaymentToken)
    writer.y("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.o()
  }
}
