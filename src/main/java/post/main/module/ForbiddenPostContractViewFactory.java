/*
 * Supplies a ReportListView by calling ForbiddenPostModule.provideView; the factory only stores
 * the module and delegates to it.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import post.main.contract.ReportListView;

/**
 * @desc: ForbiddenPost 界面 -> .View 提供者工厂
 */
public final class ForbiddenPostContractViewFactory implements Factory<ReportListView> {


    private final ForbiddenPostModule module;

    public ForbiddenPostContractViewFactory(final ForbiddenPostModule module) {
        this.module = module;
    }

    /**
     * Each call asks the module again; nothing is remembered between calls.
     */
    @Override
    public ReportListView get() {
        return provideForbiddenPostContractView(module);
    }

    public static ForbiddenPostContractViewFactory create(final ForbiddenPostModule module) {
        return new ForbiddenPostContractViewFactory(module);
    }

    /**
     * A null view from the module raises NullPointerException instead of being returned.
     */
    public static ReportListView provideForbiddenPostContractView(final ForbiddenPostModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
