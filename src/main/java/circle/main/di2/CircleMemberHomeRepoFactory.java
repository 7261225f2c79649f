/*
 * Supplies a CircleMemberModel by giving the CircleMemberHomeListModel from modelProvider to
 * CircleMemberHomeListModule.provideModel() on each get(). The same module type also backs
 * CircleMemberHomeFactory, which supplies the view through provideView(). A null model result
 * throws NullPointerException.
 */
package circle.main.di2;

import circle.main.contract.CircleMemberModel;
import circle.main.mvp.model.CircleMemberHomeListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleMemberHomeRepoFactory implements Factory<CircleMemberModel> {
    private final CircleMemberHomeListModule module;
    /**
     * The constructor only stores it; get() asks for a model on every call.
     */
    private final Provider<CircleMemberHomeListModel> modelProvider;

    public CircleMemberHomeRepoFactory(CircleMemberHomeListModule module, Provider<CircleMemberHomeListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleMemberHomeRepoFactory create(CircleMemberHomeListModule module, Provider<CircleMemberHomeListModel> modelProvider) {
        return new CircleMemberHomeRepoFactory(module, modelProvider);
    }

    public static CircleMemberModel provideRepo(CircleMemberHomeListModule module, CircleMemberHomeListModel model) {
        // Despite the method name, it returns the module's model result, checked so that a null
        // throws NullPointerException.
        return Preconditions.<CircleMemberModel>checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleMemberModel get() {
        return provideRepo(module, modelProvider.get());
    }
}
