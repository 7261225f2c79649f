/*
 * Supplies a PostMainContract.Model by passing the PostMainModel from modelProvider to
 * CircleDetailModule.providePostMainModel() on every get(). The same module type backs
 * CircleDetailPresenterFactory and PostMainViewBFactory. Nothing is cached, and a null result
 * throws NullPointerException.
 */
package circle.main.di2;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostMainPresenterFactory implements Factory<PostMainContract.Model> {
    private final CircleDetailModule module;
    /**
     * Stored by the constructor; get() asks it for a model each time.
     */
    private final Provider<PostMainModel> modelProvider;

    public PostMainPresenterFactory(CircleDetailModule module, Provider<PostMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PostMainPresenterFactory create(CircleDetailModule module, Provider<PostMainModel> modelProvider) {
        return new PostMainPresenterFactory(module, modelProvider);
    }

    public static PostMainContract.Model provideModel(CircleDetailModule module, PostMainModel model) {
        // Any non-null module result is returned unchanged, while a null throws
        // NullPointerException.
        return Preconditions.<PostMainContract.Model>checkNotNull(module.providePostMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostMainContract.Model get() {
        return provideModel(module, modelProvider.get());
    }
}
