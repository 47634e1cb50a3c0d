package com.eldezo.driverApp.data.mapper

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.random.Random

/**
 * Returns percentile p in [0,100] with inclusive interpolation, using expected O(n) quickselect.
 */
internal fun DoubleArray.percentileInclusiveQuickselect(p: Double): Double {
    // For p = 25 on five values, pos = 1.0 and the result is the second smallest; for p = 50 on
    // four values, pos = 1.5 and the result averages the second and third smallest.
    require(p in 0.0..100.0) { "p must be in [0,100]" }
    // An empty array has no percentile, so NaN is returned rather than throwing.
    if (size == 0) return Double.NaN
    if (size == 1) return this[0]

    val pos = p / 100.0 * (size - 1)
    val lo = floor(pos).toInt()
    val hi = ceil(pos).toInt()

    if (lo == hi) {
        // Quickselect reorders its input, so it works on a copy and the caller's array keeps its
        // order.
        val copy = this.copyOf()
        return quickselect(copy, lo)
    }

    // Each quickselect call gets its own fresh copy, so the two order statistics are selected
    // independently.
    val a = this.copyOf()
    val v1 = quickselect(a, lo)
    val b = this.copyOf()
    val v2 = quickselect(b, hi)

    // w is the fractional part of pos, so w = 0.5 gives an equal blend of the two neighbouring
    // values.
    val w = pos - lo
    return v1 * (1 - w) + v2 * w
}

/**
 * In-place quickselect: places the element that would be at index k if sorted.
 * Worst case O(n^2); expected O(n) with random pivots.
 */
private fun quickselect(
    a: DoubleArray,
    k: Int
): Double {
    require(k in a.indices) { "k out of range" }
    var left = 0
    var right = a.lastIndex

    // Each pass narrows the range to the side holding index k; the loop ends when one element
    // remains, and that element is the k-th smallest.
    while (left != right) {
        // A random pivot keeps sorted or reverse-sorted input from producing quadratic time in the
        // usual case.
        val pivotIndex = Random.nextInt(left, right + 1)
        val pivotNewIndex = partition(a, left, right, pivotIndex)
        when {
            k == pivotNewIndex -> return a[pivotNewIndex]
            k < pivotNewIndex -> right = pivotNewIndex - 1
            else -> left = pivotNewIndex + 1
        }
    }
    return a[left]
}

/**
 * Lomuto partition that moves pivot to a[right] and returns final pivot index (partitioned-inclusive).
 */
private fun partition(
    a: DoubleArray,
    left: Int,
    right: Int,
    pivotIndex: Int
): Int {
    val pivotValue = a[pivotIndex]
    swap(a, pivotIndex, right)
    var store = left
    // Elements strictly below the pivot move left of store; equal elements stay to the right, so
    // the pivot lands at its sorted position for that range.
    for (i in left until right) {
        if (a[i] < pivotValue) {
            swap(a, store, i)
            store++
        }
    }
    swap(a, store, right)
    return store
}

/**
 * Swap two elements in place.
 */
private fun swap(
    a: DoubleArray,
    i: Int,
    j: Int
) {
    if (i == j) return
    val temp = a[i]
    a[i] = a[j]
    a[j] = temp
}
