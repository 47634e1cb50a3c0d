package com.eldezo.driverApp.ui.autocomplete;

import com.eldezo.driverApp.network.GooglePlacesClient;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import unnamed.Binding;

/**
 * Dagger members injector for {@link AutoCompleteAdapter}.
 */
public final class AutoCompleteAdapter$$InjectAdapter extends Binding<AutoCompleteAdapter> implements MembersInjector<AutoCompleteAdapter> {

	/**
	 * Binding for the single injected field, set in attach.
	 */
	private Binding<GooglePlacesClient> mGooglePlacesClient;

	public AutoCompleteAdapter$$InjectAdapter() {
		super(null, "members/com.eldezo.driverApp.ui.autocomplete.AutoCompleteAdapter", false, AutoCompleteAdapter.class);
	}

	/**
	 * Requests the binding for the injected field from the linker.
	 */
	@Override
	public final void attach(Linker linker) {
		// The key must match the fully qualified type name of the field so the linker finds the
		// provider.
		mGooglePlacesClient = (Binding<GooglePlacesClient>) linker.requestBinding("com.eldezo.driverApp.network.GooglePlacesClient", AutoCompleteAdapter.class,
				getClass().getClassLoader());
	}

	/**
	 * Adds the injected field's binding to the members injection dependencies.
	 */
	@Override
	public final void getDependencies(Set<Binding<?>> injectableTypes, Set<Binding<?>> injectableAndSuperTypes) {
		// Listed only under the members-and-supertypes set, since the adapter injects fields and
		// has no injected constructor.
		injectableAndSuperTypes.add(mGooglePlacesClient);
	}

	@Override
	public final void injectMembers(AutoCompleteAdapter object) {
		// Overwrites the field on every call; the value comes from whatever scope the binding has.
		object.mGooglePlacesClient = mGooglePlacesClient.get();
	}
}
