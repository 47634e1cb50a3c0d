// Stand-in for Google Pay's com.google.android.gms.wallet.IsReadyToPayRequest (play-services-wallet is not
// served by Maven Central): the JSON request that asks whether the user can pay.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    /**
     * Kept but never read back, as the library's toJson is not here.
     */
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        if (json == null) throw new NullPointerException("isReadyToPayRequestJson cannot be null!");
        return new IsReadyToPayRequest(json);
    }
}
