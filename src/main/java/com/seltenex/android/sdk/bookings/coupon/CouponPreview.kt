/*
 * Holds a coupon preview made of five optional string-to-string maps, an optional coupon code and
 * an optional Warning, and lets it travel between Android components as a Parcelable. Moshi maps
 * the snake_case JSON keys onto the properties, while writeToParcel and CREATOR.createFromParcel
 * code the binary form by hand. A Parcel has no field names, so the two Parcel methods must write
 * and read the fields in the same order with the same 0/1 presence flags. Any field that is added,
 * removed or reordered must be changed in both places.
 */
package com.seltenex.android.sdk.bookings.coupon

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.common.Warning
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.LinkedHashMap
import kotlinx.parcelize.parcelableCreator

/**
 * Tells Moshi to use the companion JsonAdapter class, CouponPreviewJsonAdapter, instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
public data class CouponPreview(
  @Json(name = "prior_payment_amount")
  public val priorPaymentAmount: Map<String, String>?,
  @Json(name = "prior_user_credit_amount")
  public val priorUserCreditAmount: Map<String, String>?,
  @Json(name = "user_credit_refund_amount")
  public val userCreditRefundAmount: Map<String, String>?,
  @Json(name = "payment_refund_amount")
  public val paymentRefundAmount: Map<String, String>?,
  @Json(name = "coupon_amount")
  public val couponAmount: Map<String, String>?,
  @Json(name = "coupon_code")
  public val couponCode: String?,
  @Json(name = "error")
  public val error: Warning?
) : Parcelable {
  /**
   * Returns 0 because no field holds a file descriptor.
   */
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    // Each map is written as a presence int (0 for null, 1 otherwise), then its size, then its key
    // and value strings in iteration order. For example, {a=1, b=2} becomes 1, 2, a, 1, b, 2,
    // while null becomes a single 0.
    if (priorPaymentAmount == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        dest.writeInt(priorPaymentAmount.size)
        for (entry in priorPaymentAmount.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }
    if (priorUserCreditAmount == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        dest.writeInt(priorUserCreditAmount.size)
        for (entry in priorUserCreditAmount.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }
    if (userCreditRefundAmount == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        dest.writeInt(userCreditRefundAmount.size)
        for (entry in userCreditRefundAmount.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }
    if (paymentRefundAmount == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        dest.writeInt(paymentRefundAmount.size)
        for (entry in paymentRefundAmount.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }
    if (couponAmount == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        dest.writeInt(couponAmount.size)
        for (entry in couponAmount.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }
    // writeString accepts null, so the coupon code needs no separate presence flag; readString
    // restores the null.
    dest.writeString(couponCode)
    // The Warning gets a presence flag because its own writeToParcel can only be called on a
    // non-null object.
    if (error == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        error.writeToParcel(dest, flags)
    }
  }

  public companion object {
    @JvmField
    @Suppress("unused")
    public val CREATOR: Parcelable.Creator<CouponPreview> = object : Parcelable.Creator<CouponPreview> {
      public override fun createFromParcel(parcel: Parcel): CouponPreview {
        val vprior_payment_amount: LinkedHashMap<String, String>?
        val _tmpprior_payment_amount: Int = parcel.readInt()
        // A 0 flag means the map was null and no size or entries follow. Otherwise the size read
        // next both presizes the LinkedHashMap and bounds the loop, and LinkedHashMap keeps the
        // order in which entries were written.
        if (_tmpprior_payment_amount == 0) {
            vprior_payment_amount = null
         } else {
            val _tmpprior_payment_amount_size: Int = parcel.readInt()
            vprior_payment_amount = LinkedHashMap<String, String>(_tmpprior_payment_amount_size)
            for (_tmpprior_payment_amount_i in 0 until _tmpprior_payment_amount_size) {
                // The !! holds because writeToParcel only writes non-null keys and values. A null
                // here means the Parcel is out of step with the write order, and the read throws
                // NullPointerException.
                val _tmpprior_payment_amount_key: String = parcel.readString()!!
                val _tmpprior_payment_amount_value: String = parcel.readString()!!
                vprior_payment_amount[_tmpprior_payment_amount_key] = _tmpprior_payment_amount_value
            }
        }
        val vprior_user_credit_amount: LinkedHashMap<String, String>?
        val _tmpprior_user_credit_amount: Int = parcel.readInt()
        if (_tmpprior_user_credit_amount == 0) {
            vprior_user_credit_amount = null
         } else {
            val _tmpprior_user_credit_amount_size: Int = parcel.readInt()
            vprior_user_credit_amount = LinkedHashMap<String, String>(_tmpprior_user_credit_amount_size)
            for (_tmpprior_user_credit_amount_i in 0 until _tmpprior_user_credit_amount_size) {
                val _tmpprior_user_credit_amount_key: String = parcel.readString()!!
                val _tmpprior_user_credit_amount_value: String = parcel.readString()!!
                vprior_user_credit_amount[_tmpprior_user_credit_amount_key] = _tmpprior_user_credit_amount_value
            }
        }
        val vuser_credit_refund_amount: LinkedHashMap<String, String>?
        val _tmpuser_credit_refund_amount: Int = parcel.readInt()
        if (_tmpuser_credit_refund_amount == 0) {
            vuser_credit_refund_amount = null
         } else {
            val _tmpuser_credit_refund_amount_size: Int = parcel.readInt()
            vuser_credit_refund_amount = LinkedHashMap<String, String>(_tmpuser_credit_refund_amount_size)
            for (_tmpuser_credit_refund_amount_i in 0 until _tmpuser_credit_refund_amount_size) {
                val _tmpuser_credit_refund_amount_key: String = parcel.readString()!!
                val _tmpuser_credit_refund_amount_value: String = parcel.readString()!!
                vuser_credit_refund_amount[_tmpuser_credit_refund_amount_key] = _tmpuser_credit_refund_amount_value
            }
        }
        val vpayment_refund_amount: LinkedHashMap<String, String>?
        val _tmppayment_refund_amount: Int = parcel.readInt()
        if (_tmppayment_refund_amount == 0) {
            vpayment_refund_amount = null
         } else {
            val _tmppayment_refund_amount_size: Int = parcel.readInt()
            vpayment_refund_amount = LinkedHashMap<String, String>(_tmppayment_refund_amount_size)
            for (_tmppayment_refund_amount_i in 0 until _tmppayment_refund_amount_size) {
                val _tmppayment_refund_amount_key: String = parcel.readString()!!
                val _tmppayment_refund_amount_value: String = parcel.readString()!!
                vpayment_refund_amount[_tmppayment_refund_amount_key] = _tmppayment_refund_amount_value
            }
        }
        val vcoupon_amount: LinkedHashMap<String, String>?
        val _tmpcoupon_amount: Int = parcel.readInt()
        if (_tmpcoupon_amount == 0) {
            vcoupon_amount = null
         } else {
            val _tmpcoupon_amount_size: Int = parcel.readInt()
            vcoupon_amount = LinkedHashMap<String, String>(_tmpcoupon_amount_size)
            for (_tmpcoupon_amount_i in 0 until _tmpcoupon_amount_size) {
                val _tmpcoupon_amount_key: String = parcel.readString()!!
                val _tmpcoupon_amount_value: String = parcel.readString()!!
                vcoupon_amount[_tmpcoupon_amount_key] = _tmpcoupon_amount_value
            }
        }
        // Read directly with no flag, matching the plain writeString on the write side.
        val vcoupon_code: String? = parcel.readString()
        val verror: Warning?
        if (parcel.readInt() == 0) {
            verror = null
        } else {
            verror = parcelableCreator<Warning>().createFromParcel(parcel)
        }
        // Arguments are passed by position, so their order must follow the constructor's parameter
        // order.
        return CouponPreview(vprior_payment_amount, vprior_user_credit_amount,
            vuser_credit_refund_amount, vpayment_refund_amount, vcoupon_amount, vcoupon_code,
            verror)
      }

      // Returns an array of the requested size filled with nulls, as Parcelable.Creator requires.
      public override fun newArray(size: Int): Array<CouponPreview?> = arrayOfNulls<CouponPreview>(size)
    }
  }
}
