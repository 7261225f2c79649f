package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import app.di.support.Factory;

import javax.inject.Provider;

public final class PublishModel_Factory implements Factory<PublishModel> {
  private final Provider<l> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishModel_Factory(Provider<l> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh instance on every call. The constructor argument comes first, then gson and
   * application are set as fields, so neither exists in the constructor.
   */
  @Override
  public PublishModel get() {
    PublishModel instance = newInstance(repositoryManagerProvider.get());
    PublishModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PublishModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public static PublishModel_Factory create(
      Provider<l> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PublishModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PublishModel newInstance(l repositoryManager) {
    return new PublishModel(repositoryManager);
  }
}
