package topic.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import f.a.a_2;

/**
 * Builds TopicDetailTopModel: the repository manager goes through the constructor, while gson and
 * application are set as fields afterwards.
 */
public final class TopicDetailTopModelFactory implements d.c.b_2<TopicDetailTopModel> {
  private final a_2<l> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public TopicDetailTopModelFactory(a_2<l> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopicDetailTopModel get() {
    // Every call builds a fresh model and asks each provider once. The constructor runs before
    // gson and application are set, so it cannot use them.
    TopicDetailTopModel instance = newInstance(repositoryManagerProvider.get());
    TopicDetailTopModelMembersInjector.injectGson(instance, gsonProvider.get());
    TopicDetailTopModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TopicDetailTopModelFactory create(
      a_2<l> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new TopicDetailTopModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection, so gson and application stay unset on the result.
   */
  public static TopicDetailTopModel newInstance(l repositoryManager) {
    return new TopicDetailTopModel(repositoryManager);
  }
}
