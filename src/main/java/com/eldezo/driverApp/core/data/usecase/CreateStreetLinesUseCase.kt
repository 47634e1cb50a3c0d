/*
 * Builds coloured map line segments for street partitions, two per partition, one offset to each
 * side of the street. For each partition, createStreetLines reads its first two coordinates and
 * computes the heading between them. It decides once whether the partition is metered, then asks
 * getPartitionColor for each side's colour from that side's restriction. Both offset helpers take
 * the same heading, so the two segments run parallel to the segment from the first point to the
 * second.
 */
package com.eldezo.driverApp.core.data.usecase

import android.content.Context
import com.seltenex.android.sdk.quote.street.ParkingRestriction
import com.seltenex.android.sdk.quote.street.Partition
import com.google.android.gms.maps.model.LatLng
import com.eldezo.driverApp.R
import com.eldezo.driverApp.home.map.models.StreetLine
import com.eldezo.driverApp.home.map.utils.computeHeading
import com.eldezo.driverApp.home.map.utils.leftOffset
import com.eldezo.driverApp.home.map.utils.rightOffset
import javax.inject.Inject

class CreateStreetLinesUseCase @Inject constructor(
    private val context: Context
) {
    /**
     * A null or unrecognised restriction yields transparent, so that side's segment is still added
     * but draws invisibly; isMetered only matters for allowed sides.
     */
    private fun getPartitionColor(context: Context, restriction: ParkingRestriction?, isMetered: Boolean): Int {
        return when (restriction) {
            ParkingRestriction.allowed -> {
                if (isMetered) {
                    context.getColor(R.color.onstreet_metered)
                } else {
                    context.getColor(R.color.onstreet_free)
                }
            }
            ParkingRestriction.prohibited -> context.getColor(R.color.onstreet_prohibited)
            else -> context.getColor(android.R.color.transparent)
        }
    }

    // coordinates are stored as [longitude, latitude]
    private fun toLatLng(point: List<Double>): LatLng {
        return LatLng(point[1], point[0])
    }

    fun createStreetLines(partitions: List<Partition>): List<StreetLine> {
        val streetLines = mutableListOf<StreetLine>()
        partitions.forEach { partition ->
            val point0 = toLatLng(partition.geometry.coordinates[0])
            val point1 = toLatLng(partition.geometry.coordinates[1])
            val heading = computeHeading(point0, point1)
            // A partition counts as metered if any price value parses above zero, and unparseable
            // values count as 0.0. For example, "0" and "1.5" give metered, while "free" alone or
            // an empty map gives not metered.
            val isMeteredPartition = partition.price.values.firstOrNull { (it.toDoubleOrNull() ?: 0.0) > 0.0 } != null
            val rightPartitionColor = getPartitionColor(context, partition.restrictions?.rightAllowed, isMeteredPartition)
            val leftPartitionColor = getPartitionColor(context, partition.restrictions?.leftAllowed, isMeteredPartition)
            // The right segment is added before the left, so the result holds 2 × partitions.size
            // lines ordered right then left.
            streetLines.add(
                StreetLine(
                    point0.rightOffset(heading),
                    point1.rightOffset(heading),
                    rightPartitionColor
                )
            )
            streetLines.add(
                StreetLine(
                    point0.leftOffset(heading),
                    point1.leftOffset(heading),
                    leftPartitionColor
                )
            )
        }
        return streetLines
    }
}
