/*
 * Holds the map screen's current location, place, search result, marker lookups and selected index
 * so they can be saved and reset together; after clear(), -1 in mSelectedLocation marks no
 * selection.
 */
package com.eldezo.driverApp.util;

import android.location.Location;

import com.google.android.gms.maps.model.Marker;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.eldezo.driverApp.model.Event;
import com.eldezo.driverApp.model.Parking;
import com.eldezo.driverApp.model.Place;
import com.eldezo.driverApp.network.SearchManager.SearchResult;

import java.util.HashMap;

public class MapState {
    public Location mCurrentLocation;
    public Place mCurrentPlace;
    public SearchResult mSearchResult;
    /**
     * BiMap keeps each marker and parking paired one to one, so either can be looked up from the
     * other.
     */
    public BiMap<Marker, Parking> mParkingMap = HashBiMap.a();
    public HashMap<Marker, Event> mEventMap = new HashMap<>();
    public int mSelectedLocation;

    public void clear() {
        this.mCurrentLocation = null;
        this.mCurrentPlace = null;
        this.mSearchResult = null;
        this.mParkingMap.clear();
        this.mEventMap.clear();
        this.mSelectedLocation = -1;
    }

    public void saveState(Location location, Place currentPlace, SearchResult searchResult, BiMap<Marker, Parking> parkingMap, HashMap<Marker, Event> eventMap, int
            selectedLocation) {
        this.mCurrentLocation = location;
        this.mCurrentPlace = currentPlace;
        this.mSearchResult = searchResult;
        // Stores the caller's maps by reference, so a later clear() empties those same maps.
        this.mParkingMap = parkingMap;
        this.mEventMap = eventMap;
        this.mSelectedLocation = selectedLocation;
    }
}
