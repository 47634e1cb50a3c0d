/*
 * Dialog fragment asking the user to turn on location. Enable notifies the listener and opens the
 * system location settings screen. Cancel dismisses the dialog and then notifies the listener, so
 * both buttons end in onGpsDialogDismissed.
 */
package com.eldezo.driverApp.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.Dialog;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;

import com.eldezo.driverApp.R;

public class AskForGpsDialog extends DialogFragment {

	/**
	 * Set only by newInstance and not stored in the fragment arguments, so a fragment rebuilt by
	 * the system has it null; both handlers check for null.
	 */
	AskForGpsDialogListener listener;
	
	public static AskForGpsDialog newInstance (AskForGpsDialogListener listener) {
		AskForGpsDialog dialog = new AskForGpsDialog();
		dialog.listener = listener;
		return dialog;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog dlg = new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.enable_location_title))
				.setMessage(getString(R.string.enable_location_text))
				.setPositiveButton(getString(R.string.enable), new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// startActivity needs the fragment attached, so a click that arrives after
						// detaching does nothing.
						if (!isAdded()) { 
							return;
						}
						if (listener != null) {
							listener.onGpsDialogDismissed();
						}
						Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						startActivity(intent);
						dialog.dismiss();
					}
				})
				.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (!isAdded() || !isVisible()) {
							return;
						}
						dismiss();

						if (listener != null) {
							listener.onGpsDialogDismissed();
						}
					}
				}).create();
		return dlg;
	}

	public interface AskForGpsDialogListener {

		void onGpsDialogDismissed ();
		
	}

}
