/*
 * Supplies the LoadingView that DeleteTipsModule#getView() returns, throwing NullPointerException
 * if it is null. The module is its only input, and get() and the static proxy read getView() again
 * on each call.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.LoadingView;

public final class DeleteTipsViewFactory implements Factory<LoadingView> {
    private final DeleteTipsModule module;

    public DeleteTipsViewFactory(DeleteTipsModule module) {
        this.module = module;
    }

    @Override
    public LoadingView get() {
        // Re-reading getView() on every call means any later change in the module's view reaches
        // new injections.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DeleteTipsViewFactory create(DeleteTipsModule module) {
        return new DeleteTipsViewFactory(module);
    }

    /**
     * Proxies {@link mine.main.di.module.DeleteTipsModule#getView()}.
     */
    public static LoadingView provideDeleteTipsView(DeleteTipsModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
