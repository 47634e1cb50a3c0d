/*
 * The fragment component implements this interface through @InstallIn. injectSignUpFragment fills
 * SignUpFragment's injected members when Hilt_SignUpFragment casts its component and calls it.
 */
package com.eldezo.driverApp.login.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-component entry point that {@link Hilt_SignUpFragment} casts its component to in order to
 * inject the fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SignUpFragment.class
)
public interface SignUpComponent {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
