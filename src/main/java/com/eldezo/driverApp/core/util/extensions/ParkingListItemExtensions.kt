/*
 * Builds a flat, sectioned parking list from tickets and bookings. Tickets always join the active
 * group, while each booking is placed in the past, active or upcoming group by time checks that
 * can take a clock supplier. Each nonempty group is emitted as a header item followed by its
 * items, ordered with the shared comparator. The past group is reversed so that the latest start
 * comes first.
 */
package com.eldezo.driverApp.core.util.extensions

import androidx.core.util.Supplier
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.HeaderType
import com.eldezo.driverApp.core.model.ParkingListItem
import com.eldezo.driverApp.core.util.isActive
import com.eldezo.driverApp.core.util.isEnded
import java.time.ZonedDateTime

/**
 * Bookings compare by startTime and tickets by parkingStart, each parsed as ZonedDateTime; in a pair
 * mixing a booking and a ticket the ticket comes first, and a parse failure yields 0.
 */
val customComparator = Comparator { item1: ParkingListItem?, item2: ParkingListItem? ->
    try {
        // Equal start times return 0.
        if (item1?.booking != null && item2?.booking != null) {
            return@Comparator ZonedDateTime.parse(item1.booking.startTime).toInstant()
                .compareTo(ZonedDateTime.parse(item2.booking.startTime).toInstant())
        }
        if (item1?.ticket != null && item2?.ticket != null) {
            return@Comparator ZonedDateTime.parse(item1.ticket.parkingStart).toInstant()
                .compareTo(ZonedDateTime.parse(item2.ticket.parkingStart).toInstant())
        }
        // Mixed pairs order tickets before bookings in both directions, so the comparator stays
        // symmetric for these shapes.
        if (item1?.ticket != null && item2?.booking != null) {
            return@Comparator -1
        }
        if (item1?.booking != null && item2?.ticket != null) {
            return@Comparator 1
        }
    } catch (ignore: Exception) {

    }
    // Also reached after a parse failure, or when a pair matches none of the shapes above, such as
    // a null item or an item with neither a booking nor a ticket.
    0
}


fun getParkingListItems(
    bookings: List<Booking>,
    tickets: List<Ticket> = listOf(),
    zdtSupplier: Supplier<ZonedDateTime>? = null
): List<ParkingListItem> {
    val parkingTimesMap: MutableMap<HeaderType, MutableList<ParkingListItem>> = linkedMapOf()
    val list = ArrayList<ParkingListItem>()

    // Seeding all three keys means the ?.add calls below always find a list, and because the map
    // is linked, it also fixes the section order as ACTIVE, UPCOMING, PAST.
    parkingTimesMap.putIfAbsent(HeaderType.ACTIVE, ArrayList())
    parkingTimesMap.putIfAbsent(HeaderType.UPCOMING, ArrayList())
    parkingTimesMap.putIfAbsent(HeaderType.PAST, ArrayList())

    if (tickets.isNotEmpty()) {
        for (i in tickets.indices) {
            // Every ticket is filed as active; its times are not examined here.
            parkingTimesMap[HeaderType.ACTIVE]?.add(
                ParkingListItem(
                    ticket = tickets[i]
                )
            )
        }
    }

    for (booking in bookings) {
        // Ended is tested before active, so a booking that satisfies both goes to PAST.
        if (booking.isEnded(zdtSupplier)) {
            parkingTimesMap[HeaderType.PAST]?.add(
                ParkingListItem(
                    booking = booking
                )
            )
        } else if (booking.isActive(
                false,
                zdtSupplier
            )
        ) {
            parkingTimesMap[HeaderType.ACTIVE]?.add(
                ParkingListItem(
                    booking = booking
                )
            )
        } else {
            // A booking that is neither ended nor active is filed as upcoming.
            parkingTimesMap[HeaderType.UPCOMING]?.add(
                ParkingListItem(
                    booking = booking
                )
            )
        }
    }

    for ((key, value) in parkingTimesMap) {
        // Empty groups are skipped, so no header appears without at least one item beneath it.
        if (value.isNotEmpty()) {
            when (key) {
                HeaderType.ACTIVE -> {
                    // The header item carries only the HeaderType key, marking the start of its
                    // section.
                    list.add(
                        ParkingListItem(
                            key
                        )
                    )
                    list.addAll(value.sortedWith(customComparator))
                }

                HeaderType.UPCOMING -> {
                    list.add(
                        ParkingListItem(
                            key
                        )
                    )
                    list.addAll(value.sortedWith(customComparator))
                }

                HeaderType.PAST -> {
                    list.add(
                        ParkingListItem(
                            key
                        )
                    )
                    // The group is sorted ascending and then reversed. For example, bookings
                    // starting at 9:00 and 11:00 come out as 11:00 then 9:00.
                    list.addAll(value.sortedWith(customComparator).reversed())
                }
            }
        }
    }
    return list
}
