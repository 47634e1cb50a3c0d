/*
 * Screen that takes an email address and asks the server to send a password reset, then tells the
 * user the result. onCreate requests injection of mRestApi and looks up the email field and the
 * button; the button's click calls resetPassword, which reads that shared field state.
 * resetPassword checks the email, disables both inputs, and sends the request. A failed call
 * re-enables the inputs at once. A successful call opens a dialog through showDialog, whose OK
 * button either closes the screen or re-enables the inputs so the user can try again.
 */
package com.eldezo.driverApp.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.eldezo.driverApp.EldeZoApplication;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.model.api.ResetPasswordResponse;
import com.eldezo.driverApp.network.RestApi;
import com.eldezo.driverApp.util.Utils;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.ActionBar;

public class ForgotPasswordActivity extends BaseActivity {

    /**
     * Filled by the injection that onCreate requests before the button gets its listener, so
     * resetPassword never sees it unset.
     */
    @Inject
    RestApi mRestApi;

    EditText mEmailEdit;
    Button mResetPwdButton;
    /**
     * Set to each body passed to the success callback, including a null body.
     */
    ResetPasswordResponse mResetPasswordResponse;

    final void resetPassword() {
        String email = mEmailEdit.getText().toString();

        // An invalid address returns here before anything is disabled, so the user can fix the
        // text without any other step.
        if (Utils.isEmailInvalid(email)) {
            mEmailEdit.setError(getString(R.string.invalid_email));
            mEmailEdit.requestFocus();
            return;
        }

        // Disabling both views stops a second request while one is pending. They are enabled again
        // on failure or when the OK button of a non-finishing dialog is pressed.
        mEmailEdit.setEnabled(false);
        mResetPwdButton.setEnabled(false);

        mRestApi.resetPassword(email, new Callback<ResetPasswordResponse>() {
            @Override
            public void success(ResetPasswordResponse resetPasswordResponse, Response response) {
                mResetPasswordResponse = resetPasswordResponse;

                // Only a non-null body with a non-empty error string counts as an error. For
                // example, a body whose error is "Unknown email" shows that text and keeps the
                // screen open. A null body, or one with an empty error, takes the else branch and
                // shows the check-mail message, after which the screen closes.
                if (mResetPasswordResponse != null && !TextUtils.isEmpty(resetPasswordResponse.getError())) {
                    showDialog(resetPasswordResponse.getError(), false);
                } else {
                    showDialog(getString(R.string.msg_check_mail_and_reset), true);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                Toast.makeText(ForgotPasswordActivity.this, R.string.unable_to_reset_pwd, Toast.LENGTH_SHORT).show();

                mEmailEdit.setEnabled(true);
                mResetPwdButton.setEnabled(true);
            }
        });
    }

    /**
     * finishAfterDismiss is captured by the OK listener and chooses between closing the activity
     * and restoring input after the dialog goes away.
     */
    private void showDialog(String msg, final boolean finishAfterDismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (finishAfterDismiss) {
                    ForgotPasswordActivity.this.finish();
                    // Returning here skips re-enabling the views, because the activity is closing.
                    return;
                }
                mEmailEdit.setEnabled(true);
                mResetPwdButton.setEnabled(true);
            }
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before the views are wired, so mRestApi is set
        // before any click can reach resetPassword.
        EldeZoApplication.get().inject(this);

        setContentView(R.layout.activity_forgot_password);

        ActionBar actionBar = getSupportActionBar();
        actionBar.b(R.string.reset_password);
        actionBar.b(true);

        // These lookups must come after setContentView, or they would not find the layout's views.
        mEmailEdit = (EditText) findViewById(R.id.emailEditText);
        mResetPwdButton = (Button) findViewById(R.id.resetPwdButton);
        mResetPwdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPassword();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home item navigates up to this activity's parent instead of simply
                // finishing.
                NavUtils.navigateUpFromSameTask(this);
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

}
