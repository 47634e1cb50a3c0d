/*
 * Describes a parking location with address parts, coordinates, directions, seller and photo
 * gallery, bound to JSON keys by Gson annotations. toContentValues flattens it into one row. It
 * puts the seller's name, logo and phone in their own columns and stores the photo list as text in
 * photos_json through sGson. fromCursor reads the same columns back and rebuilds the Seller and
 * the photo list. ParkingLocation$$StaticInjection must inject sGson before either method runs.
 */
package com.eldezo.driverApp.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.eldezo.driverApp.util.CursorHelper;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class ParkingLocation implements IDataModel {

  @SerializedName(a = "address")
  private String mAddress;

  @SerializedName(a = "city")
  private String mCity;

  @SerializedName(a = "directions")
  private String mDirections;

  @SerializedName(a = "lat")
  private double mLat;

  @SerializedName(a = "lng")
  private double mLng;

  @SerializedName(a = "id")
  private String mId;

  @SerializedName(a = "name")
  private String mName;

  @SerializedName(a = "gallery")
  private List<ParkingLocation$Photo> mPhotos;

  @SerializedName(a = "seller")
  private Seller mSeller;

  @SerializedName(a = "state")
  private String mState;

  @SerializedName(a = "type")
  private String mType;

  @SerializedName(a = "zip")
  private String mZip;

  /**
   * This field stays null until the static injection runs. fromCursor depends on it, and so does
   * toContentValues when the photo list is non-empty.
   */
  @Inject static Gson sGson;

  ParkingLocation(String id, String name, String address, String city, String state, String zip,
                  String type, double lat, double lng, String directions, Seller seller,
                  List<ParkingLocation$Photo> photos) {
    mId = id;
    mName = name;
    mAddress = address;
    mCity = city;
    mState = state;
    mZip = zip;
    mType = type;
    mLat = lat;
    mLng = lng;
    mDirections = directions;
    mSeller = seller;
    mPhotos = photos;
  }

  public static ParkingLocation fromCursor(Cursor cursor) {
    CursorHelper cursorHelper = new CursorHelper(cursor);
    // The Seller is rebuilt from the three flat seller columns, passed in the order name, logo,
    // phone.
    Seller seller = new Seller(cursorHelper.getString("seller_name"),
        cursorHelper.getString("seller_logo"),
        cursorHelper.getString("seller_phone"));
    Type photoType = new ParkingLocation$1().getType();
    // The photos_json text and the captured list type go to sGson.a, and the result is cast
    // unchecked to the photo list.
    List<ParkingLocation$Photo> photos = (List<ParkingLocation$Photo>) sGson.a(
        cursorHelper.getString("photos_json"), photoType);

    // The argument order must match the constructor: id, name, address, city, state, zip, type,
    // lat, lng, directions, seller, photos. Swapping two String columns would still compile but
    // would mislabel data.
    return new ParkingLocation(cursorHelper.getString("location_id"),
        cursorHelper.getString("location_name"),
        cursorHelper.getString("location_address"),
        cursorHelper.getString("location_city"),
        cursorHelper.getString("location_state"),
        cursorHelper.getString("location_zip"),
        cursorHelper.getString("location_type"),
        cursorHelper.getDouble("location_lat"),
        cursorHelper.getDouble("location_lng"),
        cursorHelper.getString("location_directions"),
        seller,
        photos);
  }

  public String getAddress() {
    return mAddress;
  }

  public String getCity() {
    return mCity;
  }

  public String getDirections() {
    return mDirections;
  }

  public String getId() {
    return mId;
  }

  public double getLat() {
    return mLat;
  }

  public double getLng() {
    return mLng;
  }

  public String getName() {
    return mName;
  }

  public List<ParkingLocation$Photo> getPhotos() {
    return mPhotos;
  }

  public Seller getSeller() {
    return mSeller;
  }

  public String getState() {
    return mState;
  }

  public String getType() {
    return mType;
  }

  public String getZip() {
    return mZip;
  }

  @Override
  public ContentValues toContentValues() {
    ContentValues cv = new ContentValues();

    cv.put("location_address", mAddress);
    cv.put("location_city", mCity);
    cv.put("location_directions", mDirections);
    // Latitude and longitude are stored as Double values, matching the getDouble reads in
    // fromCursor.
    cv.put("location_lat", mLat);
    cv.put("location_lng", mLng);
    cv.put("location_id", mId);
    cv.put("location_name", mName);
    // mSeller must be non-null here, because its three getters are called directly.
    cv.put("seller_logo", mSeller.getLogo());
    cv.put("seller_name", mSeller.getName());
    cv.put("seller_phone", mSeller.getPhone());
    cv.put("location_state", mState);
    cv.put("location_type", mType);
    cv.put("location_zip", mZip);
    // A null or empty photo list writes no photos_json column at all, so an empty gallery and a
    // missing one look the same in the row.
    if (mPhotos != null && mPhotos.size() > 0) {
      cv.put("photos_json", sGson.a(mPhotos));
    }

    return cv;
  }
}
