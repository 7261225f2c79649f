/*
 * Supplies the EditFieldView that GoldCentreModule#getView() returns, throwing
 * NullPointerException if it is null. With only the module as a dependency, get() and the static
 * proxy re-query it on each call.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.EditFieldView;

public final class GoldCentreViewFactory implements Factory<EditFieldView> {
    private final GoldCentreModule module;

    public GoldCentreViewFactory(GoldCentreModule module) {
        this.module = module;
    }

    @Override
    public EditFieldView get() {
        // Whatever getView() yields right now is injected; a null stops here.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GoldCentreViewFactory create(GoldCentreModule module) {
        return new GoldCentreViewFactory(module);
    }

    /**
     * Proxies {@link GoldCentreModule#getView()}.
     */
    public static EditFieldView provideGoldCentreView(GoldCentreModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
