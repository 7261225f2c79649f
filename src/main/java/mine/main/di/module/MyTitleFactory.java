/*
 * Produces a HonorModel by passing a MyTitleModel from its provider through
 * MyTitleModule#provideMyTitleModel, and throws NullPointerException on a null result. Every get()
 * call fetches the model and calls the module again, with no caching. The static proxy does the
 * same for a model already in hand.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.HonorModel;
import mine.main.mvp.model.MyTitleModel;

public final class MyTitleFactory implements Factory<HonorModel> {
    private final MyTitleModule module;

    /**
     * Used once per get(); this factory keeps no model between calls.
     */
    private final Provider<MyTitleModel> modelProvider;

    public MyTitleFactory(MyTitleModule module, Provider<MyTitleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HonorModel get() {
        // Passes the module's result through, or throws NullPointerException with this message if
        // it is null.
        return Preconditions.checkNotNull(
                module.provideMyTitleModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyTitleFactory create(
            MyTitleModule module, Provider<MyTitleModel> modelProvider) {
        return new MyTitleFactory(module, modelProvider);
    }

    /**
     * Proxies {@link MyTitleModule#provideMyTitleModel(MyTitleModel)}
     * .
     */
    public static HonorModel provideMyTitle(
            MyTitleModule module, MyTitleModel model) {
        return Preconditions.checkNotNull(
                module.provideMyTitleModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
