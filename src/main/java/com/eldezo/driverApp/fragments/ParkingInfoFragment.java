/*
 * Shows one parking spot: its address, location name, review count, rating, price tag and photo,
 * with the spot's web page in a WebView below. newInstance stores the Parking both in a field and
 * in the arguments, and onCreateView binds the views. onActivityCreated then fills those views
 * from the Parking, so it depends on onCreateView having run. Links clicked in the page go to the
 * ParkingInfoListener set through setListener, to the system, or stay in the WebView. The Back key
 * walks the WebView history first.
 */
package com.eldezo.driverApp.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.eldezo.driverApp.AppSettings;
import com.eldezo.driverApp.EldeZoApplication;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.model.Parking;
import com.eldezo.driverApp.util.ParkingBitmapProvider;
import com.eldezo.driverApp.util.Utils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ParkingInfoFragment extends BaseFragment {

    /**
     * Receives the actions that shouldOverrideUrlLoading hands out of the WebView: a checkout link
     * and any page other than the parking page itself.
     */
    public interface ParkingInfoListener {
        void onBookParking(Uri u);

        void onShowUrl(String url);
    }

    @Inject
    AppSettings mAppSettings;

    private ImageView imgParking;

    private TextView txtTitle;

    private TextView txtDescription;

    private TextView txtReviews;

    private RatingBar rating;

    private WebView webView;

    private ImageView imgPrice;

    private Parking parking;

    ParkingInfoListener listener;

    ProgressBar webViewProgress;

    public ParkingInfoFragment() {
        // Field injection happens in the constructor, so mAppSettings is set before any lifecycle
        // method reads it.
        EldeZoApplication.get().inject(this);
    }

    /**
     * The Parking is kept in this field and in the fragment arguments, so a fragment that the
     * system recreates reads it back in onActivityCreated.
     */
    public static ParkingInfoFragment newInstance(Parking parking) {
        ParkingInfoFragment p = new ParkingInfoFragment();
        p.parking = parking;
        Bundle args = new Bundle();
        args.putSerializable("parking", parking);
        p.setArguments(args);
        return p;
    }

    @Override
    protected void onNotificationEvent(NotificationEvent event, Object data) {}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The field is null after the system recreates the fragment, so the Parking is read back
        // from the arguments under the "parking" key.
        if (parking == null && getArguments() != null)
            parking = (Parking) getArguments().getSerializable("parking");

        if (parking != null) {
            txtTitle.setText(parking.address);
            txtDescription.setText(parking.location_name);
            txtReviews
                    .setText(String.format(getResources().getString(R.string.parking_info_rating_num_reviews),
                            Integer.valueOf(parking.numReviews)));

            // A price of 0 leaves imgPrice empty; any other value is drawn as "$" plus the price
            // onto the price-tag marker bitmap.
            if (parking.roundedPrice != 0) {
                Bitmap b = ParkingBitmapProvider.getInstance().getMarker(ParkingBitmapProvider.MarkerType.PRICE_TAG);
                b = Utils.drawTextToPriceTag(getActivity(), b,
                        "$" + parking.roundedPrice, 1.1f);

                imgPrice.setImageBitmap(b);
            }

            Float rate = Float.valueOf(parking.rating);

            // A rating of exactly 0 hides both the rating bar and the review count, for example
            // 0.0 hides them and 3.5 shows them.
            if (rate.compareTo(Float.valueOf(0)) == 0) {
                rating.setVisibility(View.GONE);
                txtReviews.setVisibility(View.GONE);
            } else {
                rating.setVisibility(View.VISIBLE);
                txtReviews.setVisibility(View.VISIBLE);
            }

            String imageUrl = parking.imageUrl;
            if (!TextUtils.isEmpty(imageUrl)) {
                // A protocol-relative value that starts with "//" gets "http:" in front; a value
                // that already starts with http, including https, is kept as it is.
                if (!imageUrl.startsWith("http"))
                    imageUrl = "http:" + imageUrl;
            }

            // A null or empty image URL is swapped for a fixed address, so Picasso gets a
            // non-empty path, since its load rejects an empty one.
            if (TextUtils.isEmpty(imageUrl))
                imageUrl = "http://fakeurl.png";

            Picasso.with(getActivity()).load(imageUrl).error(R.drawable.img_loading_icon).fit()
                    .centerCrop().placeholder(R.drawable.img_loading_icon).into(imgParking);
            
            rating.setRating(parking.rating);

            // The page address is the web base URL from the settings plus the parking's relative
            // url, and its path is what shouldOverrideUrlLoading compares against.
            final String parkingUrl = mAppSettings.getWebUrl() + parking.url;

                webView.getSettings().setUserAgentString(
                        mAppSettings.getUserAgentString());
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    webViewProgress.setVisibility(View.GONE);

                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    webViewProgress.setVisibility(View.VISIBLE);
                }


                @Override
                public void onReceivedHttpAuthRequest(WebView view,
                                                      HttpAuthHandler handler, String host, String realm) {
                    String username = "eldezo";

                    // No password...
                    handler.proceed(username, "");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    boolean ret = false;

                    // Both http and https links pass this test. A link with the same path as the
                    // parking page, for example only a different query, stays in the WebView; any
                    // other path goes to listener.onShowUrl, so setListener must have been called
                    // before the page can raise such a link.
                    if (url.startsWith("http")) {

                            Uri current = Uri.parse(url);

                            if (!current.getPath().equals(
                                    Uri.parse(parkingUrl).getPath())) {
                                listener.onShowUrl(url);
                                ret = true;
                            }

                    } else if (url.contains("eldezo:")) {
                        // A eldezo: link with host "checkout" books the parking. Other eldezo:
                        // links are sent to the system as ACTION_VIEW.
                        Uri u = Uri.parse(url);

                        if (u.getHost().equals("checkout")) {
                            listener.onBookParking(u);
                            ret = true;
                        } else {

                            Intent i = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url));
                            startActivity(i);
                            ret = true;
                        }
                    }

                    // Returning false lets the WebView load the URL itself; this happens for
                    // same-path http links and for schemes that match neither branch.
                    return ret;

                }

            });

            webView.loadUrl(parkingUrl);

            // The spinner is hidden first and shown again only when the parking's url or location
            // name is empty or its price is 0.
            webViewProgress.setVisibility(View.GONE);
            if (TextUtils.isEmpty(parking.url)
                    || TextUtils.isEmpty(parking.location_name)
                    || parking.roundedPrice == 0)
                webViewProgress.setVisibility(View.VISIBLE);

        }

        // Asks for a redraw of the whole fragment view 250 ms later.
        View parent = getView();
        if (parent != null)
            parent.postInvalidateDelayed(250);
    }

    @Override
    public boolean onBackPressed() {
        boolean ret = false;
        // Returns true only when the WebView used Back to step back through its own history; false
        // lets the caller handle Back.
        if (webView.canGoBack()) {
            webView.goBack();
            ret = true;
        }
        return ret;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view field is bound here, so onActivityCreated and onBackPressed rely on this
        // having run first.
        View v = inflater.inflate(R.layout.fragment_parking_info, null);
        webView = (WebView) v.findViewById(R.id.web_view);
        txtTitle = (TextView) v.findViewById(R.id.txt_title);
        txtDescription = (TextView) v.findViewById(R.id.txt_description);
        rating = (RatingBar) v.findViewById(R.id.rating);
        txtReviews = (TextView) v.findViewById(R.id.txt_reviews);
        imgPrice = (ImageView) v.findViewById(R.id.img_price);
        imgParking = (ImageView) v.findViewById(R.id.img_parking);
        webViewProgress = (ProgressBar) v.findViewById(R.id.webViewProgress);
        return v;
    }

    /**
     * The listener must be set before the page raises an outside link or a checkout link, because
     * shouldOverrideUrlLoading calls it without a null check.
     */
    public void setListener(ParkingInfoListener listener) {
        this.listener = listener;
    }
}
