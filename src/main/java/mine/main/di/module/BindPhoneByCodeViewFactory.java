/*
 * Hands out the SecondaryView held by BindPhoneByCodeModule via getView(), and throws
 * NullPointerException if that call returns null. It depends only on the module, and neither get()
 * nor the static proxy stores the view.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.SecondaryView;

public final class BindPhoneByCodeViewFactory implements Factory<SecondaryView> {
    private final BindPhoneByCodeModule module;

    public BindPhoneByCodeViewFactory(BindPhoneByCodeModule module) {
        this.module = module;
    }

    @Override
    public SecondaryView get() {
        // A null from getView() stops injection here with the message below instead of reaching
        // the consumer.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindPhoneByCodeViewFactory create(BindPhoneByCodeModule module) {
        return new BindPhoneByCodeViewFactory(module);
    }

    /**
     * Proxies {@link BindPhoneByCodeModule#getView()}.
     */
    public static SecondaryView provideBindPhoneByCodeView(BindPhoneByCodeModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
