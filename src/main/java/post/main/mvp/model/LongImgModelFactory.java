/*
 * Builds LongImgModel instances for Dagger. Each get call constructs a model with the repository
 * manager from its provider, then sets the Gson and Application fields through
 * LongImgModelMembersInjector. Each provider is asked once per call.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LongImgModelFactory implements Factory<LongImgModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LongImgModelFactory(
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
  public static LongImgModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LongImgModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor alone; a model made here gets no Gson or Application from this factory.
   */
  public static LongImgModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {
    return new LongImgModel(appManager);
  }

  @Override
  public LongImgModel get() {
    // Fields are set after construction, so the constructor cannot rely on them from this factory.
    LongImgModel instance = newInstance(appManagerProvider.get());
    LongImgModelMembersInjector.injectGson(instance, gsonProvider.get());
    LongImgModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
