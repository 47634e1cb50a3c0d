/*
 * Hosts a Compose verification-code screen inside a view-binding layout and turns the screen's
 * outcome into an activity result. newInstance puts the phone number into the arguments.
 * onInitDagger injects the factory first, then passes that number to the view model, so the view
 * model must not be touched before injection. While the view is started, view model events are
 * collected: Close finishes the activity and PhoneVerified returns the account with RESULT_OK.
 */
package com.eldezo.driverApp.verifyphone.verificationcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixlarix.android.baseapp.compose.theme.AppTheme
import com.ixlarix.android.baseapp.core.base.BaseFragment
import com.ixlarix.android.baseapp.core.mvvm.ViewModelProviderFactory
import com.ixlarix.android.baseapp.databinding.FragmentConfirmPhoneBinding
import com.eldezo.driverApp.verifyphone.R
import com.eldezo.driverApp.verifyphone.di.DaggerVerifyPhoneComponent
import com.eldezo.driverApp.verifyphone.verificationcode.ui.VerificationCodeScreen
import driverapp.parkwhiz.com.core.model.DriverAccount
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerificationCodeFragment : BaseFragment() {

  @Inject
  lateinit var viewModelProviderFactory: ViewModelProviderFactory<VerificationCodeViewModelImpl>

  /**
   * Lazy, so the factory is only read on first use, after inject has set the lateinit field;
   * earlier access would throw.
   */
  override val viewModel: VerificationCodeViewModel by lazy {
    viewModelProviderFactory.create(this)
  }

  private var _binding: FragmentConfirmPhoneBinding? = null
  /**
   * Throws if read before onCreateView assigns _binding.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)

    // Passes false so the layout is not attached here; the returned root is added by the fragment
    // machinery.
    _binding = FragmentConfirmPhoneBinding.inflate(inflater, container, false)
    binding.composeView.apply {
      setContent {
        AppTheme(
          useDarkTheme = resources.getBoolean(R.bool.use_dark_theme)
        ) {
          VerificationCodeScreen(viewModel)
        }
      }
    }

    return binding.root
  }

  override fun onInitDagger() {
    DaggerVerifyPhoneComponent
      .builder()
      .mainAppComponent(mainAppComponent)
      .activity(requireActivity())
      .build()
      .inject(this)

    val phoneNumber = arguments?.getString(EXTRA_PHONE)

    // Throws a NullPointerException if phoneNumber is null
    phoneNumber!!

    // After the !! line the compiler smart-casts phoneNumber to a non-null String.
    viewModel.setPhoneNumber(phoneNumber)
  }

  override fun onSendPageAnalytics() {
    super.onSendPageAnalytics()
    viewModel.sendPageAnalytics()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the view drops below STARTED and restarted on return, so no
      // event is handled while stopped.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events().collect { event ->
          when (event) {
            VerificationCodeEvent.Close -> activity?.finish()
            is VerificationCodeEvent.PhoneVerified -> returnPhoneVerifiedResult(event.phoneVerifiedAccount)
          }
        }
      }
    }
  }

  fun returnPhoneVerifiedResult(account: DriverAccount) {
    // If the fragment is detached, activity is null and no result is set.
    this.activity?.also {
      val data = Intent()
      data.putExtra(RESULT_EXTRA_ACCOUNT, account)
      it.setResult(Activity.RESULT_OK, data)
      it.finish()
    }
  }

  companion object {
    private const val EXTRA_PHONE = "extra_phone"
    private const val RESULT_EXTRA_ACCOUNT = "result_extra_account"

    /**
     * Stores the number under the same key that onInitDagger reads back.
     */
    fun newInstance(phoneNumber: String): VerificationCodeFragment {
      val fragment = VerificationCodeFragment()
      val arguments = Bundle()
      arguments.putString(EXTRA_PHONE, phoneNumber)
      fragment.arguments = arguments
      return fragment
    }
  }
}
