/*
 * Holds one structured recommendation entry that Moshi decodes from JSON, with every field
 * optional and defaulting to null, and lets it travel through Android Parcels. writeToParcel and
 * Creator.createFromParcel are a matched pair. Each nullable nested object or Double is preceded
 * by an int flag, 0 for null and 1 for present. The reader consumes flags and values in the same
 * fixed order. Any reordering or new field must change both methods together, or later fields are
 * read from the wrong positions.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.internal.DefaultIfNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@DefaultIfNull
data class Structured(
    @Json(name = "readable") val readableSummary: ReadableSummary? = null,
    @Json(name = "artifacts") val summaryArtifacts: SummaryArtifacts? = null,
    @Json(name = "rule_id") val ruleId: String? = null,
    @Json(name = "rule_name") val ruleName: String? = null,
    @Json(name = "priority") val priority: Double? = null,
    @Json(name = "rank") val rank: Double? = null,
    @Json(name = "factor") val factor: Double? = null,
    @Json(name = "rarity") val rarity: Double? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * For example, priority = 2.5 and rank = null write 1, then 2.5, then 0. The nested summary
     * and artifacts write their own body after their 1 flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (readableSummary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            readableSummary!!.writeToParcel(dest, flags)
        }
        if (summaryArtifacts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            summaryArtifacts!!.writeToParcel(dest, flags)
        }
        // writeString accepts null itself, so the two rule strings need no flag. They are read
        // back with readString, which may return null.
        dest.writeString(ruleId)
        dest.writeString(ruleName)
        if (priority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(priority!!)
        }
        if (rank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rank!!)
        }
        if (factor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(factor!!)
        }
        if (rarity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rarity!!)
        }
    }

    class Creator : Parcelable.Creator<Structured> {
        override fun createFromParcel(parcel: Parcel): Structured {

            // Flags are read in exactly the order writeToParcel wrote them. A 0 leaves the field
            // null and consumes no body bytes.
            val readableSummary : ReadableSummary?
            if (parcel.readInt() == 0) {
                readableSummary = null
            } else {
                readableSummary = ReadableSummary.CREATOR.createFromParcel(parcel)
            }
            val summaryArtifacts : SummaryArtifacts?
            if (parcel.readInt() == 0) {
                summaryArtifacts = null
            } else {
                summaryArtifacts = SummaryArtifacts.CREATOR.createFromParcel(parcel)
            }
            var ruleId = parcel.readString()
            var ruleName = parcel.readString()
            val priority : Double?
            if (parcel.readInt() == 0) {
                priority = null
            } else {
                priority = parcel.readDouble()
            }
            val rank : Double?
            if (parcel.readInt() == 0) {
                rank = null
            } else {
                rank = parcel.readDouble()
            }
            val factor : Double?
            if (parcel.readInt() == 0) {
                factor = null
            } else {
                factor = parcel.readDouble()
            }
            val rarity : Double?
            if (parcel.readInt() == 0) {
                rarity = null
            } else {
                rarity = parcel.readDouble()
            }
            return Structured(readableSummary, summaryArtifacts, ruleId, ruleName, priority, rank, factor, rarity)
        }

        override fun newArray(size: Int) = arrayOfNulls<Structured>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Structured> = Creator()
    }
}
