package com.eldezo.driverApp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Dialog Fragment used just to display Google Play services error dialogs.
 */
public class ErrorDialogFragment extends DialogFragment {

    // region Fields

    private Dialog mDialog = null;

    // endregion

    // region Constructors

    public ErrorDialogFragment() {
        super();
    }

    // endregion

    // region Public methods

    /**
     * Returns the dialog set with {@link #setDialog(Dialog)}. If none was set,
     * the fragment is told not to show a dialog.
     * @return The dialog set, or null.
     * @see android.support.v4.app.DialogFragment#onCreateDialog(android.os.Bundle)
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // If we don't have one already...
        if(this.mDialog == null) {
            // Don't show the dialog!
            setShowsDialog(false);
        }
        // Returning null together with setShowsDialog(false) lets the fragment exist without
        // showing anything, as happens after recreation when no dialog was set.
        return this.mDialog;
    }

    /**
     * Sets the dialog to use.
     * @param dialog
     */
    public void setDialog(Dialog dialog) {
        this.mDialog = dialog;
    }

    /**
     * @param activity The activity in which to display the error dialog.
     * @param fm The support library fragment manager.
     * @param errorCode An error code from Google Play services.
     * @param listener The "OnDismiss" event listener.
     */
    public static void showErrorDialog(Activity activity, FragmentManager fm, int errorCode, DialogInterface.OnDismissListener listener) {
        // A null result means Play services offers no dialog for this code; then nothing is shown.
        // The 9000 request code comes back in onActivityResult of the activity.
        Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, activity, 9000);
        if(errorDialog != null) {
            // The listener is attached to the inner dialog, so it fires when the user dismisses
            // that dialog.
            errorDialog.setOnDismissListener(listener);

            // Create a new DialogFragment in which to show the error dialog
            ErrorDialogFragment errorFragment = new ErrorDialogFragment();

            // Set the dialog in the fragment
            errorFragment.setDialog(errorDialog);

            // Show the error dialog in the DialogFragment
            errorFragment.show(fm, "ERROR");
        }
    }

    // endregion
}
