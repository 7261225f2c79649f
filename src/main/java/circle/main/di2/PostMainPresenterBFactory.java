/*
 * Supplies a PostMainContract.Model by passing the PostMainModel from modelProvider to
 * CircleFindModule.providePostMainModel() on each get(). The same module type backs
 * CircleFindPresenterFactory and PostMainViewCFactory. A null result throws NullPointerException.
 */
package circle.main.di2;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostMainPresenterBFactory implements Factory<PostMainContract.Model> {
    private final CircleFindModule module;
    /**
     * Only read inside get(), once per call, with no caching.
     */
    private final Provider<PostMainModel> modelProvider;

    public PostMainPresenterBFactory(CircleFindModule module, Provider<PostMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PostMainPresenterBFactory create(CircleFindModule module, Provider<PostMainModel> modelProvider) {
        return new PostMainPresenterBFactory(module, modelProvider);
    }

    public static PostMainContract.Model provideModel(CircleFindModule module, PostMainModel model) {
        // A null from providePostMainModel() makes checkNotNull throw NullPointerException here.
        return Preconditions.<PostMainContract.Model>checkNotNull(module.providePostMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostMainContract.Model get() {
        return provideModel(module, modelProvider.get());
    }
}
