/*
 * Dagger factory that supplies PostMainContract.Model by passing a PostMainModel from the provider
 * into CircleListModule.providePostMainModel. Nothing is cached: each get() asks the provider
 * again and calls the module again.
 */
package circle.main.di2;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostMainModelFactory implements Factory<PostMainContract.Model> {

    private final CircleListModule module;
    private final Provider<PostMainModel> modelProvider;

    public PostMainModelFactory(CircleListModule module, Provider<PostMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PostMainModelFactory create(CircleListModule module, Provider<PostMainModel> modelProvider) {
        return new PostMainModelFactory(module, modelProvider);
    }

    public static PostMainContract.Model provideModel(CircleListModule instance, PostMainModel model) {
        // If the module returns null, this fails at once with NullPointerException and this
        // message, instead of the null reaching the injection site.
        return Preconditions.checkNotNull(instance.providePostMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostMainContract.Model get() {
        return provideModel(module, modelProvider.get());
    }
}
