/*
 * Reads and writes CreateReviewRequestBody as a JSON object with snake_case names. bookingId and
 * rating are required on read. authorization_code and comment go through a nullable string
 * adapter, so an absent key or an explicit null leaves them null. toJson always emits all four
 * names in order, writing the optional ones even when they are null.
 */
package com.ixlarix.android.sdk.location.internal

import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import kotlin.collections.v0

@Suppress("DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
internal class CreateReviewRequestBodyJsonAdapter(
    moshi: t
) : h<CreateReviewRequestBody>() {

    private val options = k.b_2
        .a("booking_id", "authorization_code", "rating", "comment")

    private val longAdapter: h<Long> = moshi.f<Long>(
        Long::class.java,
        v0.d(),
        "bookingId"
    )

    /**
     * Shared by authorizationCode and comment; its nullable type is why those two branches carry
     * no null check.
     */
    private val nullableStringAdapter: h<String?> = moshi.f<String?>(
        String::class.java,
        v0.d(),
        "authorizationCode"
    )

    private val intAdapter: h<Int> = moshi.f<Int>(
        Int::class.java,
        v0.d(),
        "rating"
    )

    override fun fromJson(reader: k): CreateReviewRequestBody {
        reader.b()
        var bookingId: Long? = null
        var authorizationCode: String? = null
        var rating: Int? = null
        var comment: String? = null
        while (reader.p()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }

                // A JSON null for booking_id throws immediately, but a missing booking_id is
                // detected only when the result is constructed.
                0 -> bookingId = longAdapter.fromJson(reader)
                    ?: throw c.w("bookingId", "booking_id", reader)

                1 -> authorizationCode = nullableStringAdapter.fromJson(reader)
                2 -> rating = intAdapter.fromJson(reader)
                    ?: throw c.w("rating", "rating", reader)

                3 -> comment = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.k()
        // Only bookingId and rating can fail here; an object holding only booking_id 5 and rating
        // 4 yields a body whose two optional fields are null.
        return CreateReviewRequestBody(
            bookingId = bookingId ?: throw c.o("bookingId", "booking_id", reader),
            authorizationCode = authorizationCode,
            rating = rating ?: throw c.o("rating", "rating", reader),
            comment = comment
        )
    }

    override fun toJson(writer: q, value: CreateReviewRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.y("booking_id")
        longAdapter.toJson(writer, value.bookingId)
        writer.y("authorization_code")
        nullableStringAdapter.toJson(writer, value.authorizationCode)
        writer.y("rating")
        intAdapter.toJson(writer, value.rating)
        writer.y("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.o()
    }

    override fun toString(): String {
        // 45 is 21 prefix characters, plus 23 for CreateReviewRequestBody and 1 for the closing
        // parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("CreateReviewRequestBody")
            append(')')
        }
    }
}
