// Stand-in for Google Pay's com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet is not
// served by Maven Central): hands a Google Pay task's outcome to the activity's onActivityResult under the
// request code, as the library does: RESULT_OK with the payment data, RESULT_CANCELED, or RESULT_ERROR with
// the failure's status (what the unavailable service's payment sheet gives, see PaymentsClient).
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    /** The result code of a payment task that failed; its status is in the intent. */
    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    /** The status that a RESULT_ERROR intent carries, or null. */
    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }

    /**
     * Unlike the library, which starts a ResolvableApiException's resolution in the activity, this
     * never shows a resolution: every failure goes straight to onActivityResult as RESULT_ERROR.
     */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isCanceled()) {
                resultCode = Activity.RESULT_CANCELED;
            } else if (completed.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
                T result = completed.getResult();
                if (result instanceof PaymentData) {
                    data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, ((PaymentData) result).toJson());
                }
            } else {
                resultCode = RESULT_ERROR;
                Exception e = completed.getException();
                data.putExtra(EXTRA_STATUS, e instanceof ApiException ? ((ApiException) e).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, e == null ? null : e.getMessage()));
            }
            PendingIntent pending = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT);
            if (pending == null) {
                Log.w("AutoResolveHelper", "No pending result for request " + requestCode);
                return;
            }
            try {
                pending.send(resultCode);
            } catch (PendingIntent.CanceledException e) {
                Log.w("AutoResolveHelper", "The pending result was canceled", e);
            }
        });
    }
}
