package com.eldezo.driverApp.location;

import android.app.Activity;
import android.app.Dialog;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient$ConnectionCallbacks;
import com.google.android.gms.common.GooglePlayServicesClient$OnConnectionFailedListener;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.eldezo.driverApp.EldeZoApplication;

/**
 * Wraps a Play services LocationClient. Received fixes go to the registered listener and to the
 * application's current location. init must run before any other method, since it creates the
 * client they all use.
 */
public class LocationManager implements
        GooglePlayServicesClient$ConnectionCallbacks,
        GooglePlayServicesClient$OnConnectionFailedListener,
        LocationListener{

  private static LocationManager sInstance;

  private LocationManager() {
  }

  /**
   * This class is a singleton
   *
   * @return The singleton instance of this class
   */
  public static LocationManager getInstance() {
    // Created lazily on first call. Every later call returns the same object, so the client and
    // listeners are shared by every caller.
    if (sInstance == null) {
      sInstance = new LocationManager();
    }
    return sInstance;
  }

  private LocationRequest locationRequest;
  private LocationClient locationClient;
  private Activity activity;
  private LocationManager$LocationsUpdateListener locationListener;
  private LocationManager$LocationServicesErrorListener errorListener;

  /**
   * Check to see if the user has Google Play services installed, and if it is running correctly
   *
   * @return boolean for true if the Google Play services plugin is running correctly
   */
  private boolean servicesConnected() {
    // Check that Google Play services is available
    boolean result = false;
    int resultCode =
            GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
    if (ConnectionResult.SUCCESS != resultCode) {
      Dialog errorDialog =
              GooglePlayServicesUtil.getErrorDialog(resultCode, activity, 0);
      if (errorDialog != null) {
        if (errorListener != null) {
          errorListener.onLocationError(errorDialog);
        }
      }
    } else if (locationClient.isConnected()) {
      //noinspection SimplifiableIfStatement
      result = true;
    }
    return result;
  }

  /**
   * Returns null when Play services is unavailable or the client is not connected yet.
   */
  public Location getLocation() {
    Location lastLocation = null;
    if (servicesConnected()) {
      lastLocation = locationClient.getLastLocation();
    }
    return lastLocation;
  }

  public void init(final Activity activity) {
    this.activity = activity;
    // Updates every 5000 ms, but accepts fixes as often as every 1000 ms when they are already
    // available.
    locationRequest = LocationRequest.create();
    locationRequest.setInterval(5000);
    // Use high accuracy
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    // Set the fastest update interval to one second
    locationRequest.setFastestInterval(1000);
    // This object receives the connection callbacks, so onConnected drives start.
    locationClient = new LocationClient(activity, this, this);
    locationClient.connect();
  }

  /**
   * GooglePlayServicesClient#ConnectionCallbacks.onConnected connected

   @param dataBundle - connection data
   */
  @Override
  public void onConnected(final Bundle dataBundle) {
    // Sends the last known fix before updates begin, so the listener gets a position right away.
    if (!locationClient.isConnected()) {
      locationClient.connect();
    } else {
      if (locationListener != null) {
        locationListener.onNewLocation(locationClient.getLastLocation());
      }
      // Connected. Start location update
      start();
    }
  }

  /**
   * GooglePlayServicesClient#OnConnectionFailedListener.onConnectionFailed
   * failed.
   *
   * @param connectionResult - The result of the failed connection
   */
  @Override
  public void onConnectionFailed(final ConnectionResult connectionResult) {
        /*
     * Google Play services can resolve some errors it detects. If the
     * error has a resolution, try sending an Intent to start a Google
     * Play services activity that can resolve error.
     */
    if (connectionResult.hasResolution()) {
      // The Activity's onActivityResult receives request code 9000 when the resolution finishes.
      try {
        // Start an Activity that tries to resolve the error
        connectionResult.startResolutionForResult(
                activity, 9000);
        /*
         * Thrown if Google Play services canceled the original
         * PendingIntent
         */
      } catch (IntentSender.SendIntentException e) {
        // Log the error
        e.printStackTrace();
      }
    } else if (errorListener != null) {
      // If no resolution is available, display a dialog to the
      // user with the error.
      Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(
              connectionResult.getErrorCode(),
              activity,
              0);

      if (errorDialog != null) {
        if (errorListener != null) {
          errorListener.onLocationError(errorDialog);
        }
      }
    }
  }

  /**
   * GooglePlayServicesClient#ConnectionCallbacks.onDisconnected disconnect from google play services
   */
  @Override
  public void onDisconnected() {
    stop();

  }

  /**
   * LocationListener#onLocationChanged - When location changed.
   *
   * @param location location
   */
  @Override
  public void onLocationChanged(final Location location) {
    // The listener is notified before the application-wide current location is updated.
    if (locationListener != null) {
      locationListener.onNewLocation(location);
    }
    EldeZoApplication.get().setCurrentLocation(location);

  }

  public void setErrorListener(final LocationManager$LocationServicesErrorListener errorListener) {
    this.errorListener = errorListener;
  }

  public void setLocationListener(final LocationManager$LocationsUpdateListener locationListener) {
    this.locationListener = locationListener;
  }

  /**
   * When not connected, this only reconnects. onConnected then calls start again, and that second
   * call requests updates.
   */
  public void start() {
    if (servicesConnected()) {
      locationClient.requestLocationUpdates(locationRequest, this);
    } else {
      locationClient.connect();
    }
  }

  public void stop() {
    // Updates are removed while the client is still connected, and only then is it disconnected.
    // If it is already disconnected, nothing happens.
    if (locationClient.isConnected()) {
      locationClient.removeLocationUpdates(this);
      locationClient.disconnect();
    }
  }
}
