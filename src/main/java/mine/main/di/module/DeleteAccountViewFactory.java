package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.StringModel;
import mine.main.mvp.model.DeleteAccountModel;

/**
 * Yields DeleteAccountModule's StringModel for a DeleteAccountModel taken from the provider.
 */
public final class DeleteAccountViewFactory implements Factory<StringModel> {
    private final DeleteAccountModule module;

    private final Provider<DeleteAccountModel> modelProvider;

    public DeleteAccountViewFactory(DeleteAccountModule module, Provider<DeleteAccountModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public StringModel get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DeleteAccountViewFactory create(DeleteAccountModule module, Provider<DeleteAccountModel> modelProvider) {
        return new DeleteAccountViewFactory(module, modelProvider);
    }
}
