/*
 * Bundles a stored site with its barriers and their beacons for the relation queries in SitesDao.
 */
package com.dalmedex.sdk.data.models;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A site with its barriers (Barrier.siteId = Site.siteId), each with its beacons.
 */
public class SiteWithDevices {
    @Embedded
    public Site site;

    /**
     * entity = Barrier tells Room which table backs the BarrierWithBeacons elements.
     */
    @Relation(entity = Barrier.class, parentColumn = "siteId", entityColumn = "siteId")
    public List<BarrierWithBeacons> barriers;
}
