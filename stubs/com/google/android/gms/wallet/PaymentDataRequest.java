// Stand-in for Google Pay's com.google.android.gms.wallet.PaymentDataRequest (play-services-wallet is not
// served by Maven Central): the JSON request for the payment sheet. Parcelable, as Braintree hands it to its
// GooglePaymentActivity in an intent.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentDataRequest implements Parcelable {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        if (json == null) throw new NullPointerException("paymentDataRequestJson cannot be null!");
        return new PaymentDataRequest(json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }

    public static final Creator<PaymentDataRequest> CREATOR = new Creator<PaymentDataRequest>() {
        @Override
        public PaymentDataRequest createFromParcel(Parcel source) {
            return new PaymentDataRequest(source.readString());
        }

        @Override
        public PaymentDataRequest[] newArray(int size) {
            return new PaymentDataRequest[size];
        }
    };
}
