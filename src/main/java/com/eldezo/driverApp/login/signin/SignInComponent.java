/*
 * Hilt adds this interface to the fragment component. Its one method fills SignInFragment's
 * injected members when Hilt_SignInFragment casts the component and calls it.
 */
package com.eldezo.driverApp.login.signin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-component entry point that {@link Hilt_SignInFragment} casts its component to in order to
 * inject the fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SignInFragment.class
)
public interface SignInComponent {
  void injectSignInFragment(SignInFragment signInFragment);
}
