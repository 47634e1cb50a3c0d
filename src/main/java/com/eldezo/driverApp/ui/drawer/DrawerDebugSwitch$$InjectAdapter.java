package com.eldezo.driverApp.ui.drawer;

import com.eldezo.driverApp.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import unnamed.Binding;

/**
 * Dagger members injector for {@link DrawerDebugSwitch}.
 */
public final class DrawerDebugSwitch$$InjectAdapter extends Binding<DrawerDebugSwitch> implements MembersInjector<DrawerDebugSwitch> {

	/**
	 * Binding for the single injected field, set in attach.
	 */
	private Binding<AppSettings> mAppSettings;

	public DrawerDebugSwitch$$InjectAdapter() {
		super(null, "members/com.eldezo.driverApp.ui.drawer.DrawerDebugSwitch", false, DrawerDebugSwitch.class);
	}

	/**
	 * Requests the binding for the injected field from the linker.
	 */
	@Override
	public final void attach(Linker linker) {
		// The key must match the fully qualified name of AppSettings for the linker lookup.
		mAppSettings = (Binding<AppSettings>) linker.requestBinding("com.eldezo.driverApp.AppSettings", DrawerDebugSwitch.class, getClass().getClassLoader());
	}

	/**
	 * Adds the injected field's binding to the members injection dependencies.
	 */
	@Override
	public final void getDependencies(Set<Binding<?>> injectableTypes, Set<Binding<?>> injectableAndSuperTypes) {
		// Added only to the members-and-supertypes set, because only fields are injected.
		injectableAndSuperTypes.add(mAppSettings);
	}

	@Override
	public final void injectMembers(DrawerDebugSwitch object) {
		// Called from the DrawerDebugSwitch constructor, before mActivity is assigned.
		object.mAppSettings = mAppSettings.get();
	}
}
