/*
 * Supplies the HonorView from MyTitleModule#getView(), throwing NullPointerException when that is
 * null. Only the module is needed, and get() and the static proxy query it afresh on each call.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.HonorView;

public final class MyTitleViewFactory implements Factory<HonorView> {
    private final MyTitleModule module;

    public MyTitleViewFactory(MyTitleModule module) {
        this.module = module;
    }

    @Override
    public HonorView get() {
        // Whatever getView() returns now is injected; a null fails here with the message below.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyTitleViewFactory create(MyTitleModule module) {
        return new MyTitleViewFactory(module);
    }

    /**
     * Proxies {@link MyTitleModule#getView()}.
     */
    public static HonorView provideMyTitleView(MyTitleModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
