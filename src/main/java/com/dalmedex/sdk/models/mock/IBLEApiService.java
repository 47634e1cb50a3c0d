package com.dalmedex.sdk.models.mock;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Retrofit service with a single parameterless GET that returns the raw response body.
 */
public interface IBLEApiService {
    Call<ResponseBody> get();
}
