/*
 * Callback that receives the Dialog built when Google Play services reports an error.
 */
package com.eldezo.driverApp.location;

import android.app.Dialog;

public interface LocationManager$LocationServicesErrorListener {
    public void onLocationError(final Dialog error);
  }
