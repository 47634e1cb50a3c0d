/*
 * Converts UpdateAccountRequestBody to and from a JSON object with snake_case keys, where every
 * one of the seven properties may be null. fromJson reads each key into a local and clears one bit
 * of a mask for every key it finds. If all seven keys appeared it calls the plain constructor.
 * Otherwise it calls a constructor that takes the mask, which it looks up once and keeps in
 * constructorRef. toJson writes every property in a fixed order through the two shared delegate
 * adapters.
 */
package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateAccountRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateAccountRequestBody>() {
    /**
     * The order of these names sets the indices that selectName returns, so the branch numbers in
     * fromJson must follow it: email is 0 and feedback_reminder is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "first_name",
        "last_name", "password", "phone_number", "marketing_allowed", "feedback_reminder")

    /**
     * All five string properties share this one nullable adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "email")

    /**
     * The boxed Boolean type lets a JSON null be read and written as a null property instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isMarketingAllowed")

    // Cached synthetic defaults constructor, used when some properties were absent.
    @Volatile
    private var constructorRef: Constructor<UpdateAccountRequestBody>? = null

    /**
     * The capacity of 46 is the exact length of the result: 21 characters for the prefix, 24 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UpdateAccountRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateAccountRequestBody {
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var password: String? = null
        var phoneNumber: String? = null
        var isMarketingAllowed: Boolean? = null
        var isFeedbackReminderOn: Boolean? = null
        // All 32 bits start set, and each key found clears its own bit, from bit 0 for email to
        // bit 6 for feedback_reminder. A key whose JSON value is null still clears its bit, so an
        // explicit null counts as present while a missing key does not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
                }
                3 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111110111.toInt()
                }
                4 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111101111.toInt()
                }
                5 -> {
                    isMarketingAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111011111.toInt()
                }

                6 -> {
                    isFeedbackReminderOn = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111110111111.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all seven keys present, only bits 0 to 6 are cleared, which leaves 0xFFFFFF80. A
        // body holding only email leaves 0xFFFFFFFE, so it takes the else branch.
        return if (mask0 == 0b11111111111111111111111110000000.toInt()) {
            UpdateAccountRequestBody(
                email,
                firstName,
                lastName,
                password,
                phoneNumber,
                isMarketingAllowed,
                isFeedbackReminderOn
            )
        } else {
            // The constructor takes the seven values, then the Int mask and a marker. The first
            // call that needs it looks it up and stores it, and later calls reuse the stored
            // reference.
            val localConstructor: Constructor<UpdateAccountRequestBody> = this.constructorRef
                ?: UpdateAccountRequestBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The set bits in mask0 tell the constructor which parameters were absent, so those
            // get the class's own defaults rather than the null locals. The trailing null fills
            // the marker slot.
            localConstructor.newInstance(
                email,
                firstName,
                lastName,
                password,
                phoneNumber,
                isMarketingAllowed,
                isFeedbackReminderOn,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value: UpdateAccountRequestBody?) {
        // A null value is rejected here, so callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its value is null. Because nulls pass through the nullable
        // adapters, whether a null key appears in the output depends on the writer's
        // null-serialization setting.
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)

        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)

        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)

        writer.name("marketing_allowed")
        nullableBooleanAdapter.toJson(writer, value.isMarketingAllowed)

        writer.name("feedback_reminder")
        nullableBooleanAdapter.toJson(writer, value.isFeedbackReminderOn)

        writer.endObject()
    }
}
