/*
 * Entry point installed in the activity component; Hilt_TransferPassActivity.inject casts the
 * component to this type and calls its single method.
 */
package com.eldezo.driverApp.home.transferpass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferPassActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransferPassActivity_GeneratedInjector {
  void injectTransferPassActivity(TransferPassActivity transferPassActivity);
}
