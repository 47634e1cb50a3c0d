/*
 * Converts between a JSON object and a Sizes value whose seven properties are all Gallery values
 * handled by one shared adapter. fromJson reads each recognised key into a local variable and
 * builds Sizes only after the loop, once every local has been filled. toJson writes the same seven
 * keys in the same fixed order.
 */
package com.ixlarix.android.sdk.seller.logo

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import kotlin.collections.v0

public class SizesJsonAdapter(moshi: t) : h<Sizes>() {
  /**
   * The order of these names sets the branch numbers in fromJson: original is 0 and hub_frontpage
   * is 6. Reordering or inserting a name means renumbering those branches.
   */
  private val options: k.b = k.b.a("original", "logo", "gallery", "gallery_thumb",
      "search_thumb", "res_ticket", "hub_frontpage")

  private val galleryAdapter: h<Gallery> = moshi.f(Gallery::class.java, v0.d(),
      "original")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Sizes").append(')') }

  public override fun fromJson(reader: k): Sizes {
    var original: Gallery? = null
    var logo: Gallery? = null
    var gallery: Gallery? = null
    var galleryThumb: Gallery? = null
    var searchThumb: Gallery? = null
    var resTicket: Gallery? = null
    var hubFrontpage: Gallery? = null

    reader.b()
    while (reader.p()) {
      when (reader.d0(options)) {
        -1 -> {
          // A key whose position falls outside options lands here, and no local is set from it.
          reader.j0()
          reader.m0()
        }
        // Every Sizes property is non-null, so a null result for any key throws at once. A
        // repeated key overwrites the earlier value.
        0 -> original = galleryAdapter.fromJson(reader) ?: throw c.w("original",
            "original", reader)
        1 -> logo = galleryAdapter.fromJson(reader) ?: throw c.w("logo", "logo", reader)
        2 -> gallery = galleryAdapter.fromJson(reader) ?: throw c.w("gallery", "gallery",
            reader)
        3 -> galleryThumb = galleryAdapter.fromJson(reader) ?: throw c.w("galleryThumb",
            "gallery_thumb", reader)
        4 -> searchThumb = galleryAdapter.fromJson(reader) ?: throw c.w("searchThumb",
            "search_thumb", reader)
        5 -> resTicket = galleryAdapter.fromJson(reader) ?: throw c.w("resTicket",
            "res_ticket", reader)
        6 -> hubFrontpage = galleryAdapter.fromJson(reader) ?: throw c.w("hubFrontpage",
            "hub_frontpage", reader)
      }
    }
    reader.k()
    // A key that never appeared leaves its local null, and that throws here. Arguments are checked
    // left to right, so an object holding only original and logo fails on gallery.
    return Sizes(
        original = original ?: throw c.o("original", "original", reader),
        logo = logo ?: throw c.o("logo", "logo", reader),
        gallery = gallery ?: throw c.o("gallery", "gallery", reader),
        galleryThumb = galleryThumb ?: throw c.o("galleryThumb", "gallery_thumb",
            reader),
        searchThumb = searchThumb ?: throw c.o("searchThumb", "search_thumb",
            reader),
        resTicket = resTicket ?: throw c.o("resTicket", "res_ticket", reader),
        hubFrontpage = hubFrontpage ?: throw c.o("hubFrontpage", "hub_frontpage",
            reader)
    )
  }

  public override fun toJson(writer: q, value_: Sizes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.y("original")
    galleryAdapter.toJson(writer, value_.original)
    writer.y("logo")
    galleryAdapter.toJson(writer, value_.logo)
    writer.y("gallery")
    galleryAdapter.toJson(writer, value_.gallery)
    writer.y("gallery_thumb")
    galleryAdapter.toJson(writer, value_.galleryThumb)
    writer.y("search_thumb")
    galleryAdapter.toJson(writer, value_.searchThumb)
    writer.y("res_ticket")
    galleryAdapter.toJson(writer, value_.resTicket)
    writer.y("hub_frontpage")
    galleryAdapter.toJson(writer, value_.hubFrontpage)
    writer.o()
  }
}
