/*
 * Dagger factory for CreatTimerModel. get builds a model by passing the repository manager to its
 * constructor, then sets its Gson and Application fields through the members injector. Each call
 * creates a new instance and asks each provider once.
 */
package tools.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatTimerModelFactory implements Factory<CreatTimerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreatTimerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreatTimerModel get() {
    // Construction has to happen first because the injector writes into the object this returns.
    // Reordering would leave the setters with nothing to act on.
    CreatTimerModel instance = newInstance(repositoryManagerProvider.get());
    CreatTimerModelMembersInjector.injectGson(instance, gsonProvider.get());
    CreatTimerModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This static entry point is used when wiring the graph; it only stores the providers and does
   * not read them.
   */
  public static CreatTimerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CreatTimerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This runs only the constructor, so the field injection done in get is not applied to the
   * result.
   */
  public static CreatTimerModel newInstance(IRepositoryManager repositoryManager) {
    return new CreatTimerModel(repositoryManager);
  }
}
