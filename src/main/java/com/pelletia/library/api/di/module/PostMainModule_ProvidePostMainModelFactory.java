/*
 * Supplies PostMainContract.Model by getting a PostMainModel from a Provider and passing it
 * through the module's providePostMainModel method. Each get call reads the provider again. The
 * static helper then runs the module method and rejects a null result, so callers of get never
 * receive null.
 */
package com.pelletia.library.api.di.module;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostMainModule_ProvidePostMainModelFactory implements Factory<PostMainContract.Model> {
    private final Provider<PostMainModel> modelProvider;
    private final PostMainModule module;

    public PostMainModule_ProvidePostMainModelFactory(PostMainModule postMainModule, Provider<PostMainModel> provider) {
        this.module = postMainModule;
        this.modelProvider = provider;
    }

    public static PostMainModule_ProvidePostMainModelFactory create(PostMainModule postMainModule, Provider<PostMainModel> provider) {
        return new PostMainModule_ProvidePostMainModelFactory(postMainModule, provider);
    }

    public static PostMainContract.Model providePostMainModel(PostMainModule postMainModule, PostMainModel postMainModel) {
        PostMainContract.Model providePostMainModel = postMainModule.providePostMainModel(postMainModel);
        // A null from the module method raises an exception with this message instead of passing
        // null on to whatever depends on the Model.
        Preconditions.checkNotNull(providePostMainModel, "Cannot return null from a non-@Nullable @Provides method");
        return providePostMainModel;
    }

    @Override
    public PostMainContract.Model get() {
        return providePostMainModel(this.module, this.modelProvider.get());
    }
}
