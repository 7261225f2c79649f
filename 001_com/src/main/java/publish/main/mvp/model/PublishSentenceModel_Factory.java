package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import app.di.support.Factory;

import javax.inject.Provider;

public final class PublishSentenceModel_Factory implements Factory<PublishSentenceModel> {
  private final Provider<l> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishSentenceModel_Factory(Provider<l> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh instance on every call. The constructor argument comes first, then gson and
   * application are set as fields, so neither is available inside the constructor.
   */
  @Override
  public PublishSentenceModel get() {
    PublishSentenceModel instance = newInstance(repositoryManagerProvider.get());
    PublishSentenceModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PublishSentenceModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static PublishSentenceModel_Factory create(
      Provider<l> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PublishSentenceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PublishSentenceModel newInstance(l repositoryManager) {
    return new PublishSentenceModel(repositoryManager);
  }
}
