// Stand-in for Google Pay's com.google.android.gms.wallet.WalletConstants (play-services-wallet is
// not served by Maven Central): the environment values a Google Pay configuration names.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;
    /** The total price of a request is final (not an estimate). */
    public static final int TOTAL_PRICE_STATUS_FINAL = 3;

    private WalletConstants() {
    }
}
