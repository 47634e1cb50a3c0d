package com.eldezo.driverApp.frictionfree.utils

/**
 * Fails with IllegalArgumentException unless at least one argument is non-null; an empty call
 * fails too.
 */
inline fun requireOneSet(vararg args: Any?, lazyMessage: () -> Any = { "No valid variables" }) {
    var nonNullArg: Any? = null
    for (arg in args) {
        if (arg != null) {
            nonNullArg = arg
            break
        }
    }
    require(nonNullArg != null) { lazyMessage() }
}

/**
 * Fails if two or more arguments are non-null.
 */
fun requireOnlyOneSet(vararg args: Any?, lazyMessage: () -> Any = { "More than one variable is not null" }) {
    require(args.filterNotNull().size <= 1) { lazyMessage() }
    // The array itself is passed as a single element, not spread
    requireOneSet(args)
}
