/*
 * Supplies the presenter dependency of CreateNewPasswordFragment for Dagger: injectMembers pulls
 * one presenter from the stored Provider and hands it to injectPresenter, which writes it into the
 * fragment's presenter field.
 */
package com.eldezo.driverApp.login.createpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNewPasswordFragment_MembersInjector implements MembersInjector<CreateNewPasswordFragment> {
    private final Provider<CreateNewPasswordContract.Presenter> presenterProvider;

    public CreateNewPasswordFragment_MembersInjector(Provider<CreateNewPasswordContract.Presenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<CreateNewPasswordFragment> create(Provider<CreateNewPasswordContract.Presenter> provider) {
        return new CreateNewPasswordFragment_MembersInjector(provider);
    }

    /**
     * Calls the provider on every injection, so each fragment gets whatever that provider returns
     * at that moment.
     */
    public void injectMembers(CreateNewPasswordFragment createNewPasswordFragment) {
        injectPresenter(createNewPasswordFragment, this.presenterProvider.get());
    }

    public static void injectPresenter(CreateNewPasswordFragment createNewPasswordFragment, CreateNewPasswordContract.Presenter presenter) {
        createNewPasswordFragment.presenter = presenter;
    }
}
