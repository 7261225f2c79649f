/*
 * Fills the mGson and mApplication fields of a PostMainModel that has already been constructed.
 * The static inject methods write one field each and are also called directly by
 * PostMainModel_Factory. injectMembers reads both providers and applies them, Gson first and then
 * Application.
 */
package com.pelletia.library.api.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostMainModel_MembersInjector implements MembersInjector<PostMainModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;

    public PostMainModel_MembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.mGsonProvider = provider;
        this.mApplicationProvider = provider2;
    }

    public static MembersInjector<PostMainModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new PostMainModel_MembersInjector(provider, provider2);
    }

    public static void injectMApplication(PostMainModel postMainModel, Application application) {
        postMainModel.mApplication = application;
    }

    public static void injectMGson(PostMainModel postMainModel, Gson gson) {
        postMainModel.mGson = gson;
    }

    /**
     * Overwrites whatever the two fields held before, so calling it twice replaces the earlier
     * values with the providers' current ones.
     */
    public void injectMembers(PostMainModel postMainModel) {
        injectMGson(postMainModel, this.mGsonProvider.get());
        injectMApplication(postMainModel, this.mApplicationProvider.get());
    }
}
