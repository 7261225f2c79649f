/*
 * Supplies CommentDetailView by calling CommentDetailModule.provideView, with get() and the static
 * methods only wrapping that call.
 */
package post.main.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import post.main.contract.CommentDetailView;

public final class CommentDetailContractViewFactory implements Factory<CommentDetailView> {


    private final CommentDetailModule module;

    public CommentDetailContractViewFactory(final CommentDetailModule module) {
        this.module = module;
    }

    /**
     * Each call asks the module again; this factory caches nothing.
     */
    @Override
    public CommentDetailView get() {
        return provideCommentDetailContractView(module);
    }

    public static CommentDetailContractViewFactory create(final CommentDetailModule module) {
        return new CommentDetailContractViewFactory(module);
    }

    /**
     * Throws NullPointerException if the module returns null, so callers never receive a null
     * view.
     */
    public static CommentDetailView provideCommentDetailContractView(final CommentDetailModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
