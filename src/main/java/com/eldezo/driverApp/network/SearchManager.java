/*
 * Runs parking searches against the backend API through a Volley queue and reports progress with
 * app-wide broadcasts. Each public search method cancels every pending request, builds a URL from
 * the AppSettings base URL plus a query, and passes it to executeApiRequestForUrl. That method
 * remembers the URL for retrySearchRequest, broadcasts the start, and then either fails at once
 * when offline or queues the request. A successful response is parsed into the shared searchResult
 * field before the result broadcast and the caller's listener run; clear and getSearchResult reset
 * and read that same field.
 */
package com.eldezo.driverApp.network;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.eldezo.driverApp.AppSettings;
import com.eldezo.driverApp.EldeZoApplication;
import com.eldezo.driverApp.model.Event;
import com.eldezo.driverApp.model.Parking;
import com.eldezo.driverApp.model.Place;
import com.eldezo.driverApp.util.TimeManager;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SearchManager {

    @Inject
    AppSettings appSettings;

    private static SearchManager sInstance;
    private RequestQueue requestQueue;

    private Context context;

    /**
     * Latest parsed response, replaced on each successful request and set to null by clear;
     * notifySearchCompleted reads it to choose which broadcast to send.
     */
    SearchResult searchResult;
    /**
     * URL of the most recent request, stored before the network check, so even a search that
     * failed offline can be resent by retrySearchRequest.
     */
    private String lastApiUrl;

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    private static final int REQUEST_TIMEOUT = 5000;
    private static final int REQUEST_RETRIES = 2;

    public SearchManager() {
        context = EldeZoApplication.get();
        requestQueue = Volley.newRequestQueue(context);
        // appSettings stays null until this call returns, and every search method reads it to
        // build its URL.
        EldeZoApplication.get().inject(this);
    }

    private void cancelAllRequests() {

        // cancel all previous request
        requestQueue.cancelAll(new RequestQueue.RequestFilter() {

            @Override
            public boolean apply(Request<?> request) {
                // Matching every request cancels all pending and in-flight requests in this queue,
                // so an older, slower search cannot deliver later and overwrite searchResult after
                // a newer one has started.
                return true;
            }
        });
    }

    /**
     * Common method for executing API request
     */
    private void executeApiRequestForUrl(String apiUrl, final ApiRequestListener listener) {

        this.lastApiUrl = apiUrl;

        // notify listeners that we started
        notifySearchStarted();

        if (isNoNetwork()) {
            // no network, fail!
            notifyNoConnection();
            // Offline, the listener is told of failure at once and nothing is queued.
            listener.onApiRequestCompleted(null, false);

        } else {

            // create and fire API request
            EldeZoRequest request = new EldeZoRequest(apiUrl,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            // initialize response
                            searchResult = JsonParser.parseSearchResult(appSettings, response);

                            // notify listeners that search completed successfully
                            notifySearchCompleted();

                            // The listener runs after the broadcast and receives the same object
                            // that getSearchResult now returns.
                            listener.onApiRequestCompleted(searchResult, true);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // If the network dropped during the request, only the no-connection
                            // broadcast goes out and the listener is not called; otherwise the
                            // listener hears of the failure before the search-failed broadcast.
                            if (isNoNetwork()) {
                                notifyNoConnection();
                            } else {
                                // notify listeners that search failed
                                listener.onApiRequestCompleted(null, false);

                                notifySearchFailed();
                            }

                        } });

            // Starts at 5000 ms per attempt and allows two retries, so there are at most three
            // attempts, with each retry's timeout grown by Volley's default backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIMEOUT, REQUEST_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(request);
        }
    }

    final boolean isNoNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Counts as offline when there is no active network, or when one exists but is not yet
        // connected, such as while it is still connecting.
        return (activeNetwork == null || !activeNetwork.isConnected());
    }

    final void notifyNoConnection() {
        context.sendBroadcast(new Intent("NOTIFICATION_NO_CONNECTION"));
    }

    /**
     * Notify all receivers whether there are results ready
     */
    final void notifySearchCompleted() {

        // determine if there any results
        boolean hasEvents = EldeZoApplication.get().hasEvents();

        // send a proper notification to receivers
        if (searchResult != null && (searchResult.parkingResponse.size() > 0 || searchResult.eventsResponse.size() > 0)
                || hasEvents) {
            // Because && binds tighter than ||, the app-wide hasEvents flag alone is enough: a
            // null or empty searchResult with hasEvents true still sends results-ready.
            context.sendBroadcast(new Intent("NOTIFICATION_SEARCH_RESULTS_READY"));
        } else {
            context.sendBroadcast(new Intent("NOTIFICATION_SEARCH_NO_RESULTS"));
        }
    }

    /**
     * Notify all receivers that search failed
     */
    final void notifySearchFailed() {
        context.sendBroadcast(new Intent("NOTIFICATION_SEARCH_FAILED"));
    }

    /**
     * Notify all receivers that search started
     */
    private void notifySearchStarted() {
        context.sendBroadcast(new Intent("NOTIFICATION_SEARCH_STARTED"));
    }

    /**
     * Clear the search results
     */
    public void clear() {
        searchResult = null;
    }

    public SearchResult getSearchResult() {
        return searchResult;
    }

    /**
     * Performs a search request with a specific location
     */
    public void searchParkingForLocation(Location location, TimeManager timeManager, ApiRequestListener apiRequestListener) {

        // cancel all previous requests
        cancelAllRequests();

        // do the search
        String apiUrl = String.format(Locale.US, appSettings.getApiUrl() + "/v2/parking/search/?lat=%f&lng=%f&start=%s&end=%s", location.getLatitude(),
                location.getLongitude(), DATE_FORMAT.format(timeManager.getStartDate()), DATE_FORMAT.format(timeManager.getEndDate()));

        // Locale.US keeps a decimal point in %f, so a latitude of 37.5 is sent as 37.500000
        // whatever the device locale is.
        executeApiRequestForUrl(apiUrl, apiRequestListener);
    }

    /**
     * Performs a search request for the map bounds
     */
    public void searchParkingForMapBounds(Location nwLocation, Location seLocation, TimeManager timeManager, ApiRequestListener apiRequestListener) {

        // cancel all previous requests
        cancelAllRequests();

        // do the search
        String apiUrl = String.format(Locale.US, appSettings.getApiUrl() + "/v2/parking/search/?start=%s&end=%s&bounds[]=%f,%f&bounds[]=%f,%f&bounds[]=%f,%f&bounds[]=%f,%f", DATE_FORMAT.format(timeManager.getStartDate()),
                DATE_FORMAT.format(timeManager.getEndDate()), nwLocation.getLatitude(), nwLocation.getLongitude(), nwLocation.getLatitude(), seLocation.getLongitude(), seLocation.getLatitude(), seLocation.getLongitude(), seLocation.getLatitude(), nwLocation.getLongitude());

        // The four bounds pairs are the box corners in turn: nw, then nw latitude with se
        // longitude, then se, then se latitude with nw longitude.
        executeApiRequestForUrl(apiUrl, apiRequestListener);
    }

    /**
     * Performs a search request for Google Places result
     */
    public void searchParkingForGooglePlace(Place place, TimeManager timeManager, ApiRequestListener apiRequestListener) {

        // cancel all previous requests
        cancelAllRequests();

        // do the search
        String apiUrl = String.format(appSettings.getApiUrl() + "/v2/parking/gplaces_lookup/?gplaces_reference=%s&gplaces_id=%s&start=%s&end=%s", place.reference,
                place.id, DATE_FORMAT.format(timeManager.getStartDate()), DATE_FORMAT.format(timeManager.getEndDate()));

        executeApiRequestForUrl(apiUrl, apiRequestListener);
    }

    public void searchParkingForEvent(String eventNextUrl, ApiRequestListener apiRequestListener) {
        // cancel all previous requests
        cancelAllRequests();

        // The next URL of the event is appended raw to the base URL, so it must already carry its
        // own path and query; no dates are added here.
        String apiUrl = appSettings.getApiUrl() + eventNextUrl;

        executeApiRequestForUrl(apiUrl, apiRequestListener);
    }

    public void searchForDeepLinkParking(String locationId, TimeManager timeManager, ApiRequestListener apiRequestListener) {

        // cancel all previous requests
        cancelAllRequests();

        String apiUrl = String.format(appSettings.getApiUrl() + "/v2/parking/search/?location_id=%s&start=%s&end=%s", locationId,
                DATE_FORMAT.format(timeManager.getStartDate()), DATE_FORMAT.format(timeManager.getEndDate()));

        executeApiRequestForUrl(apiUrl, apiRequestListener);

    }

    /**
     * Retries the last search request
     */
    public void retrySearchRequest(ApiRequestListener apiRequestListener) {
        // When no request has been made yet, nothing is sent and the listener is never called;
        // unlike the search methods, this does not cancel pending requests first.
        if (!TextUtils.isEmpty(lastApiUrl)) {
            executeApiRequestForUrl(lastApiUrl, apiRequestListener);
        }
    }

    public static class SearchResult {
        public Location searchLocation;
        public List<Parking> parkingResponse = new LinkedList<Parking>();
        public List<Event> eventsResponse = new LinkedList<Event>();
    }
}
