/*
 * Supplies a PostMainContract.Model by passing a PostMainModel from a provider through
 * UserHomepageModule#providePostMainModel, and throws NullPointerException if the module returns
 * null. It draws on the same UserHomepageModule type that also backs the user-homepage factories.
 * get() repeats both calls on each request with nothing cached, and the static proxy does the same
 * for a given model.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import javax.inject.Provider;

public final class PostMainModelFactory implements Factory<PostMainContract.Model> {
    private final UserHomepageModule module;

    /**
     * Asked on every get(); this class keeps no reference to the model.
     */
    private final Provider<PostMainModel> modelProvider;

    public PostMainModelFactory(
            UserHomepageModule module,
            Provider<PostMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PostMainContract.Model get() {
        // checkNotNull returns the module's result unchanged, or throws NullPointerException with
        // this message if it is null.
        return Preconditions.checkNotNull(
                module.providePostMainModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PostMainModelFactory create(
            UserHomepageModule module,
            Provider<PostMainModel> modelProvider) {
        return new PostMainModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link UserHomepageModule#providePostMainModel(PostMainModel)}.
     */
    public static PostMainContract.Model providePostMainModel(
            UserHomepageModule module, PostMainModel model) {
        return Preconditions.checkNotNull(
                module.providePostMainModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
