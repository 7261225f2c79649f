/*
 * Builds PostExposureModel instances for Dagger. Each get call constructs a model with the
 * repository manager from its provider, then sets the Gson and Application fields through
 * PostExposureModelMembersInjector. Each provider is asked once per call.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostExposureModelFactory implements Factory<PostExposureModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PostExposureModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only wraps the three providers in a new factory.
   */
  public static PostExposureModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PostExposureModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor alone; a model made here gets no Gson or Application from this factory.
   */
  public static PostExposureModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {
    return new PostExposureModel(appManager);
  }

  @Override
  public PostExposureModel get() {
    // Fields are set after construction, so the constructor cannot rely on gson or application
    // here.
    PostExposureModel instance = newInstance(appManagerProvider.get());
    PostExposureModelMembersInjector.injectGson(instance, gsonProvider.get());
    PostExposureModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
