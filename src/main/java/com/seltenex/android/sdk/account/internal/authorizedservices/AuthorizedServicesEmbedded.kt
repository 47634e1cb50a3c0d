/*
 * Wraps the list of AuthorizedService items found under "pw:authorized_services" so that it can
 * pass through a Parcel. writeToParcel writes a count and then each item, and Creator reads them
 * back in the same order, so the two must change together.
 */
package com.seltenex.android.sdk.account.internal.authorizedservices

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.account.authorizedservices.AuthorizedService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizedServicesEmbedded(
	@Json(name = "pw:authorized_services")
	val authorizedServices: List<AuthorizedService>
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			// The size goes first because createFromParcel reads it to know how many items follow.
			writeInt(authorizedServices.size)

			authorizedServices.forEach {
				it.writeToParcel(dest, flags)
			}
		}
	}

	class Creator : Parcelable.Creator<AuthorizedServicesEmbedded> {
		override fun createFromParcel(source: Parcel): AuthorizedServicesEmbedded {
			val size = source.readInt()

			val list = ArrayList<AuthorizedService>(size)
			for(i in 0 until size) {
				// Each item is read back by AuthorizedService.CREATOR, which mirrors the
				// writeToParcel call made for each item above.
				list.add(AuthorizedService.CREATOR.createFromParcel(source))
			}

			return AuthorizedServicesEmbedded(list)
		}

		override fun newArray(size: Int): Array<AuthorizedServicesEmbedded?> {
			return arrayOfNulls(size)
		}

	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AuthorizedServicesEmbedded> = Creator()
	}
}
