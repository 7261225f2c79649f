/*
 * Produces SearchUserModel2 by giving SearchUserModule.provideUserModel() a SearchUserModel from
 * the injected provider; SearchUserModel is the input and SearchUserModel2 is the output.
 */
package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import search.main.model.SearchUserModel2;
import search.main.mvp.model.SearchUserModel;

public final class UserFactory implements Factory<SearchUserModel2> {
    private final SearchUserModule module;
    private final Provider<SearchUserModel> modelProvider;

    public UserFactory(SearchUserModule module, Provider<SearchUserModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UserFactory create(SearchUserModule module, Provider<SearchUserModel> modelProvider) {
        return new UserFactory(module, modelProvider);
    }

    public static SearchUserModel2 provide(SearchUserModule module, SearchUserModel modelProvider) {
        // This factory calls provideUserModel(), while UserPostMainModelFactory calls
        // provideModel() on the same module to get PostMainContract.Model; both reject a null
        // result.
        return Preconditions.checkNotNull(module.provideUserModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchUserModel2 get() {
        return provide(module, modelProvider.get());
    }
}
