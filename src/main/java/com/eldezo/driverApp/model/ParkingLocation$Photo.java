/*
 * Wraps one gallery photo string, bound to the display JSON key, together with the ParkingLocation
 * passed in at construction.
 */
package com.eldezo.driverApp.model;

import com.google.gson.annotations.SerializedName;

public class ParkingLocation$Photo
{
    @SerializedName(a = "display")
      private String mPhoto;
    final ParkingLocation parkingLocation;

    public ParkingLocation$Photo(ParkingLocation location, String photo)
    {
        parkingLocation = location;
        mPhoto = photo;
    }

    public String getPhoto()
    {
        return mPhoto;
    }
}
