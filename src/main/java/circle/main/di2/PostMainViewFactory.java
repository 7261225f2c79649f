/*
 * Supplies a PostMainContract.View from CircleListModule.providePostMainView() on every get().
 * There is no provider and nothing is cached, and a null from the module throws
 * NullPointerException.
 */
package circle.main.di2;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostMainViewFactory implements Factory<PostMainContract.View> {
    private final CircleListModule module;

    public PostMainViewFactory(CircleListModule module) {
        this.module = module;
    }

    public static PostMainViewFactory create(CircleListModule module) {
        return new PostMainViewFactory(module);
    }

    public static PostMainContract.View provideView(CircleListModule module) {
        // Non-null views pass through unchanged; a null is rejected by checkNotNull.
        return Preconditions.<PostMainContract.View>checkNotNull(module.providePostMainView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostMainContract.View get() {
        return provideView(module);
    }
}
