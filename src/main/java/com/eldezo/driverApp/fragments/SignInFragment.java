/*
 * Email sign-in screen. attemptLogin first checks the email and the password locally and then
 * shows the progress indicator. It then asks the server whether the account exists, and only if it
 * does it authenticates with the typed email and password. A good answer stores the remember
 * values in the auth manager and tells the auth listener. Every failure path goes through
 * notifyError. mRestApi, mAuthManager, mAuthListener, mPleaseWaitDialog, showProgress and
 * notifyError all come from BaseAuthFragment.
 */
package com.eldezo.driverApp.fragments;

import android.content.Intent;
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

import com.google.android.gms.common.SignInButton;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.activities.ForgotPasswordActivity;
import com.eldezo.driverApp.model.api.AccountExistsResponse;
import com.eldezo.driverApp.model.api.AuthenticateResponse;
import com.eldezo.driverApp.ui.font.CustomFontAutoCompleteTextView;
import com.eldezo.driverApp.util.Utils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SignInFragment extends BaseAuthFragment {

    boolean mIsBusy;

    EditText mPasswordEdit;

    private SignInButton mGoogleSignInButton;

    CustomFontAutoCompleteTextView mEmailEdit;

    private Button mSignInButton;


    /**
     * Entry point for the sign-in button, the Google button and the keyboard action; it stops at
     * the first invalid field, with the email checked before the password, and puts the error and
     * focus on that field.
     */
    final void attemptLogin() {

        Utils.hideKeyboard(getActivity(), mPasswordEdit);

        mEmailEdit.setError(null);
        mPasswordEdit.setError(null);

        final String email = mEmailEdit.getText().toString();
        final String passw = mPasswordEdit.getText().toString();

        if (Utils.isEmailInvalid(email)) {
            mEmailEdit.setError(getString(R.string.email_not_valid));
            mEmailEdit.requestFocus();
            return;
        } else if (TextUtils.isEmpty(passw)) {
            mPasswordEdit.setError(getString(R.string.password_not_valid));
            mPasswordEdit.requestFocus();
            return;
        } else {
            showProgress(true);
            // The password is not sent yet; verifyAccountExists runs first and reads both fields
            // again from the views when its answer comes back.
            verifyAccountExists();
        }
    }

    final void attemptLogin(String email, String passw) {

        mRestApi.authenticate(email, passw, new Callback<AuthenticateResponse>() {

            @Override
            public void failure(RetrofitError error) {
                notifyError(null);
            }

            @Override
            public void success(AuthenticateResponse authResponse, Response response) {

                // The login counts as successful only when there is a response, its error text is
                // empty and its remember value is not empty; a response with no error but an empty
                // remember value is reported through notifyError with that empty error text.
                boolean success = authResponse != null
                        && TextUtils.isEmpty(authResponse.getError())
                        && !TextUtils.isEmpty(authResponse.getRememberCs());

                if (success) {
                    showProgress(false);
                    mAuthManager.login(authResponse.getRememberMe(), authResponse.getRememberCs());
                    mAuthListener.onAuthSuccess();
                } else {
                    if (authResponse != null)
                        notifyError(authResponse.getError());
                    else
                        notifyError(null);
                }
            }
        });
    }

    private void verifyAccountExists() {

        mRestApi.accountExists(mEmailEdit.getText().toString(), new Callback<AccountExistsResponse>() {

            @Override
            public void success(AccountExistsResponse accountExistsResponse, Response response) {

                boolean exists = accountExistsResponse.accountExists;

                if (exists)
                    attemptLogin(mEmailEdit.getText().toString(), mPasswordEdit.getText().toString());
                else {
                    // When no account exists, the wait dialog is dismissed here before notifyError
                    // shows a message that names the typed email.
                    mPleaseWaitDialog.dismiss();
                    notifyError(getString(
                            R.string.no_account_exists_to_sign_in_error,
                            mEmailEdit.getText().toString()));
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

        View v = inflater.inflate(R.layout.fragment_sign_in_email, null, false);


        mPasswordEdit = (EditText) v.findViewById(R.id.password);

        mSignInButton = (Button) v.findViewById(R.id.sign_in_button);

        mSignInButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                attemptLogin();

            }
        });

        mGoogleSignInButton = (SignInButton) v.findViewById(R.id.sign_in_google);

        mEmailEdit = (CustomFontAutoCompleteTextView) v.findViewById(R.id.email);

        mPasswordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // IME_NULL, which a hardware Enter key sends, starts the login even while mIsBusy
                // is true; only IME_ACTION_DONE is blocked while busy.
                if ((!mIsBusy && id == EditorInfo.IME_ACTION_DONE) || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        mPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Utils.showKeyboard(getActivity(), mPasswordEdit);
            }
        });

        v.findViewById(R.id.btn_forgot_password).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ForgotPasswordActivity.class));
            }
        });

        mGoogleSignInButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The Google button starts the same email and password flow as the sign-in button.
                attemptLogin();
            }
        });

        return v;
    }

    /**
     * Needs onCreateView to have run, because mEmailEdit is bound there.
     */
    public void setEmail(String email) {
        mEmailEdit.setText(email);
    }
}
