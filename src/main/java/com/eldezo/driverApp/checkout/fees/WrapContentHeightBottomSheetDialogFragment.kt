package com.eldezo.driverApp.checkout.fees

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose height follows its content: when the dialog shows, the sheet is sized to
 * wrap its content and opened fully expanded, without the half-open collapsed step.
 */
abstract class WrapContentHeightBottomSheetDialogFragment : BottomSheetDialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.setOnShowListener {
      dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
        sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        BottomSheetBehavior.from(sheet).apply {
          skipCollapsed = true
          state = BottomSheetBehavior.STATE_EXPANDED
        }
      }
    }
    return dialog
  }
}
