/*
 * Builds SlidOnlyImgPreviewModel instances for Dagger. Each get call constructs a model with the
 * repository manager from its provider, then sets the Gson and Application fields through
 * SlidOnlyImgPreviewModelMembersInjector. Each provider is asked once per call, in that order.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlidOnlyImgPreviewModelFactory implements Factory<SlidOnlyImgPreviewModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SlidOnlyImgPreviewModelFactory(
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
  public static SlidOnlyImgPreviewModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SlidOnlyImgPreviewModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor alone; a model made here gets no Gson or Application from this factory.
   */
  public static SlidOnlyImgPreviewModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {
    return new SlidOnlyImgPreviewModel(appManager);
  }

  @Override
  public SlidOnlyImgPreviewModel get() {
    // Fields are set after construction, so the constructor cannot rely on gson or application
    // from this factory.
    SlidOnlyImgPreviewModel instance = newInstance(appManagerProvider.get());
    SlidOnlyImgPreviewModelMembersInjector.injectGson(instance, gsonProvider.get());
    SlidOnlyImgPreviewModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
