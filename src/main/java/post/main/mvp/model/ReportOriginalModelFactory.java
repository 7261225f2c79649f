/*
 * Builds ReportOriginalModel instances for Dagger. Each get call constructs a model with the
 * repository manager from its provider, then sets the Gson and Application fields through
 * ReportOriginalModelMembersInjector. Each provider is asked once per call.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportOriginalModelFactory implements Factory<ReportOriginalModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReportOriginalModelFactory(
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
  public static ReportOriginalModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReportOriginalModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor alone; a model made here gets no Gson or Application from this factory.
   */
  public static ReportOriginalModel newInstance(com.jess.arms.integration.IRepositoryManager appManager) {
    return new ReportOriginalModel(appManager);
  }

  @Override
  public ReportOriginalModel get() {
    // Fields are set after construction, so the constructor cannot rely on gson or application
    // from this factory.
    ReportOriginalModel instance = newInstance(appManagerProvider.get());
    ReportOriginalModelMembersInjector.injectGson(instance, gsonProvider.get());
    ReportOriginalModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
