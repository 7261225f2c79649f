/*
 * Step 2 version of the view-contract factory: get() delegates to provideThirdView, which returns
 * the module's getView() after a null check.
 */
package jalroZa.main.di.module;

import jalroZa.main.contract.EditHiddenImageStep2ViewContract;

public final class ThirdViewProvidesFactory implements dagger.internal.Factory<EditHiddenImageStep2ViewContract> {
    private final EditHiddenImageStep2Module module;

    public ThirdViewProvidesFactory(final EditHiddenImageStep2Module instance) {
        this.module = instance;
    }

    public static ThirdViewProvidesFactory create(final EditHiddenImageStep2Module instance) {
        return new ThirdViewProvidesFactory(instance);
    }

    public static EditHiddenImageStep2ViewContract provideThirdView(final EditHiddenImageStep2Module instance) {
        // Throws NullPointerException with the shown message if getView() returns null, so the
        // graph never injects null.
        return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditHiddenImageStep2ViewContract get() {
        return provideThirdView(this.module);
    }
}
