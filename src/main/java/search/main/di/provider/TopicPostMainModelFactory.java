/*
 * Supplies PostMainContract.Model from SearchResultPostWithCircleModule.provideModel(), which is
 * fed a PostMainModel from the injected provider. The circle and user factories return the same
 * type from their own modules, so which factory a component uses depends on the module it
 * installs.
 */
package search.main.di.provider;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TopicPostMainModelFactory implements Factory<PostMainContract.Model> {
    private final SearchResultPostWithCircleModule module;
    private final Provider<PostMainModel> modelProvider;

    public TopicPostMainModelFactory(SearchResultPostWithCircleModule module, Provider<PostMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TopicPostMainModelFactory create(SearchResultPostWithCircleModule module, Provider<PostMainModel> modelProvider) {
        return new TopicPostMainModelFactory(module, modelProvider);
    }

    /**
     * Despite its name, the second parameter is a resolved PostMainModel instance; get() supplies
     * it by calling the provider first.
     */
    public static PostMainContract.Model provide(SearchResultPostWithCircleModule module, PostMainModel modelProvider) {
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostMainContract.Model get() {
        return provide(module, modelProvider.get());
    }
}
