/*
 * Builds a PostMainModel in two steps: the constructor receives the repository manager, and then
 * Gson and Application are written into its fields through PostMainModel_MembersInjector. Each get
 * call pulls values from all three providers again, so whether instances are shared depends on
 * those providers.
 */
package com.pelletia.library.api.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMainModel_Factory implements Factory<PostMainModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PostMainModel_Factory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    public static PostMainModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new PostMainModel_Factory(provider, provider2, provider3);
    }

    public static PostMainModel newInstance(IRepositoryManager repositoryManager) {
        return new PostMainModel(repositoryManager);
    }

    @Override
    public PostMainModel get() {
        PostMainModel newInstance = newInstance(this.repositoryManagerProvider.get());
        // Field injection comes after construction, so the constructor body cannot yet see mGson
        // or mApplication. Both are set only after newInstance returns.
        PostMainModel_MembersInjector.injectMGson(newInstance, this.mGsonProvider.get());
        PostMainModel_MembersInjector.injectMApplication(newInstance, this.mApplicationProvider.get());
        return newInstance;
    }
}
