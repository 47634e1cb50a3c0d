/*
 * Carries a place's id, name, terms and reference between Android components as a Parcelable.
 */
package com.eldezo.driverApp.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class Place implements Parcelable {

    public String id;
    public String name;
    public String terms;
    public String reference;
    public Location coordinates;

    public Place() {
    }

    public Place(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Place createFromParcel(Parcel in) {
            return new Place(in);
        }

        public Place[] newArray(int size) {
            return new Place[size];
        }
    };

    /**
     * Reads in the exact order writeToParcel writes (id, name, reference, terms); any mismatch
     * would shift values into the wrong fields. coordinates is not parcelled, so it is null on the
     * receiving side.
     */
    private void readFromParcel(Parcel in) {
        id = in.readString();
        name = in.readString();
        reference = in.readString();
        terms = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(reference);
        parcel.writeString(terms);
    }
}
