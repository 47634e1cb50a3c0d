/*
 * Callback that receives each new Location pushed by the location manager.
 */
package com.eldezo.driverApp.location;

import android.location.Location;

public interface LocationManager$LocationsUpdateListener {
    public void onNewLocation(final Location location);
  }
