/*
 * Checkout screen for booking the parking spot held in the injected CheckoutState. On create it
 * finishes if no parking is chosen; otherwise it starts loading saved cards and a payment client
 * token, binds views, shows a static map preview and a description. The user picks payment in
 * SelectPaymentActivity, whose OK result refreshes the shown choice, may apply a coupon through
 * CouponDialog, and then books. A successful booking closes this screen and opens
 * ThankYouActivity. The network callbacks share one wait dialog and report failures through
 * notifyError.
 */
package com.eldezo.driverApp.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.InflateException;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.auth.AuthenticationManager;
import com.eldezo.driverApp.checkout.CheckoutState;
import com.eldezo.driverApp.checkout.CheckoutState.SelectedPaymentType;
import com.eldezo.driverApp.fragments.CouponDialog;
import com.eldezo.driverApp.fragments.CouponDialog.CouponDialogListener;
import com.eldezo.driverApp.fragments.PleaseWaitDialog;
import com.eldezo.driverApp.model.Parking;
import com.eldezo.driverApp.model.api.BookParkingResponse;
import com.eldezo.driverApp.model.api.BtClientTokenResponse;
import com.eldezo.driverApp.model.api.CouponResponse;
import com.eldezo.driverApp.model.api.CreditCard;
import com.eldezo.driverApp.network.RestApi;
import com.eldezo.driverApp.util.CreditCardUtil;
import com.eldezo.driverApp.util.CustomTypefaceSpan;
import com.eldezo.driverApp.util.ParkingBitmapProvider;
import com.eldezo.driverApp.util.TimeManager;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CheckoutActivity extends BaseActivity implements CouponDialogListener {
    /**
     * A single wait dialog is reused across all requests; success paths dismiss it only when it is
     * attached.
     */
    final PleaseWaitDialog mPleaseWaitDialog = new PleaseWaitDialog();
    final CouponDialog mCouponDialog = new CouponDialog();

    final private static int MAP_ZOOM_LEVEL = 15;
    /**
     * Always shows two decimals, so 12.5 becomes "12.50" and 0 becomes "0.00".
     */
    final private static DecimalFormat DECIMAL_FORMAT = new DecimalFormat("####0.00");

    private TextView mEventInfoText, mAddressText, mDurationText, mSelectedPaymentText;
    TextView mCouponText, mDiscountText, mPriceText;
    private Button mPurchaseButton;
    private TextView mParkingNameText;

    @Inject RestApi mRestApi;
    @Inject AuthenticationManager mAuthManager;
    @Inject CheckoutState mCheckoutState;
    private SupportMapFragment mMapFragment;

    /**
     * When true, a successful token response opens payment selection; both that path and
     * notifyError clear it.
     */
    boolean mPendingPaymentSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // CheckoutState is injected during super.onCreate; without a chosen parking there is
        // nothing to show or book, so the activity closes.
        if (mCheckoutState == null || mCheckoutState.mParking == null) {
            finish();
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.checkout_title));

            // Both requests start before the views are bound, and their results are stored on
            // mCheckoutState.
            getCreditCards();
            getClientToken();

            try {
                // An inflation failure is only logged, and onCreate continues.
                setContentView(R.layout.activity_checkout);
            } catch (InflateException e) {
                Log.e(CheckoutActivity.class.getSimpleName(), "FAIL", e);
            }

            //pin data
            mEventInfoText = (TextView) findViewById(R.id.pin_event_text);
            mParkingNameText = (TextView) findViewById(R.id.pin_parking_name_text);
            mAddressText = (TextView) findViewById(R.id.pin_address_text);
            mPriceText = (TextView) findViewById(R.id.pin_price_text);
            mDurationText = (TextView) findViewById(R.id.pin_duration_text);

            //selected payment info
            mSelectedPaymentText = (TextView) findViewById(R.id.selected_payment_text);
            mDiscountText = (TextView) findViewById(R.id.discount_text);

            //buy
            mPurchaseButton = (Button) findViewById(R.id.buy_button);
            mPurchaseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    attemptPurchase();
                }
            });

            //static map
            mMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.pin_map_preview);

            //select payment
            findViewById(R.id.btn_select_payment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Payment selection needs the client token. If none has arrived yet, the token
                    // is requested again and the wait dialog is shown; the token success path
                    // dismisses it.
                    if (mCheckoutState.mBtClientToken == null){
                        getClientToken();
                        mPleaseWaitDialog.show(getSupportFragmentManager(), "wait");
                    } else
                        launchSelectPayment();
                }
            });

            //coupon
            mCouponText = (TextView) findViewById(R.id.coupon_text);
            mCouponText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCouponDialog.show(getSupportFragmentManager(), "coupon");
                }
            });

            // initMap reads mMapFragment and posts its retries through mCouponText, so both must
            // be assigned first.
            initMap();
            initDescription();
        }
    }

    @Override
    public boolean onNavigateUp() {
        finish();
        // Slides left-to-right, the mirror of the forward slide used when payment selection opens.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    final void attemptPurchase() {
        // A payment method is required unless the coupon-adjusted total is exactly zero. For
        // example, a total of 5.0 with no selection shows the toast, while 0.0 goes straight to
        // booking.
        if (!mCheckoutState.mTotalPriceAfterCoupon.equals(0.00d) && (mCheckoutState.mSelectedPaymentItem == null)) {
            Toast.makeText(this, getString(R.string.select_payment_method), Toast.LENGTH_SHORT).show();
        } else {
            try {
                mPleaseWaitDialog.show(getSupportFragmentManager(), "wait");
                bookParking();
            } catch (JSONException e) {
                // A failure to build the payment JSON shows the generic error and clears the wait
                // dialog.
                notifyError(null);
            }
        }
    }

    private void bookParking() throws JSONException {
        String eventId = mCheckoutState.mEvent != null ? mCheckoutState.mEvent.eventId : null;
        // Start and end are sent as whole seconds, with milliseconds truncated: 1,500,000,999 ms
        // becomes 1,500,000. The event id is null for bookings not tied to an event.
        mRestApi.book(mAuthManager.getRememberMe(), mAuthManager.getRememberCs(), generatePaymentObject(), mCheckoutState.mParking.id, mCheckoutState.mStart.getTime()/1000, mCheckoutState.mEnd.getTime()/1000, eventId, mCheckoutState.mCoupon, new Callback<BookParkingResponse>() {
            @Override
            public void success(BookParkingResponse bookingResponse, Response response) {
                // A response with an error field is a server rejection, and its message is shown
                // to the user.
                if (bookingResponse.error == null) {
                    if (mPleaseWaitDialog.isAdded()) {
                        mPleaseWaitDialog.dismiss();
                    }
                    // Checkout is finished before the thank-you screen starts, so going back does
                    // not return to a completed checkout.
                    finish();
                    Intent i = new Intent(CheckoutActivity.this, ThankYouActivity.class);
                    i.putExtra("THANK_YOU_URL_ARG", bookingResponse.thankYouUrl);
                    startActivity(i);
                } else {
                    notifyError(bookingResponse.error.message);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                notifyError(null);
            }
        });
    }

    /**
     * Builds the payment JSON according to the selected type. SAVED_CARD sends only card_id.
     * NEW_CARD sends saveme and then falls through to add payment_method_nonce. Any other type,
     * such as PAYPAL, sends only the nonce.
     */
    private String generatePaymentObject() throws JSONException {
        JSONObject paymentJSON = new JSONObject();
        switch (mCheckoutState.mSelectedPaymentType) {
            case SAVED_CARD:
                paymentJSON.put("card_id", ((CreditCard) mCheckoutState.mSelectedPaymentItem).id);
                break;
            case NEW_CARD:
                paymentJSON.put("saveme", ((CreditCard) mCheckoutState.mSelectedPaymentItem).save);
                // new cards also send the nonce
            default:
                paymentJSON.put("payment_method_nonce", mCheckoutState.mBraintreeNonce);
        }
        return paymentJSON.toString();
    }

    /**
     * Requests the payment client token. A missing or empty token causes an immediate new request,
     * which repeats until a non-empty token arrives or the call fails.
     */
    final void getClientToken() {
        mRestApi.getBtClientToken(mAuthManager.getRememberMe(), mAuthManager.getRememberCs(), new Callback<BtClientTokenResponse>() {
            @Override
            public void success(BtClientTokenResponse bkResponse, Response response) {
                if (bkResponse == null || TextUtils.isEmpty(bkResponse.getToken())) {
                    getClientToken();
                } else {
                    mCheckoutState.mBtClientToken = bkResponse.getToken();
                    if (mPleaseWaitDialog.isAdded())
                        mPleaseWaitDialog.dismiss();
                    if (mPendingPaymentSelect) {
                        // The flag is cleared before launching, so a later token response cannot
                        // open payment selection a second time.
                        mPendingPaymentSelect = false;
                        launchSelectPayment();
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                notifyError(null);
            }
        });
    }

    private void getCreditCards() {
        // Loads saved cards. A null list is stored as an empty list so later size checks work, and
        // a failure is ignored, leaving mCreditCards unchanged.
        mRestApi.userCards(mAuthManager.getRememberMe(), mAuthManager.getRememberCs(), new Callback<List<CreditCard>>() {
            @Override
            public void success(List<CreditCard> creditCards, Response response) {
                if (creditCards != null) {
                    mCheckoutState.mCreditCards = creditCards;
                    // The first card is preselected only when the user has not chosen a payment
                    // type yet.
                    if (mCheckoutState.mSelectedPaymentType == null || mCheckoutState.mSelectedPaymentType == SelectedPaymentType.NONE)
                        refreshSelectedPayment();
                } else
                    mCheckoutState.mCreditCards = Collections.emptyList();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
            }
        });
    }

    private void initDescription() {
        Parking p = mCheckoutState.mParking;
        // Event bookings show "name at venue" and hide the parking name line; other bookings hide
        // the event line and show the location name.
        if (mCheckoutState.mEvent != null) {
            mEventInfoText.setText(mCheckoutState.mEvent.name + " at " + mCheckoutState.mEvent.venue);
            mParkingNameText.setText(Html.fromHtml(mCheckoutState.mEvent.eventInfo));
            mParkingNameText.setVisibility(View.GONE);
        } else {
            mEventInfoText.setVisibility(View.GONE);
            mParkingNameText.setText(p.location_name);
        }

        mAddressText.setText(p.address);
        mPriceText.setText("Full Price: $" + DECIMAL_FORMAT.format(p.actualPrice));
        // The end time is formatted with the start passed as a second argument, while the start is
        // formatted with null.
        String duration = TimeManager.formatParkingTime(mCheckoutState.mLocalStart, null) + " to " + TimeManager.formatParkingTime(mCheckoutState.mLocalEnd, mCheckoutState.mLocalStart);
        mDurationText.setText(duration);
    }

    /**
     * getMap can return null before the fragment is ready, so this retries every 500 ms through
     * mCouponText's message queue until a map exists. After the map loads, it disables gestures,
     * zoom controls and the location button to make a static preview, centers on the parking at
     * MAP_ZOOM_LEVEL and adds a generic marker.
     */
    final void initMap() {
        final GoogleMap map = mMapFragment.getMap();
        if (map == null) {
            mCouponText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initMap();
                }
            }, 500);
        } else {
            map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    map.getUiSettings().setAllGesturesEnabled(false);
                    map.getUiSettings().setZoomControlsEnabled(false);
                    map.getUiSettings().setMyLocationButtonEnabled(false);
                    Parking p = mCheckoutState.mParking;
                    CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(p.coordinates.getLatitude(), p.coordinates.getLongitude()), MAP_ZOOM_LEVEL);
                    map.animateCamera(cu);

                    map.addMarker(new MarkerOptions()
                            .position(new LatLng(p.coordinates.getLatitude(), p.coordinates.getLongitude()))
                            .icon(BitmapDescriptorFactory.fromBitmap(ParkingBitmapProvider.getInstance().getMarker(ParkingBitmapProvider.MarkerType.GENERIC))));
                }
            });
        }
    }

    final void launchSelectPayment() {
        // The request code is 0, but onActivityResult ignores it and refreshes on any OK result.
        startActivityForResult(new Intent(this, SelectPaymentActivity.class), 0);
        CheckoutActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Shared failure path: it dismisses the wait dialog only when it is showing and attached,
     * clears the pending selection and toasts the message, or the generic error when the message
     * is null or empty.
     */
    final void notifyError(String message) {
        if ((mPleaseWaitDialog.getDialog() != null) && mPleaseWaitDialog.isAdded()) {
            mPleaseWaitDialog.dismiss();
        }
        mPendingPaymentSelect = false;
        Toast.makeText(CheckoutActivity.this, TextUtils.isEmpty(message) ? getString(R.string.error_msg) : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            refreshSelectedPayment();
    }

    /**
     * With no type chosen, this defaults to the first saved card when any exist and otherwise
     * leaves the text unchanged. With a type chosen, it shows that type's label.
     */
    final void refreshSelectedPayment() {
        if (mCheckoutState.mSelectedPaymentType == null || mCheckoutState.mSelectedPaymentType == SelectedPaymentType.NONE) {
            if (mCheckoutState.mCreditCards != null && mCheckoutState.mCreditCards.size() > 0) {
                mCheckoutState.mSelectedPaymentType = SelectedPaymentType.SAVED_CARD;
                mCheckoutState.mSelectedPaymentItem = mCheckoutState.mCreditCards.get(0);
                mSelectedPaymentText.setText(mCheckoutState.mCreditCards.get(0).label);
            }
        } else
            switch (mCheckoutState.mSelectedPaymentType) {
                case SAVED_CARD:
                    mSelectedPaymentText.setText(((CreditCard) mCheckoutState.mSelectedPaymentItem).label);
                    break;
                case PAYPAL:
                    mSelectedPaymentText.setText("PayPal");
                    break;
                case NEW_CARD:
                    CreditCard cc = (CreditCard) mCheckoutState.mSelectedPaymentItem;
                    String label = CreditCardUtil.getCCLabel(this, cc);
                    // Keeps the last four digits; a 16-digit number yields substring(12, 16).
                    String sub = cc.number.substring(cc.number.length() - 4, cc.number.length());
                    mSelectedPaymentText.setText(getString(R.string.card_number, label, sub));
                    break;
            }
    }

    @Override
    public void onApplyCoupon(final String couponCode) {
        String eventId = mCheckoutState.mEvent != null ? mCheckoutState.mEvent.eventId : null;
        mPleaseWaitDialog.show(getSupportFragmentManager(), "wait");
        // The server prices the coupon for this parking, time range and event. The request uses
        // the same second-based times as booking.
        mRestApi.applyCoupon(mAuthManager.getRememberMe(), mAuthManager.getRememberCs(), mCheckoutState.mParking.id, couponCode, mCheckoutState.mStart.getTime()/1000, mCheckoutState.mEnd.getTime()/1000, eventId, new Callback<CouponResponse>() {
            @Override
            public void success(CouponResponse coupon, Response response) {
                if (coupon.error == null) {
                    // The discounted total and the code are stored so attemptPurchase and
                    // bookParking use them.
                    mCheckoutState.mTotalPriceAfterCoupon = Double.valueOf(coupon.price);
                    mCheckoutState.mCoupon = couponCode;
                    mPriceText.setText("Full Price: " + coupon.priceFormatted);
                    showDiscount(coupon);
                    mDiscountText.setVisibility(View.VISIBLE);
                    // The coupon entry is hidden only while the wait dialog is still attached,
                    // together with dismissing it.
                    if (mPleaseWaitDialog.isAdded()) {
                        mCouponText.setVisibility(View.GONE);
                        mPleaseWaitDialog.dismiss();
                    }
                } else
                    notifyError(coupon.error.message);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                notifyError(null);
            }
        });
    }

    /**
     * Builds "(<savings> discounted from code: <code>)" with the lead in the regular font and the
     * code in bold. Both fonts are loaded from assets on each call.
     */
    final void showDiscount(CouponResponse coupon) {
        Typeface normal = Typeface.createFromAsset(getAssets(), "fonts/ProximaNova-Regular.otf");
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/ProximaNova-Bold.otf");
        SpannableString part1 = new SpannableString("(" + coupon.savingsFormatted + " discounted from code: ");
        part1.setSpan(new CustomTypefaceSpan(normal), 0, part1.length(), 0);
        SpannableString part2 = new SpannableString(mCheckoutState.mCoupon);
        part2.setSpan(new CustomTypefaceSpan(bold), 0, part2.length(), 0);
        // concat keeps both spans; the closing parenthesis is plain text.
        mDiscountText.setText(TextUtils.concat(part1, part2, ")"));
    }
}
