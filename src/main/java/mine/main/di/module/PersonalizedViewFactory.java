package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.RichTextModel;
import mine.main.mvp.model.PersonalizedContentModel;

/**
 * Yields PersonalizedContentModule's RichTextModel for a PersonalizedContentModel taken from the provider.
 */
public final class PersonalizedViewFactory implements Factory<RichTextModel> {
    private final PersonalizedContentModule module;

    private final Provider<PersonalizedContentModel> modelProvider;

    public PersonalizedViewFactory(PersonalizedContentModule module, Provider<PersonalizedContentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RichTextModel get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PersonalizedViewFactory create(PersonalizedContentModule module, Provider<PersonalizedContentModel> modelProvider) {
        return new PersonalizedViewFactory(module, modelProvider);
    }
}
