/*
 * Checks that the device is ready for the app: Google Play services must report success and the
 * GPS provider must be on. isEnvironmentValid runs the Play services check first and, through &&,
 * reaches the GPS check only when that one passes. A check that finds a problem and sees no
 * matching dialog already recorded shows one through the fragment manager and returns false;
 * otherwise it returns true.
 */
package com.eldezo.driverApp.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class EnvironmentController {

    // region Fields

    private final FragmentManager fragmentManager;
    final Activity activity;
    /**
     * This class only ever sets it to null, in the dismiss listener below; while it is non-null,
     * checkGooglePlayServices shows no new error dialog.
     */
    ErrorDialogFragment currentErrorDialog;

    // endregion

    // region Constructor

    public EnvironmentController(FragmentManager fragmentManager, Activity activity) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
    }

    // endregion

    //region Private methods

    private boolean checkGooglePlayServices() {
        // Check that Google Play services is available
        int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (errorCode != ConnectionResult.SUCCESS && currentErrorDialog == null) {
            ErrorDialogFragment.showErrorDialog(activity, fragmentManager, errorCode, new
                    DialogInterface.OnDismissListener() {
                        public void onDismiss(DialogInterface dialog) {
                            currentErrorDialog = null;
                        }
                    });
            return false;
        } else {
            return true;
        }
    }

    private boolean checkGpsModuleEnabled() {
        String GPS_DIALOG_TAG = "gps";
        LocationManager locationManager = (LocationManager) activity.getSystemService(
                Context.LOCATION_SERVICE);
        boolean gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // The tag lookup finds a GPS dialog shown earlier, so repeated checks while it is open add
        // no second one.
        if (!gpsOn && fragmentManager.findFragmentByTag(GPS_DIALOG_TAG) == null) {
            try {
                AskForGpsDialog.AskForGpsDialogListener listener = new AskForGpsDialog
                        .AskForGpsDialogListener() {
                    @Override
                    public void onGpsDialogDismissed() {
                        activity.sendBroadcast(new Intent("NOTIFICATION_GO_TO_CURRENT_LOCATION"));
                    }
                };
                DialogFragment dialog = AskForGpsDialog.newInstance(listener);
                dialog.show(fragmentManager, GPS_DIALOG_TAG);
            } catch (Throwable ignored) {

            }
            return false;
        } else {
            return true;
        }
    }

    //endregion

    //region Public methods

    public boolean isEnvironmentValid() {
        return checkGooglePlayServices() && checkGpsModuleEnabled();
    }

    //endregion
}
