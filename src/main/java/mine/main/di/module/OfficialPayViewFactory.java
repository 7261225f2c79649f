package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.PayView;

/**
 * Supplies the PayView held by OfficialPayModule.
 */
public final class OfficialPayViewFactory implements Factory<PayView> {
    private final OfficialPayModule module;

    public OfficialPayViewFactory(OfficialPayModule module) {
        this.module = module;
    }

    @Override
    public PayView get() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OfficialPayViewFactory create(OfficialPayModule module) {
        return new OfficialPayViewFactory(module);
    }
}
