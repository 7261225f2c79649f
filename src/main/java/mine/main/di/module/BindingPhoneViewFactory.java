/*
 * Supplies the NotifyBaseView that BindingPhoneModule#getView() returns, throwing
 * NullPointerException if it is null. With only the module as a dependency, get() and the static
 * proxy simply re-read getView() on every call.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.NotifyBaseView;

public final class BindingPhoneViewFactory implements Factory<NotifyBaseView> {
    private final BindingPhoneModule module;

    public BindingPhoneViewFactory(BindingPhoneModule module) {
        this.module = module;
    }

    @Override
    public NotifyBaseView get() {
        // What getView() returns at this moment is injected; no copy is kept between calls.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingPhoneViewFactory create(BindingPhoneModule module) {
        return new BindingPhoneViewFactory(module);
    }

    /**
     * Proxies {@link BindingPhoneModule#getView()}.
     */
    public static NotifyBaseView provideBindingPhoneView(BindingPhoneModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
