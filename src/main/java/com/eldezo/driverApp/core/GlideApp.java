/*
 * Each with overload forwards to the matching Glide.with, so callers get the same RequestManager,
 * bound to the lifecycle of the given context, fragment or view's host, that Glide returns
 * directly.
 */
package com.eldezo.driverApp.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The entry point that Glide's annotation processor writes beside an app's @GlideModule; the
 * processor does not run in this build, so this plain one hands out Glide's own request managers.
 */
public final class GlideApp {

    /**
     * The private constructor keeps the class a holder of static methods.
     */
    private GlideApp() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        return Glide.with(view);
    }
}
