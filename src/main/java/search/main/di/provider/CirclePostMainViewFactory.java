/*
 * Supplies PostMainContract.View from SearchResultCircleModule.provideView(). get() and the static
 * provide() follow the same path, so a caller holding only the module can skip creating a factory.
 */
package search.main.di.provider;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CirclePostMainViewFactory implements Factory<PostMainContract.View> {
    private final SearchResultCircleModule module;

    public CirclePostMainViewFactory(SearchResultCircleModule module) {
        this.module = module;
    }

    public static CirclePostMainViewFactory create(SearchResultCircleModule module) {
        return new CirclePostMainViewFactory(module);
    }

    public static PostMainContract.View provide(SearchResultCircleModule module) {
        // If provideView() returns null, this throws NullPointerException.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostMainContract.View get() {
        // Each call asks the module again and nothing is cached here, so any reuse of one view
        // comes from the module or an outer scope.
        return provide(module);
    }
}
