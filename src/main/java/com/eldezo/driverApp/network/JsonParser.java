/*
 * Turns the search endpoint's JSON into app models. parseSearchResult runs three independent
 * passes over the same response, for parking listings, upcoming events and the searched location;
 * a separate parser handles Google Places predictions. Each parser catches every Throwable and
 * returns what it built so far, so a malformed entry ends its list early rather than failing the
 * whole search.
 */
package com.eldezo.driverApp.network;

import android.location.Location;
import android.text.TextUtils;

import com.eldezo.driverApp.AppSettings;
import com.eldezo.driverApp.model.Event;
import com.eldezo.driverApp.model.Parking;
import com.eldezo.driverApp.model.Place;
import com.eldezo.driverApp.util.TimeManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Utility class to handle parsing JSON responses into appropriate POJO objects.
 */
public class JsonParser {

    /**
     * Reads upcoming_events; a missing key yields an empty list. Each event's venue URL is made
     * absolute by prefixing the configured web URL.
     */
    private static List<Event> parseEventsResponse(AppSettings appSettings, JSONObject response) {
        List<Event> result = new ArrayList<>();

        try {
            if (response.has("upcoming_events")) {
                JSONArray array = response.getJSONArray("upcoming_events");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    Event e = new Event();
                    e.eventId = object.getString("id");
                    e.name = object.getString("name");
                    e.apiUrl = object.getString("api_uri");
                    e.startDate = TimeManager.parseEventDate(object.getString("start"));
                    e.endDate = TimeManager.parseEventDate(object.getString("end"));
                    e.venue = object.getString("venue_name");
                    e.venueUrl = appSettings.getWebUrl() + object.getString("venue_url");
                    e.url = object.getString("eldezo_url");
                    e.apiUrl = object.getString("api_uri");

                    // Depends on startDate having been parsed above; the result joins the
                    // formatted start time and the venue name with a spaced dash.
                    e.eventInfo = TimeManager.formatEventTime(e.startDate) + " - " + e.venue;

                    result.add(e);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads the items array; unlike events, a missing key throws and leaves the list empty. The
     * first entry lacking a required key (address, lat, lng, id, location_name, eldezo_url,
     * quote.price or amenities) stops the loop, keeping the entries before it.
     */
    private static List<Parking> parseParkingResponse(JSONObject response) {
        List<Parking> result = new ArrayList<>();

        try {
            JSONArray array = response.getJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Parking p = new Parking();

                p.address = object.getString("address");
                // The provider name is empty; the Location here serves only to hold the
                // coordinates.
                Location coordinates = new Location("");
                coordinates.setLatitude(object.getDouble("lat"));
                coordinates.setLongitude(object.getDouble("lng"));
                p.coordinates = coordinates;
                p.id = object.getString("id");
                p.location_name = object.getString("location_name");
                p.url = object.getString("eldezo_url");
                p.type = object.optString("type");

                JSONObject quote = object.getJSONObject("quote");
                // The price arrives as a string; a non-numeric value throws and ends the loop.
                float actualPrice = Float.parseFloat(quote.getString("price"));
                p.actualPrice = actualPrice;
                // Rounds up to a whole number, so 12.01 gives 13 and 12.00 stays 12.
                p.roundedPrice = (int) Math.ceil(actualPrice);

                JSONArray amenities = object.getJSONArray("amenities");
                // This matches a substring of the serialized array, so any amenity text that
                // contains eticket counts.
                if (amenities.toString().contains("eticket")) {
                    p.eTicketEligible = true;
                }

                // This reads the response's top-level gallery; an image from the entry's own
                // gallery below overwrites it.
                JSONArray gallery = response.optJSONArray("gallery");
                if (gallery != null) {
                    JSONObject galleryItem = gallery.optJSONObject(0);
                    if (galleryItem != null) {
                        p.imageUrl = galleryItem.optString("display");
                    }
                }

                // rating keeps its default when rating_average is absent, while optInt gives
                // numReviews 0 when rating_count is missing.
                if (object.has("rating_average")) {
                    p.rating = (float) object.getDouble("rating_average");
                }
                p.numReviews = object.optInt("rating_count");

                JSONArray locationGallery = object.optJSONArray("gallery");
                if (locationGallery != null && locationGallery.length() > 0) {
                    JSONObject locationGalleryItem = locationGallery.optJSONObject(0);
                    if (locationGalleryItem != null) {
                        p.imageUrl = locationGalleryItem.optString("display");
                    }
                }

                result.add(p);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Splits each description at comma-space: the first piece becomes the name, the rest are
     * rejoined as terms. Example: Main St, Springfield, IL, USA gives the name Main St and the
     * terms Springfield, IL, USA; a description without a comma gives empty terms.
     */
    public static List<Place> parseSearchGooglePlacesResult(JSONObject response) {
        List<Place> result = new ArrayList<>();

        try {
            JSONArray array = response.getJSONArray("predictions");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Place p = new Place();
                p.id = object.getString("id");
                p.reference = object.getString("reference");
                List<String> parts = Arrays.asList(object.getString("description").split(", "));
                p.name = parts.get(0);
                p.terms = TextUtils.join(", ", parts.subList(1, parts.size()));
                result.add(p);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns null unless meta holds usable coordinates; a missing or malformed meta also yields
     * null.
     */
    private static Location parseSearchLocation(JSONObject response) {
        Location result = null;
        try {
            JSONObject meta = response.getJSONObject("meta");
            double latitude = meta.getDouble("lat");
            double longitude = meta.getDouble("lng");

            // lat/lng are zeroes if no coordinates are found for search string
            if (latitude != 0 && longitude != 0) {
                result = new Location("");
                result.setLatitude(latitude);
                result.setLongitude(longitude);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Events and location are still parsed if parking parsing fails, because each pass catches its
     * own errors.
     */
    public static SearchManager.SearchResult parseSearchResult(AppSettings appSettings, JSONObject response) {
        SearchManager.SearchResult result = new SearchManager.SearchResult();
        result.parkingResponse = parseParkingResponse(response);
        result.eventsResponse = parseEventsResponse(appSettings, response);
        result.searchLocation = parseSearchLocation(response);
        return result;
    }

}
