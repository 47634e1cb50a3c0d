/*
 * Shows the confirmation screen after a password reset, displaying the address the reset was sent
 * to. The address travels through the fragment arguments set by newInstance. It is read in
 * onViewCreated and handed to the injected presenter's start, which calls back into showEmail to
 * fill the text view. The bind and unbind hooks attach and detach this fragment as the presenter's
 * view, and the analytics hook delegates page tracking to the presenter.
 */
package com.eldezo.driverApp.login.passwordreset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eldezo.driverApp.core.BaseFragment
import com.eldezo.driverApp.login.R
import com.eldezo.driverApp.login.di.DaggerLoginFeatureComponent
import com.eldezo.driverApp.utils.ToolbarConfig
import javax.inject.Inject

class PasswordResetSentFragment : BaseFragment(), PasswordResetSentContract.View {
    @Inject lateinit var presenter: PasswordResetSentContract.Presenter

    companion object {
        private const val EXTRA_USER_EMAIL = "user_email"

        fun newInstance(userEmail: String): PasswordResetSentFragment {
            return PasswordResetSentFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_USER_EMAIL, userEmail)
                }
            }
        }
    }

    override lateinit var pageName: String
    override lateinit var pageType: String

    init {
        pageName = "EmailSent"
        pageType = "Account"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The presenter is injected before the layout is returned because onViewCreated calls it
        // right after; skipping this leaves the lateinit presenter unset, and the first access
        // throws.
        DaggerLoginFeatureComponent.builder().appComponent(appComponent).build().inject(this)
        return inflater.inflate(R.layout.fragment_password_reset_sent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key gives the default empty string, and null arguments give null, which
        // orEmpty turns into an empty string, so start always receives a non-null value.
        val userEmail = arguments?.getString(EXTRA_USER_EMAIL, "").orEmpty()
        presenter.start(userEmail)
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.unbind()
    }

    override fun showEmail(email: String) {
        // requireView throws when the fragment has no view, so this only works between
        // onCreateView and the view's destruction.
        requireView().findViewById<TextView>(R.id.emailTextView).text = email
    }

    override fun getToolbarConfig() = ToolbarConfig().apply {
        type = ToolbarConfig.Type.SMALL
        backIconRes = R.drawable.ic_close_15dp
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
    }
}
