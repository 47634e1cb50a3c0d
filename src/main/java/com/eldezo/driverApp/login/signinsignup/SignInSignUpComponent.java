/*
 * Because of @InstallIn, the fragment component implements this interface.
 * Hilt_SignInSignUpFragment calls injectSignInSignUpFragment on it to fill SignInSignUpFragment's
 * injected members, and @OriginatingElement names that fragment as its source class.
 */
package com.eldezo.driverApp.login.signinsignup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-component entry point that {@link Hilt_SignInSignUpFragment} casts its component to in order to
 * inject the fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SignInSignUpFragment.class
)
public interface SignInSignUpComponent {
  void injectSignInSignUpFragment(SignInSignUpFragment signInSignUpFragment);
}
