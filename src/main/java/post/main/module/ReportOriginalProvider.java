/*
 * Dagger factory for ReportOriginalApi. It holds a ReportOriginalModule and a Provider of
 * ReportOriginalModel. Each get first pulls a model from the provider, then hands module and model
 * to the static method, which calls provideModel and rejects a null result.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import post.main.mvp.model.ReportOriginalModel;
import post.main.contract.ReportOriginalApi;

public final class ReportOriginalProvider implements Factory<ReportOriginalApi> {
    private final ReportOriginalModule module;
    private final Provider<ReportOriginalModel> modelProvider;

    public ReportOriginalProvider(ReportOriginalModule module2, Provider<ReportOriginalModel> provider) {
        this.module = module2;
        this.modelProvider = provider;
    }

    @Override
    public ReportOriginalApi get() {
        // modelProvider.get runs before the module is consulted, so every call obtains its model
        // anew and any scoping comes from that provider.
        return provideReportOriginalPresenter(this.module, this.modelProvider.get());
    }

    public static ReportOriginalProvider create(ReportOriginalModule module2, Provider<ReportOriginalModel> provider) {
        return new ReportOriginalProvider(module2, provider);
    }

    public static ReportOriginalApi provideReportOriginalPresenter(ReportOriginalModule instance, ReportOriginalModel model) {
        ReportOriginalApi result = instance.provideModel(model);
        // Throws NullPointerException with this message when provideModel returns null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
