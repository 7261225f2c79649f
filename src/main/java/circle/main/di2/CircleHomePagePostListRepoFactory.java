/*
 * Provides the PostListView from CircleHomePagePostListModule.provideView(). The constructor and
 * create() only store the module, and get() routes through the static provideRepo with no caching.
 */
package circle.main.di2;

import circle.main.contract.PostListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleHomePagePostListRepoFactory implements Factory<PostListView> {
    private final CircleHomePagePostListModule module;

    public CircleHomePagePostListRepoFactory(CircleHomePagePostListModule module) {
        this.module = module;
    }

    public static CircleHomePagePostListRepoFactory create(CircleHomePagePostListModule module) {
        return new CircleHomePagePostListRepoFactory(module);
    }

    /**
     * A null view makes checkNotNull throw NullPointerException with this message rather than
     * return null.
     */
    public static PostListView provideRepo(CircleHomePagePostListModule module) {
        return Preconditions.<PostListView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostListView get() {
        return provideRepo(module);
    }
}
