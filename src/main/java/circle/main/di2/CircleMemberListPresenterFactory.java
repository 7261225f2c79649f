/*
 * Supplies a CircleSearchModel by passing the CircleMemberListModel from modelProvider into
 * CircleMemberListModule.provideModel(). Both steps run again on every get(), and a null from the
 * module is converted into NullPointerException rather than returned.
 */
package circle.main.di2;

import circle.main.contract.CircleSearchModel;
import circle.main.mvp.model.CircleMemberListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleMemberListPresenterFactory implements Factory<CircleSearchModel> {
    private final CircleMemberListModule module;
    /**
     * Not touched at construction; get() asks it for a model on every call.
     */
    private final Provider<CircleMemberListModel> modelProvider;

    public CircleMemberListPresenterFactory(CircleMemberListModule module, Provider<CircleMemberListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleMemberListPresenterFactory create(CircleMemberListModule module, Provider<CircleMemberListModel> modelProvider) {
        return new CircleMemberListPresenterFactory(module, modelProvider);
    }

    public static CircleSearchModel providePresenter(CircleMemberListModule module, CircleMemberListModel model) {
        // The null check is the only work done here beyond delegating to the module.
        return Preconditions.<CircleSearchModel>checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleSearchModel get() {
        return providePresenter(module, modelProvider.get());
    }
}
