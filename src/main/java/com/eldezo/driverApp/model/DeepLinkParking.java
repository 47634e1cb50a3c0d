/*
 * Builds a parking record from the query parameters of a deep-link Uri, or copies one in from a
 * Parking object. The static parse reads coordinates, price, ratings, address parts, optional
 * bounds points and start and end times. The instance parse overwrites only the fields a Parking
 * carries and returns this. All fields are public and unvalidated, so callers read them directly.
 */
package com.eldezo.driverApp.model;

import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.eldezo.driverApp.util.TimeManager;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class DeepLinkParking {
  public String locationId;
  public Location location;
  public String eldezoUrl;
  public float actualPrice;
  public int roundedPrice;
  public String name;
  public String address;
  public String city;
  public String state;
  public String zip;
  public Date startDate;
  public Date endDate;
  public boolean eTicket;
  public float rating = 0.0f;
  public int ratingCount;
  public String imageUrl;
  public LinkedList<LatLng> bounds;

  public static DeepLinkParking parse(Uri uriFromDeeplink) {
    DeepLinkParking parking = new DeepLinkParking();
    parking.locationId = uriFromDeeplink.getQueryParameter("location_id");
    parking.location = new Location("");
    // lat and lng are required. If either parameter is missing, Double.parseDouble throws
    // NullPointerException, and non-numeric text throws NumberFormatException.
    parking.location.setLatitude(Double.parseDouble(uriFromDeeplink.getQueryParameter("lat")));
    parking.location.setLongitude(Double.parseDouble(uriFromDeeplink.getQueryParameter("lng")));
    parking.eldezoUrl = uriFromDeeplink.getQueryParameter("eldezo_url");
    // Price is optional and rounds up: price=12.10 gives actualPrice 12.1 and roundedPrice 13,
    // while 12 stays 12. An absent or empty price leaves both at 0.
    if (!TextUtils.isEmpty(uriFromDeeplink.getQueryParameter("price"))) {
      parking.actualPrice = Float.parseFloat(uriFromDeeplink.getQueryParameter("price"));
      parking.roundedPrice = (int)Math.ceil(parking.actualPrice);
    } else {
      parking.actualPrice = 0;
      parking.roundedPrice = 0;
    }

    parking.name = uriFromDeeplink.getQueryParameter("name");
    parking.address = uriFromDeeplink.getQueryParameter("address");
    parking.city = uriFromDeeplink.getQueryParameter("city");
    parking.state = uriFromDeeplink.getQueryParameter("state");
    parking.zip = uriFromDeeplink.getQueryParameter("zip");

    // Rating count and average are optional, and when absent the fields keep 0 and 0.0f.
    if (!TextUtils.isEmpty(uriFromDeeplink.getQueryParameter("rating_count"))) {
      parking.ratingCount = Integer.parseInt(uriFromDeeplink.getQueryParameter("rating_count"));
    }
    if (!TextUtils.isEmpty(uriFromDeeplink.getQueryParameter("rating_average"))) {
      parking.rating = Float.parseFloat(uriFromDeeplink.getQueryParameter("rating_average"));
    }

    parking.bounds = parseBounds(uriFromDeeplink);

    parking.startDate = TimeManager.parseDeepLinkTime(uriFromDeeplink.getQueryParameter("start"));
    parking.endDate =  TimeManager.parseDeepLinkTime(uriFromDeeplink.getQueryParameter("end"));

    return parking;
  }

  /**
   * Reads every repeated bounds[] value as lat,lng, so 40.5,-73.9 becomes LatLng(40.5, -73.9).
   * With no such parameters it returns null rather than an empty list.
   */
  private static LinkedList<LatLng> parseBounds(Uri uriFromDeeplink) {
    LinkedList<LatLng> bounds = null;
    List<String> rawBounds = uriFromDeeplink.getQueryParameters("bounds[]");
    if (rawBounds != null && rawBounds.size() > 0) {
      bounds = new LinkedList<LatLng>();
      for (String rawBound : rawBounds) {
        // Only the first two comma parts are used, and a value without a comma throws
        // ArrayIndexOutOfBoundsException.
        String[] latLng = rawBound.split(",");
        bounds.add(new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])));
      }
    }

    return bounds;
  }

  /**
   * This changes the current instance. city, state, zip, the dates, bounds and locationId are not
   * touched and keep any earlier values. The Location object is shared with the Parking, not
   * copied.
   */
  public DeepLinkParking parse(Parking parking) {
    this.eldezoUrl = parking.url;
    this.address = parking.address;
    this.location = parking.coordinates;
    this.eTicket = parking.eTicketEligible;
    this.name = parking.location_name;
    this.roundedPrice = parking.roundedPrice;
    this.actualPrice = parking.actualPrice;
    this.rating = parking.rating;
    this.ratingCount = parking.numReviews;
    this.imageUrl = parking.imageUrl;
    return this;
  }
}
