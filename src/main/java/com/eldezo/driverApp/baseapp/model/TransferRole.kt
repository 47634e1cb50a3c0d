/*
 * Lists five roles in a transfer, from original owner to final recipient.
 */
package com.eldezo.driverApp.baseapp.model

enum class TransferRole { ORIGINAL_OWNER, OWNER, INTERMEDIATE, LAST_INTERMEDIATE, FINAL_RECIPIENT }
