/*
 * Builds PublishSentenceModel for Dagger. get constructs it from the repository manager, then
 * injects Gson and Application into its fields through the members injector, so each call produces
 * a separate instance. Each of the three providers held from construction is asked once per get.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishSentenceModel_Factory implements Factory<PublishSentenceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishSentenceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublishSentenceModel get() {
    // Field injection comes after construction, so the constructor runs without the gson and
    // application that these calls assign.
    PublishSentenceModel instance = newInstance(repositoryManagerProvider.get());
    PublishSentenceModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PublishSentenceModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PublishSentenceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PublishSentenceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calls just the constructor; neither field is injected here, so direct callers must set Gson
   * and Application themselves.
   */
  public static PublishSentenceModel newInstance(IRepositoryManager repositoryManager) {
    return new PublishSentenceModel(repositoryManager);
  }
}
