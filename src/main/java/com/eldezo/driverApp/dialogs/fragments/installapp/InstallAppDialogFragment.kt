/*
 * Shows a bottom sheet that asks the user to install an app. Injection and presenter attachment
 * happen in onCreateView, the presenter is started in onStart and detached in onDestroyView, so it
 * is attached only while the view exists. The install button first runs an optional listener set
 * from outside, then hands the context to AppInstallUtils.openInstallPage. The dismiss button
 * closes the sheet, and dimBackground adjusts the dim level of the dialog window.
 */
package com.eldezo.driverApp.dialogs.fragments.installapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldezo.driverApp.core.BaseActivity
import com.eldezo.driverApp.databinding.InstallAppBinding
import com.eldezo.driverApp.dialogs.di.InstallAppComponent
import com.eldezo.driverApp.utils.AppInstallUtils
import javax.inject.Inject

class InstallAppDialogFragment : BottomSheetDialogFragment(),
    DialogBackgroundDimmer {

    private var installButtonClickListener: (() -> Unit)? = null

    @Inject
    lateinit var presenter: InstallAppPresenter

    private var _binding: InstallAppBinding? = null
    /**
     * The non-null accessor only works between onCreateView and onDestroyView; outside that window
     * _binding is null and the !! throws.
     */
    private val binding: InstallAppBinding
        get() = _binding!!

    override fun dimBackground() {
        // Does nothing when the fragment has no dialog yet or the dialog has no window.
        val window = dialog?.window ?: return
        val layoutParams = window.attributes
        layoutParams.dimAmount = 0.04f
        // OR-ing keeps the window's existing flags, and dimAmount only has an effect while
        // FLAG_DIM_BEHIND is set.
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Injection must run before presenter.attach, and the host activity must be a BaseActivity
        // or the cast throws ClassCastException.
        InstallAppComponent.builder()
            .activityComponent((activity as BaseActivity).getActivityComponent())
            .build()
            .inject(this)

        presenter.attach(this)

        _binding = InstallAppBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.installButton.setOnClickListener {
            // When no listener is set, this step is skipped; a set listener always runs before the
            // install page opens.
            installButtonClickListener?.invoke()
            context?.let { AppInstallUtils.openInstallPage(it) }
        }

        binding.dismissButton.setOnClickListener {
            dismiss()
        }
    }

    fun setInstallButtonClickListener(listener: (() -> Unit)?) {
        this.installButtonClickListener = listener
    }

    companion object {
        fun newInstance() = InstallAppDialogFragment()
    }
}
