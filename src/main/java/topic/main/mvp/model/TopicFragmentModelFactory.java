/*
 * Builds a TopicFragmentModel for dependency injection. get constructs the model with the
 * repository manager from its provider, then sets its gson and application fields through
 * TopicFragmentModelMembersInjector. Each call to get makes a new model and calls every provider
 * once, so any sharing of Gson or Application comes from the providers.
 */
package topic.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TopicFragmentModelFactory implements dagger.internal.Factory<TopicFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TopicFragmentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopicFragmentModel get() {
    // The fields are assigned only after the constructor returns, so code in the model's
    // constructor runs before gson and application receive these values.
    TopicFragmentModel instance = newInstance(repositoryManagerProvider.get());
    TopicFragmentModelMembersInjector.injectGson(instance, gsonProvider.get());
    TopicFragmentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TopicFragmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TopicFragmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Used by get; it passes only the repository manager, so the gson and application fields still
   * have to be assigned afterwards.
   */
  public static TopicFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new TopicFragmentModel(repositoryManager);
  }
}
