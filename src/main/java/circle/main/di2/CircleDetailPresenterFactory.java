/*
 * Supplies a CircleDetailModel2 by passing the CircleDetailModel obtained from modelProvider into
 * CircleDetailModule.provideCircleDetailModel(). Each get() repeats both calls, and a null result
 * throws NullPointerException.
 */
package circle.main.di2;

import circle.main.contract.CircleDetailModel2;
import circle.main.mvp.model.CircleDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleDetailPresenterFactory implements Factory<CircleDetailModel2> {
    private final CircleDetailModule module;
    /**
     * Neither create() nor the constructor calls this provider; it is first used when get() runs.
     */
    private final Provider<CircleDetailModel> modelProvider;

    public CircleDetailPresenterFactory(CircleDetailModule module, Provider<CircleDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleDetailPresenterFactory create(CircleDetailModule module, Provider<CircleDetailModel> modelProvider) {
        return new CircleDetailPresenterFactory(module, modelProvider);
    }

    public static CircleDetailModel2 providePresenter(CircleDetailModule module, CircleDetailModel model) {
        // A caller that already holds a CircleDetailModel can call this static form and skip the
        // provider, and the null check still applies.
        return Preconditions.<CircleDetailModel2>checkNotNull(module.provideCircleDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleDetailModel2 get() {
        return providePresenter(module, modelProvider.get());
    }
}
