/*
 * Dagger factory for ReportView. get forwards the stored ReportActivityModule to the static
 * providePresenter method, which calls the module's provideView and rejects a null result through
 * Preconditions.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import post.main.contract.ReportView;

public final class ModuleValueProvider implements Factory<ReportView> {

    private final ReportActivityModule module;

    public ModuleValueProvider(ReportActivityModule module) {
        this.module = module;
    }

    @Override
    public ReportView get() {
        // Delegates on every call, so the factory itself caches nothing.
        return providePresenter(this.module);
    }

    public static ModuleValueProvider create(ReportActivityModule module2) {
        return new ModuleValueProvider(module2);
    }

    public static ReportView providePresenter(ReportActivityModule instance) {
        ReportView result = instance.provideView();
        // A null from provideView becomes a NullPointerException with this message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
