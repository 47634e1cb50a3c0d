/*
 * Declares the fragment component's injection entry point, taking the ResetPasswordFragment whose
 * fields are to be filled from that component.
 */
package com.eldezo.driverApp.profile.accountoverview.resetpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResetPasswordFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
