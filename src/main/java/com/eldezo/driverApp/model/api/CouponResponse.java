/*
 * Holds the coupon quote Gson maps from JSON: full price, discounted price and savings, each raw
 * and formatted, plus an optional error object.
 */
package com.eldezo.driverApp.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * POJO class for coupon api response.
 */
public class CouponResponse {

    @SerializedName("full_price") public String fullPrice;
    @SerializedName("full_price_formatted") public String fullPriceFormatted;
    public String price;
    @SerializedName("price_formatted") public String priceFormatted;
    public String savings;
    @SerializedName("savings_formatted") public String savingsFormatted;
    /**
     * Gson leaves this null when the reply has no error key, so callers can test it to tell
     * success from failure.
     */
    @SerializedName("error") public Error error;

    public class Error {
        public String message;
    }
}
