package circle.main.di2;

import circle.main.contract.HelpView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the HelpView held by OriginalQuestionModule. A null from provideView() makes checkNotNull
 * throw NullPointerException instead of returning null.
 */
public final class CircleRepoBFactory implements Factory<HelpView> {
    private final OriginalQuestionModule module;

    public CircleRepoBFactory(OriginalQuestionModule module) {
        this.module = module;
    }

    public static CircleRepoBFactory create(OriginalQuestionModule module) {
        return new CircleRepoBFactory(module);
    }

    public static HelpView provideRepo(OriginalQuestionModule module) {
        return Preconditions.<HelpView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HelpView get() {
        return provideRepo(module);
    }
}
