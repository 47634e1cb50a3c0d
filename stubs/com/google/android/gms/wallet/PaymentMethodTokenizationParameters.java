// Stand-in for Google Pay's com.google.android.gms.wallet.PaymentMethodTokenizationParameters
// (play-services-wallet is not served by Maven Central): how a payment's card is tokenized (the type and the
// gateway's parameters), as Braintree's GooglePayment builds them.
package com.google.android.gms.wallet;

import android.os.Bundle;

public final class PaymentMethodTokenizationParameters {
    /**
     * Kept but never read back: the library's getPaymentMethodTokenizationType and getParameters
     * are not here.
     */
    private int tokenizationType;
    private final Bundle parameters = new Bundle();

    private PaymentMethodTokenizationParameters() {
    }

    public static Builder newBuilder() {
        return new PaymentMethodTokenizationParameters().new Builder();
    }

    public final class Builder {
        private Builder() {
        }

        public Builder setPaymentMethodTokenizationType(int type) {
            tokenizationType = type;
            return this;
        }

        public Builder addParameter(String name, String value) {
            if (name == null || name.isEmpty()) throw new IllegalArgumentException("Tokenization parameter name must not be empty");
            if (value == null || value.isEmpty()) throw new IllegalArgumentException("Tokenization parameter value must not be empty");
            parameters.putString(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return PaymentMethodTokenizationParameters.this;
        }
    }
}
