// Stand-in for Google Pay's com.google.android.gms.wallet.PaymentsClient (play-services-wallet is not served
// by Maven Central). It answers as a Google Pay service that is unavailable on this device: isReadyToPay
// answers false, and a payment sheet asked for anyway fails with an API_NOT_CONNECTED status, so it never
// returns a payment.
package com.google.android.gms.wallet;

import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final Context context;
    private final Wallet.WalletOptions options;

    PaymentsClient(Context context, Wallet.WalletOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Whether the user can pay with Google Pay: never, as the service is not available. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        // The request, context and options change nothing here, where the library's client asks
        // Google Play services and can answer true.
        return Tasks.forResult(false);
    }

    /** The payment sheet: it can't be shown, so the task fails with the service's status. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device.")));
    }
}
