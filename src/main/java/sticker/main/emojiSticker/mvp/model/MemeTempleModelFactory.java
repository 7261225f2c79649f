/*
 * Builds MemeTempleModel instances for the dependency graph. The repository manager goes to the
 * constructor, then gson and application are assigned through MemeTempleModelMembersInjector. get
 * keeps no instance, so each call produces a new model from fresh provider calls.
 */
package sticker.main.emojiSticker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemeTempleModelFactory implements Factory<MemeTempleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemeTempleModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MemeTempleModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemeTempleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Creates the model from the repository manager alone; its gson and application fields are
   * filled only by get.
   */
  public static MemeTempleModel newInstance(IRepositoryManager repositoryManager) {
    return new MemeTempleModel(repositoryManager);
  }

  @Override
  public MemeTempleModel get() {
    // Both fields are written after construction, so the injected values are not available while
    // the constructor runs.
    MemeTempleModel instance = newInstance(repositoryManagerProvider.get());
    MemeTempleModelMembersInjector.injectGson(instance, gsonProvider.get());
    MemeTempleModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
