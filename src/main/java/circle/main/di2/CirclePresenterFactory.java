/*
 * Supplies a SharedCircleModel by passing the CircleModel from modelProvider to
 * CircleModule.provideModel() on each get(). CircleModule also backs CircleRepoDFactory, which
 * supplies the SharedCircleView. A null result throws NullPointerException.
 */
package circle.main.di2;

import circle.main.contract.SharedCircleModel;
import circle.main.mvp.model.CircleModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CirclePresenterFactory implements Factory<SharedCircleModel> {
    private final CircleModule module;
    /**
     * Asked for a model on every get(); nothing is kept from earlier calls.
     */
    private final Provider<CircleModel> modelProvider;

    public CirclePresenterFactory(CircleModule module, Provider<CircleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CirclePresenterFactory create(CircleModule module, Provider<CircleModel> modelProvider) {
        return new CirclePresenterFactory(module, modelProvider);
    }

    public static SharedCircleModel providePresenter(CircleModule module, CircleModel model) {
        // Null from the module is rejected here with NullPointerException.
        return Preconditions.<SharedCircleModel>checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedCircleModel get() {
        return providePresenter(module, modelProvider.get());
    }
}
