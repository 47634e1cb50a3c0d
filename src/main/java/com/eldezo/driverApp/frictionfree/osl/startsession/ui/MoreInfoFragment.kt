/*
 * Shows an optional title and message passed in through fragment arguments. newInstance stores
 * both strings in a Bundle under the two keys, and onViewCreated reads them back. Each text view
 * is revealed only when its string is non-empty, so a null or empty value leaves that view at its
 * layout visibility. The view binding exists only between onCreateView and onDestroyView.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eldezo.driverApp.frictionfree.databinding.FragmentMoreInfoBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreInfoFragment : Hilt_MoreInfoFragment() {

    private var _binding: FragmentMoreInfoBinding? = null
    /**
     * Throws when read outside the view's lifetime, while _binding is null.
     */
    private val binding: FragmentMoreInfoBinding get() = checkNotNull(_binding)

    private var title: String? = null
    private var message: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoreInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment has no arguments, so create it through
        // newInstance.
        title = requireArguments().getString(TITLE_EXTRA)
        message = requireArguments().getString(MESSAGE_EXTRA)

        if (!title.isNullOrEmpty()) {
            binding.title.text = title
            binding.title.visibility = View.VISIBLE
        }

        if (!message.isNullOrEmpty()) {
            binding.description.text = message
            binding.description.visibility = View.VISIBLE
        }
    }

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

}
