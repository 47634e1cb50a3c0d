/*
 * Bundles extend options, the current selection and two callbacks, which by default do nothing.
 */
package com.eldezo.driverApp.baseapp.compose.models

data class ExtendOptionsUI(
    val selectedExtendOption: ExtendOption? = null,
    val extendOptions: List<ExtendOption> = emptyList(),
    val onExtendOptionSelected: (ExtendOption) -> Unit = {},
    val onSectionShow: (String) -> Unit = {},
)
