/*
 * Holds the booking reply that Gson maps from JSON. It carries the full price, the charged price
 * and the savings, each raw and formatted, plus a thank-you URL, the parking passes booked and an
 * optional error.
 */
package com.eldezo.driverApp.model.api;

import com.google.gson.annotations.SerializedName;
import com.eldezo.driverApp.model.ParkingPass;

import java.util.List;

/**
 * POJO class for book parking api response.
 */
public class BookParkingResponse {

    @SerializedName("full_price") public String fullPrice;
    @SerializedName("full_price_formatted") public String fullPriceFormatted;
    public String price;
    @SerializedName("price_formatted") public String priceFormatted;
    public String savings;
    @SerializedName("savings_formatted") public String savingsFormatted;
    @SerializedName("thankyou_url") public String thankYouUrl;
    /**
     * Mapped from the parking_pass array, so one booking can return several passes.
     */
    @SerializedName("parking_pass") public List<ParkingPass> parkingPassList;
    @SerializedName("error") public Error error;

    /**
     * Mapped from the nested error object, of which only the message key is read.
     */
    public class Error {
        public String message;
    }
}
