/*
 * Declares one Retrofit GET request to the base URL, returning the raw body.
 */
package com.dalmedex.sdk.models.mock;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IBLEApiService {
    @GET(".")
    Call<ResponseBody> get();
}
