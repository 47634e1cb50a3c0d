/*
 * Hilt entry point installed in the service component. The component implements it so the car app
 * service can have its members injected.
 */
package com.eldezo.driverApp.auto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = FlashCarAppService.class
)
public interface FlashCarAppService_GeneratedInjector {
  void injectFlashCarAppService(FlashCarAppService flashCarAppService);
}
