/*
 * Supplies LongImgView by calling LongImgModule.provideView, with get() and the static methods
 * only wrapping that call.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import post.main.contract.LongImgView;

/**
 * @desc: LongImg 界面 -> LongImgView 提供者工厂
 */
public final class LongImgContractViewFactory implements Factory<LongImgView> {


    private final LongImgModule module;

    public LongImgContractViewFactory(final LongImgModule module) {
        this.module = module;
    }

    /**
     * Nothing is cached; each call asks the module again.
     */
    @Override
    public LongImgView get() {
        return provideLongImgContractView(module);
    }

    public static LongImgContractViewFactory create(final LongImgModule module) {
        return new LongImgContractViewFactory(module);
    }

    /**
     * Throws NullPointerException when the module returns null, so a null view never reaches
     * callers.
     */
    public static LongImgView provideLongImgContractView(final LongImgModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
