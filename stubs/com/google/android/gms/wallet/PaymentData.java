// Stand-in for Google Pay's com.google.android.gms.wallet.PaymentData (play-services-wallet is not
// served by Maven Central). It carries the payment data JSON that a Google Pay result intent holds.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    /** Intent extra that holds the payment data JSON in a result intent. */
    public static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** The payment data of a result intent, or null when the intent carries none. */
    public static PaymentData getFromIntent(Intent intent) {
        String json = intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    /** The payment data as the JSON text Google Pay returns. */
    public String toJson() {
        return json;
    }
}
