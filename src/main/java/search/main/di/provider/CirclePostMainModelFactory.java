/*
 * Supplies a PostMainContract.Model to Dagger by having SearchResultCircleModule turn a
 * PostMainModel into the contract type. get() takes a PostMainModel from the injected provider and
 * passes it, with the module, to the static provide(), which rejects a null result.
 */
package search.main.di.provider;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CirclePostMainModelFactory implements Factory<PostMainContract.Model> {
    private final SearchResultCircleModule module;
    /**
     * This provider is asked once per get(), so whether the PostMainModel is shared or new depends
     * on how it is bound.
     */
    private final Provider<PostMainModel> modelProvider;

    public CirclePostMainModelFactory(SearchResultCircleModule module, Provider<PostMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CirclePostMainModelFactory create(SearchResultCircleModule module, Provider<PostMainModel> modelProvider) {
        return new CirclePostMainModelFactory(module, modelProvider);
    }

    public static PostMainContract.Model provide(SearchResultCircleModule module, PostMainModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostMainContract.Model get() {
        return provide(module, modelProvider.get());
    }
}
