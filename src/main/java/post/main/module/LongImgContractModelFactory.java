/*
 * Supplies LongImgApi: get() fetches a LongImgModel from modelProvider and passes it, with the
 * stored module, to the static provideLongImgContractModel, which does the conversion.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import post.main.contract.LongImgApi;
import post.main.mvp.model.LongImgModel;

/**
 * @desc: LongImg 界面 -> LongImgApi 提供者工厂
 */
public final class LongImgContractModelFactory implements Factory<LongImgApi> {


    private final LongImgModule module;
    /**
     * The factory keeps the provider rather than a model, so the model is resolved again on every
     * get().
     */
    private final Provider<LongImgModel> modelProvider;

    public LongImgContractModelFactory(final LongImgModule module, final Provider<LongImgModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * No caching: two calls make two trips through modelProvider and the module.
     */
    @Override
    public LongImgApi get() {
        return provideLongImgContractModel(module, modelProvider.get());
    }

    /**
     * Static equivalent of the constructor; it only stores the two arguments.
     */
    public static LongImgContractModelFactory create(final LongImgModule module, final Provider<LongImgModel> modelProvider) {
        return new LongImgContractModelFactory(module, modelProvider);
    }

    /**
     * The module turns LongImgModel into LongImgApi. A null result throws NullPointerException.
     */
    public static LongImgApi provideLongImgContractModel(final LongImgModule module, final LongImgModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
