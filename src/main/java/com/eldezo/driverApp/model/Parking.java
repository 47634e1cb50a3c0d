/*
 * Serializable parking record that copies its fields from a DeepLinkParking and compares by id
 * alone. The Location in coordinates is transient, so writeObject and readObject carry it by hand.
 * They write a presence flag, then provider, latitude and longitude, and read them back in that
 * same order.
 */
package com.eldezo.driverApp.model;

import android.location.Location;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Parking implements Serializable {

  public String id;
  public String address;
  public transient Location coordinates;
  public float rating = 0.0f;
  /**
   * This default is always replaced by the deep link's ratingCount in fromDeepLink.
   */
  public int numReviews = 4000;
  public boolean eTicketEligible;
  public String url;
  public String location_name;
  public float actualPrice;
  public int roundedPrice;
  public String type;
  public String imageUrl;

  public Parking() {
  }

  /**
   * Construct Parking Object from a Starred Parking Deep link
   */
  public static Parking fromDeepLink(DeepLinkParking starredParking) {
    Parking parking = new Parking();
    parking.id = starredParking.locationId;
    parking.location_name = starredParking.name;
    parking.address = starredParking.address;
    parking.actualPrice = starredParking.actualPrice;
    parking.roundedPrice = starredParking.roundedPrice;
    parking.coordinates = starredParking.location;
    // Deep links give no e-ticket flag, so it is set to false. type is left null, and coordinates
    // shares the deep link's Location object.
    parking.eTicketEligible = false;
    parking.url = starredParking.eldezoUrl;
    parking.rating = starredParking.rating;
    parking.numReviews = starredParking.ratingCount;
    parking.imageUrl = starredParking.imageUrl;
    return parking;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Parking parking = (Parking) o;

    // Equality and hashCode both use only id, and equals also dereferences id, so it throws when
    // id is null.
    return id.equals(parking.id);
  }

  @Override
  public int hashCode() {
    // id must be non-null, or this throws.
    int result = id.hashCode();
    return result;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    // The flag lets readObject skip the three coordinate values when coordinates is null. Only
    // provider, latitude and longitude survive, so accuracy, altitude, time and other Location
    // data are lost.
    out.writeBoolean(coordinates != null);
    if (coordinates != null) {
      out.writeObject(coordinates.getProvider());
      out.writeDouble(coordinates.getLatitude());
      out.writeDouble(coordinates.getLongitude());
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    if (in.readBoolean()) {
      coordinates = new Location((String) in.readObject());
      coordinates.setLatitude(in.readDouble());
      coordinates.setLongitude(in.readDouble());
    }
  }
}
