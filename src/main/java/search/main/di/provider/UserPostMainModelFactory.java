/*
 * Supplies PostMainContract.Model from SearchUserModule.provideModel(), using a PostMainModel
 * pulled from the injected provider on every get(). The static provide() does the module call and
 * the null check, so it can be used without a factory instance.
 */
package search.main.di.provider;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserPostMainModelFactory implements Factory<PostMainContract.Model> {
    private final SearchUserModule module;
    private final Provider<PostMainModel> modelProvider;

    public UserPostMainModelFactory(SearchUserModule module, Provider<PostMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UserPostMainModelFactory create(SearchUserModule module, Provider<PostMainModel> modelProvider) {
        return new UserPostMainModelFactory(module, modelProvider);
    }

    public static PostMainContract.Model provide(SearchUserModule module, PostMainModel modelProvider) {
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostMainContract.Model get() {
        // The PostMainModel is fetched before the module runs; if the module returns null,
        // provide() throws NullPointerException with the fixed message.
        return provide(module, modelProvider.get());
    }
}
