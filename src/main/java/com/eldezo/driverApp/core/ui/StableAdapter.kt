package com.eldezo.driverApp.core.ui

import androidx.recyclerview.widget.RecyclerView

abstract class StableAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    private val idMappings: HashMap<String, Long> = hashMapOf()

    init {
        // Set in init so stable IDs are on before any observer is registered.
        setHasStableIds(true)
    }

    override fun getItemId(
        position: Int
    ): Long {
        val stringItemId = getStringItemId(position)

        // Set up an artificial long ID for each string ID seen for the first time,
        // using the current map size as the ID
        var itemId = idMappings[stringItemId]
        if (itemId == null) {
            // The map only grows, so its size is always an unused ID. IDs run 0, 1, 2 in
            // first-seen order, and a string keeps its ID for the adapter's lifetime.
            itemId = idMappings.size.toLong()
            idMappings[stringItemId] = itemId
        }

        return itemId
    }

    abstract fun getStringItemId(position: Int): String
}
