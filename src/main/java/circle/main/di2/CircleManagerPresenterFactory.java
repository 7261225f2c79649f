/*
 * Supplies a CircleModelMarker by passing the CircleManagerModel from modelProvider to
 * CircleManagerModule.provideModel(). Nothing is cached, so every get() repeats the provider call
 * and the module call, and a null result throws NullPointerException.
 */
package circle.main.di2;

import circle.main.contract.CircleModelMarker;
import circle.main.mvp.model.CircleManagerModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleManagerPresenterFactory implements Factory<CircleModelMarker> {
    private final CircleManagerModule module;
    /**
     * Held but not invoked until get(); each invocation asks for a model again.
     */
    private final Provider<CircleManagerModel> modelProvider;

    public CircleManagerPresenterFactory(CircleManagerModule module, Provider<CircleManagerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleManagerPresenterFactory create(CircleManagerModule module, Provider<CircleManagerModel> modelProvider) {
        return new CircleManagerPresenterFactory(module, modelProvider);
    }

    public static CircleModelMarker providePresenter(CircleManagerModule module, CircleManagerModel model) {
        // A non-null module result is returned as is; a null stops here with NullPointerException
        // and the message shown.
        return Preconditions.<CircleModelMarker>checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleModelMarker get() {
        return providePresenter(module, modelProvider.get());
    }
}
