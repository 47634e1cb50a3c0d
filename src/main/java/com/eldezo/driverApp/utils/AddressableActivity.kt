package com.eldezo.driverApp.utils

/**
 * Interface which provide the target classes className used for building and instance of intent.
 * When using the [intentTo] method the target class must implement this interface.
 */
interface AddressableActivity {
    /**
     * Fully qualified class name of the activity, passed as the component class to setClassName.
     */
    val className: String
}
