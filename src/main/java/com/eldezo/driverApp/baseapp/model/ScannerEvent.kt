package com.eldezo.driverApp.baseapp.model

import java.util.HashMap

/**
 * Scanner event
 */
data class ScannerEvent(
    val uuid: String,
    val eventType: String,
    val objectName: String,
    val objectType: String,
    val properties: HashMap<String, String>,
)
