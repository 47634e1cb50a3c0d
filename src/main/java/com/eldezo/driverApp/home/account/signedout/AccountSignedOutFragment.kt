/*
 * Runs the signed-out account screen. Button clicks go to the view model, which answers through
 * flows that the fragment collects while started, turning them into Google or email sign-in
 * activities, dialogs, error messages and progress changes. Results come back through
 * onActivityResult, keyed by the companion's request codes, and every successful login ends in
 * onLoginSuccessful, which either opens the account screen for missing profile details or switches
 * the bottom navigation to the account tab. The Google client is created only when the view model
 * first reports Google sign-in as visible. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.eldezo.driverApp.home.account.signedout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.eldezo.driverApp.R
import com.eldezo.driverApp.core.BaseFragment
import com.eldezo.driverApp.core.mvvm.ViewModelFactory
import com.eldezo.driverApp.databinding.AccountSignedOutBinding
import com.eldezo.driverApp.dialogs.MarketingOfferDialog
import com.eldezo.driverApp.home.di.AccountSignedInComponent
import com.eldezo.driverApp.main.BaseBottomNavigationFragment
import com.eldezo.driverApp.main.BottomNavTab
import com.eldezo.driverApp.main.BottomNavigationActivity
import com.eldezo.driverApp.navigation.AccountNavigation
import com.eldezo.driverApp.navigation.EmailAuthNavigation
import driverapp.parkwhiz.com.core.model.AccountModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountSignedOutFragment: BaseFragment() {

    private var _binding: AccountSignedOutBinding? = null
    /**
     * Stays null until showGoogleSignIn builds it; every use goes through a safe call, so Google
     * actions are skipped while it is null.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    companion object {
        fun createFragment(): AccountSignedOutFragment {
            return AccountSignedOutFragment()
        }

        /**
         * Each startActivityForResult call in this class pairs its intent with one of these codes,
         * and onActivityResult branches on them.
         */
        private const val ACCOUNT_SELECT_GOOGLE_REQUEST_CODE = 100
        private const val REQUEST_EMAIL_SIGN_IN = 101
        private const val REQUEST_EMAIL_SIGN_UP = 102
        private const val REQUEST_ACCOUNT_MISSING_INFO = 103
    }

    override val pageName: String = "SignedOutAccount"
    override val pageType: String = "Account"

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding: AccountSignedOutBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelProviderFactory: ViewModelFactory<AccountSignedOutViewModel>
    /**
     * Built on first access from the injected factory, so it must not be read before onInitDagger
     * has filled viewModelProviderFactory.
     */
    override val viewModel: SignedOutViewModel by lazy {
        viewModelProviderFactory.create(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            ACCOUNT_SELECT_GOOGLE_REQUEST_CODE -> {
                // A cancelled chooser is ignored; any other result, including a failed one, goes
                // to the view model as a task.
                if(resultCode == Activity.RESULT_CANCELED) return
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                viewModel.onGoogleSignInResult(task)
                googleSignInClient?.A()
            }
            // Both email flows share one handler, and a result other than OK leaves the screen
            // unchanged.
            REQUEST_EMAIL_SIGN_IN, REQUEST_EMAIL_SIGN_UP -> {
                if (resultCode == Activity.RESULT_OK) {
                    onLoginSuccessful(data?.getParcelableExtra<AccountModel>("account")!!)
                }
            }
            // The tab switch happens whatever the result code, so the user reaches the account tab
            // whether or not the missing details were filled in.
            REQUEST_ACCOUNT_MISSING_INFO -> {
                // The cast requires the host activity to be a BottomNavigationActivity; any other
                // host throws ClassCastException.
                val bottomNavigationActivity = activity as BottomNavigationActivity
                bottomNavigationActivity.navigateToTab(BottomNavTab.ACCOUNT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AccountSignedOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onInitDagger() {
        super.onInitDagger()
        AccountSignedInComponent.builder().mainAppComponent(mainAppComponent).build().inject(this)
    }

    /**
     * Reached from the email results, the view model's LoginSuccessAction and the marketing
     * dialog's dismissal. For example, a non-blank email with isProfileComplete false opens
     * AccountNavigation under REQUEST_ACCOUNT_MISSING_INFO, while a blank email goes straight to
     * the account tab even if the profile is incomplete.
     */
    fun onLoginSuccessful(accountModel: AccountModel) {
        parentFragment?.parentFragmentManager?.d1()

        if (accountModel.email.isNotBlank() && !accountModel.isProfileComplete) {
            context?.let {
                startActivityForResult(AccountNavigation.createIntent(it, accountModel), REQUEST_ACCOUNT_MISSING_INFO)
            }
        } else {
            val bottomNavigationActivity = activity as BottomNavigationActivity
            bottomNavigationActivity.navigateToTab(BottomNavTab.ACCOUNT)
        }
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.trackPageView()

        (parentFragment as BaseBottomNavigationFragment).trackBottomNavBarImpressions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns, so UI changes are applied only while the screen is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch{
                    viewModel.actionFlow().collect {
                        when(it){
                            SignedOutAction.GoogleSignInAction -> launchGoogleAccountSelectActivity()
                            SignedOutAction.EmailSignInAction -> navigateToEmailSignIn()
                            SignedOutAction.EmailSignUpAction -> navigateToEmailSignUp()
                            is SignedOutAction.LoginSuccessAction -> onLoginSuccessful(it.account)
                        }
                    }
                }
                launch {
                    viewModel.marketingOfferFlow().collect {
                        // A null value is skipped; an account shows the dialog and finishes the
                        // login only once the dialog is dismissed.
                        if(it != null){
                            showMarketingOfferDialog {
                                onLoginSuccessful(it)
                            }
                        }
                    }
                }
                launch {
                    viewModel.googleSignInVisibleFlow().collect {
                        if(it){
                            showGoogleSignIn()
                        }
                        else if (!it) {
                            hideGoogleSignIn()
                        }
                    }
                }
                launch{
                    viewModel.loginFailedFlow().collect {
                        // Only true shows the error; false emissions do nothing.
                        if(it){
                            showLoginFailedError()
                        }
                    }
                }
                launch {
                    viewModel.loadingFlow().collect {
                        setProgressBarVisible(it)
                    }
                }
            }
        }

        binding.googleSignInButton.setOnClickListener {
            viewModel.onGoogleSignInClicked()
        }

        binding.emailSignInButton.setOnClickListener {
            viewModel.onEmailSignInClicked()
        }

        binding.emailSignUpButton.setOnClickListener {
            viewModel.onEmailSignUpClicked()
        }

        // Runs before any of the collectors above, which start only once the view reaches STARTED.
        viewModel.start()
    }

    fun setProgressBarVisible(isVisible: Boolean) {
        // The spinner takes the Google button's place; INVISIBLE keeps the button's space, so the
        // layout does not shift while loading.
        binding.googleSignInProgressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.googleSignInButton.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
    }

    fun launchGoogleAccountSelectActivity(){
        // If the client was never built, the request is dropped without feedback.
        googleSignInClient?.let{
            startActivityForResult(it.getSignInIntent(), ACCOUNT_SELECT_GOOGLE_REQUEST_CODE)
        }
    }

    fun navigateToEmailSignIn() {
        // With no context the fragment is detached, and nothing is launched.
        context?.let {
            startActivityForResult(
                EmailAuthNavigation.createIntent(it,
                    EmailAuthNavigation.EmailAuthMode.SIGN_IN),
                REQUEST_EMAIL_SIGN_IN
            )
        }
    }

    fun navigateToEmailSignUp() {
        context?.let {
            startActivityForResult(
                EmailAuthNavigation.createIntent(it,
                    EmailAuthNavigation.EmailAuthMode.SIGN_UP),
                REQUEST_EMAIL_SIGN_UP
            )
        }
    }

    fun showGoogleSignIn(){
        binding.googleSignInButton.visibility = View.VISIBLE
        binding.googleSignInDivider.visibility = View.VISIBLE
        // The client is built once, on first show
        if(googleSignInClient == null) {
            // Throws IllegalStateException if the fragment is not attached to an activity.
            val activity = requireActivity()
            // The server client ID comes from the server_client_id string resource.
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.m)
                .d(activity.getString(R.string.server_client_id))
                .b()
                .build()
            googleSignInClient = GoogleSignIn.getClient(activity, options)
            googleSignInClient?.A()
        }
    }

    fun hideGoogleSignIn(){
        // GONE also removes the space, so the email buttons move up.
        binding.googleSignInButton.visibility = View.GONE
        binding.googleSignInDivider.visibility = View.GONE
    }

    fun showMarketingOfferDialog(onDismiss: () -> Unit){
        // Without a context no dialog is shown, so onDismiss never runs and the login is not
        // finished.
        context?.let { MarketingOfferDialog(it,  this, onDismiss).show()}
    }

    fun showLoginFailedError(){
        // The text comes from the account_error_subtitle resource.
        showMessage(getString(R.string.account_error_subtitle))
    }
}
