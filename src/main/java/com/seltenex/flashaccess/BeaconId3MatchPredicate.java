/*
 * Guava predicate accepting a beacon whose third identifier equals that of the beacon given at
 * construction; two null identifiers also match.
 */
package com.seltenex.flashaccess;

import com.google.common.base.Predicate;

import java.util.Objects;

import org.altbeacon.beacon.Beacon;

public final class BeaconId3MatchPredicate implements Predicate<Beacon> {
    public final Beacon beacon;

    public BeaconId3MatchPredicate(final Beacon beacon) {
        this.beacon = beacon;
    }

    @Override
    public boolean apply(final Beacon b) {

        return Objects.equals(b.getId3(), beacon.getId3());
    }
}
