/*
 * Shows a success confirmation that appears with a circular reveal, plays a check animation and,
 * after a pause, can shrink away and dismiss itself. newInstance packs page identity, texts,
 * analytics properties and the auto-dismiss flag into arguments, which the getters and
 * onViewCreated read back. The first layout of the view starts the forward reveal. When the check
 * animation ends, dismissRunnable is scheduled 2500 ms later; it calls onSuccessDelayFinished and,
 * if auto-dismiss is on, plays the reverse reveal and then removes the dialog. The back key is
 * consumed throughout, and onDestroyView cancels any pending dismissRunnable.
 */
package com.ixlarix.android.baseapp.dialog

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
import androidx.fragment.app.FragmentManager
import com.ixlarix.android.baseapp.AppResources
import com.ixlarix.android.baseapp.core.base.BaseDialogFragment
import com.ixlarix.android.baseapp.databinding.SuccessDialogBinding
import kotlin.math.max

class SuccessDialogFragment : BaseDialogFragment(), View.OnLayoutChangeListener {
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: SuccessDialogBinding? = null
    /**
     * Runs when the 2500 ms pause after the check animation ends, whether or not auto-dismiss
     * follows.
     */
    var onSuccessDelayFinished: (()->Unit)? = null
    /**
     * Invoked at the end of every animator built by createRevealAnimation, so it fires after the
     * forward reveal and again after the reverse one.
     */
    var onFinishAnimatingIn: (()->Unit)? = null

    // Consumes the back key so it cannot dismiss the dialog
    private val backKeyListener =
        DialogInterface.OnKeyListener { _, keyCode, _ -> return@OnKeyListener keyCode == KeyEvent.KEYCODE_BACK }
    /**
     * Handler() binds to the Looper of the constructing thread. checkAnimationListener swaps in a
     * new one before posting, and onDestroyView cancels through whichever instance is current.
     */
    private var autoDismsissHandler: Handler = Handler()
    private var isAutoDismiss = true

    companion object {
        private const val KEY_PAGE_UUID = "page_uuid"
        private const val KEY_PAGE_NAME = "page_name"
        private const val KEY_PAGE_TYPE = "page_type"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_PAGE_PROPERTIES = "page_properties"
        private const val KEY_IS_AUTO_DISMISS = "is_auto_dismiss"
        private const val KEY_CIRCLE_REVEAL_X = "circle_reveal_x"
        private const val KEY_CIRCLE_REVEAL_Y = "circle_reveal_y"

        /**
         * Every argument is stored, blanks included; a blank title or message later hides its text
         * view, and a blank uuid falls back to the uuid field.
         */
        fun newInstance(
            uuid: String = "",
            pageName: String,
            pageType: String,
            title: String = "",
            message: String = "",
            properties: HashMap<String, String> = HashMap(),
            isAutoDismiss: Boolean = true
        ): SuccessDialogFragment {
            val fragment = SuccessDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PAGE_UUID, uuid)
            bundle.putString(KEY_PAGE_NAME, pageName)
            bundle.putString(KEY_PAGE_TYPE, pageType)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_MESSAGE, message)
            bundle.putSerializable(KEY_PAGE_PROPERTIES, properties)
            bundle.putBoolean(KEY_IS_AUTO_DISMISS, isAutoDismiss)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns the argument uuid unless it is blank; the default "" from newInstance makes the
     * getter return the backing field instead.
     */
    override var uuid: String = ""
        get() = (arguments?.getString(KEY_PAGE_UUID) ?: "").ifBlank { field }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the theme to take effect.
        setStyle(0, AppResources.successDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SuccessDialogBinding.inflate(inflater, container, false)
        // The reveal waits for the first layout, because before it the container's width and
        // height are 0 and the reveal radius would be 0.
        binding.root.addOnLayoutChangeListener(this)
        //Disable back key
        dialog?.setOnKeyListener(backKeyListener)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the pending dismissRunnable keeps navigateBack from reading the binding after
        // it is nulled on the next line.
        autoDismsissHandler.removeCallbacks(dismissRunnable)
        _binding = null
    }

    private val checkAnimationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // A fresh Handler is created on the thread running this callback before the delayed
            // dismiss is posted.
            autoDismsissHandler = Handler()
            autoDismsissHandler.postDelayed(dismissRunnable, 2500)
        }
    }

    /**
     * The callback runs first, then the optional reverse reveal; with auto-dismiss off, the dialog
     * stays up after the callback.
     */
    private val dismissRunnable = Runnable {
        onSuccessDelayFinished?.invoke()
        if (isAutoDismiss) {
            navigateBack()
        }
    }

    //region Animation
    private fun createRevealAnimation(
        centerX: Int,
        centerY: Int,
        isReverse: Boolean = false
    ): Animator {
        // The larger container side is the full radius: a 600x400 container gives 600, so forward
        // grows from 0 to 600 and reverse shrinks from 600 to 0.
        val finalRadius = max(binding.revealContainer.width, binding.revealContainer.height).toFloat()
        val startRadius = if (isReverse) finalRadius else 0f
        val endRadius = if (isReverse) 0f else finalRadius

        return ViewAnimationUtils.createCircularReveal(
                binding.revealContainer,
                centerX,
                centerY,
                startRadius,
                endRadius
        ).apply {
            duration = 350L
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    onFinishAnimatingIn?.invoke()
                }
            })
        }!!
    }

    class NoOpAnimatorListener internal constructor() : AnimatorListenerAdapter()
    //endregion

    //region Navigation
    private fun navigateBack() {
        val defaultX = binding.revealContainer.width / 2
        val defaultY = binding.revealContainer.height / 2
        /**
         * newInstance never stores the circle-reveal keys, so with its arguments the reveal
         * centres on the container: a 600x400 container gives (300, 200).
         */
        val legacyX = arguments?.getInt(KEY_CIRCLE_REVEAL_X, defaultX) ?: defaultX
        val legacyY = arguments?.getInt(KEY_CIRCLE_REVEAL_Y, defaultY) ?: defaultY

        /**
         * Reverse reveal shrinks the radius from full size to 0, hiding the content; the dialog
         * is removed when it ends.
         */
        val revealAnim = createRevealAnimation(legacyX, legacyY, true)

        revealAnim.apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // dismissAllowingStateLoss is used because this animator callback may fire
                    // after the state has been saved, when dismiss would throw.
                    dismissAllowingStateLoss()
                }
            })
            start()
        }
    }
    //endregion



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
        // Removing the listener first makes later layout passes leave the reveal alone, so the
        // forward reveal plays once per view.
        v.removeOnLayoutChangeListener(this)
        // Made visible just before the animator starts, so the content shows only as the circle
        // grows.
        binding.revealContainer.visibility = View.VISIBLE
        val defaultX = binding.revealContainer.width / 2
        val defaultY = binding.revealContainer.height / 2
        val legacyX = arguments?.getInt(KEY_CIRCLE_REVEAL_X, defaultX) ?: defaultX
        val legacyY = arguments?.getInt(KEY_CIRCLE_REVEAL_Y, defaultY) ?: defaultY

        createRevealAnimation(
                legacyX,
                legacyY,
                false
        ).start()
    }

    override val pageName: String
        get() = arguments?.getString(KEY_PAGE_NAME) ?: ""

    override val pageType: String
        get() = arguments?.getString(KEY_PAGE_TYPE) ?: ""

    private fun getPageProperties(): HashMap<String, String> {
        // A missing or non-HashMap value yields an empty map, so trackPageView always receives a
        // map.
        return (arguments?.getSerializable(KEY_PAGE_PROPERTIES) as? HashMap<String, String>)
            ?: HashMap()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        // newInstance requires pageName and pageType but accepts blanks; if either is blank, no
        // page-view event is sent.
        if (pageName.isNotBlank() && pageType.isNotBlank()) {
            trackPageView(getPageProperties())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString(KEY_TITLE)
        val message = arguments?.getString(KEY_MESSAGE)
        // getBoolean returns false when the key is missing, so the true fallback applies only when
        // arguments is null.
        isAutoDismiss = arguments?.getBoolean(KEY_IS_AUTO_DISMISS) ?: true
        binding.titleText.text = title
        binding.messageText.text = message
        binding.titleText.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.messageText.visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE

        // Kept hidden until onLayoutChange starts the reveal.
        binding.revealContainer.visibility = View.INVISIBLE

        // play the check animation
        binding.checkAnimation.i(checkAnimationListener)
        binding.checkAnimation.v()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An IllegalStateException from the transaction calls is printed and swallowed, so the
        // dialog simply does not appear.
        try {
            manager.beginTransaction().apply {
                add(this@SuccessDialogFragment, tag)
                i()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
