/*
 * Supplies ReportApi by passing a ReportActivityModel from modelProvider to
 * ReportActivityModule.provideModel. The static provide method holds that logic, get() delegates
 * to it, and create is a static form of the constructor.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import post.main.contract.ReportApi;
import post.main.mvp.model.ReportActivityModel;

/**
 * @desc:  ReportActivity 使用的 Contract.Model 提供者工厂
 */
public final class ReportActivityContractModelFactory implements Factory<ReportApi> {


    private final ReportActivityModule module;
    private final Provider<ReportActivityModel> modelProvider;

    public ReportActivityContractModelFactory(final ReportActivityModule module, final Provider<ReportActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Nothing is cached here; every call pulls a model and asks the module again.
     */
    @Override
    public ReportApi get() {
        return provideReportActivityContractModel(module, modelProvider.get());
    }

    public static ReportActivityContractModelFactory create(final ReportActivityModule module, final Provider<ReportActivityModel> modelProvider) {
        return new ReportActivityContractModelFactory(module, modelProvider);
    }

    /**
     * A null result from the module raises NullPointerException with the message below; a non-null
     * result is returned unchanged.
     */
    public static ReportApi provideReportActivityContractModel(final ReportActivityModule module, final ReportActivityModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
