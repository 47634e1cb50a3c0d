/*
 * Bundles a stored barrier with the beacons Room loads for it in a relation query.
 */
package com.dalmedex.sdk.data.models;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A barrier with its beacons (Beacon.barrierId = Barrier.id).
 */
public class BarrierWithBeacons {
    @Embedded
    public Barrier barrier;

    /**
     * A barrier with no beacons gets an empty list.
     */
    @Relation(parentColumn = "id", entityColumn = "barrierId")
    public List<Beacon> beacons;
}
