/*
 * Supplies PostDetailView by calling PostDetailModule.provideView, storing only the module.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import post.main.contract.PostDetailView;

public final class PostDetailContractViewFactory implements Factory<PostDetailView> {


    private final PostDetailModule module;

    public PostDetailContractViewFactory(final PostDetailModule module) {
        this.module = module;
    }

    /**
     * Every call asks the module again; this factory keeps no result.
     */
    @Override
    public PostDetailView get() {
        return providePostDetailContractView(module);
    }

    public static PostDetailContractViewFactory create(final PostDetailModule module) {
        return new PostDetailContractViewFactory(module);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static PostDetailView providePostDetailContractView(final PostDetailModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
