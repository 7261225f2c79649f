package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.RichTextView;

/**
 * Supplies the RichTextView held by PersonalizedContentModule.
 */
public final class PersonalizedServiceFactory implements Factory<RichTextView> {
    private final PersonalizedContentModule module;

    public PersonalizedServiceFactory(PersonalizedContentModule module) {
        this.module = module;
    }

    @Override
    public RichTextView get() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PersonalizedServiceFactory create(PersonalizedContentModule module) {
        return new PersonalizedServiceFactory(module);
    }
}
