/*
 * Builds MemeTextModel instances from three providers. The repository manager is handed to the
 * constructor, and gson and application are set afterward through MemeTextModelMembersInjector.
 * Every get call asks each provider again and returns a new model.
 */
package sticker.main.emojiSticker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemeTextModelFactory implements Factory<MemeTextModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemeTextModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MemeTextModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemeTextModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model without gson or application; only the get path sets those two fields.
   */
  public static MemeTextModel newInstance(IRepositoryManager repositoryManager) {
    return new MemeTextModel(repositoryManager);
  }

  @Override
  public MemeTextModel get() {
    // gson and application are assigned only after the constructor returns, so the injected values
    // are not available inside it.
    MemeTextModel instance = newInstance(repositoryManagerProvider.get());
    MemeTextModelMembersInjector.injectGson(instance, gsonProvider.get());
    MemeTextModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
