package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import search.main.model.SearchTopicView;

/**
 * Supplies SearchTopicView from SearchTopicModule.provideView(), asking the module on each call.
 */
public final class TopicTagFactory implements Factory<SearchTopicView> {
    private final SearchTopicModule module;

    public TopicTagFactory(SearchTopicModule module) {
        this.module = module;
    }

    public static TopicTagFactory create(SearchTopicModule module) {
        return new TopicTagFactory(module);
    }

    public static SearchTopicView provide(SearchTopicModule module) {
        // A null from provideView() fails with NullPointerException.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchTopicView get() {
        return provide(module);
    }
}
