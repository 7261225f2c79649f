package topic.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import f.a.a_2;

/**
 * Builds TopicFragmentModel: the repository manager goes through the constructor, while gson and
 * application are set as fields afterwards.
 */
public final class TopicFragmentModelFactory implements d.c.b_2<TopicFragmentModel> {
  private final a_2<l> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public TopicFragmentModelFactory(a_2<l> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopicFragmentModel get() {
    // Every call builds a fresh model and asks each provider once. The constructor runs before
    // gson and application are set, so it cannot use them.
    TopicFragmentModel instance = newInstance(repositoryManagerProvider.get());
    TopicFragmentModelMembersInjector.injectGson(instance, gsonProvider.get());
    TopicFragmentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TopicFragmentModelFactory create(
      a_2<l> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new TopicFragmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection, so gson and application stay unset on the result.
   */
  public static TopicFragmentModel newInstance(l repositoryManager) {
    return new TopicFragmentModel(repositoryManager);
  }
}
