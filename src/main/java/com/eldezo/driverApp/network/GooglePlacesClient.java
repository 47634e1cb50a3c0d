/*
 * Looks up place autocomplete suggestions from the Google Places API and blocks the calling thread
 * until Volley delivers the reply. Each lookup cancels whatever is still in the client's queue and
 * fails any unfinished earlier future so its waiting caller returns. It then records the new
 * future as pending, queues the request, and passes the reply to JsonParser to build Place
 * objects. Call it off the main thread: Volley posts replies to the main thread, where a blocked
 * get would never see them.
 */
package com.eldezo.driverApp.network;

import android.content.Context;
import android.location.Location;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.eldezo.driverApp.model.Place;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class GooglePlacesClient {

    private static final String API_KEY = "YOUR_GOOGLE_PLACES_API_KEY";
    /**
     * Filled in order with the encoded query, the key, the latitude and the longitude; it limits
     * results to the US and biases them to a 5000-metre radius around the point.
     */
    private static final String AUTOCOMPLETE_REQUEST_FORMAT =
            "https://maps.googleapis.com/maps/api/place/autocomplete/json?components=country:us" +
                    "&input=%s&key=%s&location=%f,%f&radius=5000&sensor=true";
    private static final String AUTOCOMPLETE_REQUEST_WITHOUT_LOCATION_FORMAT =
            "https://maps.googleapis.com/maps/api/place/autocomplete/json?components=country:us" +
                    "&input=%s&key=%s&radius=5000&sensor=true";
    /**
     * Each client owns its own queue, so cancelAll only touches this client's requests.
     */
    private final RequestQueue requestQueue;
    /**
     * Guarded by this; it lets a newer lookup release a caller still blocked on an older one.
     */
    private RequestFuture<JSONObject> pendingFuture;

    public GooglePlacesClient(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }

    public List<Place> lookupPlace(final String query, final Location currentLocation) {

        requestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });

        final String requestUrl;
        if (currentLocation != null) {
            // Locale.US keeps a decimal point in the %f coordinates, e.g. 40.712800 rather than
            // 40,712800.
            requestUrl = String.format(Locale.US, AUTOCOMPLETE_REQUEST_FORMAT, URLEncoder.encode(query), API_KEY, currentLocation.getLatitude(), currentLocation.getLongitude());
        } else {
            requestUrl = String.format(AUTOCOMPLETE_REQUEST_WITHOUT_LOCATION_FORMAT, URLEncoder.encode(query), API_KEY);
        }

        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        JsonObjectRequest request = new JsonObjectRequest(requestUrl, new JSONObject(), future, future);
        // The lock makes cancel, swap and enqueue one step with respect to concurrent lookups.
        synchronized (this) {
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
            // Failing the old future wakes its blocked get with an ExecutionException, which that
            // caller turns into an empty list.
            if (pendingFuture != null && !pendingFuture.isDone()) {
                pendingFuture.onErrorResponse(new VolleyError("Request cancelled"));
            }
            pendingFuture = future;

            requestQueue.add(request);
        }

        List<Place> results = new ArrayList<>();
        // Any interruption or failure, including being superseded by a newer lookup, yields an
        // empty list rather than an exception.
        try {
            results = JsonParser.parseSearchGooglePlacesResult(future.get());
        } catch (InterruptedException | ExecutionException ignore) {
        }

        return results;
    }

}
