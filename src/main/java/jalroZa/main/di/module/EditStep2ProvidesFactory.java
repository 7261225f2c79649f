/*
 * Step 2 counterpart: get() asks modelProvider for an EditHiddenImageStep2Model and turns it into
 * the model contract through provideStep2View and the module's provideModel.
 */
package jalroZa.main.di.module;

import jalroZa.main.contract.EditHiddenImageStep2ModelContract;
import jalroZa.main.mvp.model.EditHiddenImageStep2Model;

public final class EditStep2ProvidesFactory implements dagger.internal.Factory<EditHiddenImageStep2ModelContract> {
    private final EditHiddenImageStep2Module module;

    private final javax.inject.Provider<EditHiddenImageStep2Model> modelProvider;

    public EditStep2ProvidesFactory(final EditHiddenImageStep2Module instance, final javax.inject.Provider<EditHiddenImageStep2Model> provider) {
        this.module = instance;
        this.modelProvider = provider;
    }

    public static EditStep2ProvidesFactory create(final EditHiddenImageStep2Module instance, final javax.inject.Provider<EditHiddenImageStep2Model> provider) {
        // Stores both arguments without checking them, so a null module or provider fails only
        // when get() runs.
        return new EditStep2ProvidesFactory(instance, provider);
    }

    public static EditHiddenImageStep2ModelContract provideStep2View(final EditHiddenImageStep2Module instance, final EditHiddenImageStep2Model editHiddenImageStep2Model) {
        // Rejects a null contract from the module with NullPointerException, so callers never
        // receive null.
        return dagger.internal.Preconditions.checkNotNull(instance.provideModel(editHiddenImageStep2Model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditHiddenImageStep2ModelContract get() {
        return provideStep2View(this.module, this.modelProvider.get());
    }
}
