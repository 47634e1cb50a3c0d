/*
 * Shows an optional title and message passed in as fragment arguments. newInstance packs both
 * strings into the argument Bundle, and onViewCreated reads them back and reveals each text view
 * only when its string is non-empty. The binding exists only from onCreateView until
 * onDestroyView.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eldezo.driverApp.frictionfree.databinding.FragmentMoreInfoBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreInfoFragment : Hilt_MoreInfoFragment() {

    /**
     * Held only while the view exists and cleared in onDestroyView, so the fragment keeps no
     * reference to a destroyed view.
     */
    private var binding: FragmentMoreInfoBinding? = null

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val viewBinding: FragmentMoreInfoBinding
        get() = binding!!

    private var title: String? = null
    private var message: String? = null

    companion object {
        const val TITLE_EXTRA = "title_extra"
        const val MESSAGE_EXTRA = "title_message"

        fun newInstance(title: String?, message: String?): MoreInfoFragment {
            val fragment = MoreInfoFragment()
            val args = Bundle()
            args.putString(TITLE_EXTRA, title)
            args.putString(MESSAGE_EXTRA, message)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreInfoBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title = requireArguments().getString(TITLE_EXTRA)
        message = requireArguments().getString(MESSAGE_EXTRA)

        // A null or empty string leaves its view as inflated, so an absent title or message is
        // never shown as blank text.
        if (!title.isNullOrEmpty()) {
            viewBinding.title.text = title
            viewBinding.title.visibility = View.VISIBLE
        }

        if (!message.isNullOrEmpty()) {
            viewBinding.description.text = message
            viewBinding.description.visibility = View.VISIBLE
        }
    }
}
