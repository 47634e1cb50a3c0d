/*
 * Hilt installs this interface in every fragment component, which therefore implements the
 * injection method. Hilt_ForgotPasswordFragment calls it with the fragment, which fills @Inject
 * fields such as userRepository.
 */
package com.eldezo.driverApp.login.forgotpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-component entry point that {@link Hilt_ForgotPasswordFragment} casts its component to in order to
 * inject the fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ForgotPasswordFragment.class
)
public interface ForgotPasswordComponent {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
