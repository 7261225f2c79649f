/*
 * Builds MemeTempleChildModel instances from three providers. The repository manager is the only
 * constructor argument, and gson and application follow through
 * MemeTempleChildModelMembersInjector. Because nothing is cached here, each get call returns a new
 * model and asks all three providers again.
 */
package sticker.main.emojiSticker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemeTempleChildModelFactory implements Factory<MemeTempleChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemeTempleChildModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MemeTempleChildModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemeTempleChildModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Creates the model without gson or application; a caller using this directly has to set those
   * fields itself.
   */
  public static MemeTempleChildModel newInstance(IRepositoryManager repositoryManager) {
    return new MemeTempleChildModel(repositoryManager);
  }

  @Override
  public MemeTempleChildModel get() {
    // Injection comes only after the constructor returns, so code run by the constructor sees
    // neither injected value.
    MemeTempleChildModel instance = newInstance(repositoryManagerProvider.get());
    MemeTempleChildModelMembersInjector.injectGson(instance, gsonProvider.get());
    MemeTempleChildModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
