/*
 * Supplies ExposureView by calling PostExposureModule.provideView; the factory holds only the
 * module.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import post.main.contract.ExposureView;

/**
 * @desc: PostExposure 界面 --> .View 提供者工厂
 */
public final class PostExposureContractViewFactory implements Factory<ExposureView> {


    private final PostExposureModule module;

    public PostExposureContractViewFactory(final PostExposureModule module) {
        this.module = module;
    }

    /**
     * Every call goes back to the module; nothing is cached.
     */
    @Override
    public ExposureView get() {
        return providePostExposureContractView(module);
    }

    public static PostExposureContractViewFactory create(final PostExposureModule module) {
        return new PostExposureContractViewFactory(module);
    }

    /**
     * Throws NullPointerException when the module returns null, so callers never get a null view.
     */
    public static ExposureView providePostExposureContractView(final PostExposureModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
