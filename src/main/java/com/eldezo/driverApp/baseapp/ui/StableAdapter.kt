package com.eldezo.driverApp.baseapp.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter giving stable long ids for items keyed by string ids.
 */
@Suppress("unused")
abstract class StableAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * String-to-long mapping only grows; ids stay stable for the adapter's lifetime.
     */
    private val idMappings = HashMap<String, Long>()

    /**
     * Construct a new stable adapter.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Get the unique, stable, long id for the item in the given position.
     *
     * @param position of the item in the adapter.
     * @return the stable long id for this item in the adapter.
     */
    override fun getItemId(position: Int): Long {
        val stringId = getStringItemId(position)
        var longId: Long? = idMappings[stringId]
        if (longId == null) {
            // Next id is the map size, so ids are 0, 1, 2 in first-seen order and never reused,
            // because entries are never removed.
            longId = idMappings.size.toLong()
            idMappings[stringId] = longId
        }
        return longId
    }

    /**
     * Get the unique, stable, string id for the item in the given position.
     *
     * @param position of the item in the adapter.
     * @return the stable string id for this item in the adapter.
     */
    abstract fun getStringItemId(position: Int): String
}
