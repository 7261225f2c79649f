/*
 * Builds MemeModel instances for the dependency graph. The repository manager is passed to the
 * constructor, and gson and application are then written through MemeModelMembersInjector. No
 * instance is cached here, so every get call yields a new model.
 */
package sticker.main.emojiSticker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemeModelFactory implements Factory<MemeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MemeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from the repository manager alone; gson and application stay unset unless the
   * caller injects them.
   */
  public static MemeModel newInstance(IRepositoryManager repositoryManager) {
    return new MemeModel(repositoryManager);
  }

  @Override
  public MemeModel get() {
    // The constructor completes before gson and application are assigned, so the injected values
    // are not available inside it.
    MemeModel instance = newInstance(repositoryManagerProvider.get());
    MemeModelMembersInjector.injectGson(instance, gsonProvider.get());
    MemeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
