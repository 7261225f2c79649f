package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.EditUserInfoDetailView;

/**
 * Supplies the EditUserInfoDetailView held by ShowHeadModule.
 */
public final class ShowHeadServiceFactory implements Factory<EditUserInfoDetailView> {
    private final ShowHeadModule module;

    public ShowHeadServiceFactory(ShowHeadModule module) {
        this.module = module;
    }

    @Override
    public EditUserInfoDetailView get() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShowHeadServiceFactory create(ShowHeadModule module) {
        return new ShowHeadServiceFactory(module);
    }
}
