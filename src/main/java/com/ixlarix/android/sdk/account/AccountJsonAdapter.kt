/*
 * Converts Account to and from JSON, field by field, using seven snake_case names. fromJson keeps
 * each value it reads in a nullable local and, for fields with constructor defaults, clears that
 * field's bit in mask0. After the loop it calls the constructor directly when all five defaulted
 * fields appeared. Otherwise it passes the values plus mask0 to Kotlin's synthetic defaults
 * constructor, which is found once by reflection and then cached in constructorRef.
 */
package com.ixlarix.android.sdk.account

import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import java.lang.reflect.Constructor

/** Maps JSON to Account **/
@Suppress("unused")
class AccountJsonAdapter(moshi: t) : h<Account>() {

    /**
     * The index of each name here is its branch number in fromJson's when, so inserting a name
     * shifts every later branch.
     */
    private val options: k.b_2 = k.b_2.a(
        "id",
        "email",
        "first_name",
        "last_name",
        "phone_number",
        "is_phone_verified",
        "marketing_allowed"
    )

    private val longAdapter: h<Long> = moshi.f(Long::class.java, emptySet(), "id")

    /**
     * One string adapter serves email and the three name and phone fields, and booleanAdapter
     * serves both flags.
     */
    private val stringAdapter: h<String> = moshi.f(String::class.java, emptySet(), "email")

    private val booleanAdapter: h<Boolean> = moshi.f(
        Boolean::class.java,
        emptySet(),
        "isPhoneVerified"
    )

    /**
     * Caches the reflectively found constructor so the lookup normally runs once; concurrent first
     * calls may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Account>? = null

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Account").append(')')
        }

    override fun fromJson(reader: k): Account {
        var id: Long? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var isPhoneVerified: Boolean? = false
        var isMarketingAllowed: Boolean? = false
        // Bit n stands for constructor parameter n, and a set bit means the default is used;
        // starting at -1 marks everything as defaulted.
        var mask0 = -1
        reader.b()
        while (reader.p()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 -> {
                    // A value that yields null throws instead of being kept; id and email have no
                    // mask bit because they have no default, so their absence surfaces only after
                    // the loop.
                    id = longAdapter.fromJson(reader) ?: throw c.w(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    email = stringAdapter.fromJson(reader) ?: throw c.w(
                        "email",
                        "email",
                        reader
                    )
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw c.w(
                        "firstName",
                        "first_name",
                        reader
                    )
                    // Clears bit 2, which belongs to firstName, the third constructor parameter.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw c.w(
                        "lastName",
                        "last_name",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw c.w(
                        "phoneNumber",
                        "phone_number",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    isPhoneVerified = booleanAdapter.fromJson(reader) ?: throw c.w(
                        "isPhoneVerified", "is_phone_verified",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    isMarketingAllowed = booleanAdapter.fromJson(reader) ?: throw c.w(
                        "isMarketingAllowed", "marketing_allowed",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.k()
        // 0xFFFFFF83 is -1 with bits 2 to 6 cleared, meaning all five defaulted fields appeared.
        // For example, a body without last_name leaves bit 3 set, giving 0xFFFFFF8B, so the else
        // branch runs.
        if (mask0 == 0xFFFFFF83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Account(
                id = id ?: throw c.o("id", "id", reader),
                email = email ?: throw c.o(
                    "email", "email",
                    reader
                ),
                firstName = firstName as String,
                lastName = lastName as String,
                phoneNumber = phoneNumber as String,
                isPhoneVerified = isPhoneVerified!!,
                isMarketingAllowed = isMarketingAllowed!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Account> =
                this.constructorRef ?: Account::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Integer.TYPE,
                    c.c_3
                ).also { this.constructorRef = it }
            // For each bit still set in mask0, the defaults constructor ignores the passed value,
            // which may be null, and uses the declared default, so missing strings never reach the
            // object as null.
            return localConstructor.newInstance(
                id ?: throw c.o("id", "id", reader),
                email ?: throw c.o("email", "email", reader),
                firstName,
                lastName,
                phoneNumber,
                isPhoneVerified,
                isMarketingAllowed,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: q, value_: Account?) {
        // Only non-null Account values can be written by this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Every field is written even when it equals its default, using the same names fromJson
        // reads.
        writer.y("id")
        longAdapter.toJson(writer, value_.id)
        writer.y("email")
        stringAdapter.toJson(writer, value_.email)
        writer.y("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.y("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.y("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.y("is_phone_verified")
        booleanAdapter.toJson(writer, value_.isPhoneVerified)
        writer.y("marketing_allowed")
        booleanAdapter.toJson(writer, value_.isMarketingAllowed)
        writer.o()
    }
}
