/*
 * Builds SlidePreviewModel instances for Dagger. Each get call constructs a model with the
 * repository manager from its provider, then sets the Gson and Application fields through
 * SlidePreviewModelMembersInjector. Each provider is asked once per call.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlidePreviewModelFactory implements Factory<SlidePreviewModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SlidePreviewModelFactory(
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
  public static SlidePreviewModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SlidePreviewModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor alone; a model made here gets no Gson or Application from this factory.
   */
  public static SlidePreviewModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {
    return new SlidePreviewModel(appManager);
  }

  @Override
  public SlidePreviewModel get() {
    // Fields are set after construction, so the constructor cannot rely on gson or application
    // here.
    SlidePreviewModel instance = newInstance(appManagerProvider.get());
    SlidePreviewModelMembersInjector.injectGson(instance, gsonProvider.get());
    SlidePreviewModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
