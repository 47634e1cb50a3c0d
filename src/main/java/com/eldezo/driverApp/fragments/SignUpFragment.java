/*
 * Collects a first name, last name, email and password, checks them locally, and then makes two
 * REST calls in order. The first call asks whether an account exists for the email, and the
 * account is created only when the answer is no. A successful create response passes its two
 * remember values to the injected AuthenticationManager and tells the auth listener. An error
 * string, a null body or a transport failure goes to notifyError. When the email is taken, a
 * dialog can hand the email to the listener's onAccountExists. The create button and the password
 * field's editor action both start the same flow.
 */
package com.eldezo.driverApp.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.eldezo.driverApp.R;
import com.eldezo.driverApp.auth.AuthenticationManager;
import com.eldezo.driverApp.model.api.AccountExistsResponse;
import com.eldezo.driverApp.model.api.AuthenticateResponse;
import com.eldezo.driverApp.util.Utils;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SignUpFragment extends BaseAuthFragment {
    @Inject
    AuthenticationManager mAuthenticationManager;
    EditText mEmailEdit;
    EditText mPasswordEdit;
    EditText mFirstNameEdit;
    EditText mLastNameEdit;

    private Button mCreateAccountButton;

    /**
     * Checks the form and stops at the first bad field, so at most one field shows an error and
     * gets focus. Only a fully valid form goes on to the network calls.
     */
    final void attemptCreateAccount() {
        EditText focusView = null;
        Utils.hideKeyboard(getActivity(), mPasswordEdit);

        // Clears errors left by an earlier attempt, so a field fixed since then loses its message.
        // The getError check below also depends on this.
        mFirstNameEdit.setError(null);
        mLastNameEdit.setError(null);
        mEmailEdit.setError(null);
        mPasswordEdit.setError(null);

        String firstName = mFirstNameEdit.getText().toString();
        String lastName = mLastNameEdit.getText().toString();
        String email = mEmailEdit.getText().toString();
        String password = mPasswordEdit.getText().toString();

        // The names and the email are trimmed before the emptiness test, so input that is only
        // spaces fails. The password is not trimmed, so a password of spaces passes. Example: a
        // first name of "  " selects the first-name field, and it has no specific message yet.
        if (TextUtils.isEmpty(firstName.trim())) {
            focusView = mFirstNameEdit;
        } else if (TextUtils.isEmpty(lastName.trim())) {
            focusView = mLastNameEdit;
        } else if (TextUtils.isEmpty(email.trim()) || Utils.isEmailInvalid(email)) {
            focusView = mEmailEdit;
            mEmailEdit.setError(getString(2131361909));
        } else if (TextUtils.isEmpty(password)) {
            focusView = mPasswordEdit;
            mPasswordEdit.setError(getString(2131361906));
        }

        if (focusView != null) {
            // The two name fields get no specific message above, so they fall back to a generic
            // string resource here. The email and password keep the messages already set.
            if (TextUtils.isEmpty(focusView.getError())) {
                focusView.setError(getString(2131361908));
            }
            focusView.requestFocus();
        } else {
            // Progress is turned on before the existence check. The create call's success branch
            // is what turns it off again.
            showProgress(true);
            verifyAccountNotExists();
        }
    }

    /**
     * Sends the create request asynchronously and handles the outcome in the callback. The values
     * are passed in by verifyAccountNotExists, which reads the fields again when its own response
     * arrives.
     */
    final void attemptCreateAccount(String userName, String password, String firstName, String lastName) {
        mRestApi.createAccount(userName, password, firstName, lastName, new Callback<AuthenticateResponse>() {
            @Override
            public void success(AuthenticateResponse authenticateResponse, Response response) {
                // Success means only a non-null response with an empty error. A null body goes to
                // notifyError with a null message, the same as a transport failure.
                if ((authenticateResponse == null) || !TextUtils.isEmpty(authenticateResponse.getError())) {
                    String message = (authenticateResponse != null) ? authenticateResponse.getError() : null;
                    notifyError(message);
                } else {
                    showProgress(false);
                    mAuthenticationManager.login(authenticateResponse.getRememberMe(), authenticateResponse.getRememberCs());
                    mAuthListener.onAuthSuccess();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                notifyError(null);
            }
        });
    }

    /**
     * Shows a dialog whose message is formatted with the current email text. Its single button
     * dismisses the dialog and reports the email to the listener, reading the field again at click
     * time.
     */
    final void notifyAccountExists() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(2131361806, mEmailEdit.getText().toString()));
        builder.setPositiveButton(2131361811, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mAuthListener.onAccountExists(mEmailEdit.getText().toString());
            }
        });
        builder.show();
    }

    /**
     * Checks for existing account associated with the provided email address
     */
    private void verifyAccountNotExists() {
        mRestApi.accountExists(mEmailEdit.getText().toString(), new Callback<AccountExistsResponse>() {
            @Override
            public void success(AccountExistsResponse accountExistsResponse, Response response) {
                // A false flag goes straight to the create call with the field values as they are
                // now. A true flag closes the wait dialog and shows the existing-account dialog
                // instead of creating an account.
                if (!accountExistsResponse.accountExists) {
                    attemptCreateAccount(
                            mEmailEdit.getText().toString(),
                            mPasswordEdit.getText().toString(),
                            mFirstNameEdit.getText().toString(),
                            mLastNameEdit.getText().toString());
                } else {
                    mPleaseWaitDialog.dismiss();
                    notifyAccountExists();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                notifyError(null);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2130903115, container, false);

        mFirstNameEdit = (EditText) rootView.findViewById(R.id.first_name);
        mLastNameEdit = (EditText) rootView.findViewById(R.id.last_name);
        mEmailEdit = (EditText) rootView.findViewById(R.id.email);
        mPasswordEdit = (EditText) rootView.findViewById(R.id.password);
        // Opens the soft keyboard whenever the password field gains focus.
        mPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Utils.showKeyboard(getActivity(), mPasswordEdit);
                }
            }
        });

        mCreateAccountButton = (Button) rootView.findViewById(R.id.create_account_button);
        mCreateAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptCreateAccount();
            }
        });
        mPasswordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // IME_NULL is the action id sent for the Enter key. IME_ACTION_DONE comes from the
                // soft keyboard's Done action. Returning true marks the event as handled, and any
                // other action is left to the default handling.
                if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                    attemptCreateAccount();
                    return true;
                }
                return false;
            }
        });

        return rootView;
    }
}
