/*
 * Supplies EditHiddenImageStep1ModelContract to the injection graph. get() takes a model from
 * modelProvider and passes it, with the module, to provideStep1View, which calls the module's
 * provideModel and rejects a null result.
 */
package jalroZa.main.di.module;

import jalroZa.main.contract.EditHiddenImageStep1ModelContract;
import jalroZa.main.mvp.model.EditHiddenImageStep1Model;

public final class EditStep1ProvidesFactory implements dagger.internal.Factory<EditHiddenImageStep1ModelContract> {
    private final EditHiddenImageStep1Module module;

    private final javax.inject.Provider<EditHiddenImageStep1Model> modelProvider;

    public EditStep1ProvidesFactory(final EditHiddenImageStep1Module instance, final javax.inject.Provider<EditHiddenImageStep1Model> provider) {
        this.module = instance;
        this.modelProvider = provider;
    }

    public static EditStep1ProvidesFactory create(final EditHiddenImageStep1Module instance, final javax.inject.Provider<EditHiddenImageStep1Model> provider) {
        return new EditStep1ProvidesFactory(instance, provider);
    }

    public static EditHiddenImageStep1ModelContract provideStep1View(final EditHiddenImageStep1Module instance, final EditHiddenImageStep1Model editHiddenImageStep1Model) {
        // A null from provideModel throws NullPointerException carrying the shown message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideModel(editHiddenImageStep1Model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditHiddenImageStep1ModelContract get() {
        // Calls modelProvider.get() on every get(); whether the model is shared depends on how
        // that provider is wrapped.
        return provideStep1View(this.module, this.modelProvider.get());
    }
}
