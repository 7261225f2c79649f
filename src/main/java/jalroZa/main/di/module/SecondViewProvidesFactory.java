/*
 * Supplies EditHiddenImageStep1ViewContract straight from the step 1 module's getView(), with no
 * other dependency.
 */
package jalroZa.main.di.module;

import jalroZa.main.contract.EditHiddenImageStep1ViewContract;

public final class SecondViewProvidesFactory implements dagger.internal.Factory<EditHiddenImageStep1ViewContract> {
    private final EditHiddenImageStep1Module module;

    public SecondViewProvidesFactory(final EditHiddenImageStep1Module instance) {
        this.module = instance;
    }

    public static SecondViewProvidesFactory create(final EditHiddenImageStep1Module instance) {
        // Wraps the module without a check; a null module fails at the first get().
        return new SecondViewProvidesFactory(instance);
    }

    public static EditHiddenImageStep1ViewContract provideSecondView(final EditHiddenImageStep1Module instance) {
        // getView() is called anew on each get(), and a null result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EditHiddenImageStep1ViewContract get() {
        return provideSecondView(this.module);
    }
}
