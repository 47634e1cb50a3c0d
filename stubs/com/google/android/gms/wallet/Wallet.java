// Stand-in for Google Pay's com.google.android.gms.wallet.Wallet (play-services-wallet is not served by
// Maven Central): the entry point that Adyen's and Braintree's Google Pay code ask for a PaymentsClient, and
// the Wallet API key that Braintree's GoogleApiClient names. The clients it gives answer as a Google Pay
// service that is unavailable (see PaymentsClient).
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.api.Api;

public final class Wallet {
    /** The Wallet API for a GoogleApiClient; no client is connected through it here. */
    public static final Api<WalletOptions> API =
            new Api<>("Wallet.API", new Api.AbstractClientBuilder<Api.Client, WalletOptions>() {}, new Api.ClientKey<>());

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        // Both overloads give the same client, whose answers never depend on the options, while
        // the library's client works in the test or production environment they name.
        return new PaymentsClient(activity, options);
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(context, options);
    }

    /** The environment (WalletConstants.ENVIRONMENT_*) and theme a client is made for. */
    public static final class WalletOptions implements Api.ApiOptions.HasOptions {
        final int environment;
        final int theme;

        private WalletOptions(Builder builder) {
            environment = builder.environment;
            theme = builder.theme;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;
            private int theme;

            public Builder() {
            }

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public Builder setTheme(int theme) {
                this.theme = theme;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
