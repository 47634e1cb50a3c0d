/*
 * Shows a full-screen success panel that is configured only through its argument Bundle, which one
 * of the three factory methods fills. The view is inflated with the panel invisible, and the check
 * animation starts. A one-shot layout listener then reveals the panel in a circle from the stored
 * point, or from its centre. The end of the check animation starts the dismiss timer. Pending
 * timers are cancelled in onDestroyView because the binding is cleared there. A page view is
 * tracked only when both a page name and a page type were supplied.
 */
package com.eldezo.driverApp.baseapp.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialogFragment
import com.eldezo.driverApp.baseapp.databinding.DialogFragmentSuccessBinding
import java.util.UUID
import javax.inject.Inject
import kotlin.math.max

/**
 * Plays the check animation, reveals the panel in a circle, then after 2500 ms runs the callback
 * and, if auto-dismiss is on, hides the panel with a reverse reveal and dismisses the dialog.
 */
class SuccessDialogFragment @Inject constructor() : BaseDialogFragment(),
    View.OnLayoutChangeListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that span throws.
     */
    private var _binding: DialogFragmentSuccessBinding? = null
    private val binding get() = _binding!!

    /**
     * Invoked at the end of every reveal, so it runs once after the panel opens and again after an
     * auto-dismiss collapse.
     */
    var onFinishAnimatingIn: (() -> Unit)? = null
    /**
     * The setter is renamed on the JVM so it does not clash with setOnSuccessDelayFinished below,
     * which has the same signature.
     */
    @set:JvmName("assignOnSuccessDelayFinished")
    var onSuccessDelayFinished: (() -> Unit)? = null

    fun setOnSuccessDelayFinished(onSuccessDelayFinished: () -> Unit) {
        this.onSuccessDelayFinished = onSuccessDelayFinished
    }

    /**
     * Overwritten from the arguments in onViewCreated; it decides whether dismissRunnable
     * collapses and closes the dialog.
     */
    private var isAutoDismiss: Boolean = true
    /**
     * Replaced each time the check animation ends; onDestroyView cancels dismissRunnable on
     * whichever handler is current.
     */
    private var autoDismsissHandler: Handler = Handler()
    override var uuid: String = UUID.randomUUID().toString()
    /**
     * These are empty unless the analytics factories set them, and that keeps onSendPageAnalytics
     * from tracking.
     */
    override val pageName: String get() = arguments?.getString(PAGE_NAME_EXTRA) ?: ""
    override val pageType: String get() = arguments?.getString(PAGE_TYPE_EXTRA) ?: ""

    private val pageProperties: HashMap<String, String>
        get() {
            // A missing or differently typed value yields an empty map.
            return (arguments?.getSerializable(PAGE_PROPERTIES_EXTRA) as? HashMap<String, String>)
                ?: HashMap()
        }

    /**
     * Consumes the back key so the dialog cannot be closed with it; other keys are passed on.
     */
    private val backKeyListener =
        DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@OnKeyListener true
            }
            return@OnKeyListener false
        }

    private val checkAnimationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            // Starts the 2500 ms wait that leads to dismissRunnable.
            autoDismsissHandler = Handler()
            autoDismsissHandler.postDelayed(dismissRunnable, 2500L)
        }
    }

    private val dismissRunnable = Runnable {
        // The callback runs first; with auto-dismiss off, the panel then stays open.
        onSuccessDelayFinished?.invoke()
        if (isAutoDismiss) navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.SuccessDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentSuccessBinding.inflate(inflater, container, false)

        // wait for dialog layout to render to create circular reveal on rendering
        binding.root.addOnLayoutChangeListener(this)

        // The safe call skips this when the fragment has no dialog.
        dialog?.setOnKeyListener(backKeyListener)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops a pending dismissRunnable from reaching the binding after it is
        // cleared.
        autoDismsissHandler.removeCallbacks(dismissRunnable)
        _binding = null
    }

    private fun createRevealAnimation(
        centerX: Int,
        centerY: Int,
        isReverse: Boolean = false
    ): Animator {
        // The radius is the larger side of the panel, e.g. 300 for a 300 by 200 panel; a reverse
        // reveal shrinks it from 300 to 0.
        val finalRadius =
            max(binding.dialogSuccess.width, binding.dialogSuccess.height).toFloat()
        val startRadius = if (isReverse) finalRadius else 0f
        val endRadius = if (isReverse) 0f else finalRadius
        val animator = ViewAnimationUtils.createCircularReveal(
            binding.dialogSuccess,
            centerX,
            centerY,
            startRadius,
            endRadius
        )
        // Each reveal, in either direction, lasts 350 ms.
        animator.duration = 350L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onFinishAnimatingIn?.invoke()
            }
        })

        return animator
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first makes the reveal run only on the first layout, not on later
        // ones.
        v.removeOnLayoutChangeListener(this)

        // onViewCreated hid the panel; it is shown here just as the reveal starts from radius 0.
        binding.dialogSuccess.visibility = View.VISIBLE

        val centerX = binding.dialogSuccess.width / 2
        val centerY = binding.dialogSuccess.height / 2
        // Only the coordinate factory stores these keys; otherwise the centre is used, e.g. (200,
        // 150) for a 400 by 300 panel.
        val cx = arguments?.getInt(CIRCLE_REVEAL_X, centerX) ?: centerX
        val cy = arguments?.getInt(CIRCLE_REVEAL_Y, centerY) ?: centerY

        val animator = createRevealAnimation(cx, cy)

        animator.start()
    }

    /**
     * Collapses the panel toward the same point used for the opening reveal, then removes the
     * fragment.
     */
    private fun navigateBack() {
        val centerX = binding.dialogSuccess.width / 2
        val centerY = binding.dialogSuccess.height / 2
        val cx = arguments?.getInt(CIRCLE_REVEAL_X, centerX) ?: centerX
        val cy = arguments?.getInt(CIRCLE_REVEAL_Y, centerY) ?: centerY

        val animator = createRevealAnimation(cx, cy, true)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The dialog is removed once the panel has collapsed.
                super.onAnimationEnd(animation)
                dismissAllowingStateLoss()
            }
        })
        animator.start()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        // Both must be non-blank, so dialogs made with the coordinate factory send no page view.
        if (pageName.isNotBlank() &&
            pageType.isNotBlank()
        ) {
            trackPageView(pageProperties)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString(TITLE_EXTRA)
        val message = arguments?.getString(MESSAGE_EXTRA)
        // Every factory stores this flag; true is only the fallback when there are no arguments.
        isAutoDismiss = arguments?.getBoolean(IS_AUTO_DISMISS) ?: true

        binding.titleTextView.text = title
        binding.descriptionTextView.text = message

        // A null or blank title or message hides its view instead of leaving an empty gap.
        binding.titleTextView.isVisible = !title.isNullOrBlank()
        binding.descriptionTextView.isVisible = !message.isNullOrBlank()

        // Kept invisible until onLayoutChange starts the reveal, so the panel does not flash at
        // full size.
        binding.dialogSuccess.visibility = View.INVISIBLE

        // The end of this animation starts the dismiss timer through checkAnimationListener.
        binding.animationView.addAnimatorListener(checkAnimationListener)
        binding.animationView.playAnimation()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment with commitAllowingStateLoss, so it can be shown after state is saved;
        // any IllegalStateException from the transaction is printed rather than thrown.
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val CIRCLE_REVEAL_X = "circle_reveal_x"
        private const val CIRCLE_REVEAL_Y = "circle_reveal_y"
        private const val TITLE_EXTRA = "title"
        private const val MESSAGE_EXTRA = "message"
        private const val IS_AUTO_DISMISS = "is_auto_dismiss"
        private const val PAGE_UUID = "page_uuid"
        private const val PAGE_NAME_EXTRA = "page_name"
        private const val PAGE_TYPE_EXTRA = "page_type"
        private const val PAGE_PROPERTIES_EXTRA = "page_properties"
        private const val IS_NON_PW_SUCCESS = "is_non_pw_success"

        /**
         * Sets the reveal origin and the text but no page name or type, so no analytics are sent.
         */
        @JvmStatic
        fun newInstance(
            animateStartX: Int,
            animateStartY: Int,
            title: String = "",
            message: String = "",
            isAutoDismiss: Boolean = true
        ): SuccessDialogFragment {
            val fragment = SuccessDialogFragment()
            val args = Bundle()
            args.putInt(CIRCLE_REVEAL_X, animateStartX)
            args.putInt(CIRCLE_REVEAL_Y, animateStartY)
            args.putString(TITLE_EXTRA, title)
            args.putString(MESSAGE_EXTRA, message)
            args.putBoolean(IS_AUTO_DISMISS, isAutoDismiss)
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores page analytics data but no reveal coordinates, so the reveal starts at the panel
         * centre; a null properties map is stored as an empty one.
         */
        fun newInstance(
            uuid: String? = "",
            pageName: String,
            pageType: String,
            title: String? = "",
            message: String? = "",
            properties: HashMap<String, String>? = HashMap(),
            isAutoDismiss: Boolean = true
        ): SuccessDialogFragment {
            val fragment = SuccessDialogFragment()
            val args = Bundle()
            args.putString(PAGE_UUID, uuid)
            args.putString(PAGE_NAME_EXTRA, pageName)
            args.putString(PAGE_TYPE_EXTRA, pageType)
            args.putString(TITLE_EXTRA, title)
            args.putString(MESSAGE_EXTRA, message)
            args.putSerializable(PAGE_PROPERTIES_EXTRA, properties ?: HashMap<String, String>())
            args.putBoolean(IS_AUTO_DISMISS, isAutoDismiss)
            fragment.arguments = args
            return fragment
        }

        /**
         * The subtitle is shown as the message, with no title; the dialog dismisses itself after
         * the delay. isNonPwSuccess is kept in the arguments for the caller's flow. The properties
         * come fourth so that positional (uuid, name, type, title) calls keep the form above.
         */
        fun newInstance(
            pageUuid: String,
            pageName: String,
            pageType: String,
            additionalAnalyticsProperties: HashMap<String, String> = HashMap(),
            subtitle: String = "",
            isNonPwSuccess: Boolean = false,
            isCancelable: Boolean = true,
        ): SuccessDialogFragment {
            // Leaves the title at its empty default, so only the subtitle shows, and leaves
            // auto-dismiss on.
            val fragment = newInstance(
                uuid = pageUuid,
                pageName = pageName,
                pageType = pageType,
                message = subtitle,
                properties = additionalAnalyticsProperties,
            )
            // arguments cannot be null here because the delegated factory has just set them.
            fragment.arguments?.putBoolean(IS_NON_PW_SUCCESS, isNonPwSuccess)
            // Applied directly to the fragment rather than stored in the arguments.
            fragment.isCancelable = isCancelable
            return fragment
        }
    }
}
