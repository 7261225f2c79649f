/*
 * Produces SearchTopicModel2 by giving SearchTopicModule.provideModel() a SearchTopicModel from
 * the injected provider. The two similarly named types are different: SearchTopicModel is the
 * input and SearchTopicModel2 is the output.
 */
package search.main.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import search.main.model.SearchTopicModel2;
import search.main.mvp.model.SearchTopicModel;

public final class TopicFactory implements Factory<SearchTopicModel2> {
    private final SearchTopicModule module;
    private final Provider<SearchTopicModel> modelProvider;

    public TopicFactory(SearchTopicModule module, Provider<SearchTopicModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TopicFactory create(SearchTopicModule module, Provider<SearchTopicModel> modelProvider) {
        return new TopicFactory(module, modelProvider);
    }

    public static SearchTopicModel2 provide(SearchTopicModule module, SearchTopicModel modelProvider) {
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchTopicModel2 get() {
        // The provider is resolved first, then the module converts the model; a null result throws
        // NullPointerException in provide().
        return provide(module, modelProvider.get());
    }
}
