/*
 * Builds EmojiShareModel instances from three providers. The repository manager goes to the
 * constructor, then gson and application are set through EmojiShareModelMembersInjector. Each get
 * call asks every provider again and returns a new model.
 */
package sticker.main.emojiSticker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmojiShareModelFactory implements Factory<EmojiShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EmojiShareModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static EmojiShareModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EmojiShareModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model whose gson and application fields are not yet set; only get fills them.
   */
  public static EmojiShareModel newInstance(IRepositoryManager repositoryManager) {
    return new EmojiShareModel(repositoryManager);
  }

  @Override
  public EmojiShareModel get() {
    // The two fields are assigned after the constructor returns, so the injected values are not
    // available while it runs.
    EmojiShareModel instance = newInstance(repositoryManagerProvider.get());
    EmojiShareModelMembersInjector.injectGson(instance, gsonProvider.get());
    EmojiShareModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
