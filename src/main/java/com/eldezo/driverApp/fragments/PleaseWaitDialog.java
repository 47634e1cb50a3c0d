/*
 * Modal "please wait" dialog that shows the pw_dialog_layout view in an AlertDialog with a
 * transparent theme. The user cannot dismiss it with Back or by touching outside, so the code that
 * shows it must also dismiss it.
 */
package com.eldezo.driverApp.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import com.eldezo.driverApp.R;

public class PleaseWaitDialog extends DialogFragment {

    public PleaseWaitDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentDialogTheme);
        // Set on the DialogFragment as well as on the builder, because the fragment's own flag
        // decides whether Back dismisses the dialog it manages.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.pw_dialog_layout, null);

        builder.setView(v);
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();

        return dialog;
    }

}
