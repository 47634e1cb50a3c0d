package com.seltenex.android.sdk.internal.converters

import com.seltenex.android.sdk.common.EmptyResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Lets calls declared as returning EmptyResponse succeed without reading or parsing the body.
 */
internal class EmptyResponseConverterFactory : Converter.Factory() {

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    // The match is on the exact class, so a parameterized or subclass type falls through to later
    // factories.
    return when (type) {
      EmptyResponse::class.java -> EmptyResponseConverter
      else -> null
    }
  }

  private object EmptyResponseConverter : Converter<ResponseBody, EmptyResponse> {
    override fun convert(value: ResponseBody): EmptyResponse {
      // The body is closed because it is never read, which releases the underlying connection.
      value.close()
      return EmptyResponse()
    }
  }
}
