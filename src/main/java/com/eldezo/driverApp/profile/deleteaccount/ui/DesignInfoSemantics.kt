/*
 * Semantics block that passes the receiving semantics node and the shared Measurer2 to
 * setDesignInfoProvider each time it is invoked.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoSemantics(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        setDesignInfoProvider(
            semanticsPropertyReceiver,
            measurer
        )
    }
}
