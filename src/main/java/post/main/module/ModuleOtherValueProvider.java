/*
 * Dagger factory for ReportOriginalView. get passes the stored ReportOriginalModule to the static
 * method, which calls the module's provideView. A null result is rejected with a
 * NullPointerException carrying the non-@Nullable @Provides message.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import post.main.contract.ReportOriginalView;

public final class ModuleOtherValueProvider implements Factory<ReportOriginalView> {

    private final ReportOriginalModule module;

    public ModuleOtherValueProvider(ReportOriginalModule module) {
        this.module = module;
    }

    @Override
    public ReportOriginalView get() {
        // Each call re-invokes provideView on the module, and this factory keeps no cached value.
        return provideUserReportPresenter(this.module);
    }

    public static ModuleOtherValueProvider create(ReportOriginalModule module) {
        return new ModuleOtherValueProvider(module);
    }

    public static ReportOriginalView provideUserReportPresenter(ReportOriginalModule instance) {
        ReportOriginalView result = instance.provideView();
        // Preconditions.checkNotNull throws NullPointerException with this message if provideView
        // returned null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
