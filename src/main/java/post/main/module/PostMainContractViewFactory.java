/*
 * Hands the post-main view held by a PostDetailModule to Dagger as a Factory. create() or the
 * constructor binds the module, get() delegates to the static provide method, and that method
 * checks the module's answer for null.
 */
package post.main.module;

import com.pelletia.library.api.mvp.contract.PostMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the post-main view through the PostDetailModule, calling it again on every get().
 */
public final class PostMainContractViewFactory implements Factory<PostMainContract.View> {


    /**
     * Stored as given, with no null check, so a null module only fails with NullPointerException
     * on the first get().
     */
    private final PostDetailModule module;

    public PostMainContractViewFactory(final PostDetailModule module) {
        this.module = module;
    }

    @Override
    public PostMainContract.View get() {
        return providePostMainContractView(module);
    }

    public static PostMainContractViewFactory create(final PostDetailModule module) {
        return new PostMainContractViewFactory(module);
    }

    /**
     * A null from providePostMainView throws NullPointerException.
     */
    public static PostMainContract.View providePostMainContractView(final PostDetailModule module) {
        return Preconditions.checkNotNull(module.providePostMainView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
