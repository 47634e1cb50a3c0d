/*
 * @InstallIn(FragmentComponent.class) makes every fragment component implement this method.
 * @OriginatingElement ties the interface to EmailSentFragment, the class whose members
 * injectEmailSentFragment fills.
 */
package com.eldezo.driverApp.login.forgotpassword.emailsent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-component entry point that {@link Hilt_EmailSentFragment} casts its component to in order to
 * inject the fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EmailSentFragment.class
)
public interface EmailSentComponent {
  void injectEmailSentFragment(EmailSentFragment emailSentFragment);
}
