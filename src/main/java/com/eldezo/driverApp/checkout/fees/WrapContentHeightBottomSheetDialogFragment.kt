/*
 * Work is done in a show listener set on the dialog the base fragment creates, after the dialog's
 * views are in place. It runs again on every show.
 */
package com.eldezo.driverApp.checkout.fees

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet as tall as its content: it opens fully expanded, with no half-open peek step, and
 * a drag down dismisses it.
 */
open class WrapContentHeightBottomSheetDialogFragment : BottomSheetDialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.setOnShowListener {
      // If the Material sheet container is missing, the listener does nothing and the sheet keeps
      // its default size and peek behavior.
      val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        ?: return@setOnShowListener
      // Assigning layoutParams back, rather than only changing them in place, makes the view
      // request a new layout with the wrapped height.
      sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
      BottomSheetBehavior.from<View>(sheet).apply {
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
    return dialog
  }
}
