/*
 * Retrofit declaration of the EldeZo v2 endpoints for accounts, saved cards, checkout and parking
 * passes. Every parameter goes in the query string, even on POST. Authenticated calls pass the
 * rememberme and remembercs tokens that AuthenticateResponse returns. Methods that take a Callback
 * run asynchronously and report through it; getParkingPasses returns its result directly and so
 * blocks the caller.
 */
package com.eldezo.driverApp.network;

import com.eldezo.driverApp.model.ParkingPass;
import com.eldezo.driverApp.model.api.AccountExistsResponse;
import com.eldezo.driverApp.model.api.AuthenticateResponse;
import com.eldezo.driverApp.model.api.BookParkingResponse;
import com.eldezo.driverApp.model.api.BtClientTokenResponse;
import com.eldezo.driverApp.model.api.CouponResponse;
import com.eldezo.driverApp.model.api.CreditCard;
import com.eldezo.driverApp.model.api.ResetPasswordResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface RestApi {

    /**
     * A List result relies on EldezoConverter unwrapping an items envelope when the reply has one.
     */
    @GET("/v2/account/cards")
    void userCards(@Query("rememberme") String loggedInToken, @Query("remembercs") String loggedInCs, Callback<List<CreditCard>> cb);

    @POST("/v2/account/authenticate")
    void authenticate(@Query("email") String email, @Query("password") String password, Callback<AuthenticateResponse> cb);

    /**
     * Needs the login token pair, like the other account and checkout calls.
     */
    @GET("/v2/checkout/bt_client_token")
    void getBtClientToken(@Query("rememberme") String rememberMe, @Query("remembercs") String rememberCs, Callback<BtClientTokenResponse> cb);

    // Synchronous API call
    @GET("/v2/account/passes/")
    List<ParkingPass> getParkingPasses(@Query("rememberme") String loggedInToken, @Query("remembercs") String loggedInCs);

    /**
     * start and end go out as raw longs; eventId or couponCode may be null, and Retrofit then
     * omits that query parameter.
     */
    @POST("/v2/checkout/book")
    void book(@Query("rememberme") String loggedInToken, @Query("remembercs") String loggedInCs,
              @Query("payment") String payment, @Query("listing_id") String listingId, @Query("start") long start,
              @Query("end") long end, @Query("event") String eventId, @Query("coupon_code") String couponCode, Callback<BookParkingResponse> cb);

    /**
     * Takes the same listing, coupon and time values as book to quote a discount before paying,
     * but sends the event as event_id rather than event.
     */
    @POST("/v2/checkout/coupon")
    void applyCoupon(@Query("rememberme") String loggedInToken, @Query("remembercs") String loggedInCs,
                     @Query("listing_id") String listingId, @Query("coupon_code") String couponCode,
                     @Query("start") long start, @Query("end") long end, @Query("event_id") String eventId,
                     Callback<CouponResponse> cb);

    /**
     * Needs no tokens, so it can run before the user signs in.
     */
    @GET("/v2/account/exists")
    void accountExists(@Query("email") String email, Callback<AccountExistsResponse> cb);

    @POST("/v2/account/reset")
    void resetPassword(@Query("email") String email, Callback<ResetPasswordResponse> cb);

    /**
     * Replies with the same AuthenticateResponse shape as authenticate.
     */
    @POST("/v2/account/create")
    void createAccount(@Query("email") String email,
                       @Query("password") String password,
                       @Query("firstname") String firstName,
                       @Query("lastname") String lastName,
                       Callback<AuthenticateResponse> cb);

}
