// Stand-in for Google Pay's com.google.android.gms.wallet.ShippingAddressRequirements (play-services-wallet is
// not served by Maven Central): the countries a shipping address may be in, which Braintree's
// GooglePaymentRequest reads when one is set (the app sets none).
package com.google.android.gms.wallet;

import java.util.ArrayList;

public final class ShippingAddressRequirements {
    private final ArrayList<String> allowedCountryCodes = new ArrayList<>();

    /**
     * With no newBuilder, unlike the library, no instance can be made here, so the list is never
     * filled.
     */
    private ShippingAddressRequirements() {
    }

    /** The ISO 3166-1 alpha-2 codes of the allowed countries; empty for any. */
    public ArrayList<String> getAllowedCountryCodes() {
        return allowedCountryCodes;
    }
}
