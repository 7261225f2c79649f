/*
 * Supplies a PostListModel built by CircleHomePagePostListModule.provideModel() from the
 * CircleHomePagePostListModel handed out by modelProvider. Every get() calls both again, so the
 * factory holds no instance of its own, and a null from the module throws NullPointerException.
 */
package circle.main.di2;

import circle.main.contract.PostListModel;
import circle.main.mvp.model.CircleHomePagePostListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleHomePagePostListPresenterFactory implements Factory<PostListModel> {
    private final CircleHomePagePostListModule module;
    /**
     * Stored unread at construction; its get() runs only inside this factory's get().
     */
    private final Provider<CircleHomePagePostListModel> modelProvider;

    public CircleHomePagePostListPresenterFactory(CircleHomePagePostListModule module, Provider<CircleHomePagePostListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleHomePagePostListPresenterFactory create(CircleHomePagePostListModule module, Provider<CircleHomePagePostListModel> modelProvider) {
        return new CircleHomePagePostListPresenterFactory(module, modelProvider);
    }

    public static PostListModel providePresenter(CircleHomePagePostListModule module, CircleHomePagePostListModel model) {
        // Returns the module's value unchanged when non-null; a null becomes NullPointerException
        // with the message shown.
        return Preconditions.<PostListModel>checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostListModel get() {
        return providePresenter(module, modelProvider.get());
    }
}
