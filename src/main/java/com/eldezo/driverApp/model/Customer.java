/*
 * Holds a customer's name, email and vehicle list, bound to JSON keys by Gson annotations and
 * stored in a database row through ContentValues. fromCursor and toContentValues use the same four
 * columns. The vehicle list is kept as text in vehicles_json, and the static sGson handles it in
 * both directions. Customer$$StaticInjection must set sGson before either method runs.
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

public class Customer implements IDataModel {

  @SerializedName(a = "first_name")
  private String mFirstName;

  @SerializedName(a = "last_name")
  private String mLastName;

  @SerializedName(a = "email")
  private String mEmail;

  @SerializedName(a = "vehicles")
  private List<Vehicle> mVehicles;

  /**
   * This field stays null until it is injected, and every conversion of vehicles_json goes through
   * it.
   */
  @Inject static Gson sGson;

  Customer(String firstName, String lastName, String email, List<Vehicle> vehicles) {
    mFirstName = firstName;
    mLastName = lastName;
    mEmail = email;
    mVehicles = vehicles;
  }

  public static Customer fromCursor(Cursor cursor) {
    CursorHelper cursorHelper = new CursorHelper(cursor);
    // The anonymous TypeToken subclass keeps the List<Vehicle> element type, which List.class
    // alone would lose to erasure.
    Type vehicleType = new Customer$1().getType();
    // The email is read from the customer_email column, not email. The vehicles_json text and the
    // captured type are passed to sGson.a, and the result is cast unchecked to List<Vehicle>.
    return new Customer(cursorHelper.getString("first_name"),
        cursorHelper.getString("last_name"),
        cursorHelper.getString("customer_email"),
        (List<Vehicle>) sGson.a(cursorHelper.getString("vehicles_json"), vehicleType));
  }

  public String getEmail() {
    return mEmail;
  }

  public String getFirstName() {
    return mFirstName;
  }

  public String getLastName() {
    return mLastName;
  }

  public List<Vehicle> getVehicles() {
    return mVehicles;
  }

  @Override
  public ContentValues toContentValues() {
    ContentValues cv = new ContentValues();
    cv.put("first_name", mFirstName);
    cv.put("last_name", mLastName);
    cv.put("customer_email", mEmail);
    cv.put("vehicles_json", sGson.a(mVehicles));
    return cv;
  }
}
