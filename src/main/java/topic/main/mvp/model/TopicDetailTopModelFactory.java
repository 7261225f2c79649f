/*
 * Builds a TopicDetailTopModel for dependency injection. get constructs the model with the
 * repository manager from its provider, then sets its gson and application fields through
 * TopicDetailTopModelMembersInjector. Each call to get makes a new model and calls every provider
 * once, so any sharing of Gson or Application comes from the providers themselves.
 */
package topic.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TopicDetailTopModelFactory implements dagger.internal.Factory<TopicDetailTopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TopicDetailTopModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopicDetailTopModel get() {
    // The two fields are assigned only after the constructor returns, so code in the model's
    // constructor runs before gson and application receive these values.
    TopicDetailTopModel instance = newInstance(repositoryManagerProvider.get());
    TopicDetailTopModelMembersInjector.injectGson(instance, gsonProvider.get());
    TopicDetailTopModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TopicDetailTopModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TopicDetailTopModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Used by get; it passes only the repository manager, so the gson and application fields still
   * have to be assigned afterwards.
   */
  public static TopicDetailTopModel newInstance(IRepositoryManager repositoryManager) {
    return new TopicDetailTopModel(repositoryManager);
  }
}
